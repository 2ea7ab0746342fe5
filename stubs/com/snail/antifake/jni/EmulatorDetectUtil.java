// Stand-in for com.snail.antifake.jni.EmulatorDetectUtil (AntiFakerAndroidChecker, whose check
// runs in native code). The method keeps the library's obfuscated name as the app calls it; it
// answers whether the device is an emulator from the build properties that the common emulator
// images set.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean ۆ(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.startsWith("sdk")
                || Build.MANUFACTURER.contains("Genymotion");
    }
}
