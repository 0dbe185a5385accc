package com.fenrofen.vpn;

public final class R {
  private R() {}

  public static final class anim {
    public static final int scale_down = 0x7f010030;

    public static final int scale_up = 0x7f010031;

    private anim() {}
  }

  public static final class attr {
    public static final int state_isDeleting = 0x7f03041a;

    public static final int state_isUp = 0x7f03041b;

    public static final int state_multiselected = 0x7f03041e;

    private attr() {}
  }

  public static final class bool {
    public static final int light_navigation_bar = 0x7f040005;

    public static final int light_status_bar = 0x7f040006;

    private bool() {}
  }

  public static final class color {
    public static final int action_button_ios_dialog = 0x7f05001b;

    public static final int action_button_negative_ios_dialog = 0x7f05001c;

    public static final int background = 0x7f05001f;

    public static final int background_night = 0x7f050024;

    public static final int black = 0x7f050025;

    public static final int bm = 0x7f050026;

    public static final int ck = 0x7f050035;

    public static final int colorAccent = 0x7f050036;

    public static final int colorPrimary = 0x7f05003a;

    public static final int colorPrimaryDark = 0x7f05003b;

    public static final int connected_background_server_color = 0x7f05003f;

    public static final int debug_tag_color = 0x7f050041;

    public static final int error_tag_color = 0x7f05006e;

    public static final int green = 0x7f050076;

    public static final int highlight_ios_dialog = 0x7f050077;

    public static final int ic_launcher_background = 0x7f05007a;

    public static final int info_tag_color = 0x7f05007b;

    public static final int layer_ios_dialog = 0x7f05007c;

    public static final int login_bg = 0x7f05007f;

    public static final int login_bg_night = 0x7f050080;

    public static final int md_theme_dark_background = 0x7f0502d5;

    public static final int md_theme_dark_error = 0x7f0502d6;

    public static final int md_theme_dark_errorContainer = 0x7f0502d7;

    public static final int md_theme_dark_inverseOnSurface = 0x7f0502d8;

    public static final int md_theme_dark_inversePrimary = 0x7f0502d9;

    public static final int md_theme_dark_inverseSurface = 0x7f0502da;

    public static final int md_theme_dark_onBackground = 0x7f0502db;

    public static final int md_theme_dark_onError = 0x7f0502dc;

    public static final int md_theme_dark_onErrorContainer = 0x7f0502dd;

    public static final int md_theme_dark_onPrimary = 0x7f0502de;

    public static final int md_theme_dark_onPrimaryContainer = 0x7f0502df;

    public static final int md_theme_dark_onSecondary = 0x7f0502e0;

    public static final int md_theme_dark_onSecondaryContainer = 0x7f0502e1;

    public static final int md_theme_dark_onSurface = 0x7f0502e2;

    public static final int md_theme_dark_onSurfaceVariant = 0x7f0502e3;

    public static final int md_theme_dark_onTertiary = 0x7f0502e4;

    public static final int md_theme_dark_onTertiaryContainer = 0x7f0502e5;

    public static final int md_theme_dark_outline = 0x7f0502e6;

    public static final int md_theme_dark_outlineVariant = 0x7f0502e7;

    public static final int md_theme_dark_primary = 0x7f0502e8;

    public static final int md_theme_dark_primaryContainer = 0x7f0502e9;

    public static final int md_theme_dark_scrim = 0x7f0502ea;

    public static final int md_theme_dark_secondary = 0x7f0502eb;

    public static final int md_theme_dark_secondaryContainer = 0x7f0502ec;

    public static final int md_theme_dark_shadow = 0x7f0502ed;

    public static final int md_theme_dark_surface = 0x7f0502ee;

    public static final int md_theme_dark_surfaceTint = 0x7f0502ef;

    public static final int md_theme_dark_surfaceVariant = 0x7f0502f0;

    public static final int md_theme_dark_tertiary = 0x7f0502f1;

    public static final int md_theme_dark_tertiaryContainer = 0x7f0502f2;

    public static final int md_theme_light_background = 0x7f0502f3;

    public static final int md_theme_light_error = 0x7f0502f4;

    public static final int md_theme_light_errorContainer = 0x7f0502f5;

    public static final int md_theme_light_inverseOnSurface = 0x7f0502f6;

    public static final int md_theme_light_inversePrimary = 0x7f0502f7;

