package com.elravo.build;

public final class R {
  private R() {
  }

  /**
   * Returns a fixed value; the arguments are ignored.
   */
  public static int fixedIntValue(int seed, long salt) {
    return 0x1F71EB42;
  }

  /**
   * Returns a fixed value; the arguments are ignored.
   */
  public static double fixedDoubleValue(long seed, float factor, long offset) {
    return 0.9477975145726432D;
  }

  public static final class color {
    private color() {
    }

    /**
     * Returns a fixed value.
     */
    public static int fixedColorCode() {
      return 0x28A22847;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static float fixedFloatValue(String tag, double cut, float trimThreshold) {
      return 0.72277397F;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static double fixedDoubleRatio(float cut, double score, float scoreCut,
        double scoreTrim) {
      return 0.9365001791025435D;
    }

    public static final int adn_download_notification_paused_progress_bg_color = 0x7f06001d;

    public static final int adn_download_notification_paused_progress_color = 0x7f06001e;

    public static final int adn_download_notification_paused_secondary_progress_color = 0x7f06001f;

    public static final int adn_download_notification_running_progress_bg_color = 0x7f060020;

    public static final int adn_download_notification_running_progress_color = 0x7f060021;

    public static final int adn_download_notification_running_secondary_progress_color = 0x7f060022;

    public static final int adn_splash_skip_text_color = 0x7f060023;

    public static final int black = 0x7f06005f;

    public static final int line = 0x7f06018c;

    public static final int white = 0x7f06021b;

  }

  public static final class dimen {
    private dimen() {
    }

    public static void reserveDimenSlot(String tag) {
      // Noop.
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static String fixedDimenLabel(long cut, int extra, int overflow) {
      return "okyvftkt";
    }

    public static final int adn_notification_button_margin_left = 0x7f070052;

    public static final int adn_notification_content_padding_left = 0x7f070053;

    public static final int adn_notification_content_text_size = 0x7f070054;

    public static final int adn_notification_content_title_size = 0x7f070055;

    public static final int adn_notification_padding_right = 0x7f070056;

    public static final int adn_splash_close_corner = 0x7f070057;

    public static final int adn_splash_close_hor_pad = 0x7f070058;

    public static final int adn_splash_close_textsize = 0x7f070059;

    public static final int adn_splash_close_ver_pad = 0x7f07005a;

    public static final int adn_splash_countdown_left_margin = 0x7f07005b;

    public static final int adn_splash_skin_right_pad = 0x7f07005c;

    public static final int adn_splash_skin_top_pad = 0x7f07005d;

    public static final int adn_splash_uc_logo_height = 0x7f07005e;

    public static final int adn_splash_uc_logo_width = 0x7f07005f;

  }

  public static final class drawable {
    private drawable() {
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static String drawableCode(String tag, boolean flag, int overflow) {
      return "wxhr";
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static double fixedDrawableScore(String tag, boolean extra) {
      return 0.9888744684974052D;
    }

    /**
     * Returns a fixed value.
     */
    public static boolean isDrawableAvailable() {
      return true;
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static double fixedDrawableWeight(boolean flag) {
      return 0.4453832043338165D;
    }

    public static final int ad_loading = 0x7f080132;

    public static final int adn_bg_rewardvideo_dialog_btn = 0x7f080133;

    public static final int adn_download_control_btn_downloading_bg = 0x7f080134;

    public static final int adn_download_control_btn_downloading_normal_bg = 0x7f080135;

    public static final int adn_download_control_btn_downloading_pressed_bg = 0x7f080136;

    public static final int adn_download_control_btn_paused_bg = 0x7f080137;

    public static final int adn_download_control_btn_paused_normal_bg = 0x7f080138;

    public static final int adn_download_control_btn_paused_pressed_bg = 0x7f080139;

    public static final int adn_download_dialog_bg = 0x7f08013a;

    public static final int adn_download_notification_control_bg = 0x7f08013b;

    public static final int adn_download_oprator_btn_normal = 0x7f08013c;

    public static final int adn_download_oprator_btn_pressed = 0x7f08013d;

    public static final int adn_hor_progressbar_bg = 0x7f08013e;

    public static final int adn_hor_progressbar_bg_new = 0x7f08013f;

    public static final int adn_icon_apk = 0x7f080140;

    public static final int adn_loading_progressbar_anim = 0x7f080141;

    public static final int adn_loading_progressbar_anim_shape = 0x7f080142;

    public static final int adn_notification_action_button_bg = 0x7f080143;

    public static final int adn_notification_action_button_pressed = 0x7f080144;

    public static final int adn_notification_action_button_selector = 0x7f080145;

    public static final int adn_notification_download_type_icon = 0x7f080146;

    public static final int adn_notification_interminate_progress = 0x7f080147;

    public static final int adn_notification_progress = 0x7f080148;

    public static final int adn_notification_progress_bg = 0x7f080149;

    public static final int adn_progressbar_indeterminate_holo1 = 0x7f08014a;

    public static final int adn_progressbar_indeterminate_holo2 = 0x7f08014b;

    public static final int adn_progressbar_indeterminate_holo3 = 0x7f08014c;

    public static final int adn_progressbar_indeterminate_holo4 = 0x7f08014d;

    public static final int adn_progressbar_indeterminate_holo5 = 0x7f08014e;

    public static final int adn_progressbar_indeterminate_holo6 = 0x7f08014f;

    public static final int adn_progressbar_indeterminate_holo7 = 0x7f080150;

    public static final int adn_progressbar_indeterminate_holo8 = 0x7f080151;

    public static final int adn_splash_uc_logo = 0x7f080152;

    public static final int adn_warning = 0x7f080153;

    public static final int adn_xml_notification_progress = 0x7f080154;

    public static final int adn_xml_notification_progress_paused_for_intl = 0x7f080155;

    public static final int adn_xml_notification_progress_running_for_intl = 0x7f080156;

    public static final int adq_forward_arrow = 0x7f080157;

    public static final int bg_hc_rewardvideo_btn = 0x7f080212;

    public static final int bg_hc_rewardvideo_dialog_btn = 0x7f080213;

    public static final int config_forward_arrow = 0x7f080251;

    public static final int edittext_bg = 0x7f08028d;

    public static final int hc_btn_close = 0x7f0802cd;

    public static final int hc_splash_click_banner = 0x7f0802ce;

    public static final int hc_splash_multiple_btn_jump = 0x7f0802cf;

    public static final int hc_splash_multiple_btn_layout_bg = 0x7f0802d0;

    public static final int hc_splash_multiple_btn_left_line = 0x7f0802d1;

    public static final int hc_splash_multiple_btn_right_line = 0x7f0802d2;

    public static final int hc_splash_shake_layout_bg = 0x7f0802d3;

    public static final int hc_splash_slide_unlock_layout_bg = 0x7f0802d4;

    public static final int hor_progressbar_bg = 0x7f080306;

    public static final int ic_dl_task_item_close = 0x7f080308;

    public static final int ic_dl_task_item_download = 0x7f080309;

    public static final int ic_dl_task_item_suspend = 0x7f08030a;

    public static final int ic_hc_splash_jump_tag = 0x7f08030c;

    public static final int ic_icon_wifi_remind_dialog_close = 0x7f08030e;

    public static final int icon_hc_close = 0x7f080316;

    public static final int icon_hc_sound_close = 0x7f080317;

    public static final int icon_hc_sound_open = 0x7f080318;

    public static final int icon_hc_warning = 0x7f080319;

    public static final int icon_player_start = 0x7f08031a;

    public static final int img_hc_btn_close = 0x7f08031b;

    public static final int img_hc_star = 0x7f08031c;

    public static final int live_playing = 0x7f0804d9;

    public static final int loading_progressbar_anim = 0x7f0804db;

    public static final int loading_progressbar_anim_shape = 0x7f0804dc;

    public static final int noah_adn_player_start = 0x7f0804f8;

    public static final int noah_adn_reward_cta_tip_bg = 0x7f0804f9;

    public static final int noah_adn_shape_bg_hc_dialog_withcornor = 0x7f0804fa;

    public static final int noah_adn_shape_bg_hc_tip = 0x7f0804fb;

    public static final int noah_adn_sound_close = 0x7f0804fc;

    public static final int noah_adn_sound_open = 0x7f0804fd;

    public static final int noah_config_forward_arrow = 0x7f0804fe;

    public static final int noah_hc_adn_logo = 0x7f0804ff;

    public static final int noah_hc_download_dialog_bg = 0x7f080500;

    public static final int noah_hc_falling_rain_bg = 0x7f080501;

    public static final int noah_hc_red_bag_icon = 0x7f080502;

    public static final int noah_hc_red_rain_bn_close = 0x7f080503;

    public static final int noah_hc_red_rain_text = 0x7f080504;

    public static final int noah_hc_reward_tips_bg = 0x7f080505;

    public static final int noah_hc_splash_info_layout_bg = 0x7f080506;

    public static final int noah_hc_splash_logo = 0x7f080507;

    public static final int noah_hc_splash_shake_layout_bg = 0x7f080508;

    public static final int noah_hs_ad_logo = 0x7f080509;

    public static final int noah_ic_dl_status_downloading_day = 0x7f08050a;

    public static final int noah_ic_dl_status_downloading_night = 0x7f08050b;

    public static final int noah_ic_dl_status_pause_day = 0x7f08050c;

    public static final int noah_ic_dl_status_pause_night = 0x7f08050d;

    public static final int noah_ic_dl_task_item_default_icon = 0x7f08050e;

    public static final int noah_ic_upward = 0x7f08050f;

    public static final int noah_icon_hc_close_float_video = 0x7f080510;

    public static final int noah_icon_hc_download_default_app_logo = 0x7f080511;

    public static final int noah_inact_browser_more = 0x7f080512;

    public static final int noah_inact_browser_share = 0x7f080513;

    public static final int noah_inact_browser_title_back = 0x7f080514;

    public static final int noah_pangolin_logo = 0x7f080515;

    public static final int noah_reward_cta_click_tip = 0x7f080516;

    public static final int noah_sdk_baidu_ad_logo = 0x7f080517;

    public static final int noah_sdk_inact_browser_back = 0x7f080518;

    public static final int noah_sdk_inact_browser_share = 0x7f080519;

    public static final int noah_sdk_kuaishou_ad_logo = 0x7f08051a;

    public static final int noah_shape_bg_hc_download_dialog = 0x7f08051b;

    public static final int noah_shape_bg_hc_logo_view = 0x7f08051c;

    public static final int noah_shape_hc_splash_skip = 0x7f08051d;

    public static final int noah_shape_log = 0x7f08051e;

    public static final int noah_shape_shake_phone = 0x7f08051f;

    public static final int noah_splash_click_banner = 0x7f080520;

    public static final int noah_splash_shake_circle = 0x7f080521;

    public static final int noah_tanx_ad_logo = 0x7f080522;

    public static final int noah_template_move_light = 0x7f080523;

    public static final int noah_temptate_slide_eagle_bg = 0x7f080524;

    public static final int noah_tencent_ad_logo = 0x7f080525;

    public static final int sdk_bottom_banner_close = 0x7f0805d0;

    public static final int sdk_default_bg_btn_normal = 0x7f0805d1;

    public static final int sdk_default_bg_btn_press = 0x7f0805d2;

    public static final int sdk_default_selector_btn_common = 0x7f0805d3;

    public static final int sdk_dots = 0x7f0805d4;

    public static final int sdk_inact_browser_back = 0x7f0805d5;

    public static final int sdk_inact_browser_close = 0x7f0805d6;

    public static final int sdk_native_default_close = 0x7f0805d7;

    public static final int sdk_native_dislike = 0x7f0805d8;

    public static final int sdk_template_shadow_bottom = 0x7f0805d9;

    public static final int sdk_voucher = 0x7f0805da;

    public static final int shape_adn_dl_card_bg_dark = 0x7f0805dc;

    public static final int shape_adn_dl_card_bg_night = 0x7f0805dd;

    public static final int shape_adn_dl_card_right_dark = 0x7f0805de;

    public static final int shape_adn_dl_card_right_light = 0x7f0805df;

    public static final int shape_adn_dl_close_dark = 0x7f0805e0;

    public static final int shape_adn_dl_close_night = 0x7f0805e1;

    public static final int shape_adn_dl_icon_bg_night = 0x7f0805e2;

    public static final int shape_adn_dl_item_bg_dark = 0x7f0805e3;

    public static final int shape_adn_dl_item_bg_night = 0x7f0805e4;

    public static final int shape_adn_dl_red_point_dark = 0x7f0805e5;

    public static final int shape_adn_dl_red_point_night = 0x7f0805e6;

    public static final int shape_banner_live = 0x7f0805e7;

    public static final int shape_bg_hc_dialog_withcornor = 0x7f0805e8;

    public static final int shape_bg_hc_download_dialog_btn = 0x7f0805e9;

    public static final int shape_bg_hc_download_dialog_default_app_logo = 0x7f0805ea;

    public static final int shape_bg_hc_func_btn = 0x7f0805eb;

    public static final int shape_bg_hc_tip = 0x7f0805ec;

    public static final int shape_bg_hc_wifi_remind_dialog = 0x7f0805ed;

    public static final int shape_dialog = 0x7f0805ef;

    public static final int shape_download = 0x7f0805f0;

    public static final int shape_edittext = 0x7f0805f1;

    public static final int shape_hc_fellow_bn = 0x7f0805f3;

    public static final int shape_hc_interact_bg = 0x7f0805f4;

    public static final int shape_hc_live_tips = 0x7f0805f5;

    public static final int shape_search = 0x7f0805f7;

    public static final int shape_shake_phone = 0x7f0805f8;

    public static final int shape_template_gradient_button = 0x7f0805f9;

    public static final int shape_template_gradient_top = 0x7f0805fa;

    public static final int shape_template_live = 0x7f0805fb;

    public static final int shape_voucher = 0x7f080600;

    public static final int splash_click_banner = 0x7f08061d;

    public static final int splash_lp_top_arrow_down = 0x7f08061e;

    public static final int splash_lp_top_arrow_up = 0x7f08061f;

    public static final int splash_lp_top_bg = 0x7f080620;

    public static final int splash_shake_circle = 0x7f080621;

    public static final int splash_slide_unlock_arrow_horizontal = 0x7f080622;

    public static final int splash_slide_unlock_arrow_vertical = 0x7f080623;

    public static final int textfield_activated = 0x7f08062e;

    public static final int textfield_default = 0x7f08062f;

  }

  public static final class id {
    private id() {
    }

    public static void noopIdHook() {
      // Noop.
    }

    public static final int adn_dialog_download_divider = 0x7f090061;

    public static final int adn_dialog_download_title = 0x7f090062;

    public static final int dialog_content = 0x7f09021b;

    public static final int dialog_message_view = 0x7f09021c;

    public static final int dialog_title = 0x7f09021d;

    public static final int download_control_btn = 0x7f090226;

    public static final int download_service_info = 0x7f090229;

    public static final int download_service_iv = 0x7f09022a;

    public static final int download_service_pb = 0x7f09022b;

    public static final int download_service_pb_paused_for_intl = 0x7f09022c;

    public static final int download_service_pb_running_for_intl = 0x7f09022d;

    public static final int download_service_speed = 0x7f09022e;

    public static final int download_service_title = 0x7f09022f;

    public static final int download_type_icon = 0x7f090230;

    public static final int fl_ad_root = 0x7f09025e;

    public static final int hc_live_flag = 0x7f0902ab;

    public static final int hc_live_status = 0x7f0902ac;

    public static final int hc_rewardvideo_end_main = 0x7f0902ad;

    public static final int iv_ad = 0x7f090324;

    public static final int iv_logo = 0x7f090362;

    public static final int iv_task_close = 0x7f09037c;

    public static final int iv_task_logo = 0x7f09037d;

    public static final int iv_task_logo_mask = 0x7f09037e;

    public static final int iv_task_state = 0x7f09037f;

    public static final int layoutIsNeedEncrypt = 0x7f0905d4;

    public static final int line = 0x7f0905dd;

    public static final int line_dev = 0x7f0905e0;

    public static final int line_name = 0x7f0905e1;

    public static final int line_permission = 0x7f0905e2;

    public static final int line_policy = 0x7f0905e3;

    public static final int line_size = 0x7f0905e4;

    public static final int line_time = 0x7f0905e5;

    public static final int line_title = 0x7f0905e6;

    public static final int line_version = 0x7f0905e7;

    public static final int ll_mm = 0x7f090602;

    public static final int ll_task_info = 0x7f090607;

    public static final int loading_progress = 0x7f09060c;

    public static final int lpRootContainer = 0x7f090615;

    public static final int native_ad_download_source = 0x7f090655;

    public static final int noah_adn_dialog_download_app_logo = 0x7f090667;

    public static final int noah_adn_dialog_download_app_name = 0x7f090668;

    public static final int noah_adn_dialog_download_cancel = 0x7f090669;

    public static final int noah_adn_dialog_download_description = 0x7f09066a;

    public static final int noah_adn_dialog_download_download_btn = 0x7f09066b;

    public static final int noah_adn_dialog_download_permission = 0x7f09066c;

    public static final int noah_adn_dialog_download_privacy = 0x7f09066d;

    public static final int noah_adn_dialog_download_remind = 0x7f09066e;

    public static final int noah_adn_dialog_download_version_name = 0x7f09066f;

    public static final int noah_arrow1 = 0x7f090670;

    public static final int noah_arrow2 = 0x7f090671;

    public static final int noah_arrow3 = 0x7f090672;

    public static final int noah_arrow4 = 0x7f090673;

    public static final int noah_back_icon = 0x7f090674;

    public static final int noah_btnItem1 = 0x7f090675;

    public static final int noah_btnItem2 = 0x7f090676;

    public static final int noah_btnItem3 = 0x7f090677;

    public static final int noah_btnJumpWifiConfig = 0x7f090678;

    public static final int noah_btn_dump_heap = 0x7f090679;

    public static final int noah_btn_dump_maps = 0x7f09067a;

    public static final int noah_btn_monitor = 0x7f09067b;

    public static final int noah_cbAdn = 0x7f09067c;

    public static final int noah_cbDebugAdTypeSW = 0x7f09067d;

    public static final int noah_cbDebugAppKeySW = 0x7f09067e;

    public static final int noah_cbDebugMockSW = 0x7f09067f;

    public static final int noah_cbDebugSlotKeySW = 0x7f090680;

    public static final int noah_cbDebugSwitch = 0x7f090681;

    public static final int noah_cbHookMaterialsSwitch = 0x7f090682;

    public static final int noah_cbHookTemplateSwitch = 0x7f090683;

    public static final int noah_cbIsNeedEncrypt = 0x7f090684;

    public static final int noah_close_icon = 0x7f090685;

    public static final int noah_container = 0x7f090686;

    public static final int noah_cover = 0x7f090687;

    public static final int noah_cv_stencil_native_icon = 0x7f090688;

    public static final int noah_dialogBottomBtn = 0x7f090689;

    public static final int noah_dialogBtnPadding = 0x7f09068a;

    public static final int noah_dialogLeftBtn = 0x7f09068b;

    public static final int noah_dialogRightBtn = 0x7f09068c;

    public static final int noah_dialog_bottom_content_container = 0x7f09068d;

    public static final int noah_dialog_btnLayout = 0x7f09068e;

    public static final int noah_dialog_cancel_btn = 0x7f09068f;

    public static final int noah_dialog_close = 0x7f090690;

    public static final int noah_dialog_close_btn = 0x7f090691;

    public static final int noah_dialog_content_root_view = 0x7f090692;

    public static final int noah_dialog_left_btn = 0x7f090693;

    public static final int noah_dialog_message = 0x7f090694;

    public static final int noah_dialog_message_relativeLayout = 0x7f090695;

    public static final int noah_dialog_ok_btn = 0x7f090696;

    public static final int noah_dialog_rewardvideo_btn_close = 0x7f090697;

    public static final int noah_dialog_rewardvideo_btn_continue = 0x7f090698;

    public static final int noah_dialog_rewardvideo_close_main = 0x7f090699;

    public static final int noah_dialog_title = 0x7f09069a;

    public static final int noah_dialog_title_view = 0x7f09069b;

    public static final int noah_edi_gvAdn = 0x7f09069c;

    public static final int noah_end_ad_desc = 0x7f09069d;

    public static final int noah_end_ad_title = 0x7f09069e;

    public static final int noah_end_app_bk_image = 0x7f09069f;

    public static final int noah_end_app_logo = 0x7f0906a0;

    public static final int noah_end_download_tips = 0x7f0906a1;

    public static final int noah_end_hc_progressbar = 0x7f0906a2;

    public static final int noah_etLogContent = 0x7f0906a3;

    public static final int noah_etMediation = 0x7f0906a4;

    public static final int noah_etMock = 0x7f0906a5;

    public static final int noah_etSearchKeyWord = 0x7f0906a6;

    public static final int noah_etSlotKey = 0x7f0906a7;

    public static final int noah_flTitleLayout = 0x7f0906a8;

    public static final int noah_fl_cover_layout = 0x7f0906a9;

    public static final int noah_fl_download_apk = 0x7f0906aa;

    public static final int noah_fl_falling_rain_container = 0x7f0906ab;

    public static final int noah_fl_stencil_native_ad_layout = 0x7f0906ac;

    public static final int noah_fl_view_container = 0x7f0906ad;

    public static final int noah_gvAdn = 0x7f0906ae;

    public static final int noah_hc_ad_desc = 0x7f0906af;

    public static final int noah_hc_ad_title = 0x7f0906b0;

    public static final int noah_hc_app_logo = 0x7f0906b1;

    public static final int noah_hc_cbHCEnvSwitch = 0x7f0906b2;

    public static final int noah_hc_close_button = 0x7f0906b3;

    public static final int noah_hc_countdown_container = 0x7f0906b4;

    public static final int noah_hc_countdown_split = 0x7f0906b5;

    public static final int noah_hc_countdown_view = 0x7f0906b6;

    public static final int noah_hc_download_tips = 0x7f0906b7;

    public static final int noah_hc_edHCEnv = 0x7f0906b8;

    public static final int noah_hc_edHCXSSEnv = 0x7f0906b9;

    public static final int noah_hc_ideas_edInputId = 0x7f0906ba;

    public static final int noah_hc_ideas_id = 0x7f0906bb;

    public static final int noah_hc_ideas_spCustomId = 0x7f0906bc;

    public static final int noah_hc_ideas_spPollId = 0x7f0906bd;

    public static final int noah_hc_live_desc = 0x7f0906be;

    public static final int noah_hc_live_fellow = 0x7f0906bf;

    public static final int noah_hc_live_img_bg = 0x7f0906c0;

    public static final int noah_hc_progressbar = 0x7f0906c1;

    public static final int noah_hc_rb_ideasCustom = 0x7f0906c2;

    public static final int noah_hc_rb_ideasInput = 0x7f0906c3;

    public static final int noah_hc_rb_ideasNot = 0x7f0906c4;

    public static final int noah_hc_rb_ideasPoll = 0x7f0906c5;

    public static final int noah_hc_reward_tips_bn_close = 0x7f0906c6;

    public static final int noah_hc_reward_tips_view = 0x7f0906c7;

    public static final int noah_hc_rewardvideo_banner_view = 0x7f0906c8;

    public static final int noah_hc_rewardvideo_img_first_frame = 0x7f0906c9;

    public static final int noah_hc_rewardvideo_video_view = 0x7f0906ca;

    public static final int noah_hc_rg_ideas = 0x7f0906cb;

    public static final int noah_hc_sound_switch_button = 0x7f0906cc;

    public static final int noah_hc_spHCXSSEnvState = 0x7f0906cd;

    public static final int noah_hc_svMockLayout = 0x7f0906ce;

    public static final int noah_hc_tv_clear_poll_ideas = 0x7f0906cf;

    public static final int noah_infoContainer = 0x7f0906d0;

    public static final int noah_layoutDebugTab = 0x7f0906d1;

    public static final int noah_layout_icon_desc = 0x7f0906d2;

    public static final int noah_layout_icon_elements = 0x7f0906d3;

    public static final int noah_layout_stencil_native_tvtable = 0x7f0906d4;

    public static final int noah_listMediation = 0x7f0906d5;

    public static final int noah_llContainer = 0x7f0906d6;

    public static final int noah_ll_topbar = 0x7f0906d7;

    public static final int noah_loading = 0x7f0906d8;

    public static final int noah_lvLog = 0x7f0906d9;

    public static final int noah_native_ad_call_to_action = 0x7f0906da;

    public static final int noah_native_ad_check_details = 0x7f0906db;

    public static final int noah_native_ad_close = 0x7f0906dc;

    public static final int noah_native_ad_description = 0x7f0906dd;

    public static final int noah_native_ad_icon = 0x7f0906de;

    public static final int noah_native_ad_info_layout = 0x7f0906df;

    public static final int noah_native_ad_media_layout = 0x7f0906e0;

    public static final int noah_native_ad_media_view = 0x7f0906e1;

    public static final int noah_native_ad_source = 0x7f0906e2;

    public static final int noah_native_layout_root_view = 0x7f0906e3;

    public static final int noah_noah_native_ad_title = 0x7f0906e4;

    public static final int noah_progress = 0x7f0906e5;

    public static final int noah_progressbar = 0x7f0906e6;

    public static final int noah_rbAll = 0x7f0906e7;

    public static final int noah_rbCore = 0x7f0906e8;

    public static final int noah_rbInfo = 0x7f0906e9;

    public static final int noah_rbNoah = 0x7f0906ea;

    public static final int noah_rbStat = 0x7f0906eb;

    public static final int noah_reward_cta_tip_container = 0x7f0906ec;

    public static final int noah_reward_cta_tip_im = 0x7f0906ed;

    public static final int noah_reward_cta_tip_tv = 0x7f0906ee;

    public static final int noah_reward_video_container = 0x7f0906ef;

    public static final int noah_rgTagGroup = 0x7f0906f0;

    public static final int noah_rootContainer = 0x7f0906f1;

    public static final int noah_rrl_stencil_native_close = 0x7f0906f2;

    public static final int noah_sdk_bottom_banner_ad_container = 0x7f0906f3;

    public static final int noah_sdk_business_widget = 0x7f0906f4;

    public static final int noah_share_icon = 0x7f0906f5;

    public static final int noah_slide_eagle_tv = 0x7f0906f6;

    public static final int noah_spAdType = 0x7f0906f7;

    public static final int noah_spAppKey = 0x7f0906f8;

    public static final int noah_spDataMock = 0x7f0906f9;

    public static final int noah_spLevel = 0x7f0906fa;

    public static final int noah_spTemplateId = 0x7f0906fb;

    public static final int noah_splash_lp_top = 0x7f0906fc;

    public static final int noah_splash_lp_top_arrow = 0x7f0906fd;

    public static final int noah_start_btn = 0x7f0906fe;

    public static final int noah_stencil_native_coupon_layout = 0x7f0906ff;

    public static final int noah_svMockLayout = 0x7f090700;

    public static final int noah_titleView = 0x7f090701;

    public static final int noah_title_line = 0x7f090702;

    public static final int noah_tvDesc = 0x7f090703;

    public static final int noah_tvDownloadDialogClose = 0x7f090704;

    public static final int noah_tvDownloadDialogDownload = 0x7f090705;

    public static final int noah_tvDownloadDialogPermission = 0x7f090706;

    public static final int noah_tvDownloadDialogPolicy = 0x7f090707;

    public static final int noah_tvEditMediation = 0x7f090708;

    public static final int noah_tvLeft = 0x7f090709;

    public static final int noah_tvMediationTitle = 0x7f09070a;

    public static final int noah_tvRight = 0x7f09070b;

    public static final int noah_tvShow = 0x7f09070c;

    public static final int noah_tvTitle = 0x7f09070d;

    public static final int noah_tvTitle2 = 0x7f09070e;

    public static final int noah_tvTitle2_parent = 0x7f09070f;

    public static final int noah_tvTitle_div = 0x7f090710;

    public static final int noah_tvTitle_div2 = 0x7f090711;

    public static final int noah_tvTitle_parent = 0x7f090712;

    public static final int noah_tv_clear_ssp = 0x7f090713;

    public static final int noah_tv_stencil_apk_source = 0x7f090714;

    public static final int noah_tv_stencil_bottom_shadow = 0x7f090715;

    public static final int noah_tv_stencil_native_app_name = 0x7f090716;

    public static final int noah_tv_stencil_native_cta = 0x7f090717;

    public static final int noah_tv_stencil_native_desc = 0x7f090718;

    public static final int noah_tv_stencil_native_developer = 0x7f090719;

    public static final int noah_tv_stencil_native_dynamic = 0x7f09071a;

    public static final int noah_tv_stencil_native_live = 0x7f09071b;

    public static final int noah_tv_stencil_native_permission = 0x7f09071c;

    public static final int noah_tv_stencil_native_privacy = 0x7f09071d;

    public static final int noah_tv_stencil_native_privacy_line = 0x7f09071e;

    public static final int noah_tv_stencil_native_source = 0x7f09071f;

    public static final int noah_tv_stencil_native_sub_desc = 0x7f090720;

    public static final int noah_tv_stencil_native_title = 0x7f090721;

    public static final int noah_tv_stencil_native_version = 0x7f090722;

    public static final int noah_tv_stencil_native_version_line = 0x7f090723;

    public static final int noah_tv_stencil_native_voucher_price = 0x7f090724;

    public static final int noah_tv_stencil_native_voucher_time = 0x7f090725;

    public static final int noah_tv_stencil_tv_enter = 0x7f090726;

    public static final int noah_video_container = 0x7f090727;

    public static final int noah_viewBack = 0x7f090728;

    public static final int noah_view_top_mask = 0x7f090729;

    public static final int noah_vsLayout = 0x7f09072a;

    public static final int noah_webContainer = 0x7f09072b;

    public static final int noah_webView = 0x7f09072c;

    public static final int noah_webviewContainer = 0x7f09072d;

    public static final int noah_webview_container = 0x7f09072e;

    public static final int noah_webview_tag_scroll_view = 0x7f09072f;

    public static final int rl_stencil_native_layout = 0x7f0907b9;

    public static final int root_view_task_item = 0x7f0907bc;

    public static final int tvDownloadDialogAppName = 0x7f0908c4;

    public static final int tvDownloadDialogAppNameTitle = 0x7f0908c5;

    public static final int tvDownloadDialogDev = 0x7f0908c6;

    public static final int tvDownloadDialogDevTitle = 0x7f0908c7;

    public static final int tvDownloadDialogPermissionTitle = 0x7f0908c8;

    public static final int tvDownloadDialogPolicyTitle = 0x7f0908c9;

    public static final int tvDownloadDialogSize = 0x7f0908ca;

    public static final int tvDownloadDialogSizeTitle = 0x7f0908cb;

    public static final int tvDownloadDialogTime = 0x7f0908cc;

    public static final int tvDownloadDialogTimeTitle = 0x7f0908cd;

    public static final int tvDownloadDialogVersion = 0x7f0908ce;

    public static final int tvDownloadDialogVersionTitle = 0x7f0908cf;

    public static final int tv_close = 0x7f0908ee;

    public static final int tv_task_name = 0x7f090951;

    public static final int tv_task_state = 0x7f090952;

    public static final int viewBottomMask = 0x7f090978;

    public static final int view_task_read_point = 0x7f090987;

    public static final int view_top_mask = 0x7f090989;

  }

  public static final class layout {
    private layout() {
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static boolean isLayoutReady(float extra, long jitter, float cut) {
      return true;
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static long layoutStamp(String tag) {
      return 8758259355995998287L;
    }

    public static final int adn_download_service_notification_bar = 0x7f0c003e;

    public static final int adn_splash_multiple_btn_item = 0x7f0c003f;

    public static final int include_title = 0x7f0c00e6;

    public static final int noah_activity_hc_debug = 0x7f0c050c;

    public static final int noah_activity_mediation = 0x7f0c050d;

    public static final int noah_activity_noah_debug = 0x7f0c050e;

    public static final int noah_activity_tab_debug = 0x7f0c050f;

    public static final int noah_adapter_log = 0x7f0c0510;

    public static final int noah_adapter_mediation = 0x7f0c0511;

    public static final int noah_adn_browser_activity = 0x7f0c0512;

    public static final int noah_adn_browser_layout = 0x7f0c0513;

    public static final int noah_adn_browser_title_base = 0x7f0c0514;

    public static final int noah_adn_browser_title_full_video = 0x7f0c0515;

    public static final int noah_adn_browser_title_uc = 0x7f0c0516;

    public static final int noah_adn_browser_video_scale_web_layout = 0x7f0c0517;

    public static final int noah_adn_dialog_download = 0x7f0c0518;

    public static final int noah_adn_dialog_rewardvideo_close = 0x7f0c0519;

    public static final int noah_adn_dl_task_item = 0x7f0c051a;

    public static final int noah_adn_download_dialog = 0x7f0c051b;

    public static final int noah_adn_ewardvideo_banner = 0x7f0c051c;

    public static final int noah_adn_feed_video_layout = 0x7f0c051d;

    public static final int noah_adn_hc_dialog_wifi_remind = 0x7f0c051e;

    public static final int noah_adn_loading_layout = 0x7f0c051f;

    public static final int noah_adn_new_rewardvideo_banner = 0x7f0c0520;

    public static final int noah_adn_progress_layout = 0x7f0c0521;

    public static final int noah_adn_rewardvideo_end_horizontal = 0x7f0c0522;

    public static final int noah_adn_rewardvideo_end_portrait = 0x7f0c0523;

    public static final int noah_adn_rewardvideo_layout = 0x7f0c0524;

    public static final int noah_adn_rewardvideo_new_layout = 0x7f0c0525;

    public static final int noah_adn_rewardvideo_topbar = 0x7f0c0526;

    public static final int noah_adn_splash_multiple_btn_layout = 0x7f0c0527;

    public static final int noah_adn_splash_slide_lp_layout = 0x7f0c0528;

    public static final int noah_adn_splash_slide_unlock_horizontal_layout = 0x7f0c0529;

    public static final int noah_adn_splash_slide_unlock_layout = 0x7f0c052a;

    public static final int noah_adn_splash_slide_unlock_vertical_layout = 0x7f0c052b;

    public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 0x7f0c052c;

    public static final int noah_adn_splash_slide_web_layout = 0x7f0c052d;

    public static final int noah_adn_splash_slide_with_btn_unlock_layout = 0x7f0c052e;

    public static final int noah_adn_view_hc_live_interact = 0x7f0c052f;

    public static final int noah_adn_view_style_dialog = 0x7f0c0530;

    public static final int noah_debug_adapter_adn = 0x7f0c0531;

    public static final int noah_log_show_layout = 0x7f0c0532;

    public static final int noah_sdk_bottom_banner_layout = 0x7f0c0533;

    public static final int noah_sdk_browser_layout = 0x7f0c0534;

    public static final int noah_sdk_template_banner_ad_layout = 0x7f0c0535;

    public static final int noah_sdk_template_banner_apk_layout = 0x7f0c0536;

    public static final int noah_sdk_template_banner_live_layout = 0x7f0c0537;

    public static final int noah_sdk_template_banner_three_ad_layout = 0x7f0c0538;

    public static final int noah_sdk_template_native_ad_layout = 0x7f0c0539;

    public static final int noah_sdk_template_native_ad_tv1_layout = 0x7f0c053a;

    public static final int noah_sdk_template_native_ad_tv2_layout = 0x7f0c053b;

    public static final int noah_sdk_template_native_app_info_ad_layout = 0x7f0c053c;

    public static final int noah_sdk_template_native_bubble_layout = 0x7f0c053d;

    public static final int noah_sdk_template_native_live_layout = 0x7f0c053e;

    public static final int noah_sdk_template_native_live_tv_layout = 0x7f0c053f;

    public static final int pangolin_interstitial_ad_layout = 0x7f0c054f;

    public static final int stub_layout = 0x7f0c05ae;

  }

  public static final class mipmap {
    private mipmap() {
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static double iconScale(String extra) {
      return 0.9654402717594023D;
    }

    public static final int adq_close = 0x7f0e0000;

  }

  public static final class string {
    private string() {
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static long stringSeed(int tag, long cut) {
      return 1006168511648866601L;
    }

    /**
     * Returns a fixed value.
     */
    public static int stringCount() {
      return 0x64728E1E;
    }

    /**
     * Returns a fixed value.
     */
    public static int stringLimit() {
      return 0x5F8BB955;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static double stringRatio(int tag, boolean flag, long boost, boolean extra) {
      return 0.4451437797469465D;
    }

    public static final int adn_btn_rewardvideo_continue_play = 0x7f11001b;

    public static final int adn_close_reward_txt = 0x7f11001c;

    public static final int adn_close_splash_txt = 0x7f11001d;

    public static final int adn_download_connecting_n_times = 0x7f11001e;

    public static final int adn_download_fail = 0x7f11001f;

    public static final int adn_download_fail_with_n_times_retry = 0x7f110020;

    public static final int adn_download_mgmt_dlg_msg_filesize_default = 0x7f110021;

    public static final int adn_download_more_n_days_left = 0x7f110022;

    public static final int adn_download_n_days_left = 0x7f110023;

    public static final int adn_download_n_hours_left = 0x7f110024;

    public static final int adn_download_n_minutes_left = 0x7f110025;

    public static final int adn_download_n_seconds_left = 0x7f110026;

    public static final int adn_download_paused = 0x7f110027;

    public static final int adn_download_paused_toast_not_space = 0x7f110028;

    public static final int adn_download_success = 0x7f110029;

    public static final int adn_downloaded_status_retrying = 0x7f11002a;

    public static final int adn_downloaded_status_waiting_proxy = 0x7f11002b;

    public static final int adn_downloading = 0x7f11002c;

    public static final int adn_msg_rewardvideo_close = 0x7f11002d;

    public static final int adn_no_connecting_trying = 0x7f11002e;

    public static final int adn_resume_download = 0x7f11002f;

    public static final int app_name = 0x7f110096;

    public static final int hc_download_dialog_btn = 0x7f1100ee;

    public static final int hc_download_dialog_cancel = 0x7f1100ef;

    public static final int hc_download_dialog_remind = 0x7f1100f0;

    public static final int hc_download_dialog_title = 0x7f1100f1;

    public static final int hc_download_wifi_dialog_cancel = 0x7f1100f2;

    public static final int hc_download_wifi_dialog_content = 0x7f1100f3;

    public static final int hc_download_wifi_dialog_ok = 0x7f1100f4;

    public static final int hc_download_wifi_dialog_title = 0x7f1100f5;

    public static final int hc_tip_rewardvideo_default = 0x7f1100f6;

    public static final int noah_adn_btn_browser = 0x7f110298;

    public static final int noah_adn_btn_download = 0x7f110299;

    public static final int noah_adn_btn_expire = 0x7f11029a;

    public static final int noah_enter_live = 0x7f11029b;

    public static final int noah_hc_download_dialog_permission = 0x7f11029c;

    public static final int noah_hc_download_dialog_permission_short = 0x7f11029d;

    public static final int noah_hc_download_dialog_privacy = 0x7f11029e;

    public static final int noah_hc_download_dialog_privacy_short = 0x7f11029f;

    public static final int noah_hc_download_dialog_update_time = 0x7f1102a0;

    public static final int noah_hc_download_dialog_version = 0x7f1102a1;

    public static final int noah_hc_logo_title = 0x7f1102a2;

    public static final int noah_pg_detail = 0x7f1102a3;

    public static final int noah_pg_play = 0x7f1102a4;

    public static final int sdk_debug_ad_config = 0x7f1102cf;

    public static final int sdk_debug_ad_type = 0x7f1102d0;

    public static final int sdk_debug_app_key = 0x7f1102d1;

    public static final int sdk_debug_block_adn = 0x7f1102d2;

    public static final int sdk_debug_data_mock = 0x7f1102d3;

    public static final int sdk_debug_hook = 0x7f1102d4;

    public static final int sdk_debug_ideas = 0x7f1102d5;

    public static final int sdk_debug_reset = 0x7f1102d6;

    public static final int sdk_debug_slot_key = 0x7f1102d7;

    public static final int sdk_native_ad_download_now = 0x7f1102d8;

    public static final int sdk_native_ad_permission = 0x7f1102d9;

    public static final int sdk_native_ad_privacy = 0x7f1102da;

    public static final int sdk_native_ad_try_play_now = 0x7f1102db;

    public static final int sdk_native_enter_live_room = 0x7f1102dc;

  }

  public static final class style {
    private style() {
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static boolean isStyleEnabled(double val) {
      return true;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static boolean isStyleMatched(String code, String key, boolean cut) {
      return false;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static String styleLabel(double val, float cut, float extra) {
      return "ennaaad";
    }

    public static final int AdnNotificationButton = 0x7f120001;

    public static final int AdnNotificationLargeIcon = 0x7f120002;

    public static final int AdnNotificationText = 0x7f120003;

    public static final int AdnNotificationTitle = 0x7f120004;

    public static final int noah_AdnNoTitleDialog = 0x7f120310;

    public static final int noah_dialog_bottom_full = 0x7f120311;

    public static final int noah_pangolin_interstitial_dialog = 0x7f120312;

  }

  public static final class xml {
    private xml() {
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static long xmlStamp(float tag, float cut, float limit) {
      return -4657318979954646053L;
    }

    public static final int noah_sdk_hc_paths = 0x7f140009;

  }
}
