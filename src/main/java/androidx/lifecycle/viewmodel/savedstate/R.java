package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static long getStaticSavedStateId(int index, long time) {
        long result = 1511279279376935599L;
        return result;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131298700;
        public static final int view_tree_view_model_store_owner = 2131298701;

        private id() {
        }

        public static int getStaticSavedStateCode(int first, long time, float scale, int second) {
            int result = 570173951;
            return result;
        }
    }
}
