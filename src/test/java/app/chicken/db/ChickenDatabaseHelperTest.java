package app.chicken.db;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ChickenDatabaseHelperTest {
    private final ChickenDatabaseHelper helper = ChickenDatabaseHelper.getInstance();
    private Context context;

    private DbOpenHelper dbHelper;

    @After
    public void closeDatabase() {
        dbHelper.close();
    }

    @Before
    public void openDatabase() {
        // as RaiseChickenApplication opens it
        context = RuntimeEnvironment.getApplication();
        dbHelper = new DbOpenHelper(context, "chicken-db.db");
        helper.setDaoSession(new DaoMaster(dbHelper.getWritableDb()).newSession());
    }

    private long addShack(String name, long count, short hide) {
        ChickenFactoryRecord shack = new ChickenFactoryRecord();
        shack.setName(name);
        shack.setSurvivalCount(count);
        shack.setHide(hide);
        shack.setCreateTime(System.currentTimeMillis());
        return helper.insertFactory(shack);
    }

    private void addRecord(long shackId, long alive, double feed, long eggs, long dead, long time, short hide) {
        ChickenBreedRecord record = new ChickenBreedRecord();
        record.setFactoryId(shackId);
        record.setSurvivalCount(alive);
        record.setFeedAmount(feed);
        record.setEggCount(eggs);
        record.setDeadCount(dead);
        record.setRecordTime(time);
        record.setHide(hide);
        helper.insertBreed(record);
    }

    @Test
    public void templateIsInsertedOnceWithItsRecords() {
        helper.initDefaultData(context);
        helper.initDefaultData(context);

        List<RecordItemBean> items = helper.listRecordItems(1, 10);
        assertEquals(1, items.size());
        assertEquals("参考模板1", items.get(0).getName());
        // six template days, the second one hidden
        assertEquals(5, items.get(0).getRecordList().size());
    }

    @Test
    public void dashboardSumsTodayOverVisibleShacksOnly() {
        long now = System.currentTimeMillis();
        long a = addShack("一号舍", 100, (short) 0);
        long b = addShack("二号舍", 40, (short) 0);
        long hidden = addShack("三号舍", 500, (short) 1);
        addRecord(a, 98, 4.5, 90, 2, now, (short) 0);
        addRecord(b, 40, 5.75, 30, 0, now, (short) 0);
        addRecord(hidden, 500, 20, 400, 5, now, (short) 0);
        addRecord(a, 100, 9, 9, 9, now - 3L * 24 * 60 * 60 * 1000, (short) 0);

        VerifyIndexBean index = helper.getVerifyIndex();
        assertEquals(140, index.getTotalAliveCount());
        assertEquals(10.25, index.getTodayConsumeFeed(), 0.0001);
        assertEquals(120, index.getTodayEggCount());
        assertEquals(2, index.getTodayDeadCount());

        // newest shack first, hidden ones left out
        List<RecordItemBean> items = helper.listRecordItems(1, 10);
        assertEquals(2, items.size());
        assertEquals("二号舍", items.get(0).getName());
        assertNull(helper.listRecordItems(2, 10));
    }

    @Test
    public void aliveCountFollowsTheLatestVisibleRecord() {
        long now = System.currentTimeMillis();
        long a = addShack("一号舍", 100, (short) 0);
        addRecord(a, 95, 4, 0, 5, now - 24L * 60 * 60 * 1000, (short) 0);
        addRecord(a, 80, 4, 0, 15, now, (short) 1);

        assertEquals(95, helper.refreshSurvivalCount(a));
        assertEquals(95L, (long) helper.getFactoryById(a).getSurvivalCount());

        long empty = addShack("空舍", 30, (short) 0);
        assertEquals(0, helper.refreshSurvivalCount(empty));
        assertEquals(0L, (long) helper.getFactoryById(empty).getSurvivalCount());
    }
}
