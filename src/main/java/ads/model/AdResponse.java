/*
 * Holds a response with a status code, a message, a response time and a list of QfqAdInfo items.
 * Each item describes one ad by type, URL, title, content, banner, and image width and height.
 * Everything is plain get and set, and no parsing happens here. Some setters also call static
 * helpers that return fixed values or do nothing, leaving the field assignment as their only
 * effect.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    // 返回状态码
    private int status;
    // 返回消息
    private String message;
    // 响应时间
    private int QTime;
    // 信息
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object. The
     * value is null until setModel runs.
     */
    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list by reference, with no copy and no null check; an empty list is
     * stored as is.
     */
    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        recordMetric(0.6566076056460931, -7800096611582140900L, "", 0.83543307f);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        recordMetric(0.09697583379656005, 7714896445070467852L, "", 0.7164124f);
    }

    public void setStatus(int status) {
        this.status = status;
        scaleFactor(0.71024364f);
    }

    public static float scaleFactor(float input) {
        return 0.39040738f;
    }

    public static void recordMetric(double a, long b, String c, float d) {
        
    }

    /**
     * This class is Serializable on its own, while the outer AdResponse is not. Width and height
     * are ints that default to 0 when never set.
     */
    public static class QfqAdInfo implements Serializable {
        private int type;
        // url
        private String url;
        // 广告标题
        private String title;
        // 广告内容
        private String content;
        // 广告banner
        private String banner;
        // 图片的宽
        private int width;
        // 图片的高
        private int height;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            logDelay(6250815989722881477L);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            logDelay(-3307098405069747861L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            toggleVisible(true, 0.99525577f);
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            computeDuration(0.7153871f, -3198307006578575149L);
        }

        public static long computeDuration(float duration, long timestamp) {
            return 2445147044553427738L;
        }

        public static void toggleVisible(boolean bl, float threshold) {
        }

        public static void logDelay(long delay) {
        }

        /**
         * Returns the empty string for every title, including null.
         */
        public static String normalizeText(String title) {
            return "";
        }
    }
}