    public static final int md_theme_light_inverseSurface = 0x7f0502f8;

    public static final int md_theme_light_onBackground = 0x7f0502f9;

    public static final int md_theme_light_onError = 0x7f0502fa;

    public static final int md_theme_light_onErrorContainer = 0x7f0502fb;

    public static final int md_theme_light_onPrimary = 0x7f0502fc;

    public static final int md_theme_light_onPrimaryContainer = 0x7f0502fd;

    public static final int md_theme_light_onSecondary = 0x7f0502fe;

    public static final int md_theme_light_onSecondaryContainer = 0x7f0502ff;

    public static final int md_theme_light_onSurface = 0x7f050300;

    public static final int md_theme_light_onSurfaceVariant = 0x7f050301;

    public static final int md_theme_light_onTertiary = 0x7f050302;

    public static final int md_theme_light_onTertiaryContainer = 0x7f050303;

    public static final int md_theme_light_outline = 0x7f050304;

    public static final int md_theme_light_outlineVariant = 0x7f050305;

    public static final int md_theme_light_primary = 0x7f050306;

    public static final int md_theme_light_primaryContainer = 0x7f050307;

    public static final int md_theme_light_scrim = 0x7f050308;

    public static final int md_theme_light_secondary = 0x7f050309;

    public static final int md_theme_light_secondaryContainer = 0x7f05030a;

    public static final int md_theme_light_shadow = 0x7f05030b;

    public static final int md_theme_light_surface = 0x7f05030c;

    public static final int md_theme_light_surfaceTint = 0x7f05030d;

    public static final int md_theme_light_surfaceVariant = 0x7f05030e;

    public static final int md_theme_light_tertiary = 0x7f05030f;

    public static final int md_theme_light_tertiaryContainer = 0x7f050310;

    public static final int message_ios_dialog = 0x7f050311;

    public static final int normal_premium_card_color = 0x7f050349;

    public static final int normal_server_background_color = 0x7f05034a;

    public static final int red = 0x7f05035b;

    public static final int seed = 0x7f050362;

    public static final int selected_premium_card_color = 0x7f050363;

    public static final int separator_ios_dialog = 0x7f050364;

    public static final int text_shadow = 0x7f05036b;

    public static final int title_ios_dialog = 0x7f05036c;

    public static final int tv_list_item_tint = 0x7f05036f;

    public static final int warning_tag_color = 0x7f050370;

    public static final int white = 0x7f050371;

    private color() {}
  }

  public static final class dimen {
    public static final int bottom_sheet_icon_padding = 0x7f06034c;

    public static final int bottom_sheet_item_height = 0x7f06034d;

    public static final int bottom_sheet_top_padding = 0x7f06034e;

    public static final int fab_margin = 0x7f06038d;

    public static final int line_spacing_extra_title = 0x7f06039b;

    public static final int normal_margin = 0x7f060604;

    public static final int text_medium_letter_spacing = 0x7f060638;

    public static final int tunnel_list_placeholder_margin = 0x7f060641;

    private dimen() {}
  }

  public static final class drawable {
    public static final int arrow_left = 0x7f070078;

    public static final int arrow_right = 0x7f070079;

    public static final int baseline_keyboard_arrow_down_24 = 0x7f07007c;

    public static final int baseline_keyboard_arrow_right_24 = 0x7f07007d;

    public static final int baseline_logout_24 = 0x7f07007e;

    public static final int baseline_refresh_24 = 0x7f07007f;

    public static final int baseline_settings_24 = 0x7f070080;

    public static final int baseline_signal_cellular_alt_24 = 0x7f070081;

    public static final int baseline_visibility_24 = 0x7f070082;

    public static final int baseline_visibility_off_24 = 0x7f070083;

    public static final int buy = 0x7f07008c;

    public static final int category = 0x7f07008d;

    public static final int category_filled = 0x7f07008e;

    public static final int circular_background_blue = 0x7f07008f;

    public static final int circular_item_background_selector = 0x7f070090;

    public static final int click_highlight = 0x7f070091;

    public static final int close = 0x7f070092;

    public static final int country = 0x7f070093;

    public static final int crown = 0x7f070094;

    public static final int custom_progress_bar = 0x7f070095;

    public static final int danger_square = 0x7f070096;

    public static final int dark_theme = 0x7f070097;

    public static final int delete = 0x7f070098;

