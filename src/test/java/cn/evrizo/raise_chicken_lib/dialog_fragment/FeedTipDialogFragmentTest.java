package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTipDialogFragmentTest {

    public static class Guide {
        final List<EventMessage> events = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            events.add(message);
        }
    }

    @Test
    public void tipShowsTheFeedThenClosesAndMovesTheGuideOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Guide guide = new Guide();
        EventBus.getDefault().register(guide);
        boolean[] closed = {false};
        FeedTipDialogFragment tip = new FeedTipDialogFragment();
        tip.setCloseListener(() -> closed[0] = true);
        tip.setNeedShowResultTip(true);
        tip.showWithCount(host.getSupportFragmentManager(), "tip", 12);
        shadowOf(Looper.getMainLooper()).idle();

        TextView count = tip.getDialog().findViewById(R.id.tv_feed_count);
        assertEquals("获得饲料×12", count.getText().toString());
        assertFalse(closed[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(closed[0]);
        assertEquals(1, guide.events.size());
        assertEquals("NEXT_GUIDE_STEP", guide.events.get(0).action);
        assertEquals(7, guide.events.get(0).payload);
        EventBus.getDefault().unregister(guide);
    }
}
