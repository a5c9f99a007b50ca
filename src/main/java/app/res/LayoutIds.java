/*
 * Layout resource ids as compile-time int constants. Code that uses them holds the numbers
 * themselves, so a changed value only reaches that code when it is recompiled.
 */
package app.res;

/**
 * Compile-time constants as in StringIds: each value is 0x7f0c0000 plus the name's place in ASCII
 * order.
 */
public final class LayoutIds {

   /**
    * The first name takes the base: 0x7f0c0000 is 2131492864.
    */
   public static final int tt_activity_ttlandingpage = 2131492864;
   public static final int tt_activity_ttlandingpage_playable = 2131492865;
   public static final int tt_activity_videolandingpage = 2131492866;
   public static final int tt_activity_website = 2131492867;
   /**
    * Digits, 0x31 and 0x32, sort before the underscore, 0x5F, so tt_backup_ad1 and tt_backup_ad2
    * come between this name and tt_backup_ad_round_top_right.
    */
   public static final int tt_backup_ad = 2131492868;
   public static final int tt_backup_ad1 = 2131492869;
   public static final int tt_backup_ad2 = 2131492870;
   public static final int tt_backup_ad_round_top_right = 2131492871;
   public static final int tt_backup_banner_layout1 = 2131492872;
   public static final int tt_backup_banner_layout2 = 2131492873;
   public static final int tt_backup_banner_layout3 = 2131492874;
   /**
    * This name is a prefix of tt_backup_banner_layout4_video, so it comes one place before it.
    */
   public static final int tt_backup_banner_layout4 = 2131492875;
   public static final int tt_backup_banner_layout4_video = 2131492876;
   public static final int tt_backup_draw = 2131492877;
   public static final int tt_backup_feed_horizontal = 2131492878;
   public static final int tt_backup_feed_img_group = 2131492879;
   public static final int tt_backup_feed_img_small = 2131492880;
   public static final int tt_backup_feed_vertical = 2131492881;
   public static final int tt_backup_feed_video = 2131492882;
   public static final int tt_backup_full_reward = 2131492883;
   public static final int tt_backup_insert_layout1 = 2131492884;
   public static final int tt_backup_insert_layout2 = 2131492885;
   /**
    * The digit 3 sorts before lowercase i, so this name comes before
    * tt_backup_insert_layout2_image_1_1.
    */
   public static final int tt_backup_insert_layout2_3 = 2131492886;
   public static final int tt_backup_insert_layout2_image_1_1 = 2131492887;
   public static final int tt_backup_insert_layout3 = 2131492888;
   /**
    * Compared at "191" against "1_1", the digit 9, 0x39, sorts before the underscore, 0x5F, so
    * this name comes one place before tt_backup_insert_layout3_2_image_1_1.
    */
   public static final int tt_backup_insert_layout3_2_image_191_1 = 2131492889;
   public static final int tt_backup_insert_layout3_2_image_1_1 = 2131492890;
   public static final int tt_banner_ad_closed_300_250 = 2131492891;
   public static final int tt_banner_ad_closed_320_50 = 2131492892;
   public static final int tt_browser_download_layout = 2131492893;
   public static final int tt_browser_titlebar = 2131492894;
   public static final int tt_browser_titlebar_for_dark = 2131492895;
   public static final int tt_custom_dailog_layout = 2131492896;
   public static final int tt_dialog_listview_item = 2131492897;
   public static final int tt_dislike_dialog_layout = 2131492898;
   public static final int tt_insert_ad_layout = 2131492899;
   public static final int tt_install_dialog_layout = 2131492900;
   public static final int tt_native_video_ad_view = 2131492901;
   public static final int tt_native_video_img_cover_layout = 2131492902;
   public static final int tt_pangle_ad_banner_layout_600_150 = 2131492903;
   public static final int tt_pangle_ad_banner_layout_600_300 = 2131492904;
   public static final int tt_pangle_ad_instersitial_layout_2_3 = 2131492905;
   public static final int tt_pangle_ad_instersitial_layout_3_2 = 2131492906;
   public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 2131492907;
   public static final int tt_pangle_native_image_video_layout = 2131492908;
   public static final int tt_privacy_dialog = 2131492909;
   public static final int tt_splash_view = 2131492910;
   public static final int tt_video_ad_cover_layout = 2131492911;
   public static final int tt_video_detail_layout = 2131492912;
   public static final int tt_video_draw_btn_layout = 2131492913;
   public static final int tt_video_play_layout_for_live = 2131492914;
   public static final int tt_video_traffic_tip = 2131492915;
   /**
    * Last of 53 names, at place 52: 2131492864 plus 52 gives 2131492916. It comes after
    * tt_video_traffic_tip, which is its prefix.
    */
   public static final int tt_video_traffic_tips_layout = 2131492916;

}