    public static final int delete_filled = 0x7f070099;

    public static final int disconnect_icon = 0x7f07009f;

    public static final int discount = 0x7f0700a0;

    public static final int done = 0x7f0700a1;

    public static final int edittext_background = 0x7f0700a2;

    public static final int empty_list = 0x7f0700a3;

    public static final int empty_list_dark = 0x7f0700a4;

    public static final int ic_action_add_white = 0x7f0700a5;

    public static final int ic_action_delete = 0x7f0700a6;

    public static final int ic_action_edit = 0x7f0700a7;

    public static final int ic_action_generate = 0x7f0700a8;

    public static final int ic_action_open = 0x7f0700a9;

    public static final int ic_action_save = 0x7f0700aa;

    public static final int ic_action_scan_qr_code = 0x7f0700ab;

    public static final int ic_action_select_all = 0x7f0700ac;

    public static final int ic_action_share_white = 0x7f0700ad;

    public static final int ic_arrow_back = 0x7f0700af;

    public static final int ic_launcher_background = 0x7f0700ba;

    public static final int ic_launcher_foreground = 0x7f0700bb;

    public static final int ic_menu_camera = 0x7f0700c3;

    public static final int ic_menu_gallery = 0x7f0700c4;

    public static final int ic_menu_slideshow = 0x7f0700c5;

    public static final int ic_power_button = 0x7f0700cc;

    public static final int ic_settings = 0x7f0700ce;

    public static final int ic_tile = 0x7f0700cf;

    public static final int icon_checked = 0x7f0700d1;

    public static final int info_square = 0x7f0700d2;

    public static final int ios_dialog = 0x7f0700d4;

    public static final int ios_dialog_bg = 0x7f0700d5;

    public static final int list_item_background = 0x7f0700d6;

    public static final int login_sign_btn = 0x7f0700d7;

    public static final int logo = 0x7f0700d8;

    public static final int menu_category = 0x7f0700ee;

    public static final int more_circle = 0x7f0700ef;

    public static final int paper = 0x7f070123;

    public static final int premium = 0x7f070125;

    public static final int progress_background = 0x7f070126;

    public static final int purchase_button_background = 0x7f070127;

    public static final int remember_me_check = 0x7f070128;

    public static final int right = 0x7f07012a;

    public static final int right_arrow_background = 0x7f07012b;

    public static final int save_background = 0x7f07012c;

    public static final int search_vector = 0x7f07012d;

    public static final int selected_background = 0x7f07012e;

    public static final int server_layout_bg = 0x7f07012f;

    public static final int setting = 0x7f070130;

    public static final int share = 0x7f070131;

    public static final int shield_done = 0x7f070132;

    public static final int side_nav_bar = 0x7f070133;

    public static final int star = 0x7f070134;

    public static final int tv_logo_banner = 0x7f07013a;

    public static final int vpn_connect_disconnect_icon = 0x7f07013b;

    public static final int vpn_pro_item_background = 0x7f07013c;

    public static final int vpn_select_background = 0x7f07013d;

    public static final int vpn_start_btn_background = 0x7f07013e;

    public static final int vpn_time_background = 0x7f07013f;

    private drawable() {}
  }

  public static final class font {
    public static final int sfufuturaboldoblique = 0x7f080000;

    public static final int sfufuturabook = 0x7f080001;

    public static final int sfufuturabookoblique = 0x7f080002;

    public static final int sfufuturaextrabold = 0x7f080003;

    public static final int sfufuturaextraboldoblique = 0x7f080004;

    public static final int sfufuturaheavy = 0x7f080005;

    public static final int sfufuturaheavyoblique = 0x7f080006;

    public static final int sfufuturalight = 0x7f080007;

    public static final int sfufuturalightoblique = 0x7f080008;

    public static final int sfufuturaobliquettf = 0x7f080009;

    public static final int sfufuturaregular = 0x7f08000a;

    public static final int sfututuabold = 0x7f08000b;

    public static final int urbanist_black = 0x7f08000c;

    public static final int urbanist_bold = 0x7f08000d;

    public static final int urbanist_extra_bold = 0x7f08000e;

    public static final int urbanist_extra_light = 0x7f08000f;

    public static final int urbanist_font_family = 0x7f080010;

    public static final int urbanist_italic = 0x7f080011;

    public static final int urbanist_light = 0x7f080012;

