package bridge;

import android.util.SparseArray;

/**
 * 结果回调表：按 requestCode 存放等待页面结果的回调，结果到达后移除
 */
public class AdHelper2 {
    public static final SparseArray<ABTestClient> callbacks = new SparseArray<>();
}
