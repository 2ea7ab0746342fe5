// Stand-in for the Huawei HMS ads SDK type of the same name: how a native ad is shown. Its
// obfuscated accessor gives the video settings.
package com.huawei.hms.ads.nativead;

import media.VideoSettings;

public interface NativeAdConfiguration {
    VideoSettings ۆ();
}
