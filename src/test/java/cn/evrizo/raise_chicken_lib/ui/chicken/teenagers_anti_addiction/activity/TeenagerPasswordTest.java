package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeenagerPasswordTest {

    private static Intent page(Class<?> cls, String key, int value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    /** the app's toasts are utilcode's: the text stands in the toast's own view, not in Toast.setText */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void enter(android.app.Activity activity, String code) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((CodeEditText) activity.findViewById(R.id.code_edit_text)).setText(code);
        activity.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void passwordEnteredTwiceTurnsTeenModeOn() {
        TeenagersSetPassWordActivity first = Robolectric.buildActivity(TeenagersSetPassWordActivity.class,
                page(TeenagersSetPassWordActivity.class, "type", 1)).setup().get();
        enter(first, "123");
        assertEquals(null, shadowOf(first).getNextStartedActivity());
        enter(first, "1234");
        Intent confirm = shadowOf(first).getNextStartedActivity();
        assertEquals(2, confirm.getIntExtra("type", 0));
        assertEquals("1234", confirm.getStringExtra("firstPassWord"));

        TeenagersSetPassWordActivity wrong = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, confirm).setup().get();
        enter(wrong, "4321");
        assertEquals("与第一次输入的密码不一致", latestToast());
        assertFalse(wrong.isFinishing());
        assertEquals(null, MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));

        TeenagersSetPassWordActivity second = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, confirm).setup().get();
        enter(second, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // OPEN_TEENAGERS_MODE closes every step of the set-up
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
    }

    @Test
    public void teenModeClosesOnlyWithTheStoredPassword() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "2468");
        TeenagersOpenStatusActivity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class,
                page(TeenagersOpenStatusActivity.class, "status", 1)).setup().get();
        enter(status, "1357");
        assertEquals("密码错误", latestToast());
        assertFalse(status.isFinishing());

        TeenagersOpenStatusActivity again = Robolectric.buildActivity(TeenagersOpenStatusActivity.class,
                page(TeenagersOpenStatusActivity.class, "status", 1)).setup().get();
        enter(again, "2468");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void withTeenModeOffTheStatusPageLeadsToSettingAPassword() {
        TeenagersOpenStatusActivity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class,
                page(TeenagersOpenStatusActivity.class, "status", 0)).setup().get();
        assertEquals("未开启", ((TextView) status.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, status.findViewById(R.id.code_edit_text).getVisibility());
        // no code is asked for
        enter(status, "");
        Intent setPassword = shadowOf(status).getNextStartedActivity();
        assertEquals(TeenagersSetPassWordActivity.class.getName(), setPassword.getComponent().getClassName());
        assertEquals(1, setPassword.getIntExtra("type", 0));
        assertTrue(status.isFinishing());
    }
}
