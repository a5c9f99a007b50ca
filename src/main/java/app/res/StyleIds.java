/*
 * Style resource ids as compile-time int constants. Code that uses them holds the numbers
 * themselves, so a changed value only reaches that code when it is recompiled.
 */
package app.res;

/**
 * Compile-time constants as in StringIds: each value is 0x7f110000 plus the name's place in ASCII
 * order.
 */
public final class StyleIds {

   /**
    * Uppercase letters sort before lowercase, so EditTextStyle and the Theme_ names take the first
    * places. The base is 0x7f110000, which is 2131820544.
    */
   public static final int EditTextStyle = 2131820544;
   public static final int Theme_Dialog_TTDownload = 2131820545;
   public static final int Theme_Dialog_TTDownloadOld = 2131820546;
   public static final int quick_option_dialog = 2131820547;
   /**
    * Uppercase W, 0x57, sorts before lowercase b, 0x62, so this name comes ahead of tt_back_view.
    */
   public static final int tt_Widget_ProgressBar_Horizontal = 2131820548;
   public static final int tt_back_view = 2131820549;
   public static final int tt_custom_dialog = 2131820550;
   public static final int tt_dislikeDialog = 2131820551;
   /**
    * Uppercase A, 0x41, sorts before the underscore, 0x5F, so this name lies between
    * tt_dislikeDialog and tt_dislikeDialog_new.
    */
   public static final int tt_dislikeDialogAnimation = 2131820552;
   public static final int tt_dislikeDialog_new = 2131820553;
   public static final int tt_full_screen = 2131820554;
   public static final int tt_full_screen_interaction = 2131820555;
   public static final int tt_landing_page = 2131820556;
   public static final int tt_privacy_dialogTheme = 2131820557;
   public static final int tt_ss_popup_toast_anim = 2131820558;
   public static final int tt_wg_insert_dialog = 2131820559;
   /**
    * Last of 17 names, at place 16: 2131820544 plus 16 gives 2131820560.
    */
   public static final int tt_widget_gifView = 2131820560;

}
