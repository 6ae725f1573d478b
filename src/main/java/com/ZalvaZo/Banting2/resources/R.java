package com.ZalvaZo.Banting2.resources;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int aa_close = 0x7f070000;
        public static final int aa_facebook_icon = 0x7f070001;
        public static final int aa_game_logo = 0x7f070002;
        public static final int aa_ibexit = 0x7f070003;
        public static final int aa_ic_action_search = 0x7f070004;
        public static final int aa_ic_launcher = 0x7f070005;
        public static final int aa_push_toast = 0x7f070006;
        public static final int aa_webview_bar = 0x7f070007;
        public static final int app_icon = 0x7f070061;
        public static final int ic_stat_name = 0x7f0700da;

        private drawable() {}
    }

    public static final class id {
        public static final int iv_icon = 0x7f0800e1;
        public static final int menu_settings = 0x7f0800f1;
        public static final int tv_name = 0x7f080168;
        public static final int webpage = 0x7f080171;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0b001d;
        public static final int crop_selector = 0x7f0b0028;
        public static final int webpage_layout = 0x7f0b0050;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_main = 0x7f0c0000;

        private menu() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0e002a;
        public static final int default_web_client_id = 0x7f0e0059;
        public static final int firebase_database_url = 0x7f0e0083;
        public static final int gcm_defaultSenderId = 0x7f0e0085;
        public static final int google_api_key = 0x7f0e0086;
        public static final int google_app_id = 0x7f0e0087;
        public static final int google_crash_reporting_api_key = 0x7f0e0088;
        public static final int google_storage_bucket = 0x7f0e0089;
        public static final int hello_world = 0x7f0e008a;
        public static final int menu_settings = 0x7f0e00a5;
        public static final int title_activity_main = 0x7f0e00bc;

        private string() {}
    }

    public static final class xml {
        public static final int provider_paths = 0x7f110000;

        private xml() {}
    }
}
