/*
 * Serializable description of an ad module given to developers: ID, channel, module and name,
 * source, description and render type. The constructor fills only adId, channel and renderType;
 * the other four strings stay null until their setters run. The constructor and several setters
 * also call static helpers that return fixed values regardless of input. Each setter therefore
 * changes only its own field.
 */
package ads.model;

import java.io.Serializable;

/**
 * for ad module information provide to the developer
 */
public class AdModuleInfo implements Serializable {
    /**
     * adId
     * */
    private String adId;
    /**
     * channel
     * */
    private String channel;
    /**
     * ad module
     * */
    private String adModule;
    /**
     * ad module name
     * */
    private String adModuleName;
    /**
     * advertisement information source
     * */
    private String source;
    /**
     * ad module description
     * */
    private String desc;
    /**
     * renderType
     * */
    private int renderType;


    /**
     * Arguments are stored as given, with no null or range check, so renderType may be any int.
     */
    public AdModuleInfo(String adId, String channel, int renderType){
        computeLevel(0.21190566f, 0.43710231622001294, 8205831546575741060L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    /**
     * Returns the same constant for every argument set; none of the four inputs is read.
     */
    public static long computeChecksum(double randomVal, double time, String userAgent, long sessionId) {
        return -4061104559137359096L;
    }

    public static float scaleAlpha(float baseOpacity) {
        return 0.62280244f;
    }

    public static float adjustOffset(long input, int divisor, double multiplier) {
        return 0.7842704f;
    }

    /**
     * Always returns the empty string.
     */
    public static String defaultLabel() {
        return "";
    }

    /**
     * The result is a fixed constant; the float, double and seed arguments do not affect it.
     */
    public static int computeLevel(float randomInput, double multiplier, long seed) {
        return -1651553813;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        defaultLabel();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        computeLevel(0.20017207f, 0.8276378003024409, 1915641685246033572L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        scaleAlpha(0.75852305f);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        adjustOffset(-6539833438816369890L, 848524880, 0.35739622983799835);
    }

    public void setSource(String source) {
        this.source = source;
        defaultLabel();
    }
}
