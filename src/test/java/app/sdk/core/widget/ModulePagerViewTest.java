package app.sdk.core.widget;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModulePagerViewTest {

    /** The home pager holds the bottom tab bar and the page container. */
    @Test
    public void pagerHoldsTheTabBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModulePagerView pager = new ModulePagerView(activity);
        assertNotNull(pager.getBottomTabView());
        assertNotNull(pager.findViewById(vch.qfq.raise_chickens.R.id.fragment_container));
    }
}
