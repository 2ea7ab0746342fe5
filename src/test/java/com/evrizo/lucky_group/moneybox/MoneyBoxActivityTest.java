package com.evrizo.lucky_group.moneybox;

import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.home.feed.UserCenterViewModel;
import gameserver.GameServerRule;
import vch.qfq.red_packet_group_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saving pot against the server stand-in: a rewarded video fills it, the page shows it, and
 * claiming it pays it into the wallet once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static String text(MoneyBoxActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedCoinsAndPaysThemOnceADay() throws Exception {
        // the extra red packet's video puts 100 coins into the pot
        boolean[] awarded = {false};
        ChickApi.getInstance().getAdAward(null, 0, 4, null, 1, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                awarded[0] = true;
            }
        });
        waitFor(() -> awarded[0]);
        int wallet = UserCenterViewModel.getInstance().getCoin();

        MoneyBoxActivity page = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        waitFor(() -> text(page, R.id.coin_tv).equals("100") && text(page, R.id.get_redpacket_tv).equals("红包可领"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.get_redpacket_pnl).performClick();
        waitFor(() -> UserCenterViewModel.getInstance().getCoin() == wallet + 100);
        waitFor(() -> text(page, R.id.get_redpacket_tv).equals("明天可领"));
    }
}
