package settings;

/**
 * 底部 tab 的红点/气泡设置，取自该 tab 的配置项
 */
public class SplashAdWrapper {
    public String dotText;
    public String dotBackground;
    public String dotAnimation;
    public String tipText;
    public boolean tipStyle;
    public boolean squareDot;
    public boolean clearOnSelect;
    /**
     * 点击后记住已清除，key 为空时用 fallbackKey
     */
    public boolean persistent;
    public String key;
    public String fallbackKey;
}
