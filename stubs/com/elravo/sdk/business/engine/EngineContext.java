// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo): the engine's globals.
// The stand-in engine is never started and loads no plugins, so it has neither an application nor a
// plugin class loader.
package com.elravo.sdk.business.engine;

import android.app.Application;
import android.content.Context;

public class EngineContext {
    public static Application getApplication() {
        return null;
    }

    public static SdkClassLoader getSdkClassLoader() {
        return null;
    }

    /** Loads the SDK's plugins. */
    public interface SdkClassLoader {
        boolean supportDynamic();

        void onClose(Context context, boolean closed);
    }
}
