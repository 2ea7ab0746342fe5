/*
 * Receives the RemoteConfig once it is available, either from the cache or after a remote load.
 */
package app.splash;

import app.client.main.config.RemoteConfig;

public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig config);
}
