/*
 * Subclasses the AndroidX FileProvider without overriding it, adding three static methods that
 * return fixed values whatever their arguments.
 */
package solsatra.vhjyubo1.hlx5.network;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {
    public static float density(int input) {
        return 0.23244345F;
    }
    public static int revision() { return 1076229338; }
    public static float fraction(long input) {
        return 0.7842664F;
    }
}
