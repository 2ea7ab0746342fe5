/*
 * Response type wrapping one NormalModel with five integer settings: due, interval, slide, times
 * and turn. The model is reached through getModel and setModel and is null until set. Its ints
 * default to 0 and are stored without range checks.
 */
package ads.model;

import org.json.JSONObject;

public class ReviewSchedule extends BaseResponse {
    private NormalModel model;

    /**
     * Inner, non-static class, so a NormalModel can only be created through some ReviewSchedule
     * instance, for example schedule.new NormalModel(). That instance need not be the one later
     * passed the model through setModel.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            notifyDue(-1015764435);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            computeIntervalScore(-7092364715348756750L, true);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            checkSlide(false, 1219660440, 0.7455061131456706d);
        }

        public void setTimes(int times) {
            this.times = times;
            notifyDue(-544931973);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            notifyTurn(-1742091997, 0.103830695f);
        }

        public static float computeIntervalScore(long token, boolean enableLog) {
            return 0.66230386f;
        }

        public static boolean checkSlide(boolean autoSave, int maxRetries, double threshold) {
            return true;
        }

        public static void notifyTurn(int turn, float baseRate) {
        }

        public static double computeRatio(float base, float interval, double jitter) {
            return 0.09542529807281941d;
        }

        public static void notifyDue(int due) {
        }
    }

    /**
     * Returns null if setModel was never called, so callers must check before reading the fields.
     */
    public NormalModel getModel() {
        return this.model;
    }

    /**
     * Replaces the model reference; the previous model is neither copied nor merged.
     */
    public void setModel(NormalModel model) {
        this.model = model;
        computeWeight(5477833851665829878L, 0.31937571674642984d, false, 0.06255692f);
    }

    public static float computeWeight(long bound, double jitter, boolean invert, float factor) {
        return 0.45387518f;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
