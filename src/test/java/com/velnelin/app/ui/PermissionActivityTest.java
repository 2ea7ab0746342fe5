package com.velnelin.app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.app.bean.RewardItem2;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServerRule;

import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void listsThePermissionsSetAtStartup() throws Exception {
        PermissionActivity.setPermissionList(Arrays.asList(new RewardItem2("存储", "保存图片"), new RewardItem2("电话", "识别设备")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        GameServerRule.waitForRows(list, 2);
        assertEquals("[存储][保存图片]", GameServerRule.texts(list.getChildAt(0)));
        assertEquals("[电话][识别设备]", GameServerRule.texts(list.getChildAt(1)));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_blank).getVisibility());
    }

    @Test
    public void emptyListShowsTheBlankState() {
        PermissionActivity.setPermissionList(Collections.emptyList());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list).getVisibility());
    }
}
