package app.res;

/**
 * As in ViewIds, these are compile-time constants copied into callers, and no two values here are
 * equal.
 */
public final class StringIds {

   /**
    * ad, app_name, no_thank_you and star_4_8 are spread apart (2131755055, 2131755057, 2131755179,
    * 2131755211), and the step from star_4_8 to tt_00_00 jumps by ten.
    */
   public static final int ad = 2131755055;
   public static final int app_name = 2131755057;
   public static final int no_thank_you = 2131755179;
   public static final int star_4_8 = 2131755211;
   /**
    * From tt_00_00 through tt_error_union_sdk_too_old, the values rise by one per name, from
    * 2131755221 to 2131755268, and the 0 block continues at 2131755269 with tt_error_unknow.
    */
   public static final int tt_00_00 = 2131755221;
   public static final int tt_ad = 2131755222;
   public static final int tt_ad_clicked_text = 2131755223;
   public static final int tt_ad_close_text = 2131755224;
   public static final int tt_ad_data_error = 2131755225;
   public static final int tt_ad_is_closed = 2131755226;
   public static final int tt_ad_logo_txt = 2131755227;
   public static final int tt_ad_showed_text = 2131755228;
   public static final int tt_adslot_empty = 2131755229;
   public static final int tt_adslot_id_error = 2131755230;
   public static final int tt_adslot_size_empty = 2131755231;
   public static final int tt_adtype_not_match_rit = 2131755232;
   public static final int tt_app_empty = 2131755233;
   public static final int tt_app_name = 2131755234;
   public static final int tt_auto_play_cancel_text = 2131755235;
   public static final int tt_banner_ad_load_image_error = 2131755236;
   public static final int tt_cancel = 2131755237;
   public static final int tt_choose_language = 2131755238;
   public static final int tt_click_to_replay = 2131755239;
   public static final int tt_comment_num = 2131755240;
   public static final int tt_comment_num_backup = 2131755241;
   public static final int tt_comment_score = 2131755242;
   public static final int tt_confirm_download = 2131755243;
   public static final int tt_confirm_download_have_app_name = 2131755244;
   public static final int tt_content_type = 2131755245;
   public static final int tt_count_down_view = 2131755246;
   public static final int tt_dislike_header_tv_back = 2131755247;
   public static final int tt_dislike_header_tv_title = 2131755248;
   public static final int tt_error_access_method_pass = 2131755249;
   public static final int tt_error_ad_able_false_msg = 2131755250;
   public static final int tt_error_ad_sec_false_msg = 2131755251;
   public static final int tt_error_ad_type = 2131755252;
   public static final int tt_error_adtype_differ = 2131755253;
   public static final int tt_error_apk_sign_check_error = 2131755254;
   public static final int tt_error_code_adcount_error = 2131755255;
   public static final int tt_error_code_click_event_error = 2131755256;
   public static final int tt_error_image_size = 2131755257;
   public static final int tt_error_media_id = 2131755258;
   public static final int tt_error_media_type = 2131755259;
   public static final int tt_error_new_register_limit = 2131755260;
   public static final int tt_error_origin_ad_error = 2131755261;
   public static final int tt_error_package_name = 2131755262;
   public static final int tt_error_redirect = 2131755263;
   public static final int tt_error_request_invalid = 2131755264;
   public static final int tt_error_slot_id_app_id_differ = 2131755265;
   public static final int tt_error_splash_ad_type = 2131755266;
   public static final int tt_error_union_os_error = 2131755267;
   public static final int tt_error_union_sdk_too_old = 2131755268;
   public static final int tt_error_unknow = 2131755269;
   /**
    * The 1 block starts right after tt_sys_error (2131755323), so tt_template_load_fail is
    * 2131755324. It ends at yes_i_agree; from tt_parse_fail onward, no 1 block member is declared.
    */
   public static final int tt_template_load_fail = 2131755324;
   public static final int tt_error_verify_reward = 2131755270;
   public static final int tt_tip = 2131755325;
   public static final int tt_feedback_experience_text = 2131755271;
   public static final int tt_toast_ad_on_rewarded = 2131755326;
   public static final int tt_feedback_submit_text = 2131755272;
   public static final int tt_toast_later_download = 2131755327;
   public static final int tt_feedback_thank_text = 2131755273;
   public static final int tt_toast_no_ad = 2131755328;
   public static final int tt_frequent_call_erroe = 2131755274;
   public static final int tt_toast_start_loading = 2131755329;
   public static final int tt_full_screen_skip_tx = 2131755275;
   public static final int tt_toast_tiktok_ad_failed = 2131755330;
   public static final int tt_get_reward = 2131755276;
   public static final int tt_try_now = 2131755331;
   public static final int tt_init_setting_config_not_complete = 2131755277;
   public static final int tt_txt_skip = 2131755332;
   public static final int tt_insert_ad_load_image_error = 2131755278;
   public static final int tt_unlike = 2131755333;
   public static final int tt_label_cancel = 2131755279;
   public static final int tt_video_bytesize = 2131755334;
   public static final int tt_label_ok = 2131755280;
   public static final int tt_video_bytesize_M = 2131755335;
   public static final int tt_lack_android_manifest_configuration = 2131755281;
   public static final int tt_video_bytesize_MB = 2131755336;
   public static final int tt_load_creative_icon_error = 2131755282;
   public static final int tt_video_continue_play = 2131755337;
   public static final int tt_load_creative_icon_response_error = 2131755283;
   public static final int tt_video_dial_phone = 2131755338;
   public static final int tt_load_failed_text = 2131755284;
   public static final int tt_video_download_apk = 2131755339;
   public static final int tt_load_success_text = 2131755285;
   public static final int tt_video_mobile_go_detail = 2131755340;
   public static final int tt_msgPlayable = 2131755286;
   public static final int tt_video_retry_des = 2131755341;
   public static final int tt_negtiveBtnBtnText = 2131755287;
   public static final int tt_video_retry_des_txt = 2131755342;
   public static final int tt_negtive_txt = 2131755288;
   public static final int tt_video_without_wifi_tips = 2131755343;
   public static final int tt_net_error = 2131755289;
   public static final int tt_wap_empty = 2131755344;
   public static final int tt_no_ad = 2131755290;
   public static final int tt_web_title_default = 2131755345;
   public static final int tt_no_ad_parse = 2131755291;
   public static final int tt_will_play = 2131755346;
   public static final int tt_no_network = 2131755292;
   /**
    * yes_i_agree is 2131755348 rather than 2131755347, so it is the one member of the 1 block that
    * breaks the step of one per member from tt_template_load_fail.
    */
   public static final int yes_i_agree = 2131755348;
   public static final int tt_parse_fail = 2131755293;
   public static final int tt_permission_denied = 2131755294;
   public static final int tt_playable_btn_play = 2131755295;
   public static final int tt_postiveBtnText = 2131755296;
   public static final int tt_postiveBtnTextPlayable = 2131755297;
   public static final int tt_postive_txt = 2131755298;
   public static final int tt_reder_ad_load_timeout = 2131755299;
   public static final int tt_render_diff_template_invalid = 2131755300;
   public static final int tt_render_fail_meta_invalid = 2131755301;
   public static final int tt_render_fail_template_parse_error = 2131755302;
   public static final int tt_render_fail_timeout = 2131755303;
   public static final int tt_render_fail_unknown = 2131755304;
   public static final int tt_render_main_template_invalid = 2131755305;
   public static final int tt_render_render_parse_error = 2131755306;
   public static final int tt_request_body_error = 2131755307;
   public static final int tt_request_pb_error = 2131755308;
   /**
    * The 0 block skips three values here: tt_request_pb_error is 2131755308 but tt_reward_feedback
    * is 2131755312. For tt_reward_feedback onward, tt_error_unknow plus the place in the block (40
    * for tt_reward_feedback) gives 2131755309, which is three too low.
    */
   public static final int tt_reward_feedback = 2131755312;
   public static final int tt_reward_msg = 2131755313;
   public static final int tt_reward_screen_skip_tx = 2131755314;
   public static final int tt_reward_video_show_error = 2131755315;
   public static final int tt_ror_code_show_event_error = 2131755316;
   public static final int tt_skip_ad_time_text = 2131755317;
   public static final int tt_splash_ad_load_image_error = 2131755318;
   public static final int tt_splash_cache_expired_error = 2131755319;
   public static final int tt_splash_cache_parse_error = 2131755320;
   public static final int tt_splash_not_have_cache_error = 2131755321;
   public static final int tt_splash_skip_tv = 2131755322;
   public static final int tt_sys_error = 2131755323;

} // end class StringIds

/* end module: StringIds.java */
