// Stand-in for the Huawei ads SDK's video settings of a native ad (imported by the app as
// media.VideoSettings; named as a type only).
package media;

public class VideoSettings {
}
