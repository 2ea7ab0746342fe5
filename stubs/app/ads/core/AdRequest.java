// Stand-in for the vivo ad SDK's internal request of a video ad position (imported by the app as
// app.ads.core.AdRequest): the position id and the wanted size.
package app.ads.core;

public class AdRequest {
    private final String adId;
    private final int adWidth;
    private final int adHeight;

    AdRequest(AdRequestBuilder builder) {
        this.adId = builder.adId;
        this.adWidth = builder.width;
        this.adHeight = builder.height;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public static class AdRequestBuilder {
        private final String adId;
        private int width;
        private int height;

        public AdRequestBuilder(String adId) {
            this.adId = adId;
        }

        public AdRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public AdRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
