package com.dorverel.kaixinzhuangyuan;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alphaOffsetStep = 2130837551;
        public static final int frameColor = 2130837661;
        public static final int margin = 2130837754;
        public static final int scaleOffsetStep = 2130837832;
        public static final int strokeWidth = 2130837853;
        public static final int textColor = 2130837874;
        public static final int yOffsetStep = 2130837919;
    }

    public static final class color {
        public static final int colorAccent = 2130968621;
        public static final int colorPrimary = 2130968622;
        public static final int colorPrimaryDark = 2130968623;
        public static final int common_half_alpha = 2130968624;
        public static final int common_white = 2130968625;
        public static final int default_window_bg = 2130968628;
        public static final int white = 2130968740;
        private color() {}
    }

    public static final class dimen {
        public static final int rippleRadius = 2131034225;
        public static final int rippleStrokeWidth = 2131034226;
        public static final int swipe_card_offset = 2131034227;
        private dimen() {}
    }

    public static final class drawable {
        public static final int ad_logo = 2131099734;
        public static final int border_input_box = 2131099742;
        public static final int btn_bg_blue = 2131099743;
        public static final int btn_bg_blue_playable = 2131099744;
        public static final int btn_bg_creative = 2131099745;
        public static final int btn_bg_red = 2131099746;
        public static final int call = 2131099747;
        public static final int cat = 2131099748;
        public static final int circle_big_red = 2131099749;
        public static final int circle_solid_main = 2131099750;
        public static final int close = 2131099751;
        public static final int common_lock_bg = 2131099752;
        public static final int common_sticker_header_bg_shape = 2131099753;
        public static final int dislike_icon = 2131099810;
        public static final int downloadicon = 2131099811;
        public static final int ic_lock_charge_four = 2131099838;
        public static final int ic_lock_charge_one = 2131099839;
        public static final int ic_lock_charge_three = 2131099840;
        public static final int ic_lock_charge_two = 2131099841;
        public static final int ic_lock_cross_one = 2131099842;
        public static final int ic_lock_icon = 2131099843;
        public static final int ic_lock_logo = 2131099844;
        public static final int ic_lock_setting = 2131099845;
        public static final int lock_battery_charging_30 = 2131099848;
        public static final int lock_battery_charging_60 = 2131099849;
        public static final int lock_battery_charging_90 = 2131099850;
        public static final int play_arrow = 2131099865;
        public static final int splash_banner = 2131099886;
        public static final int splash_bg = 2131099887;
        public static final int tex0 = 2131099888;
        public static final int tex1 = 2131099889;
        public static final int tex10 = 2131099890;
        public static final int tex11 = 2131099891;
        public static final int tex12 = 2131099892;
        public static final int tex13 = 2131099893;
        public static final int tex14 = 2131099894;
        public static final int tex15 = 2131099895;
        public static final int tex2 = 2131099896;
        public static final int tex3 = 2131099897;
        public static final int tex4 = 2131099898;
        public static final int tex5 = 2131099899;
        public static final int tex6 = 2131099900;
        public static final int tex7 = 2131099901;
        public static final int tex8 = 2131099902;
        public static final int tex9 = 2131099903;
        public static final int tt_ad_cover_btn_begin_bg = 2131099909;
        public static final int tt_ad_cover_btn_draw_begin_bg = 2131099910;
        private drawable() {}
    }

    public static final class id {
        public static final int action = 2131165190;
        public static final int ad_contentPanel = 2131165210;
        public static final int ad_title_creative_btn_layout = 2131165219;
        public static final int banner_container = 2131165243;
        private id() {}
        public static final int bottom = 2131165248;
        public static final int btn_banner_download = 2131165250;
        public static final int btn_banner_landingpage = 2131165251;
        public static final int btn_express_load = 2131165252;
        public static final int btn_express_load_video = 2131165253;
        public static final int btn_listitem_creative = 2131165254;
        public static final int btn_listitem_remove = 2131165255;
        public static final int btn_listitem_stop = 2131165256;
        public static final int btn_locker = 2131165257;
        public static final int btn_main_banner = 2131165258;
        public static final int btn_main_banner_express = 2131165259;
        public static final int btn_main_banner_native = 2131165260;
        public static final int btn_main_draw_express = 2131165261;
        public static final int btn_main_draw_native = 2131165262;
        public static final int btn_main_feed_lv = 2131165263;
        public static final int btn_main_feed_rv = 2131165264;
        public static final int btn_main_full = 2131165265;
        public static final int btn_main_full_express = 2131165266;
        public static final int btn_main_interstitial_express = 2131165267;
        public static final int btn_main_interstitial_native = 2131165268;
        public static final int btn_mian_insert = 2131165269;
        public static final int btn_mian_reward = 2131165270;
        public static final int btn_mian_reward_express = 2131165271;
        public static final int btn_native_creative = 2131165272;
        public static final int btn_native_express = 2131165273;
        public static final int btn_native_express_list = 2131165274;
        public static final int btn_playable = 2131165275;
        public static final int btn_reward_load = 2131165276;
        public static final int btn_reward_load_vertical = 2131165277;
        public static final int btn_reward_show = 2131165278;
        public static final int btn_verity = 2131165279;
        public static final int button_creative = 2131165281;
        public static final int deeplink = 2131165335;
        public static final int deeplink_edit = 2131165336;
        public static final int desc = 2131165339;
        public static final int download_size = 2131165343;
        public static final int download_status = 2131165344;
        public static final int download_success = 2131165345;
        public static final int download_success_size = 2131165346;
        public static final int download_success_status = 2131165347;
        public static final int download_text = 2131165348;
        public static final int download_url = 2131165349;
        public static final int download_url_edit = 2131165350;
        public static final int edit_deeplink_layout = 2131165351;
        public static final int edit_download_url = 2131165352;
        public static final int edit_package_name = 2131165353;
        public static final int edit_url = 2131165355;
        public static final int express_container = 2131165359;
        public static final int express_height = 2131165360;
        public static final int express_width = 2131165361;
        public static final int fram_UnLockContainer = 2131165376;
        public static final int head_icon = 2131165383;
        public static final int icon = 2131165386;
        public static final int icon_source_layout = 2131165388;
        public static final int img_native_dislike = 2131165394;
        public static final int img_play = 2131165395;
        public static final int img_thumb = 2131165396;
        public static final int imgv_BatteryIcon = 2131165397;
        public static final int imgv_LockIcon = 2131165398;
        public static final int imgv_LockLine = 2131165399;
        public static final int imgv_LockTitle = 2131165400;
        public static final int iv_listitem_dislike = 2131165416;
        public static final int iv_listitem_express = 2131165417;
        public static final int iv_listitem_icon = 2131165418;
        public static final int iv_listitem_image = 2131165419;
        public static final int iv_listitem_image1 = 2131165420;
        public static final int iv_listitem_image2 = 2131165421;
        public static final int iv_listitem_image3 = 2131165422;
        public static final int iv_listitem_video = 2131165423;
        public static final int iv_native_icon = 2131165424;
        public static final int iv_native_image = 2131165425;
        public static final int layout_image_group = 2131165430;
        public static final int linel_ChargeContainer = 2131165435;
        public static final int linel_LockTime = 2131165436;
        public static final int lv_dislike_custom = 2131165443;
        public static final int mSlideContainer = 2131165444;
        public static final int my_list = 2131165450;
        public static final int native_insert_ad_img = 2131165451;
        public static final int native_insert_ad_logo = 2131165452;
        public static final int native_insert_ad_root = 2131165453;
        public static final int native_insert_close_icon_img = 2131165454;
        public static final int native_insert_dislike_text = 2131165455;
        public static final int package_name = 2131165462;
        public static final int package_name_edit = 2131165463;
        public static final int pb_load_more_progress = 2131165468;
        public static final int playable_url_edit = 2131165471;
        public static final int rb_fra_grid = 2131165478;
        public static final int rb_fra_linear = 2131165479;
        public static final int rb_fra_orientation_h = 2131165480;
        public static final int rb_fra_orientation_v = 2131165481;
        public static final int rb_fra_staggered = 2131165482;
        public static final int rbv_1 = 2131165483;
        public static final int recycler = 2131165484;
        public static final int relel_ContentContainer = 2131165486;
        public static final int relel_LockTitle = 2131165487;
        public static final int rg_fra_group = 2131165488;
        public static final int rg_fra_group_orientation = 2131165489;
        public static final int root = 2131165495;
        public static final int root_view = 2131165496;
        public static final int settings = 2131165513;
        public static final int show_ad_dialog = 2131165518;
        public static final int show_ad_dialog_landingpage = 2131165519;
        public static final int splash_container = 2131165530;
        public static final int text_idle = 2131165559;
        public static final int top = 2131165565;
        public static final int tulv_UnlockView = 2131165715;
        public static final int tv_desc = 2131165719;
        public static final int tv_listitem_ad_desc = 2131165723;
        public static final int tv_listitem_ad_source = 2131165724;
        public static final int tv_listitem_ad_title = 2131165725;
        public static final int tv_load_more_tip = 2131165726;
        public static final int tv_native_ad_desc = 2131165727;
        public static final int tv_native_ad_title = 2131165728;
        public static final int tv_source_desc_layout = 2131165731;
        public static final int tv_title = 2131165732;
        public static final int tv_version = 2131165733;
        public static final int txtv_ChargePercent = 2131165735;
        public static final int txtv_LockDate = 2131165736;
        public static final int txtv_LockTime = 2131165737;
        public static final int txtv_LockerSetting = 2131165738;
        public static final int txtv_UnlockTips = 2131165739;
        public static final int url = 2131165742;
        public static final int vertical_icon = 2131165744;
        public static final int video_layout = 2131165745;
    }

    public static final class integer {
        public static final int charge_battery_anim_frame_duration = 2131230723;
        public static final int charge_drag_anim_frame_duration = 2131230724;
        public static final int charge_slide_torch_duration = 2131230725;
        public static final int lock_cross_duration = 2131230727;
        private integer() {}
    }

    public static final class layout {
        public static final int activity_banner = 2131296283;
        public static final int activity_draw_native_video = 2131296284;
        public static final int activity_feed_listview = 2131296285;
        public static final int activity_feed_recycler = 2131296286;
        public static final int activity_full_screen_video = 2131296287;
        public static final int activity_insert_ad = 2131296288;
        public static final int activity_locker = 2131296289;
        public static final int activity_main = 2131296290;
        public static final int activity_native_express = 2131296291;
        public static final int activity_native_express_listview = 2131296292;
        public static final int activity_playable = 2131296293;
        public static final int activity_reward_video = 2131296294;
        public static final int activity_splash = 2131296295;
        public static final int dlg_dislike_custom = 2131296322;
        public static final int download_notification_layout_demo = 2131296323;
        public static final int item_view_pager = 2131296324;
        public static final int listitem_ad_download_btn_layout = 2131296325;
        public static final int listitem_ad_group_pic = 2131296326;
        public static final int listitem_ad_icon_source_layout = 2131296327;
        public static final int listitem_ad_large_pic = 2131296328;
        public static final int listitem_ad_large_video = 2131296329;
        public static final int listitem_ad_native_express = 2131296330;
        public static final int listitem_ad_small_pic = 2131296331;
        public static final int listitem_ad_title_creative_btn_layout = 2131296332;
        public static final int listitem_ad_vertical_pic = 2131296333;
        public static final int listitem_normal = 2131296334;
        public static final int load_more_view = 2131296335;
        public static final int locker_setting_item = 2131296336;
        public static final int native_ad = 2131296338;
        public static final int native_draw_action_item = 2131296339;
        public static final int native_insert_ad_layout = 2131296340;
        public static final int touch_pull_down_view = 2131296352;
        public static final int touch_to_unlock_view = 2131296353;
        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131492893;
        private string() {}
        public static final int i = 2131492940;
        public static final int load_horizontal_fullscreen_video = 2131492945;
        public static final int load_vertical_fullscreen_video = 2131492946;
        public static final int main_sdk_version_tip = 2131492947;
        public static final int pull_canceled = 2131492948;
        public static final int release_to_unlock = 2131492949;
        public static final int show_fullscreen_video = 2131492951;
        public static final int slide_up_to_unlock = 2131492952;
    }

    public static final class style {
        public static final int AppTheme = 2131558407;
        private style() {}
        public static final int EditTextStyle = 2131558564;
        public static final int InputBoxStyle = 2131558565;
        public static final int Theme_Dialog_TTDownload = 2131558674;
        public static final int Theme_Light = 2131558676;
        public static final int Theme_Light_NoActionBar = 2131558677;
        public static final int Theme_Splash = 2131558678;
        public static final int common_locker_screen = 2131558771;
        public static final int native_insert_dialog = 2131558776;
    }

    public static final class styleable {
        private styleable() {}
        public static final int RadioButtonView_frameColor = 0;
        public static final int RadioButtonView_margin = 1;
        public static final int RadioButtonView_strokeWidth = 2;
        public static final int RadioButtonView_textColor = 3;
        public static final int[] RadioButtonView = {2130837661, 2130837754, 2130837853, 2130837874};
        public static final int SwipCardsView_alphaOffsetStep = 0;
        public static final int SwipCardsView_scaleOffsetStep = 1;
        public static final int SwipCardsView_yOffsetStep = 2;
        public static final int[] SwipCardsView = {2130837551, 2130837832, 2130837919};
    }

    public static final class xml {
        public static final int file_paths = 2131689473;
        public static final int network_config = 2131689475;
        private xml() {}
    }
}
