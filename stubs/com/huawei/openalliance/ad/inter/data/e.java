// Stand-in for an obfuscated Huawei ads (openalliance) SDK type: a native ad that carries its
// native-ad configuration.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

public interface e extends INativeAd {
    NativeAdConfiguration h();
}
