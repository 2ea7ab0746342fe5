package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionDialogFragmentTest {

    @Test
    public void onlyAWellFormedNameAndIdAreStored() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AntiAddictionDialogFragment dialog = new AntiAddictionDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "anti");
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        EditText name = root.findViewById(R.id.et_name);
        EditText idCard = root.findViewById(R.id.et_id_card);
        View confirm = root.findViewById(R.id.tv_confirm);

        name.setText("Tom");
        idCard.setText("110101199003071234");
        confirm.performClick();
        assertNull(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));

        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        name.setText("张三");
        confirm.performClick();
        assertEquals("110101199003071234", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
