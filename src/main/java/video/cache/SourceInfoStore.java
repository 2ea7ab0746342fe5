/*
 * Contract for saving, looking up and updating the time of per-URL source information, and for
 * releasing the store.
 */
package video.cache;

import video.source.SourceInfo;

public interface SourceInfoStore {
    SourceInfo getSourceInfo(String url);

    void putSourceInfo(String url, SourceInfo sourceInfo);

    void release();

    SourceInfo updateTime(String url, long time);
}
