package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.DbOpenHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.texts;
import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The farm dashboard on the local database. Nothing in the project creates it; it is hosted here
 * through its own newInstance(), as a tab module would host it. A shack added from it joins its
 * totals.
 */
@RunWith(RobolectricTestRunner.class)
// tall enough for every row of the list
@Config(qualifiers = "w360dp-h1600dp")
public class ProductionRecordsIndexFragmentTest {
    private DbOpenHelper dbHelper;

    @Before
    public void openDatabase() {
        // as RaiseChickenApplication opens it
        dbHelper = new DbOpenHelper(RuntimeEnvironment.getApplication(), "chicken-db.db");
        ChickenDatabaseHelper.getInstance().setDaoSession(new DaoMaster(dbHelper.getWritableDb()).newSession());
    }

    @After
    public void closeDatabase() {
        dbHelper.close();
    }

    /** lets the next frames run (lists lay their rows out there); always true, to chain in a wait */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /** the dashboard in a plain host activity */
    private static ProductionRecordsIndexFragment openDashboard() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment page = ProductionRecordsIndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void dashboardShowsTheTemplateShackUntilMyShacksHidesIt() throws Exception {
        ProductionRecordsIndexFragment page = openDashboard();
        View root = page.requireView();
        RecyclerView shacks = root.findViewById(R.id.rv_content);
        // the template's row asks the user to bring in a flock of their own
        waitFor(() -> frame() && texts(shacks).contains("[鸡舍：参考模板1，请您新进鸡群]"));
        TextView alive = root.findViewById(R.id.tv_total_alive);
        waitFor(() -> frame() && alive.getText().toString().equals("50只"));
        assertEquals("0.00千克", ((TextView) root.findViewById(R.id.tv_consumption)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.tv_my_shack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment myShacks = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("myShack");
        View dialog = myShacks.getDialog().getWindow().getDecorView();
        RecyclerView mine = dialog.findViewById(R.id.rv_content);
        waitFor(() -> frame() && mine.getChildCount() == 1);
        mine.getChildAt(0).findViewById(R.id.cb_hide_shack).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> frame() && !myShacks.isAdded() && !texts(shacks).contains("参考模板1"));
        waitFor(() -> frame() && alive.getText().toString().equals("0只"));
    }

    @Test
    public void aShackAddedFromTheDashboardJoinsItsTotal() throws Exception {
        ProductionRecordsIndexFragment page = openDashboard();
        View root = page.requireView();
        TextView alive = root.findViewById(R.id.tv_total_alive);
        waitFor(() -> frame() && alive.getText().toString().equals("50只"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.tv_add_chickens).performClick();
        Intent add = shadowOf(page.requireActivity()).getNextStartedActivity();
        CreateChickenShackActivity form = Robolectric.buildActivity(CreateChickenShackActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.et_shack_name)).setText("一号舍");
        ((EditText) form.findViewById(R.id.et_chick_count)).setText("120");
        form.findViewById(R.id.tv_commit).performClick();
        // the new shack's 120 birds join the template's 50
        waitFor(() -> frame() && alive.getText().toString().equals("170只"));
    }
}
