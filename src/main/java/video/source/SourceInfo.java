package video.source;

/**
 * One cached video source: its url, content length, mime type and last access time.
 */
public class SourceInfo {
    public String url;
    public long length;
    public String mime;
    public long time;

    public SourceInfo(String url, long length, String mime, long time) {
        this.url = url;
        this.length = length;
        this.mime = mime;
        this.time = time;
    }
}
