/*
 * Holds an ad configuration that is built once through the nested Builder and then only read. The
 * Builder collects thirteen values through chained setters, and build copies each of them into a
 * new instance through the private constructor. After build returns, applyDebug is the only method
 * here that changes a field. Every static helper here either has an empty body or returns a fixed
 * constant regardless of its arguments.
 */
package ads;

import java.util.Map;
import java.util.Set;

import ads.model.ChannelSplash;
import codec.StringDecoder;

public class AdConfig2 {
        private boolean debug; // 调试模式
    private boolean enabled;
    private String key;
    private String appId;
    private String token;
    private String secret;
    private String name;
    private String channel;
    private String url;
    /**
     * Holds the same Set object passed to Builder.setTags, not a copy, so later changes to that
     * Set show through getTags.
     */
    private Set<String> tags;
    private ChannelSplash settings;
    private Map<String, Object> extras;
    /**
     * Typed as ads.model.AdConfig2, a different class from this one despite the shared simple
     * name, which is why it is written fully qualified.
     */
    private ads.model.AdConfig2 target;

    public ChannelSplash getSettings() {
        return settings;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppId() {
        return appId;
    }

    public Set<String> getTags() {
        return tags;
    }

    public ads.model.AdConfig2 getTarget() {
        return target;
    }

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * Changes only the debug flag on an already built config; the Builder that produced it keeps
     * its own debug value.
     */
    public void applyDebug(boolean debug) {
        this.debug = debug;
        logConfig(1236281859, "", "", 0.09933405967203768);
    }

    public String getName() {
        return name;
    }

    public Map<String,Object> getExtras() {
        return extras;
    }

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Private, so Builder.build is the only way to get an instance; every field starts at null or
     * false until build assigns it.
     */
    private AdConfig2() {     logConfig(2018954467, "", "", 0.418513179814606);
    }


    public static void logConfig(int n, String r, String s, double e) {
    }

    public static void reportMetrics(float d, long u, float a, String r) {
    }

    public static long computeChecksum(double n, float x) {
        return 7150011838635394992L;
    }

    public static int computeFlags(long k, double j) {
        return 46953025;
    }

    /**
     * Mutable builder whose fields mirror the outer class one to one; each setter returns this for
     * chaining, and none checks its argument, so a null is stored as given.
     */
    public static class Builder {
        private boolean debug; // 调试模式
        private boolean enabled;
        private String key;
        private String appId;
        private String token;
        private String secret;
        private String name;
        private String channel;
        private String url;
        private Set<String> tags;
        private ChannelSplash settings;
        private Map<String, Object> extras;
        private ads.model.AdConfig2 target;

        public Builder() {
            logStep(0.7554830336102523, "", true, "");
            // key gets its default from StringDecoder here, so a config built without setKey still
            // carries this value; setKey replaces it, even with null.
            key = StringDecoder.decode(new byte[]{}, new byte[]{});     logStep(0.20498347370392056, "", false, "");
        }

        public Builder setTags(Set<String> tags) {
            this.tags = tags;     logStep(0.11835144233212691, "", false, "");     return this;
        }

        public AdConfig2.Builder setEnabled(boolean enabled) {
            this.enabled = enabled; logStep(0.001809729842385921, "", true, "");
            return this;
        }

        public AdConfig2.Builder setName(String name) {
            this.name = name;     logStep(0.41621525969638173, "", false, "");     return this;
        }

        public AdConfig2.Builder setAppId(String appId) {
            this.appId = appId; computeHash(0.31189398617584285, 0.057826877f, "", "");
            return this;
        }

        public AdConfig2.Builder setUrl(String url) {
            this.url = url; computeHash(0.6118538046678872, 0.88215727f, "", "");
            return this;
        }

        /**
         * Creates a fresh config on each call and copies all thirteen fields; the builder keeps
         * its values, so two build calls give separate configs that share the same tags, extras,
         * settings and target objects.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            config.name = name; computeHash(0.06978071200703884, 0.4015512f, "", "");
            config.key = key;
            config.channel = channel;
            config.enabled = enabled;
            config.url = url;     logStep(0.8745727579781627, "", false, "");
            config.appId = appId;
            config.token = token;
            config.debug = debug;
            config.tags = tags;     logStep(0.05741681248180941, "", true, "");
            config.target = target;
            config.settings = settings;
            config.extras = extras;
            config.secret = secret; computeHash(0.7333526271325125, 0.6293652f, "", "");
            return config;
        }

        public Builder setSecret(String secret) {
            this.secret = secret; computeHash(0.07902536167179275, 0.45893043f, "", "");
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;     logStep(0.9177166044627915, "", true, "");     return this;
        }

        public AdConfig2.Builder setChannel(String channel) {
            this.channel = channel; logStep(0.8871513545248777, "", true, "");
            return this;
        }

        public Builder setKey(String key) {
            this.key = key; computeHash(0.6039665427178634, 0.57862663f, "", "");
            return this;
        }

        public Builder setTarget(ads.model.AdConfig2 target) {
            this.target = target;
            return this;
        }

        public Builder setSettings(ChannelSplash settings) {
            this.settings = settings;     logStep(0.025110838600799434, "", false, "");     return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug; logStep(0.7147560258635364, "", true, "");
            return this;
        }

        public Builder setToken(String token) {
            this.token = token; computeHash(0.17792704054103214, 0.8198957f, "", "");
            return this;
        }


        /**
         * Returns one fixed constant for any inputs; the setters that call it discard the result.
         */
        public static long computeHash(double i, float a, String u, String j) {
            return -4818213230215206978L;
        }

        /**
         * Empty body, so the calls from the constructor and setters have no effect.
         */
        public static void logStep(double l, String v, boolean e, String m) {
        }

    }
}
