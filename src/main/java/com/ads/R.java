package com.ads;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int gnt_template_min_height = 2130969140;
        public static int gnt_template_type = 2130969141;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099682;
        public static int colorAccent = 2131099699;
        public static int colorPrimary = 2131099700;
        public static int colorPrimaryDark = 2131099701;
        public static int white = 2131100454;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_ads_button = 2131230842;
        public static int app_ads_corner = 2131230843;
        public static int app_ads_stroke = 2131230844;
        public static int app_bg_light = 2131230845;
        public static int app_bg_round_right = 2131230846;
        public static int app_ic_close = 2131230847;
        public static int app_ic_launcher_background = 2131230848;
        public static int app_ic_launcher_foreground = 2131230849;
        public static int app_ic_multimedia = 2131230850;
        public static int app_ic_next = 2131230851;
        public static int app_icon1 = 2131230852;
        public static int app_img_premium_lock = 2131230853;
        public static int app_logo = 2131230854;
        public static int app_open = 2131230855;
        public static int app_qureka_ban1 = 2131230856;
        public static int app_qureka_ban2 = 2131230857;
        public static int app_qureka_ban3 = 2131230858;
        public static int app_qureka_ban4 = 2131230859;
        public static int app_qureka_ban5 = 2131230860;
        public static int app_qureka_banner1 = 2131230861;
        public static int app_qureka_banner2 = 2131230862;
        public static int app_qureka_banner3 = 2131230863;
        public static int app_qureka_banner4 = 2131230864;
        public static int app_qureka_banner5 = 2131230865;
        public static int app_qureka_icon1 = 2131230866;
        public static int app_qureka_icon2 = 2131230867;
        public static int app_qureka_icon3 = 2131230868;
        public static int app_qureka_icon4 = 2131230869;
        public static int app_qureka_icon5 = 2131230870;
        public static int app_reward_border = 2131230871;
        public static int ic_baseline_settings_24 = 2131231192;
        public static int predchamp_banner1 = 2131231286;
        public static int predchamp_banner10 = 2131231287;
        public static int predchamp_banner2 = 2131231288;
        public static int predchamp_banner3 = 2131231289;
        public static int predchamp_banner4 = 2131231290;
        public static int predchamp_banner5 = 2131231291;
        public static int predchamp_banner6 = 2131231292;
        public static int predchamp_banner7 = 2131231293;
        public static int predchamp_banner8 = 2131231294;
        public static int predchamp_banner9 = 2131231295;
        public static int predchamp_icon1 = 2131231296;
        public static int predchamp_icon10 = 2131231297;
        public static int predchamp_icon2 = 2131231298;
        public static int predchamp_icon3 = 2131231299;
        public static int predchamp_icon4 = 2131231300;
        public static int predchamp_icon5 = 2131231301;
        public static int predchamp_icon6 = 2131231302;
        public static int predchamp_icon7 = 2131231303;
        public static int predchamp_icon8 = 2131231304;
        public static int predchamp_icon9 = 2131231305;
        public static int predchamp_native1 = 2131231306;
        public static int predchamp_native10 = 2131231307;
        public static int predchamp_native2 = 2131231308;
        public static int predchamp_native3 = 2131231309;
        public static int predchamp_native4 = 2131231310;
        public static int predchamp_native5 = 2131231311;
        public static int predchamp_native6 = 2131231312;
        public static int predchamp_native7 = 2131231313;
        public static int predchamp_native8 = 2131231314;
        public static int predchamp_native9 = 2131231315;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_choices_container = 2131361864;
        public static int ad_unit = 2131361865;
        public static int background = 2131361888;
        public static int body = 2131361895;
        public static int btn_install = 2131361912;
        public static int card_play_now = 2131361922;
        public static int cd = 2131361924;
        public static int cta = 2131362175;
        public static int cv_no = 2131362180;
        public static int cv_yes = 2131362181;
        public static int dd = 2131362184;
        public static int djvhcb = 2131362208;
        public static int icon = 2131362330;
        public static int idbvibfiyvb = 2131362333;
        public static int imageview_thumb = 2131362339;
        public static int img = 2131362340;
        public static int img_banner = 2131362341;
        public static int img_close = 2131362342;
        public static int img_icon = 2131362343;
        public static int img_logo = 2131362344;
        public static int img_qureka = 2131362345;
        public static int int_bg = 2131362351;
        public static int iv_close = 2131362358;
        public static int iv_logo = 2131362359;
        public static int layout_close_dialog = 2131362365;
        public static int layout_main = 2131362366;
        public static int llAds = 2131362379;
        public static int lock_image = 2131362381;
        public static int media_view = 2131362413;
        public static int my_template_large = 2131362450;
        public static int my_template_large_template = 2131362451;
        public static int my_template_small = 2131362452;
        public static int native_ad_body = 2131362454;
        public static int native_ad_call_to_action = 2131362455;
        public static int native_ad_icon = 2131362456;
        public static int native_ad_media = 2131362457;
        public static int native_ad_social_context = 2131362458;
        public static int native_ad_sponsored_label = 2131362459;
        public static int native_ad_title = 2131362460;
        public static int native_ad_view = 2131362461;
        public static int native_container = 2131362462;
        public static int native_icon_view = 2131362463;
        public static int pb_loading = 2131362527;
        public static int primary = 2131362536;
        public static int rating_bar = 2131362543;
        public static int rlNext = 2131362558;
        public static int secondary = 2131362583;
        public static int shimmer_view_container = 2131362589;
        public static int tvDescription = 2131362685;
        public static int tv_alert = 2131362686;
        public static int tv_appname = 2131362687;
        public static int tv_desc = 2131362688;
        public static int tv_no = 2131362689;
        public static int tv_title = 2131362690;
        public static int tv_yes = 2131362691;
        public static int txt = 2131362692;
        public static int txt_description = 2131362693;
        public static int txt_main_title = 2131362694;
        public static int txt_title = 2131362695;
        public static int txtads = 2131362696;

        private id() {
        }
    }

    public static final class layout {
        public static int app_am_activity_native_ads_temp = 2131558429;
        public static int app_am_activity_native_ads_temp1 = 2131558430;
        public static int app_custom_appopen = 2131558431;
        public static int app_custom_progress = 2131558432;
        public static int app_custome_interstitial = 2131558433;
        public static int app_facebook_new_small = 2131558434;
        public static int app_fb_ad_layout_small = 2131558435;
        public static int app_gnt_large_template_view = 2131558436;
        public static int app_gnt_medium_template_view = 2131558437;
        public static int app_gnt_medium_template_view1 = 2131558438;
        public static int app_gnt_small_template_view = 2131558439;
        public static int app_gnt_small_template_view1 = 2131558440;
        public static int app_image_slider_layout_item = 2131558441;
        public static int app_item_qureka_adaptive_ads = 2131558442;
        public static int app_item_qureka_native_ads = 2131558443;
        public static int app_item_qureka_native_banner_ads = 2131558444;
        public static int app_item_static_adaptive_ads = 2131558445;
        public static int app_item_static_native_ads = 2131558446;
        public static int app_item_static_native_ads1 = 2131558447;
        public static int app_item_static_native_banner_ads = 2131558448;
        public static int app_item_static_native_banner_ads1 = 2131558449;
        public static int app_layout_reward_dialog = 2131558450;
        public static int app_nativead_facebook_big = 2131558451;
        public static int app_nativead_facebook_small = 2131558452;

        private layout() {
        }
    }

    public static final class raw {
        public static int app_ads_lottie = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;

        private string() {
        }
    }

    public static final class style {
        public static int CustomDialogAD = 2132017442;
        public static int dialog_theme = 2132018350;
        public static int transparent_dialog = 2132018352;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] TemplateView = {2130969140, 2130969141};
        public static int TemplateView_gnt_template_min_height = 0;
        public static int TemplateView_gnt_template_type = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148227;

        private xml() {
        }
    }
}
