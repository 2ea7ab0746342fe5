package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.DbOpenHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShackPagesTest {
    private final ChickenDatabaseHelper db = ChickenDatabaseHelper.getInstance();

    private DbOpenHelper dbHelper;

    @After
    public void closeDatabase() {
        dbHelper.close();
    }

    @Before
    public void openDatabase() {
        dbHelper = new DbOpenHelper(RuntimeEnvironment.getApplication(), "chicken-db.db");
        db.setDaoSession(new DaoMaster(dbHelper.getWritableDb()).newSession());
    }

    /** the pages save on an IO thread and finish from the main thread */
    private static void waitForFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** the app's toasts are utilcode's: the text stands in the toast's own view, not in Toast.setText */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addShackSavesItAndRefusesADuplicateName() throws Exception {
        CreateChickenShackActivity page = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        type(page, R.id.et_shack_name, " 一号舍 ");
        type(page, R.id.et_chick_count, "120");
        page.findViewById(R.id.tv_commit).performClick();
        waitForFinish(page);

        assertTrue(page.isFinishing());
        List<ChickenFactoryRecord> shacks = db.listAllFactories();
        assertEquals(1, shacks.size());
        assertEquals("一号舍", shacks.get(0).getName());
        assertEquals(120L, (long) shacks.get(0).getSurvivalCount());

        CreateChickenShackActivity again = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        type(again, R.id.et_shack_name, "一号舍");
        type(again, R.id.et_chick_count, "10");
        again.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(again.getString(R.string.shack_name_error_toast), latestToast());
        assertFalse(again.isFinishing());
        assertEquals(1, db.listAllFactories().size());
    }

    @Test
    public void aShackNameIsCutToTenCharactersAndTheBirdCountMustBeANumber() {
        CreateChickenShackActivity page = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        type(page, R.id.et_shack_name, "一二三四五六七八九十壹贰");
        assertEquals("一二三四五六七八九十", ((EditText) page.findViewById(R.id.et_shack_name)).getText().toString());
        // a count beyond a long
        type(page, R.id.et_chick_count, "99999999999999999999");
        page.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("输入数据有误，请重新输入", latestToast());
        assertFalse(page.isFinishing());
        assertEquals(0, db.listAllFactories().size());
    }

    @Test
    public void editingAnOldRecordKeepsItsDayAndUpdatesTheAliveCount() throws Exception {
        ChickenFactoryRecord shack = new ChickenFactoryRecord();
        shack.setName("二号舍");
        shack.setSurvivalCount(50L);
        shack.setCreateTime(System.currentTimeMillis());
        long shackId = db.insertFactory(shack);
        long threeDaysAgo = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000;
        ChickenBreedRecord record = new ChickenBreedRecord();
        record.setFactoryId(shackId);
        record.setSurvivalCount(50L);
        record.setFeedAmount(4.5);
        record.setEggCount(40L);
        record.setDeadCount(0L);
        record.setRecordTime(threeDaysAgo);
        record.setId(db.insertBreed(record));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChickenShackRecordActivity.class)
                .putExtra("factoryName", "二号舍")
                .putExtra("factoryId", shackId)
                .putExtra("data", record);
        CreateChickenShackRecordActivity page = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        type(page, R.id.et_alive_count, "48");
        type(page, R.id.et_loss, "2.346");
        page.findViewById(R.id.tv_commit).performClick();
        waitForFinish(page);

        assertTrue(page.isFinishing());
        ChickenBreedRecord saved = db.listBreedRecords(shackId).get(0);
        assertEquals(threeDaysAgo, (long) saved.getRecordTime());
        assertEquals(2.35, saved.getFeedAmount(), 0.0001);
        assertEquals(48L, (long) db.getFactoryById(shackId).getSurvivalCount());
    }
}
