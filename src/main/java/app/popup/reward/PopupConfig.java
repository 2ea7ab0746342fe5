/*
 * Serializable popup setting that holds a pop-up delay and a fixed default timeout constant.
 */
package app.popup.reward;

import java.io.Serializable;

public class PopupConfig implements Serializable {

	// 延迟弹出
	public int delay;

	public static long getDefaultTimeout() {
		return -4632139161026727872L;
	}
}
