package app.res;

/**
 * Every member is a compile-time int constant, so javac copies its value into each class that
 * reads it. A changed number only takes effect in callers once they are recompiled too. All values
 * here are distinct, which matters wherever they serve as switch case labels: a duplicate there
 * will not compile.
 */
public final class ViewIds {

   /**
    * The first three values are not contiguous (2131296634, then 2131296656 and 2131296657), so
    * none of them can be reached from another by a fixed offset.
    */
   public static final int pangle_banner_root_view = 2131296634;
   public static final int ratio_frame_layout = 2131296656;
   public static final int ratio_image_view = 2131296657;
   /**
    * From here through tt_group_image3, the values rise by exactly one per name, from 2131296822
    * to 2131296870. tt_image carries on at 2131296871 with no gap.
    */
   public static final int tt_ad_close = 2131296822;
   public static final int tt_ad_closed_page_logo = 2131296823;
   public static final int tt_ad_closed_text = 2131296824;
   public static final int tt_ad_logo = 2131296825;
   public static final int tt_ad_logo_layout = 2131296826;
   public static final int tt_ad_website = 2131296827;
   public static final int tt_backup_draw_bg = 2131296828;
   public static final int tt_backup_logoLayout = 2131296829;
   public static final int tt_battery_time_layout = 2131296830;
   public static final int tt_browser_download_btn = 2131296831;
   public static final int tt_browser_download_btn_stub = 2131296832;
   public static final int tt_browser_progress = 2131296833;
   public static final int tt_browser_titlebar_dark_view_stub = 2131296834;
   public static final int tt_browser_titlebar_view_stub = 2131296835;
   public static final int tt_browser_webview = 2131296836;
   public static final int tt_browser_webview_loading = 2131296837;
   public static final int tt_bu_close = 2131296838;
   public static final int tt_bu_desc = 2131296839;
   public static final int tt_bu_dislike = 2131296840;
   public static final int tt_bu_download = 2131296841;
   public static final int tt_bu_icon = 2131296842;
   public static final int tt_bu_img = 2131296843;
   public static final int tt_bu_img_1 = 2131296844;
   public static final int tt_bu_img_2 = 2131296845;
   public static final int tt_bu_img_3 = 2131296846;
   public static final int tt_bu_img_container = 2131296847;
   public static final int tt_bu_img_content = 2131296848;
   public static final int tt_bu_name = 2131296849;
   public static final int tt_bu_score = 2131296850;
   public static final int tt_bu_score_bar = 2131296851;
   public static final int tt_bu_title = 2131296852;
   public static final int tt_bu_total_title = 2131296853;
   public static final int tt_bu_video_container = 2131296854;
   public static final int tt_bu_video_container_inner = 2131296855;
   public static final int tt_bu_video_icon = 2131296856;
   public static final int tt_bu_video_name1 = 2131296857;
   public static final int tt_bu_video_name2 = 2131296858;
   public static final int tt_bu_video_score = 2131296859;
   public static final int tt_bu_video_score_bar = 2131296860;
   public static final int tt_column_line = 2131296861;
   public static final int tt_dislike_header_back = 2131296862;
   public static final int tt_dislike_header_tv = 2131296863;
   public static final int tt_dislike_line1 = 2131296864;
   public static final int tt_dislike_title_content = 2131296865;
   public static final int tt_filer_words_lv = 2131296866;
   public static final int tt_filer_words_lv_second = 2131296867;
   public static final int tt_group_image1 = 2131296868;
   public static final int tt_group_image2 = 2131296869;
   public static final int tt_group_image3 = 2131296870;
   /**
    * The declarations interleave the 0, 1 and 2 blocks line by line, but the values do not
    * follow that order. Each block is contiguous: the 0 block has tt_image at 2131296871,
    * tt_image_layout at 2131296872 and tt_rl_download at 2131296922, which makes 52 members.
    */
   public static final int tt_image = 2131296871;
   /**
    * The 1 block begins right after the 0 block, so tt_root_view is 2131296922 + 1 = 2131296923 and
    * idUZ1 is 2131296974. Reordering these declarations changes no value; only the literals count.
    */
   public static final int tt_root_view = 2131296923;
   /**
    * The 2 block begins right after idUZ1, at 2131296975, and ends at idUP2 = 2131297016. That is
    * 42 members, La through Lz and then UA through UP.
    */
   public static final int idLa2 = 2131296975;
   public static final int tt_image_layout = 2131296872;
   public static final int tt_score_val = 2131296924;
   public static final int idLb2 = 2131296976;
   public static final int tt_info_layout = 2131296873;
   public static final int tt_splash_ad_gif = 2131296925;
   public static final int idLc2 = 2131296977;
   public static final int tt_insert_ad_img = 2131296874;
   public static final int tt_splash_express_container = 2131296926;
   public static final int idLd2 = 2131296978;
   public static final int tt_insert_ad_logo = 2131296875;
   public static final int tt_splash_skip_btn = 2131296927;
   public static final int idLe2 = 2131296979;
   public static final int tt_insert_ad_text = 2131296876;
   public static final int tt_splash_video_ad_mute = 2131296928;
   public static final int idLf2 = 2131296980;
   public static final int tt_insert_dislike_icon_img = 2131296877;
   public static final int tt_splash_video_container = 2131296929;
   public static final int idLg2 = 2131296981;
   public static final int tt_insert_express_ad_fl = 2131296878;
   public static final int tt_title = 2131296930;
   public static final int idLh2 = 2131296982;
   public static final int tt_install_btn_no = 2131296879;
   public static final int tt_titlebar_back = 2131296931;
   public static final int idLi2 = 2131296983;
   public static final int tt_install_btn_yes = 2131296880;
   public static final int tt_titlebar_close = 2131296932;
   public static final int idLj2 = 2131296984;
   public static final int tt_install_content = 2131296881;
   public static final int tt_titlebar_title = 2131296933;
   public static final int idLk2 = 2131296985;
   public static final int tt_install_title = 2131296882;
   public static final int tt_video_ad_bottom_layout = 2131296934;
   public static final int idLl2 = 2131296986;
   public static final int tt_item_arrow = 2131296883;
   public static final int tt_video_ad_button = 2131296935;
   public static final int idLm2 = 2131296987;
   public static final int tt_item_tv = 2131296884;
   public static final int tt_video_ad_button_draw = 2131296936;
   public static final int idLn2 = 2131296988;
   public static final int tt_layout_image_group = 2131296885;
   public static final int tt_video_ad_close = 2131296937;
   public static final int idLo2 = 2131296989;
   public static final int tt_main_image = 2131296886;
   public static final int tt_video_ad_cover = 2131296938;
   public static final int idLp2 = 2131296990;
   public static final int tt_message = 2131296887;
   public static final int tt_video_ad_cover_center_layout = 2131296939;
   public static final int idLq2 = 2131296991;
   public static final int tt_native_video_container = 2131296888;
   public static final int tt_video_ad_cover_center_layout_draw = 2131296940;
   public static final int idLr2 = 2131296992;
   public static final int tt_native_video_frame = 2131296889;
   public static final int tt_video_ad_covers = 2131296941;
   public static final int idLs2 = 2131296993;
   public static final int tt_native_video_img_cover = 2131296890;
   public static final int tt_video_ad_finish_cover_image = 2131296942;
   public static final int idLt2 = 2131296994;
   public static final int tt_native_video_img_cover_viewStub = 2131296891;
   public static final int tt_video_ad_full_screen = 2131296943;
   public static final int idLu2 = 2131296995;
   public static final int tt_native_video_img_id = 2131296892;
   public static final int tt_video_ad_logo_image = 2131296944;
   public static final int idLv2 = 2131296996;
   public static final int tt_native_video_layout = 2131296893;
   public static final int tt_video_ad_name = 2131296945;
   public static final int idLw2 = 2131296997;
   public static final int tt_native_video_play = 2131296894;
   public static final int tt_video_ad_replay = 2131296946;
   public static final int idLx2 = 2131296998;
   public static final int tt_native_video_titlebar = 2131296895;
   public static final int tt_video_back = 2131296947;
   public static final int idLy2 = 2131296999;
   public static final int tt_negtive = 2131296896;
   public static final int tt_video_btn_ad_image_tv = 2131296948;
   public static final int idLz2 = 2131297000;
   public static final int tt_pangle_ad_btn = 2131296897;
   public static final int tt_video_close = 2131296949;
   public static final int idUA2 = 2131297001;
   public static final int tt_pangle_ad_close_layout = 2131296898;
   public static final int tt_video_current_time = 2131296950;
   public static final int idUB2 = 2131297002;
   public static final int tt_pangle_ad_content = 2131296899;
   public static final int tt_video_draw_layout_viewStub = 2131296951;
   public static final int idUC2 = 2131297003;
   public static final int tt_pangle_ad_content_layout = 2131296900;
   public static final int tt_video_fullscreen_back = 2131296952;
   public static final int idUD2 = 2131297004;
   public static final int tt_pangle_ad_icon = 2131296901;
   public static final int tt_video_loading_cover_image = 2131296953;
   public static final int idUE2 = 2131297005;
   public static final int tt_pangle_ad_icon_adapter = 2131296902;
   public static final int tt_video_loading_progress = 2131296954;
   public static final int idUF2 = 2131297006;
   public static final int tt_pangle_ad_image_layout = 2131296903;
   public static final int tt_video_loading_retry = 2131296955;
   public static final int idUG2 = 2131297007;
   public static final int tt_pangle_ad_logo = 2131296904;
   public static final int tt_video_loading_retry_layout = 2131296956;
   public static final int idUH2 = 2131297008;
   public static final int tt_pangle_ad_main_img = 2131296905;
   public static final int tt_video_play = 2131296957;
   public static final int idUI2 = 2131297009;
   public static final int tt_pangle_ad_root = 2131296906;
   public static final int tt_video_progress = 2131296958;
   public static final int idUJ2 = 2131297010;
   public static final int tt_pangle_ad_score = 2131296907;
   public static final int tt_video_retry = 2131296959;
   public static final int idUK2 = 2131297011;
   public static final int tt_pangle_ad_score_num = 2131296908;
   public static final int tt_video_retry_des = 2131296960;
   public static final int idUL2 = 2131297012;
   public static final int tt_pangle_ad_title = 2131296909;
   public static final int tt_video_seekbar = 2131296961;
   public static final int idUM2 = 2131297013;
   public static final int tt_playable_ad_close = 2131296910;
   public static final int tt_video_time_left_time = 2131296962;
   public static final int idUN2 = 2131297014;
   public static final int tt_playable_ad_close_layout = 2131296911;
   public static final int tt_video_time_play = 2131296963;
   public static final int idUO2 = 2131297015;
   public static final int tt_playable_ad_dislike = 2131296912;
   public static final int tt_video_title = 2131296964;
   public static final int idUP2 = 2131297016;
   /**
    * The 2 suffix stops at idUP2. UQ through UZ have no 2 variant, so any code that
    * walks the 2 members by letter must stay within La to UP.
    */
   public static final int tt_playable_ad_mute = 2131296913;
   public static final int tt_video_top_layout = 2131296965;
   public static final int tt_playable_loading = 2131296914;
   public static final int tt_video_top_title = 2131296966;
   public static final int tt_positive = 2131296915;
   public static final int tt_video_traffic_continue_play_btn = 2131296967;
   public static final int tt_privacy_accept_btn = 2131296916;
   public static final int tt_video_traffic_continue_play_tv = 2131296968;
   public static final int tt_privacy_back = 2131296917;
   public static final int tt_video_traffic_tip_layout = 2131296969;
   public static final int tt_privacy_back_layout = 2131296918;
   public static final int tt_video_traffic_tip_layout_viewStub = 2131296970;
   public static final int tt_privacy_introduce_msg = 2131296919;
   public static final int tt_video_traffic_tip_tv = 2131296971;
   public static final int tt_privacy_reject_btn = 2131296920;
   public static final int idUX1 = 2131296972;
   public static final int tt_privacy_webview = 2131296921;
   public static final int idUY1 = 2131296973;
   public static final int tt_rl_download = 2131296922;
   public static final int idUZ1 = 2131296974;

} // end class ViewIds

/* end module: ViewIds.java */
