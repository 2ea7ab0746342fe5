/*
 * Plain holder for a page entry: a title, body content, a URL, and an icon given either as a URL
 * string or as an Android Drawable.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {

    private String title;
    private String content;
    private String url;
    private String iconUrl;
    /**
     * Held separately from iconUrl, and neither setter touches the other field, so both may be set
     * or both null.
     */
    private Drawable iconDrawable;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        constantTrue();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        describeLongFloat(-4199202550010686319L, "phwp", 0.3602023F);
    }

    public void setTitle(String title) {
        this.title = title;
        ignoreDoubles(0.3248801479347495, 0.2952103888479155);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves out iconDrawable, so two beans that differ only in their Drawable print the same.
     */
    @Override
    public String toString() {
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static void ignoreDoubles(double first, double second) {
    }

    public static String describeDouble(double value) {
        return "naklora";
    }

    public static String describeLongFloat(long id, String tag, float ratio) {
        return "hdsdmvre";
    }

    public static boolean constantFalse() {
        return false;
    }

    public static boolean constantTrue() {
        return true;
    }
}
