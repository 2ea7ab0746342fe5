package app.ads3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdController;

@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    @Test
    public void anUnknownDialogTypeIsRefusedToTheCallerOfThisShow() {
        List<String> events = new ArrayList<>();
        new AdLauncher().show(null, 3, "{}", new AdController.AdListener2() {
            @Override
            public void onDialogClose() {
                events.add("close");
            }

            @Override
            public void onDialogError(String msg) {
                events.add("error");
            }
        });

        assertEquals(1, events.size());
        assertEquals("error", events.get(0));
    }
}
