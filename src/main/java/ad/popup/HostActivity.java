package ad.popup;

import android.app.Activity;

/**
 * 承载页：公告页打开期间，只有这个页面创建时不再盖上公告
 */
public class HostActivity extends Activity {
}
