package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.R;

/**
 * The tip bubble the main screen's tab bar puts over a tab (ModuleTabLayout.toggleDot).
 */
@RunWith(RobolectricTestRunner.class)
public class ArrowTipPopupTest {

    @Test
    public void showsItsTextOverALaidOutTabOnly() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout bar = new FrameLayout(main);
        View tab = new View(main);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 60);
        params.leftMargin = 100;
        params.topMargin = 400;
        bar.addView(tab, params);
        main.setContentView(bar);

        // not laid out yet: no place to point at, nothing shows
        ArrowTipPopup tip = new ArrowTipPopup(main, false).setText("领红包");
        tip.show2(tab);
        assertFalse(tip.isShowing());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        tip.show2(tab);
        assertTrue(tip.isShowing());
        PopupWindow window = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals("领红包", ((TextView) window.getContentView().findViewById(R.id.tv_tips)).getText().toString());

        tip.dismiss();
        assertFalse(window.isShowing());
    }
}
