package com.smaato.sdk.ng;

public final class R {

  private R() {}

  public static final class color {
    private color() {}

    public static int black_transparent = 2131099704;
    public static int countdown_bg = 2131099752;
    public static int learn_more_black = 2131099849;
    public static int learn_more_white = 2131099850;
    public static int progressbar_bg = 2131100013;
    public static int ui_ctrl_almost_white = 2131100032;
    public static int ui_ctrl_black = 2131100033;
    public static int ui_ctrl_grey = 2131100034;
    public static int ui_semitransparent = 2131100035;
  }

  public static final class string {
    private string() {}

    public static int browser_hostname_content_description = 2131886130;
    public static int btn_browser_backward_content_description = 2131886131;
    public static int btn_browser_close_content_description = 2131886132;
    public static int btn_browser_forward_content_description = 2131886133;
    public static int btn_browser_open_content_description = 2131886134;
    public static int btn_browser_refresh_content_description = 2131886135;
    public static int close_card_votes = 2131886151;

    public static int content_info_icon = 2131886210;

    public static int custom_cta_ad_customisation_label = 2131886212;
    public static int custom_cta_button = 2131886213;
    public static int feedback_form = 2131886297;

    public static int learn_more = 2131886322;
    public static int learn_more_default_content_desc = 2131886323;
    public static int learn_more_icon_default = 2131886324;
    public static int loading = 2131886325;
    public static int mute_button = 2131886441;
    public static int no_external_browser_found = 2131886448;
    public static int skip_ad = 2131886482;
    public static int unmute_button = 2131886645;
  }

  public static final class drawable {
    private drawable() {}

    public static int browser_back = 2131230868;
    public static int browser_back_disabled = 2131230869;
    public static int browser_background = 2131230870;
    public static int browser_background_selector = 2131230871;
    public static int browser_backward_selector = 2131230872;
    public static int browser_bottom_button_layout_bg = 2131230873;
    public static int browser_circle_close = 2131230874;
    public static int browser_close = 2131230875;
    public static int browser_core_lock = 2131230876;
    public static int browser_core_refresh = 2131230877;
    public static int browser_forward = 2131230878;
    public static int browser_forward_disabled = 2131230879;
    public static int browser_forward_selector = 2131230880;
    public static int browser_open_in_browser = 2131230881;
    public static int browser_progress_bar = 2131230882;
    public static int browser_secure_connection = 2131230883;
    public static int browser_top_button_layout_bg = 2131230884;
    public static int circle_progress_background = 2131230893;
    public static int close_card_button = 2131230894;
    public static int ic_human = 2131231065;
    public static int learn_more_background = 2131231088;
    public static int open_url_background = 2131231297;
    public static int pn_circular_progress = 2131231298;
    public static int timer_count_down_background = 2131231302;
  }

  public static final class dimen {
    private dimen() {}

    public static int big_cta_font_size = 2131165275;
    public static int close_view_size = 2131165282;
    public static int cta_font_size = 2131165306;

    public static int learn_more_bottom_down_margin_bottom = 2131165466;
    public static int learn_more_bottom_down_margin_end = 2131165467;
    public static int learn_more_bottom_up_margin_bottom = 2131165468;
    public static int learn_more_bottom_up_margin_end = 2131165469;
    public static int learn_more_default_padding_bottom = 2131165470;
    public static int learn_more_default_padding_end = 2131165471;
    public static int learn_more_default_padding_start = 2131165472;
    public static int learn_more_default_padding_top = 2131165473;
    public static int learn_more_default_text_size = 2131165474;
    public static int learn_more_icon_large_padding_bottom = 2131165475;
    public static int learn_more_icon_large_padding_end = 2131165476;
    public static int learn_more_icon_large_padding_start = 2131165477;
    public static int learn_more_icon_large_padding_top = 2131165478;
    public static int learn_more_icon_medium_padding_bottom = 2131165479;
    public static int learn_more_icon_medium_padding_end = 2131165480;
    public static int learn_more_icon_medium_padding_start = 2131165481;
    public static int learn_more_icon_medium_padding_top = 2131165482;
    public static int learn_more_large_padding_bottom = 2131165483;
    public static int learn_more_large_padding_end = 2131165484;
    public static int learn_more_large_padding_start = 2131165485;
    public static int learn_more_large_padding_top = 2131165486;
    public static int learn_more_large_text_size = 2131165487;
    public static int learn_more_margin_default = 2131165488;
    public static int learn_more_medium_padding_bottom = 2131165489;
    public static int learn_more_medium_padding_end = 2131165490;
    public static int learn_more_medium_padding_start = 2131165491;
    public static int learn_more_medium_padding_top = 2131165492;
    public static int learn_more_medium_text_size = 2131165493;

    public static int mute_view_size = 2131165785;

    public static int replay_view_size = 2131165801;

    public static int skip_view_size = 2131165803;
  }

  public static final class layout {
    private layout() {}

