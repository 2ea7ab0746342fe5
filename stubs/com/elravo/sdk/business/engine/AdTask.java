// Stand-in for the Noah ad SDK interface of the same name (imported as com.elravo): an ad slot's
// work item, with the engine that runs it.
package com.elravo.sdk.business.engine;

import android.content.Context;

public interface AdTask {
    String getSlotKey();

    Engine getEngine();

    interface Engine {
        Config getConfig();

        Context getAppContext();
    }

    /** The server config, per slot. */
    interface Config {
        int getInt(String slotKey, String key, int defaultValue);

        String getString(String slotKey, String key, String defaultValue);
    }
}
