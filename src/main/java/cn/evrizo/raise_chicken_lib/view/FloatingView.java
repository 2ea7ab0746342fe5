package cn.evrizo.raise_chicken_lib.view;

/**
 * 悬浮控件停靠的角落（FloatingView$1 按它做 switch 映射）。
 */
public class FloatingView {
    public enum Status {
        RIGHT_DOWN, RIGHT_UP, LEFT_DOWN, LEFT_UP
    }
}