    public static int ngsdk_activity_internal_browser = 2131558605;
    public static int ngsdk_content_info_left_aligned_layout = 2131558606;
    public static int ngsdk_linear_player_count_down = 2131558607;
    public static int ngsdk_player_count_down = 2131558608;
    public static int ngsdk_progress_count_down = 2131558609;
    public static int ngsdk_timer_count_down = 2131558610;
    public static int ngsdk_vast_controls = 2131558611;
    public static int ngsdk_vast_open_url = 2131558612;
  }

  public static final class id {
    private id() {}

    public static int bevel = 2131361920;
    public static int btnBackward = 2131361934;
    public static int btnClose = 2131361935;
    public static int btnForward = 2131361936;
    public static int btnLayoutBottom = 2131361937;
    public static int btnLayoutTop = 2131361938;
    public static int btnRefresh = 2131361939;
    public static int butt = 2131361940;
    public static int button_fullscreen_close = 2131361943;
    public static int button_fullscreen_close_small = 2131361944;
    public static int button_fullscreen_skip = 2131361945;
    public static int button_fullscreen_skip_small = 2131361946;
    public static int close_view = 2131361972;
    public static int end_card_skip_view = 2131362053;
    public static int end_card_skip_view_small = 2131362054;
    public static int endcard_close_countdown_view = 2131362056;
    public static int fill = 2131362112;

    public static int ic_context_icon = 2131362187;
    public static int ic_context_icon_custom = 2131362188;
    public static int left = 2131362224;
    public static int miter = 2131362449;
    public static int mraidCloseButton = 2131362459;
    public static int mraid_ad_view = 2131362460;
    public static int muteView = 2131362489;
    public static int openURL = 2131362525;
    public static int openURLIcon = 2131362526;
    public static int openURLOldIcon = 2131362527;
    public static int openUrlLayout = 2131362528;
    public static int progressBar = 2131362553;
    public static int progressSkipView = 2131362554;

    public static int progress_container = 2131362557;
    public static int right = 2131362568;
    public static int round = 2131362572;
    public static int skipView = 2131362611;
    public static int skipView_small = 2131362612;
    public static int square = 2131362630;
    public static int stroke = 2131362645;
    public static int textureView = 2131362687;
    public static int timer_container = 2131362690;
    public static int tvHostname = 2131362706;

    public static int tv_context_text = 2131362707;
    public static int uxLayout = 2131362715;
    public static int videoPlayerLayout = 2131362717;
    public static int videoPlayerLayoutContainer = 2131362718;
    public static int view_progress_bar = 2131362721;
    public static int view_progress_text = 2131362722;
    public static int webView = 2131362730;
  }

  public static final class styleable {
    private styleable() {}

    public static int ShaderImageView_siArrowPosition = 0;
    public static int ShaderImageView_siBorderAlpha = 1;
    public static int ShaderImageView_siBorderColor = 2;
    public static int ShaderImageView_siBorderType = 3;
    public static int ShaderImageView_siBorderWidth = 4;
    public static int ShaderImageView_siForeground = 5;
    public static int ShaderImageView_siRadius = 6;
    public static int ShaderImageView_siShape = 7;
    public static int ShaderImageView_siSquare = 8;
    public static int ShaderImageView_siStrokeCap = 9;
    public static int ShaderImageView_siStrokeJoin = 10;
    public static int ShaderImageView_siStrokeMiter = 11;
    public static int ShaderImageView_siTriangleHeight = 12;
    public static int[] ShaderImageView = new int[] {
      2130969440, // attr.siArrowPosition
      2130969441, // attr.siBorderAlpha
      2130969442, // attr.siBorderColor
      2130969443, // attr.siBorderType
      2130969444, // attr.siBorderWidth
      2130969445, // attr.siForeground
      2130969446, // attr.siRadius
      2130969447, // attr.siShape
      2130969448, // attr.siSquare
      2130969449, // attr.siStrokeCap
      2130969450, // attr.siStrokeJoin
      2130969451, // attr.siStrokeMiter
      2130969452, // attr.siTriangleHeight
    };
  }

  public static final class attr {
    private attr() {}

    public static int siArrowPosition = 2130969440;
    public static int siBorderAlpha = 2130969441;
    public static int siBorderColor = 2130969442;
    public static int siBorderType = 2130969443;
    public static int siBorderWidth = 2130969444;
    public static int siForeground = 2130969445;
    public static int siRadius = 2130969446;
    public static int siShape = 2130969447;
    public static int siSquare = 2130969448;
    public static int siStrokeCap = 2130969449;
    public static int siStrokeJoin = 2130969450;
    public static int siStrokeMiter = 2130969451;
    public static int siTriangleHeight = 2130969452;
  }

  public static final class bool {
    private bool() {}

    public static int is_tablet = 2131034117;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int close = 2131689474;
    public static int mute = 2131689477;
    public static int redirect = 2131689478;
    public static int redirectios = 2131689479;
    public static int replay = 2131689480;
    public static int skip = 2131689481;
    public static int unmute = 2131689482;
  }

  public static final class raw {
    private raw() {}

    public static int shape_corner = 2131820555;
  }

  public static final class style {
    private style() {}

    public static int BrowserActivityTheme = 2131951847;
    public static int browserProgressBar = 2131952391;
  }
}
