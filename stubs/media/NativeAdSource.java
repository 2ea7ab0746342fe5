// Stand-in for the Huawei ads SDK's native ad that carries the ad data (imported by the app as
// media.NativeAdSource).
package media;

import com.huawei.openalliance.ad.inter.data.INativeAd;

public interface NativeAdSource {
    INativeAd getNativeAd();
}
