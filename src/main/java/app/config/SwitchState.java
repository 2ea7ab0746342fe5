/*
 * Pair of flags that starts enabled and not visible; the setters return this so calls chain, as in
 * new SwitchState().setEnabled(false).setVisible(true). The static helpers return fixed values
 * whatever their arguments.
 */
package app.config;

/**
 * 开关状态负载
 */
public class SwitchState {

    private boolean enabled;
    private boolean visible;

    public SwitchState() {
        getRatio(-5731865965899508611L);
        this.enabled = true;
        this.visible = false;
    }

    public SwitchState setEnabled(boolean enabled) {
        this.enabled = enabled;
        getRatio(-2930694421594390392L);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SwitchState setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public static double getRatio(long input) {
        return 0.7936610192404304;
    }

    public static String getLabel(long input) {
        return "ucyjn";
    }

    public static float getScale() {
        return 0.69693166F;
    }

}
