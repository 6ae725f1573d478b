package com.prilatec.sdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorAccent = 0x7f050033;
        public static final int colorPrimary = 0x7f050034;
        public static final int colorPrimaryDark = 0x7f050035;

        private color() {}
    }

    public static final class drawable {
        public static final int adop_border = 0x7f07005e;
        public static final int adop_logo_65 = 0x7f07005f;
        public static final int adop_symbol = 0x7f070060;
        public static final int cancel = 0x7f07006a;
        public static final int cancel_white = 0x7f07006b;
        public static final int house_300x250 = 0x7f0700c1;
        public static final int house_320x50 = 0x7f0700c2;
        public static final int ic_launcher = 0x7f0700ce;
        public static final int icon_arrow_down = 0x7f0700de;
        public static final int icon_arrow_up = 0x7f0700df;
        public static final int icon_close = 0x7f0700e0;
        public static final int icon_copy = 0x7f0700e1;
        public static final int icon_drag_list = 0x7f0700e2;
        public static final int icon_information = 0x7f0700e3;
        public static final int indi_close = 0x7f0700e4;
        public static final int shape_round_white_fill_color = 0x7f0700f6;
        public static final int xml_circle = 0x7f0700fb;

        private drawable() {}
    }

    public static final class id {
        public static final int adStateText = 0x7f08003b;
        public static final int adminVertical = 0x7f080044;
        public static final int adopARPMCloseBtn = 0x7f080045;
        public static final int adopCardExitBtn = 0x7f080046;
        public static final int adopCardLogoImage = 0x7f080047;
        public static final int adopCardMainImage = 0x7f080048;
        public static final int adopExitBtn = 0x7f080049;
        public static final int adopIconView = 0x7f08004a;
        public static final int adopRewardView = 0x7f08004b;
        public static final int adopSecondsTxtView = 0x7f08004c;
        public static final int advIdxText = 0x7f08004d;
        public static final int areaNoText = 0x7f080052;
        public static final int btn_skip_cancle = 0x7f080064;
        public static final int btn_skip_ok = 0x7f080065;
        public static final int dialogContents = 0x7f080089;
        public static final int dialogTitle = 0x7f08008a;
        public static final int ecpmLayout = 0x7f080090;
        public static final int ecpmPercent = 0x7f080091;
        public static final int ecpmRevInfo = 0x7f080092;
        public static final int ecpmValue = 0x7f080093;
        public static final int hamburgerImage = 0x7f0800c0;
        public static final int impEcpmRevLayout = 0x7f0800cc;
        public static final int impLayout = 0x7f0800cd;
        public static final int impPercent = 0x7f0800ce;
        public static final int impValue = 0x7f0800cf;
        public static final int inventoryNameDesc = 0x7f0800d2;
        public static final int inventoryNameLayout = 0x7f0800d3;
        public static final int inventoryNameText = 0x7f0800d4;
        public static final int inventoryTypeDesc = 0x7f0800d5;
        public static final int inventoryTypeLayout = 0x7f0800d6;
        public static final int inventoryTypeText = 0x7f0800d7;
        public static final int itemConstraint = 0x7f0800da;
        public static final int itemLayout = 0x7f0800db;
        public static final int iv_adop_handler = 0x7f0800dd;
        public static final int iv_arrow_1 = 0x7f0800de;
        public static final int iv_arrow_2 = 0x7f0800df;
        public static final int iv_arrow_3 = 0x7f0800e0;
        public static final int layout_adop_handler = 0x7f0800e3;
        public static final int layout_date = 0x7f0800e4;
        public static final int mediationTypeDesc = 0x7f0800ee;
        public static final int mediationTypeLayout = 0x7f0800ef;
        public static final int mediationTypeText = 0x7f0800f0;
        public static final int msgText = 0x7f0800f7;
        public static final int netIdxText = 0x7f0800f9;
        public static final int netNmText = 0x7f0800fa;
        public static final int progressBar1 = 0x7f080111;
        public static final int publisherTypeDesc = 0x7f080115;
        public static final int publisherTypeLayout = 0x7f080116;
        public static final int publisherTypeText = 0x7f080117;
        public static final int revLayout = 0x7f080119;
        public static final int revPercent = 0x7f08011a;
        public static final int revValue = 0x7f08011b;
        public static final int skipDialog = 0x7f080134;
        public static final int textView = 0x7f080154;
        public static final int title = 0x7f08015b;
        public static final int tv_date_value = 0x7f080164;
        public static final int tv_desc_1_1 = 0x7f080165;
        public static final int tv_desc_1_2 = 0x7f080166;
        public static final int tv_desc_1_2_date = 0x7f080167;
        public static final int videoLayout = 0x7f08016e;
        public static final int webView = 0x7f080170;
        public static final int weightText = 0x7f080172;
        public static final int zoneIdDesc = 0x7f080178;
        public static final int zoneIdLayout = 0x7f080179;
        public static final int zoneIdText = 0x7f08017a;

        private id() {}
    }

    public static final class layout {
        public static final int activity_arpm = 0x7f0b001c;
        public static final int adop_card = 0x7f0b001e;
        public static final int adop_reward_portrait = 0x7f0b001f;
        public static final int adop_widget = 0x7f0b0020;
        public static final int layout_arpm_label_mask = 0x7f0b0032;
        public static final int loading_alert = 0x7f0b0033;
        public static final int mediation_item = 0x7f0b0035;

        private layout() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f0e0029;
        public static final int btn_cancel = 0x7f0e002b;
        public static final int btn_edit = 0x7f0e002c;
        public static final int btn_save = 0x7f0e002d;
        public static final int inventory_name = 0x7f0e008b;
        public static final int inventory_type = 0x7f0e008c;
        public static final int inventory_zone_id = 0x7f0e008d;
        public static final int mediation_type = 0x7f0e00a4;
        public static final int ok = 0x7f0e00a6;
        public static final int publisher_type = 0x7f0e00aa;
        public static final int reward_loading = 0x7f0e00ab;
        public static final int skip_dialog_cancle_btn = 0x7f0e00b4;
        public static final int skip_dialog_contents = 0x7f0e00b5;
        public static final int skip_dialog_ok_btn = 0x7f0e00b6;
        public static final int skip_dialog_title = 0x7f0e00b7;
        public static final int title_activity_arpm = 0x7f0e00bb;
        public static final int title_arpm_alert_title = 0x7f0e00bd;
        public static final int title_arpm_desc1 = 0x7f0e00be;
        public static final int title_arpm_desc2 = 0x7f0e00bf;
        public static final int title_arpm_sub = 0x7f0e00c0;

        private string() {}
    }

    public static final class style {
        public static final int loading_dialog_style = 0x7f0f0197;

        private style() {}
    }
}
