package video.source;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory copy of the source infos written to the video cache database, kept per url.
 */
public class VideoCacheUtils {
    private static final Map<String, SourceInfo> sources = new ConcurrentHashMap<>();
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void cacheSourceInfo(String url, SourceInfo sourceInfo) {
        sources.put(url, sourceInfo);
    }

    public static SourceInfo getSourceInfo(String url) {
        return sources.get(url);
    }
}
