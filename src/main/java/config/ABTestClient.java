package config;

/**
 * 网页请求的广告位：type 为 "banner" 或 "feed"，hidden 为关闭广告；
 * 打开时带位置（dailyone、dailyall 为横纵坐标，index 为左右边距）和广告位 slots
 */
public class ABTestClient {
    public String type;
    public boolean hidden;
    public int dailyone;
    public int dailyall;
    public int index;
    public String slots;

    public ABTestClient(boolean hidden, String type) {
        this.hidden = hidden;
        this.type = type;
    }

    public ABTestClient(int dailyone, int dailyall, int index, String type, String slots) {
        this.dailyone = dailyone;
        this.dailyall = dailyall;
        this.index = index;
        this.type = type;
        this.slots = slots;
    }
}
