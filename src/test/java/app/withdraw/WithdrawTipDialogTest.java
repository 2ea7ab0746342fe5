package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {

    @Test
    public void alipayTipReportsACancel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = new String[1];
        WithdrawTipDialog.start(host, "alipay", (ok, msg) -> result[0] = ok + ":" + msg);
        Intent intent = shadowOf(host).getNextStartedActivity();
        WithdrawTipDialog dialog = Robolectric.buildActivity(WithdrawTipDialog.class, intent).setup().get();
        assertEquals("支付宝提现立马到账", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // not channel "0" and no privacy setting: no agreement box
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_privacy).getVisibility());
        dialog.findViewById(R.id.btn_negative).performClick();
        assertEquals("false:用户取消", result[0]);
        assertTrue(dialog.isFinishing());
    }
}
