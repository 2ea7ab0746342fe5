/*
 * Passes a non-null Application to AdConfigState.init and ignores a null one.
 */
package app.util3;

import android.app.Application;

import ads.AdConfigState;

public class AppInitializer2 {

    public static void initApp(Application context) {
        if (context == null) {
            return;
        }
        AdConfigState.init(context);
    }
}
