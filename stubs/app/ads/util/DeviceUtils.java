// Stand-in for the vivo ad SDK's internal device helper (imported by the app as
// app.ads.util.DeviceUtils).
package app.ads.util;

import android.content.Context;

public class DeviceUtils {
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
