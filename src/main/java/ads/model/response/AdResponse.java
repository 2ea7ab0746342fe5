/*
 * Models an ad response as a serializable bean holding a status code, a message, an originality
 * style and a model that wraps a list of ad action entries, each with content text, a type and a
 * width and height. Values are read back through getters exactly as the setters stored them. Both
 * nested classes are non-static inner classes, so each instance must be created through an
 * enclosing AdResponse (for example response.new AdaList()), and serializing one also serializes
 * that outer instance.
 */
package ads.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    /**
     * One ad action entry. setHeight and setType write their field before calling their static
     * helper, so the field is already set even if that call throws.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String str) {
            this.content = str;
        }

        /**
         * The static helpers in this class return fixed values and neither read nor change any
         * entry's fields.
         */
        public static boolean isActive() {
            return true;
        }

        public static double computeHeightRatio() {
            return 0.9799336492009438d;
        }

        public void setHeight(int i) {
            this.height = i;
            computeHeightRatio();
        }

        public static double computeScore(long j, boolean z, float f) {
            return 0.08676680636297773d;
        }

        public void setType(int i) {
            this.type = i;
            recordEvent(-2505772028189845315L, "");
        }

        public static String recordEvent(long j, String str) {
            return "";
        }

        public void setWidth(int i) {
            this.width = i;
        }

        public static int computeSize(long j) {
            return 476598006;
        }

    }

    /**
     * Wraps the list of action entries. setAdsList stores the reference it is given, not a copy,
     * so later changes to that list show up through getAdsList.
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> list) {
            this.adsList = list;
            calcSlotWeight(0.21488822f, 16035938);
        }

        public static long calcSlotWeight(float f, int i) {
            return 7162646141657700170L;
        }

    }

    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so code can assign it directly
     * and bypass the recordChange call that setModel makes.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Each top-level setter stores its value first and then calls recordChange with fixed
     * arguments; recordChange returns a constant and touches no field.
     */
    public void setMessage(String str) {
        this.message = str;
        recordChange(1870269753, 0.10808524981215284d, 0.2824148f, 0.7221046047482161d);
    }

    public static int recordChange(int i, double d, float f, double d2) {
        return -280257012;
    }

    public void setModel(AdaList adaList) {
        this.model = adaList;
        recordChange(1768872709, 0.18862240759069593d, 0.02299136f, 0.6572984851545122d);
    }

    public void setOriginalityStyle(int i) {
        this.originalityStyle = i;
        recordChange(-381387411, 0.1385842385724222d, 0.4548921f, 0.6225161365446128d);
    }

    public void setStatus(int i) {
        this.status = i;
        recordChange(1344825107, 0.5225766529020806d, 0.3233257f, 0.1263023008123313d);
    }

    public static int computeCode(long j) {
        return 1524802894;
    }

}
