package com.talnenix.coresdk;

public final class R {
    public static final class string {
        public static final int app_name = 2131230726;
    }

    public static final class layout {
        public static final int layout = 2130968609;
    }

    public static final class id {
        public static final int splash = 2131361926;
        public static final int splash_channel = 2131361927;
    }

    public static final class drawable {
        public static final int talnenix_splash = 2130837594;
    }
}
