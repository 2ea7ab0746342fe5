/*
 * A SourceInfoStore that stores nothing. Writes and release do nothing, and both lookups return
 * null, as if no URL had ever been recorded.
 */
package video.cache;

import video.source.SourceInfo;

public class NullSourceInfoStore implements SourceInfoStore {
    @Override
    public void putSourceInfo(String url, SourceInfo sourceInfo) {
    }

    @Override
    public SourceInfo updateTime(String url, long time) {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public SourceInfo getSourceInfo(String url) {
        return null;
    }
}