    public static final int urbanist_medium = 0x7f080013;

    public static final int urbanist_regular = 0x7f080014;

    public static final int urbanist_semi_bold = 0x7f080015;

    public static final int urbanist_thin = 0x7f080016;

    private font() {}
  }

  public static final class id {
    public static final int admob_banner_view_container = 0x7f09004a;

    public static final int allowed_ips_label_layout = 0x7f09004f;

    public static final int allowed_ips_text = 0x7f090050;

    public static final int autoConnectHeaderText = 0x7f090060;

    public static final int autoConnectLayout = 0x7f090061;

    public static final int autoConnectSubtitle = 0x7f090062;

    public static final int autoConnectSwitch = 0x7f090063;

    public static final int btnResetPassword = 0x7f090073;

    public static final int btn_login = 0x7f090074;

    public static final int btn_register = 0x7f090075;

    public static final int country_flag = 0x7f090099;

    public static final int delete = 0x7f0900a4;

    public static final int edit_email = 0x7f0900c2;

    public static final int edit_password = 0x7f0900c3;

    public static final int edit_username = 0x7f0900c6;

    public static final int email = 0x7f0900c8;

    public static final int endpoint_label_layout = 0x7f0900cc;

    public static final int endpoint_text = 0x7f0900cd;

    public static final int imageView = 0x7f090109;

    public static final int imageView2 = 0x7f09010a;

    public static final int image_logo = 0x7f09010b;

    public static final int item_change_listener = 0x7f090115;

    public static final int languageHeading = 0x7f09011a;

    public static final int languageIcon = 0x7f09011b;

    public static final int languageLayout = 0x7f09011c;

    public static final int languageRecyclerView = 0x7f09011d;

    public static final int languageText = 0x7f09011e;

    public static final int languageTitle = 0x7f09011f;

    public static final int layout2Options = 0x7f090121;

    public static final int layoutContent = 0x7f090122;

    public static final int layoutDialog = 0x7f090123;

    public static final int layoutMonthly = 0x7f090124;

    public static final int layoutMultipleOptions = 0x7f090125;

    public static final int layoutNegative = 0x7f090126;

    public static final int layoutPositive = 0x7f090127;

    public static final int layoutSixMonth = 0x7f090128;

    public static final int layoutThreeMonthly = 0x7f090129;

    public static final int layoutYearly = 0x7f09012a;

    public static final int loginLayout = 0x7f090136;

    public static final int logoutHeaderText = 0x7f090137;

    public static final int logoutLayout = 0x7f090138;

    public static final int logoutSubtitle = 0x7f090139;

    public static final int menu_action_delete = 0x7f090155;

    public static final int menu_action_edit = 0x7f090156;

    public static final int menu_action_save = 0x7f090157;

    public static final int menu_action_select_all = 0x7f090158;

    public static final int menu_disconnect = 0x7f090159;

    public static final int menu_premium = 0x7f09015a;

    public static final int menu_settings = 0x7f09015b;

    public static final int passwordResetLayout = 0x7f0901af;

    public static final int peer_title = 0x7f0901b4;

    public static final int persistent_keepalive_label_layout = 0x7f0901b6;

    public static final int persistent_keepalive_text = 0x7f0901b7;

    public static final int pre_shared_key_label_layout = 0x7f0901bb;

    public static final int pre_shared_key_text = 0x7f0901bc;

    public static final int progressBar = 0x7f0901be;

    public static final int progressBar2 = 0x7f0901bf;

    public static final int public_key_label_layout = 0x7f0901c3;

    public static final int public_key_text = 0x7f0901c4;

    public static final int recyclerView = 0x7f0901c8;

    public static final int right_end_icon = 0x7f0901d5;

    public static final int rootLayout = 0x7f0901d8;

    public static final int save_log = 0x7f0901dc;

    public static final int selectBestServerLayout = 0x7f0901f1;

    public static final int selectBestServerSwitch = 0x7f0901f2;

    public static final int selectCountryHeaderText = 0x7f0901f3;

    public static final int selectCountryLayout = 0x7f0901f4;

    public static final int selectCountrySubtitle = 0x7f0901f5;

    public static final int selectCountrySwitch = 0x7f0901f6;

    public static final int selectServerHeaderText = 0x7f0901f7;

    public static final int selectServerSubtitle = 0x7f0901f8;

