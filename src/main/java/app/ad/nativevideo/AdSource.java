/*
 * Abstract base for ad resources; subclasses report through hasVideo whether they carry video.
 */
package app.ad.nativevideo;

/**
 * 广告资源
 */
public abstract class AdSource {

    public abstract boolean hasVideo();
}
