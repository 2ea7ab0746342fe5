// Stand-in for the vivo unified-ad SDK reward request (imported by the app under the package params).
package params;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequestParams {
    private final String codeId;
    private final BackUrlInfo backUrlInfo;

    AdRequestParams(AdRequestBuilder builder) {
        this.codeId = builder.codeId;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class AdRequestBuilder {
        private final String codeId;
        private BackUrlInfo backUrlInfo;

        public AdRequestBuilder(String codeId) {
            this.codeId = codeId;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
