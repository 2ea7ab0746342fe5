package com.evrizo.lucky_group.moneybox;

import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import gameserver.GameServerRule;
import vch.qfq.red_packet_group_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saving pot against the server stand-in: the page shows the pot the server keeps, and an
 * empty pot can't be claimed.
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
    public void showsTheServersPotAndRefusesAnEmptyOne() throws Exception {
        MoneyBoxActivity page = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        waitFor(() -> text(page, R.id.coin_tv).equals("0") && text(page, R.id.get_redpacket_tv).equals("明天可领"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.get_redpacket_pnl).performClick();
        // the app's toasts are utilcode's, the text stands in the toast's own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("明天才能领哦!", toast.getText().toString());
    }
}