    public static final int serverName = 0x7f0901fc;

    public static final int serverPing = 0x7f0901fd;

    public static final int sign_in = 0x7f090204;

    public static final int signal_icon = 0x7f090205;

    public static final int textViewMessage = 0x7f090241;

    public static final int textViewNegative = 0x7f090242;

    public static final int textViewPositive = 0x7f090243;

    public static final int textViewTitle = 0x7f090244;

    public static final int tv_forgotPassword = 0x7f090261;

    public static final int tv_login = 0x7f090262;

    public static final int tv_register = 0x7f090263;

    private id() {}
  }

  public static final class layout {
    public static final int activity_forgot_password = 0x7f0c001e;

    public static final int activity_iosdialog = 0x7f0c0020;

    public static final int activity_language = 0x7f0c0021;

    public static final int activity_login = 0x7f0c0022;

    public static final int activity_premium = 0x7f0c0023;

    public static final int activity_register = 0x7f0c0024;

    public static final int activity_server = 0x7f0c0025;

    public static final int activity_setting = 0x7f0c0026;

    public static final int activity_splash = 0x7f0c0027;

    public static final int item_server_info = 0x7f0c003d;

    public static final int language_layout_item = 0x7f0c003e;

    public static final int layout_banner_control = 0x7f0c003f;

    public static final int layout_loading = 0x7f0c0040;

    public static final int loading_dialog = 0x7f0c0041;

    public static final int tunnel_editor_peer = 0x7f0c0086;

    private layout() {}
  }

  public static final class menu {
    public static final int config_editor = 0x7f0e0000;

    public static final int log_viewer = 0x7f0e0001;

    public static final int main_activity = 0x7f0e0002;

    public static final int tunnel_detail = 0x7f0e0003;

    public static final int tunnel_list_action_mode = 0x7f0e0004;

    private menu() {}
  }

  public static final class mipmap {
    public static final int banner = 0x7f0f0000;

    public static final int ic_launcher = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int star = 0x7f120001;

    private raw() {}
  }

  public static final class string {
    public static final int _24_7_customer_support = 0x7f130000;

    public static final int about = 0x7f13001c;

    public static final int about_us = 0x7f13001d;

    public static final int allowed_ips = 0x7f13001e;

    public static final int already_connected_message = 0x7f13001f;

    public static final int already_connected_title = 0x7f130020;

    public static final int already_have_an_account = 0x7f130021;

    public static final int app_name = 0x7f130023;

    public static final int are_you_sure_logout = 0x7f130025;

    public static final int auto_connect = 0x7f130026;

    public static final int auto_connect_description = 0x7f130027;

    public static final int automatically_connect = 0x7f130028;

    public static final int change_server_message = 0x7f130036;

    public static final int change_server_title = 0x7f130037;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13003c;

    public static final int connect_vpn_message = 0x7f13003e;

    public static final int connect_vpn_title = 0x7f13003f;

    public static final int create_account = 0x7f130040;

    public static final int create_new_geco_account = 0x7f130041;

    public static final int default_web_client_id = 0x7f130042;

    public static final int delete = 0x7f130043;

    public static final int disable_config_export_description = 0x7f130045;

    public static final int disable_config_export_title = 0x7f130046;

    public static final int disconnect_vpn_message = 0x7f130047;

    public static final int disconnect_vpn_title = 0x7f130048;

    public static final int dns_servers = 0x7f130049;

    public static final int don_t_have_an_account = 0x7f13004a;

    public static final int double_connection_error_message = 0x7f13004b;

    public static final int double_connection_error_title = 0x7f13004c;

    public static final int edit = 0x7f13004d;

    public static final int email = 0x7f13004e;

    public static final int endpoint = 0x7f13004f;

    public static final int enter_geco_account_detail = 0x7f130050;

    public static final int faster_connections = 0x7f130056;

    public static final int forgot_password = 0x7f130057;

    public static final int forgot_password_email = 0x7f130058;

    public static final int gcm_defaultSenderId = 0x7f130060;

    public static final int general = 0x7f130061;

    public static final int google_api_key = 0x7f130062;

    public static final int google_app_id = 0x7f130063;

    public static final int google_crash_reporting_api_key = 0x7f130064;

    public static final int google_storage_bucket = 0x7f130065;

    public static final int help_center = 0x7f130066;

    public static final int high_speed_unlimited_ban = 0x7f130068;

