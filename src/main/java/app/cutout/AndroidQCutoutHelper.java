package app.cutout;

/**
 * Cut-out handler for RomDetector's vendor A from Android P on, where the platform's DisplayCutout
 * API serves it as it does every other ROM.
 */
public class AndroidQCutoutHelper extends AndroidPCutoutHelper {
}
