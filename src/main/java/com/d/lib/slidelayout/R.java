package com.d.lib.slidelayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int sl_duration = 0x7f0406d6;
        public static final int sl_enable = 0x7f0406d7;
        public static final int sl_slideSlop = 0x7f0406d8;

        private attr() {}
    }

    public static final class styleable {
        public static final int[] SlideLayout = {
                0x7f0406d6,
                0x7f0406d7,
                0x7f0406d8,
        };
        public static final int SlideLayout_sl_duration = 0;
        public static final int SlideLayout_sl_enable = 1;
        public static final int SlideLayout_sl_slideSlop = 2;

        private styleable() {}
    }
}