    public static final int hint_generated = 0x7f130069;

    public static final int hint_optional = 0x7f13006a;

    public static final int hint_optional_discouraged = 0x7f13006b;

    public static final int language = 0x7f130079;

    public static final int language_english = 0x7f13007a;

    public static final int log_export_subject = 0x7f13007b;

    public static final int log_export_success = 0x7f13007c;

    public static final int log_export_title = 0x7f13007d;

    public static final int log_saver_activity_label = 0x7f13007e;

    public static final int logout = 0x7f13007f;

    public static final int logout_description = 0x7f130080;

    public static final int logout_message = 0x7f130081;

    public static final int one_month_plan = 0x7f1300e8;

    public static final int password = 0x7f1300e9;

    public static final int peer = 0x7f1300ef;

    public static final int permission_description = 0x7f1300f0;

    public static final int permission_label = 0x7f1300f1;

    public static final int persistent_keepalive = 0x7f1300f2;

    public static final int pre_shared_key = 0x7f130113;

    public static final int pre_shared_key_enabled = 0x7f130114;

    public static final int premium = 0x7f130115;

    public static final int privacy_policy = 0x7f130116;

    public static final int private_key = 0x7f130117;

    public static final int pro_dialog_message = 0x7f130118;

    public static final int pro_dialog_title = 0x7f130119;

    public static final int project_id = 0x7f13011a;

    public static final int public_key = 0x7f13011b;

    public static final int register = 0x7f13011c;

    public static final int remove_ads = 0x7f13011d;

    public static final int reset_password = 0x7f13011e;

    public static final int restore_purchase = 0x7f13011f;

    public static final int save = 0x7f130120;

    public static final int select_all = 0x7f130125;

    public static final int select_country = 0x7f130126;

    public static final int select_country_description = 0x7f130127;

    public static final int select_server = 0x7f130128;

    public static final int select_server_best_server = 0x7f130129;

    public static final int select_server_description = 0x7f13012a;

    public static final int server_maintenance_message = 0x7f13012b;

    public static final int server_maintenance_title = 0x7f13012c;

    public static final int settings = 0x7f13012d;

    public static final int sign_in = 0x7f130130;

    public static final int six_month_plan = 0x7f130131;

    public static final int three_month_plan = 0x7f130133;

    public static final int todo = 0x7f130134;

    public static final int upgrade_to_pro = 0x7f130135;

    public static final int upgrade_to_pro_description = 0x7f130136;

    public static final int user_name = 0x7f130137;

    public static final int vip_specific_features = 0x7f130138;

    public static final int vpn_connection_error_message = 0x7f130139;

    public static final int vpn_connection_error_title = 0x7f13013a;

    public static final int vpn_expired_message = 0x7f13013b;

    public static final int vpn_expired_title = 0x7f13013c;

    public static final int worldwide_location = 0x7f13013d;

    public static final int yearly_plan = 0x7f13013e;

    public static final int yes_logout = 0x7f13013f;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f14000d;

    public static final int AppThemeBase = 0x7f14000e;

    public static final int CardViewMembershipDialog = 0x7f140126;

    public static final int NoBackgroundTheme = 0x7f14013c;

    public static final int OutlinedBoxCustomStyle = 0x7f14013d;

    public static final int TvTheme = 0x7f1402ee;

    public static final int WireGuardTheme = 0x7f140468;

    public static final int WireGuardTheme_BottomSheetDialog = 0x7f140469;

    public static final int WireGuardTheme_MaterialCardView = 0x7f14046a;

    public static final int WireGuardTheme_Toolbar = 0x7f14046b;

    public static final int dividerStyle = 0x7f14046c;

    public static final int header = 0x7f14046d;

    public static final int settingScreenHeader = 0x7f14046e;

    public static final int settingSubHeader = 0x7f14046f;

    private style() {}
  }

  public static final class styleable {
    public static final int Multiselected_state_multiselected = 0x00000000;

    public static final int TvCardView_state_isDeleting = 0x00000000;

    public static final int TvCardView_state_isUp = 0x00000001;

    public static final int[] Multiselected = {
      0x7f03041e
    };

    public static final int[] TvCardView = {
      0x7f03041a, 0x7f03041b
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int app_restrictions = 0x7f160000;

    public static final int network_security_config = 0x7f160002;

    private xml() {}
  }
}
