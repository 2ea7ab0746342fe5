/*
 * Holds a lookup from each FloatingView.Status constant's ordinal to a small case number.
 */
package cn.evrizo.raise_chicken_lib.view;

// Maps FloatingView.Status constants to switch case indices.
public class FloatingView$1 {
    /**
     * Sized to the number of Status constants. Slots that are not assigned below stay 0.
     */
    public static final int[] $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status = new int[FloatingView.Status.values().length];

    static {
        // Each assignment is guarded, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
