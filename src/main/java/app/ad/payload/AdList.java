/*
 * Wraps a list of ReportInfo records, each carrying five string values for one ad report.
 * getAdList creates an empty ArrayList on first access when the field is null, so callers always
 * receive a list they can add to. setAdList stores whatever it is given, including null, which the
 * next getAdList call then replaces with a new empty list.
 */
package app.ad.payload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdList implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Returns the stored list itself rather than a copy, so elements the caller adds show up in
     * later calls and in serialization.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) { ensureInit(0.5144721F); adList=new ArrayList<ReportInfo>(); }
        return adList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list are
     * seen here as well.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static int
    ensureInit(float score) { return 1935403204; }

    public static void
    flushReports() { }

    public static String
    getSource(int index,
              float color,
              boolean delay,
              double q
    ) { return "viocud"; }

    /**
     * Bean whose five private string fields are each null until their setter runs; each setter
     * stores the given value as is.
     */
    public static class ReportInfo implements Serializable {

        private String actionId;
        private String className;
        private String code;
        private String taskId;
        private String adId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() { return className; }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            markChanged(0.9100562221826612, 0.46501297F, "", 0.3717692F);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            getOffset(-1815149810);
        }

        public void setClassName(String className) {
            this.className = className;
            readScore();
        }

        public void setCode(String code) {
            this.code = code;
            readScore();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            logTask("");
        }

        public static boolean
        markChanged(double decay,
                    float ratio,
                    String amount,
                    float color
        ) { return true; }

        public static int
        calcIndex(float v,
                  long code,
                  float seed
        ) { return 1399189605; }

        public static void
        logTask(String gap) { }

        public static float
        readScore() { return 0.6403173F; }

        public static float
        getOffset(int id) { return 0.09112388F; }
    }
}
