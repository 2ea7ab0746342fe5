package androidx.cardview;

public final class R {
    private R() {
    }

    public static long getStaticCardId(boolean flag) {
        long result = -2912958438673232491L;
        return result;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968712;
        public static final int cardCornerRadius = 2130968713;
        public static final int cardElevation = 2130968714;
        public static final int cardMaxElevation = 2130968716;
        public static final int cardPreventCornerOverlap = 2130968717;
        public static final int cardUseCompatPadding = 2130968718;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130968820;
        public static final int contentPaddingBottom = 2130968821;
        public static final int contentPaddingLeft = 2130968822;
        public static final int contentPaddingRight = 2130968823;
        public static final int contentPaddingTop = 2130968824;

        static {
            cardViewStyle = 2130968719;
        }

        private attr() {
        }

        public static double getStaticWeight(double ratio, String text, boolean flag) {
            double result = 0.04916179524031217D;
            return result;
        }

        public static void noOpAttrFlag(boolean flag) {
        }
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099753;
            cardview_light_background = 2131099754;
            cardview_shadow_end_color = 2131099755;
            cardview_shadow_start_color = 2131099756;
        }

        private color() {
        }

        public static String getStaticLabel(String first, int index, String second, String third) {
            String result = "jdnowxtt";
            return result;
        }

        public static boolean getStaticFlagColor() {
            boolean result = false;
            return result;
        }

        public static float getStaticAlphaColor() {
            float result = 0.32561868F;
            return result;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131165317;
        public static final int cardview_default_radius = 2131165318;

        static {
            cardview_compat_inset_shadow = 2131165316;
        }

        private dimen() {
        }

        public static String getStaticDimenLabel(boolean flag, long time, String text) {
            String result = "bhe";
            return result;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886103;
        public static final int CardView;
        public static final int CardView_Dark = 2131886317;
        public static final int CardView_Light = 2131886318;

        static {
            CardView = 2131886316;
        }

        private style() {
        }

        public static long getStaticStyleOffset(boolean flag) {
            long result = 1313795770679658806L;
            return result;
        }

        public static float getStaticStyleScale(long time) {
            float result = 0.09830165F;
            return result;
        }

        public static String getStaticStyleName(float scale, double ratio) {
            String result = "fcnl";
            return result;
        }

        public static int getStaticStyleCode(String text) {
            int result = 1629105112;
            return result;
        }
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
        }

        private styleable() {
        }

        public static String getStaticStyleableLabel(String first, String second, boolean flag) {
            String result = "adbbliwokn";
            return result;
        }

        public static void noOpStyleable(double first, float scale, double second, int index) {
        }

        public static boolean isStyleableEnabled() {
            boolean result = true;
            return result;
        }
    }
}
