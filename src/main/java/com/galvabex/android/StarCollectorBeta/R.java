package com.galvabex.android.StarCollectorBeta;

public final class R {
    public static final class attr {
        public static final int backgroundColor = 2130771968;
        public static final int isGoneWithoutAd = 2130771972;
        public static final int keywords = 2130771970;
        public static final int refreshInterval = 2130771971;
        public static final int textColor = 2130771969;
    }

    public static final class drawable {
        public static final int background = 2130837504;
        public static final int can = 2130837505;
        public static final int icon = 2130837506;
        public static final int m500 = 2130837507;
        public static final int minustime = 2130837508;
        public static final int moneycan = 2130837509;
        public static final int mtime2minus = 2130837510;
        public static final int mtime5 = 2130837511;
        public static final int snowflake = 2130837512;
        public static final int time = 2130837513;
        public static final int title = 2130837514;
    }

    public static final class id {
        public static final int ad = 2131099650;
        public static final int example_message = 2131099649;
        public static final int game = 2131099648;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }

    public static final class raw {
        public static final int a = 2130968576;
        public static final int b = 2130968577;
        public static final int c = 2130968578;
        public static final int canhit = 2130968579;
        public static final int d = 2130968580;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int menu_pause = 2131034115;
        public static final int menu_resume = 2131034116;
        public static final int menu_start = 2131034113;
        public static final int menu_stop = 2131034114;
    }

    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972 };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 4;
        public static final int com_admob_android_ads_AdView_keywords = 2;
        public static final int com_admob_android_ads_AdView_refreshInterval = 3;
        public static final int com_admob_android_ads_AdView_textColor = 1;
    }
}
