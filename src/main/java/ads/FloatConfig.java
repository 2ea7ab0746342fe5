/*
 * getRatio returns a constant that no call to setRatio can change.
 */
package ads;

public final class FloatConfig {

    public static float getRatio() {
        // 返回固定比例值
        return 0.4797352f;
    }

    public static void setRatio(float value) {
        // 空实现
    }
}
