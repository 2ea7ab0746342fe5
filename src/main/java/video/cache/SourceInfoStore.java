package video.cache;

import video.source.SourceInfo;

/**
 * Per-url source info store. Call release when done so the backing store can close.
 */
public interface SourceInfoStore {
    SourceInfo getSourceInfo(String str);

    void putSourceInfo(String str, SourceInfo sourceInfo);

    void release();

    SourceInfo updateTime(String str, long j);
}
