package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static double getStaticRuntimeRatio(String first, float scale, String second, long time) {
        double result = 0.012049715033045083D;
        return result;
    }

    public static int getStaticRuntimeCode(double first, double second) {
        int result = 1291083612;
        return result;
    }

    public static boolean isStaticRuntimeReady(float scale, int first, String text, int second) {
        boolean result = false;
        return result;
    }

    public static float getStaticRuntimeScale(int index, String text) {
        float result = 0.87821114F;
        return result;
    }

    public static boolean isStaticRuntimeActive(long first, float scale, long second) {
        boolean result = true;
        return result;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner;

        static {
            view_tree_lifecycle_owner = 2131298699;
        }

        private id() {
        }

        public static double getStaticIdRatio(String text, boolean flag, double ratio) {
            double result = 0.6959531153883786D;
            return result;
        }

        public static double getStaticIdWeight() {
            double result = 0.2994752380930752D;
            return result;
        }
    }
}
