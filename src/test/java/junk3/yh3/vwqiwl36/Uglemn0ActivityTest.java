package junk3.yh3.vwqiwl36;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Uglemn0ActivityTest {

    @Test
    public void screenInflatesItsLayout() {
        Uglemn0Activity activity = Robolectric.buildActivity(Uglemn0Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.getChildAt(0));
    }
}
