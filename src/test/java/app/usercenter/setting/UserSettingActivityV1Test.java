package app.usercenter.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.app.ui.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.R;

/**
 * The settings page the web pages open by name ("QFQ_SETTING" in AdJsBridge).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityV1Test {

    @Test
    public void listsTheMenuAndOpensThePermissionList() {
        UserSettingActivityV1 page = Robolectric.buildActivity(UserSettingActivityV1.class).setup().get();
        RecyclerView menu = page.findViewById(R.id.recyclerView);
        String[] titles = {"联系客服", "当前版本", "隐私权限管理", "隐私政策", "用户协议"};
        assertEquals(titles.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) menu.getChildAt(i).findViewById(R.id.infoTv)).getText().toString());
        }
        menu.getChildAt(2).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
