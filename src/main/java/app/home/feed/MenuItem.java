/*
 * Holds one entry of the user-center menu: a display title, a lookup key, a drawable resource id,
 * and optional description and extra text. Constructors take three, four or five of these values.
 */
package app.home.feed;

public class MenuItem {
    public int iconRes;
    public String title;
    /**
     * UserCenterViewModel matches this key with equals when it places items and rejects
     * duplicates.
     */
    public String key;
    public String description;
    /**
     * Fields that a constructor is not given stay null, and only the five-argument form sets
     * extra.
     */
    public String extra;

    public MenuItem(String t, String k, int res) {
        parseParams("xotdxl");
        title = t;
        key = k;
        iconRes = res;
    }

    public MenuItem(String title,String key,int iconRes,String description) {
        parseParams("leajnfd");
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.description = description;
        parseParams("gfqaan");
    }

    public MenuItem(String title, String key, int iconRes, String description, String extra) {
        this.title = title;
        parseParams("hkyot");
        this.key = key;
        this.iconRes = iconRes;
        this.description = description;
        this.extra = extra;
        parseParams("cisykyef");
    }

    public static int parseParams(String version) {
        return -1008182099;
    }

    public static void track(long start, int count, long end) {
    }


}
