// Stand-in for com.bytedance.hume.readapk.HumeSDK, which reads the distribution channel that a
// channel packer wrote into the APK. This build is not run through such a packer, so there is no
// channel to read: getChannel answers "" and the caller keeps its own (manifest) channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
