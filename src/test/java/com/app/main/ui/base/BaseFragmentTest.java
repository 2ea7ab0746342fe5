package com.app.main.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        @Override
        public void onCreateView(@Nullable Bundle savedInstanceState) {
        }

        @Override
        public int getContentLayoutId() {
            return R.layout.layout_float_window;
        }
    }

    /** As the main screen switches tabs: the tab left is hidden while its screen stays. */
    @Test
    public void aHiddenPageRunsNoTaskWhenItsScreenResumes() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        screen.get().getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        AtomicInteger runs = new AtomicInteger();
        page.enqueueTask(runs::incrementAndGet);

        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, runs.get());
    }
}
