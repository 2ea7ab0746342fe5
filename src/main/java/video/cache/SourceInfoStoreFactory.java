/*
 * Supplies the SQLite-backed store and builds a new one on each call.
 */
package video.cache;

import android.content.Context;

public class SourceInfoStoreFactory {
    public static SourceInfoStore create(Context context) {
        return new VideoCacheDatabase(context);
    }
}
