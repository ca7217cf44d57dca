package com.longtailvideo.jwplayer.common;

public final class R {

    public static final class attr {
        public static final int jw_autostart = 0x7f01010d;
        public static final int jw_captions_backgroundColor = 0x7f010118;
        public static final int jw_captions_backgroundOpacity = 0x7f010119;
        public static final int jw_captions_color = 0x7f010114;
        public static final int jw_captions_edgeStyle = 0x7f01011a;
        public static final int jw_captions_fontFamily = 0x7f010116;
        public static final int jw_captions_fontOpacity = 0x7f010117;
        public static final int jw_captions_fontSize = 0x7f010115;
        public static final int jw_captions_windowColor = 0x7f01011b;
        public static final int jw_captions_windowOpacity = 0x7f01011c;
        public static final int jw_controls = 0x7f01010f;
        public static final int jw_file = 0x7f010110;
        public static final int jw_image = 0x7f010111;
        public static final int jw_logo_file = 0x7f01011d;
        public static final int jw_logo_hide = 0x7f01011e;
        public static final int jw_logo_link = 0x7f01011f;
        public static final int jw_logo_margin = 0x7f010120;
        public static final int jw_logo_position = 0x7f010121;
        public static final int jw_mute = 0x7f010112;
        public static final int jw_preload = 0x7f010113;
        public static final int jw_related_autoplayMessage = 0x7f01012b;
        public static final int jw_related_autoplayTimer = 0x7f01012c;
        public static final int jw_related_file = 0x7f010128;
        public static final int jw_related_heading = 0x7f01012a;
        public static final int jw_related_onComplete = 0x7f010129;
        public static final int jw_repeat = 0x7f01010e;
        public static final int jw_skin_active = 0x7f010124;
        public static final int jw_skin_background = 0x7f010126;
        public static final int jw_skin_inactive = 0x7f010125;
        public static final int jw_skin_name = 0x7f010123;
        public static final int jw_skin_url = 0x7f010127;
        public static final int jw_stretching = 0x7f010122;
        public static final int jw_time_slider_above = 0x7f01012d;
    }

    public static final class string {
        public static final int invalid_key_edition = 0x7f070052;
        public static final int jw_error_cast_loading_failed = 0x7f070053;
        public static final int jw_error_cast_loading_failed_no_connection = 0x7f070054;
        public static final int jw_error_cast_loading_failed_with_status_code = 0x7f070055;
        public static final int jw_error_cast_media_format_unsupported = 0x7f070056;
        public static final int jw_error_decoder_initialization_exception = 0x7f070057;
        public static final int jw_error_http_data_source_exception = 0x7f070058;
        public static final int jw_error_illegal_argument_exception = 0x7f070059;
        public static final int jw_error_invalid_response_code_exception = 0x7f07005a;
        public static final int jw_error_io_exception = 0x7f07005b;
        public static final int jw_error_unrecognized_input_format_exception = 0x7f07005c;
        public static final int license_contains_expiration = 0x7f07005e;
        public static final int license_edition_not_valid_for_player = 0x7f07005f;
        public static final int license_error = 0x7f070060;
        public static final int license_has_expired = 0x7f070061;
        public static final int segmentation_log_tag = 0x7f07006a;
    }

    public static final class styleable {
        public static final int[] JWPlayerView = new int[]{0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110, 0x7f010111, 0x7f010112, 0x7f010113,
                0x7f010114, 0x7f010115, 0x7f010116, 0x7f010117, 0x7f010118, 0x7f010119, 0x7f01011a, 0x7f01011b, 0x7f01011c, 0x7f01011d, 0x7f01011e,
                0x7f01011f, 0x7f010120, 0x7f010121, 0x7f010122, 0x7f010123, 0x7f010124, 0x7f010125, 0x7f010126, 0x7f010127, 0x7f010128, 0x7f010129,
                0x7f01012a, 0x7f01012b, 0x7f01012c, 0x7f01012d};
        public static final int JWPlayerView_jw_autostart = 0;
        public static final int JWPlayerView_jw_captions_backgroundColor = 11;
        public static final int JWPlayerView_jw_captions_backgroundOpacity = 12;
        public static final int JWPlayerView_jw_captions_color = 7;
        public static final int JWPlayerView_jw_captions_edgeStyle = 13;
        public static final int JWPlayerView_jw_captions_fontFamily = 9;
        public static final int JWPlayerView_jw_captions_fontOpacity = 10;
        public static final int JWPlayerView_jw_captions_fontSize = 8;
        public static final int JWPlayerView_jw_captions_windowColor = 14;
        public static final int JWPlayerView_jw_captions_windowOpacity = 15;
        public static final int JWPlayerView_jw_controls = 2;
        public static final int JWPlayerView_jw_file = 3;
        public static final int JWPlayerView_jw_image = 4;
        public static final int JWPlayerView_jw_logo_file = 16;
        public static final int JWPlayerView_jw_logo_hide = 17;
        public static final int JWPlayerView_jw_logo_link = 18;
        public static final int JWPlayerView_jw_logo_margin = 19;
        public static final int JWPlayerView_jw_logo_position = 20;
        public static final int JWPlayerView_jw_mute = 5;
        public static final int JWPlayerView_jw_preload = 6;
        public static final int JWPlayerView_jw_related_autoplayMessage = 30;
        public static final int JWPlayerView_jw_related_autoplayTimer = 31;
        public static final int JWPlayerView_jw_related_file = 27;
        public static final int JWPlayerView_jw_related_heading = 29;
        public static final int JWPlayerView_jw_related_onComplete = 28;
        public static final int JWPlayerView_jw_repeat = 1;
        public static final int JWPlayerView_jw_skin_active = 23;
        public static final int JWPlayerView_jw_skin_background = 25;
        public static final int JWPlayerView_jw_skin_inactive = 24;
        public static final int JWPlayerView_jw_skin_name = 22;
        public static final int JWPlayerView_jw_skin_url = 26;
        public static final int JWPlayerView_jw_stretching = 21;
        public static final int JWPlayerView_jw_time_slider_above = 32;
    }
}
