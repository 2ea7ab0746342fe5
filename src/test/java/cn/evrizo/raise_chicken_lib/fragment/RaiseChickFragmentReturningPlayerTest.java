package cn.evrizo.raise_chicken_lib.fragment;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game tab for a player who already took the newcomer bonus: no newcomer page, the game goes
 * straight on to the withdraw. (A class of its own: the game tab can open once per JVM, as the
 * app's Glide set-up runs only once.)
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentReturningPlayerTest extends GameTabHost {

    @Test
    public void aPlayerWhoTookTheNewcomerBonusGoesStraightOnToTheWithdraw() throws Exception {
        boolean[] taken = {false};
        ChickApi.getInstance().doNewComerFirst(null, null, null, null, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                taken[0] = true;
            }
        });
        awaitWithClock(() -> taken[0]);

        openGameTab();
        Application app = RuntimeEnvironment.getApplication();
        List<String> pages = new ArrayList<>();
        awaitWithClock(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                pages.add(next.getComponent().getClassName());
            }
            return pages.contains(WithDrawActivityDialog.class.getName());
        });
        assertFalse(pages.toString(), pages.contains(NewComerActivity.class.getName()));
    }
}
