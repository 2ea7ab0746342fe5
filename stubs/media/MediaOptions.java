// Stand-in for the Huawei ads SDK's video options of a native ad (imported by the app as
// media.MediaOptions).
package media;

public interface MediaOptions {
    boolean isAutoPlay();
}
