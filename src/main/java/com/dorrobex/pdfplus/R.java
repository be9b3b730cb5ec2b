package com.dorrobex.pdfplus;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int assetFileName = 2130771969;
        public static final int assetName = 2130771970;
        public static final int font = 2130771977;
        public static final int fontProviderAuthority = 2130771978;
        public static final int fontProviderCerts = 2130771979;
        public static final int fontProviderFetchStrategy = 2130771980;
        public static final int fontProviderFetchTimeout = 2130771981;
        public static final int fontProviderPackage = 2130771982;
        public static final int fontProviderQuery = 2130771983;
        public static final int fontStyle = 2130771984;
        public static final int fontWeight = 2130771985;
        public static final int panEnabled = 2130771991;
        public static final int pdfUrl = 2130771992;
        public static final int quickScaleEnabled = 2130771993;
        public static final int sb_handlerColor = 2130771994;
        public static final int sb_horizontal = 2130771995;
        public static final int sb_indicatorColor = 2130771996;
        public static final int sb_indicatorTextColor = 2130771997;
        public static final int scale = 2130771998;
        public static final int src = 2130771999;
        public static final int tileBackgroundColor = 2130772000;
        public static final int zoomEnabled = 2130772010;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130837504;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130903053;
        public static final int notification_icon_bg_color = 2130903054;
        public static final int notification_material_background_media_default_color = 2130903055;
        public static final int pdfViewPager_ab_color = 2130903056;
        public static final int pdfViewPager_ab_color_darker = 2130903057;
        public static final int pdfViewPager_ab_color_lighter = 2130903058;
        public static final int pdfViewPager_background_color = 2130903059;
        public static final int primary_text_default_material_dark = 2130903060;
        public static final int ripple_material_light = 2130903061;
        public static final int secondary_text_default_material_dark = 2130903062;
        public static final int secondary_text_default_material_light = 2130903063;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2130968578;
        public static final int compat_button_inset_vertical_material = 2130968579;
        public static final int compat_button_padding_horizontal_material = 2130968580;
        public static final int compat_button_padding_vertical_material = 2130968581;
        public static final int compat_control_corner_material = 2130968582;
        public static final int notification_action_icon_size = 2130968586;
        public static final int notification_action_text_size = 2130968587;
        public static final int notification_big_circle_margin = 2130968588;
        public static final int notification_content_margin_start = 2130968589;
        public static final int notification_large_icon_height = 2130968590;
        public static final int notification_large_icon_width = 2130968591;
        public static final int notification_main_column_padding_top = 2130968592;
        public static final int notification_media_narrow_margin = 2130968593;
        public static final int notification_right_icon_size = 2130968594;
        public static final int notification_right_side_padding_top = 2130968595;
        public static final int notification_small_icon_background_padding = 2130968596;
        public static final int notification_small_icon_size_as_large = 2130968597;
        public static final int notification_subtext_size = 2130968598;
        public static final int notification_top_pad = 2130968599;
        public static final int notification_top_pad_large_text = 2130968600;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int default_scroll_handle_bottom = 2131034113;
        public static final int default_scroll_handle_left = 2131034114;
        public static final int default_scroll_handle_right = 2131034115;
        public static final int default_scroll_handle_top = 2131034116;
        public static final int flaticon_pdf_dummy = 2131034131;
        public static final int notification_action_background = 2131034206;
        public static final int notification_bg = 2131034207;
        public static final int notification_bg_low = 2131034208;
        public static final int notification_bg_low_normal = 2131034209;
        public static final int notification_bg_low_pressed = 2131034210;
        public static final int notification_bg_normal = 2131034211;
        public static final int notification_bg_normal_pressed = 2131034212;
        public static final int notification_icon_background = 2131034213;
        public static final int notification_template_icon_bg = 2131034214;
        public static final int notification_template_icon_low_bg = 2131034215;
        public static final int notification_tile_bg = 2131034216;
        public static final int notify_panel_notification_icon_bg = 2131034217;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131099649;
        public static final int action_container = 2131099650;
        public static final int action_divider = 2131099651;
        public static final int action_image = 2131099652;
        public static final int action_text = 2131099654;
        public static final int actions = 2131099656;
        public static final int async = 2131099660;
        public static final int blocking = 2131099671;
        public static final int cancel_action = 2131099677;
        public static final int chronometer = 2131099683;
        public static final int end_padder = 2131099695;
        public static final int forever = 2131099705;
        public static final int icon = 2131099719;
        public static final int icon_group = 2131099720;
        public static final int imageView = 2131099723;
        public static final int info = 2131099728;
        public static final int italic = 2131099729;
        public static final int line1 = 2131099737;
        public static final int line3 = 2131099738;
        public static final int media_actions = 2131099748;
        public static final int normal = 2131099765;
        public static final int notification_background = 2131099766;
        public static final int notification_main_column = 2131099767;
        public static final int notification_main_column_container = 2131099768;
        public static final int pdf_page_container = 2131099771;
        public static final int right_icon = 2131099810;
        public static final int right_side = 2131099812;
        public static final int status_bar_latest_event_content = 2131099828;
        public static final int subsamplingImageView = 2131099829;
        public static final int text = 2131099833;
        public static final int text2 = 2131099834;
        public static final int time = 2131099838;
        public static final int title = 2131099840;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131165184;
        public static final int status_bar_notification_info_maxnum = 2131165186;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131230756;
        public static final int notification_action_tombstone = 2131230757;
        public static final int notification_media_action = 2131230758;
        public static final int notification_media_cancel_action = 2131230759;
        public static final int notification_template_big_media = 2131230760;
        public static final int notification_template_big_media_custom = 2131230761;
        public static final int notification_template_big_media_narrow = 2131230762;
        public static final int notification_template_big_media_narrow_custom = 2131230763;
        public static final int notification_template_custom_big = 2131230764;
        public static final int notification_template_icon_group = 2131230765;
        public static final int notification_template_lines_media = 2131230766;
        public static final int notification_template_media = 2131230767;
        public static final int notification_template_media_custom = 2131230768;
        public static final int notification_template_part_chronometer = 2131230769;
        public static final int notification_template_part_time = 2131230770;
        public static final int view_pdf_page = 2131230780;

        private layout() {
        }
    }

    public static final class string {
        public static final int pdfvp_ready_to_download = 2131427426;
        public static final int status_bar_notification_info_overflow = 2131427428;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131492871;
        public static final int TextAppearance_Compat_Notification_Info = 2131492872;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492873;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492874;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492875;
        public static final int TextAppearance_Compat_Notification_Media = 2131492876;
        public static final int TextAppearance_Compat_Notification_Time = 2131492877;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492878;
        public static final int TextAppearance_Compat_Notification_Title = 2131492879;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492880;
        public static final int Widget_Compat_NotificationActionContainer = 2131492881;
        public static final int Widget_Compat_NotificationActionText = 2131492882;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int PDFViewPager_assetFileName = 0;
        public static final int PDFViewPager_pdfUrl = 1;
        public static final int PDFViewPager_scale = 2;
        public static final int ScrollBar_sb_handlerColor = 0;
        public static final int ScrollBar_sb_horizontal = 1;
        public static final int ScrollBar_sb_indicatorColor = 2;
        public static final int ScrollBar_sb_indicatorTextColor = 3;
        public static final int SubsamplingScaleImageView_assetName = 0;
        public static final int SubsamplingScaleImageView_panEnabled = 1;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 2;
        public static final int SubsamplingScaleImageView_src = 3;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 4;
        public static final int SubsamplingScaleImageView_zoomEnabled = 5;
        public static final int[] FontFamily = {2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
        public static final int[] FontFamilyFont = {2130771977, 2130771984, 2130771985};
        public static final int[] PDFViewPager = {2130771969, 2130771992, 2130771998};
        public static final int[] ScrollBar = {2130771994, 2130771995, 2130771996, 2130771997};
        public static final int[] SubsamplingScaleImageView = {2130771970, 2130771991, 2130771993, 2130771999, 2130772000, 2130772010};

        private styleable() {
        }
    }
}
