package com.brinovik.archer;

public final class R {
    public static final class color {
        public static final int colorAccent = 2130771968;
        public static final int colorPersent = 2130771969;
        public static final int colorPrimary = 2130771970;
        public static final int colorPrimaryDark = 2130771971;
    }

    public static final class drawable {
        public static final int bg = 2130837504;
        public static final int icon = 2130837505;
    }

    public static final class id {
        public static final int imageView = 2130903040;
        public static final int progressBar = 2130903041;
        public static final int textView = 2130903042;
    }

    public static final class layout {
        public static final int activity_launch = 2130968576;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int load_game = 2131034113;
        public static final int start_game = 2131034114;
    }

    public static final class style {
        public static final int ThemeFullscreen = 2131099648;
    }
}
