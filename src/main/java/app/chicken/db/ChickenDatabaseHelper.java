/*
 * Wraps a greenDAO session for two tables: farm records, and the dated breed records tied to a
 * farm through factoryId. It offers the inserts, updates and queries the app runs on them. The
 * single instance comes from getInstance, and setDaoSession must be called before any query, since
 * every DAO lookup goes through the stored session. getVerifyIndex combines getTotalAliveCount
 * with listTodayBreedRecords, which calls getBreedRecordOnDay for each visible farm.
 * listRecordItems pairs a page of visible farms with listBreedRecords, refreshSurvivalCount copies
 * the newest breed record's count onto its farm, and initDefaultData seeds a sample farm once.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

/**
 * 数据库查询管理类，存放数据库查询的相关方法
 *
 */
public class ChickenDatabaseHelper {

    private static final String TAG = "ChickenDatabaseHelper";

    /**
     * Stays null until setDaoSession is called, and every DAO accessor dereferences it without a
     * check. It is volatile so that a session set on one thread is seen by queries on other
     * threads.
     */
    private volatile DaoSession daoSession;

    /**
     * @return 返回 ChickenBreedRecordDao
     */
    private ChickenBreedRecordDao getBreedDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }


    /**
     * @return 返回 ChickenFactoryRecordDao
     */
    private ChickenFactoryRecordDao getFactoryDao() {
	    return getDaoSession().getChickenFactoryRecordDao();
    }


    /**
     * Returns the one instance that DatabaseHolder creates when that class is initialized, so no
     * locking is needed here.
     */
    public static ChickenDatabaseHelper getInstance() {
        return DatabaseHolder.getInstance();
    }

    /**
     * 添加 肉鸡工厂记录
     * @param factoryRecord 肉鸡工厂记录
     * @return 插入记录的id
     */
    public long insertFactory(ChickenFactoryRecord factoryRecord) {
        return getFactoryDao().insert(factoryRecord);
    }

    /**
     * 分页查询鸡场记录
     * @param pageNo 页码
     * @param pageSize 一页条数
     * @return 工厂数据
     */
    public List<ChickenFactoryRecord> listFactoryPage(int pageNo, int pageSize) {
        // Clearing the session's identity scope makes the query return freshly loaded entities
        // instead of cached objects holding old field values. The clear is skipped when no session
        // is set, but the query below still needs one.
        if(daoSession!=null)
            daoSession.clear();
        // Pages are 1-based: pageNo 3 with pageSize 10 gives offset 20, which is rows 21 to 30 in
        // newest-first createTime order. Hidden farms are included here, unlike in
        // listVisibleFactoryPage.
        return getFactoryDao().queryBuilder().offset((pageNo-1)*pageSize).limit(pageSize).orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread().list();
    }


    /**
     * 查询所有的工厂记录
     * @return 工厂数据
     */
    public List<ChickenFactoryRecord> listAllFactories() {
        return getFactoryDao().queryBuilder().orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread().list();
    }

    /**
     * 分页查询没有隐藏的数据
     * @param pageNo 页码
     * @param pageSize 一页大小
     * @return 工厂数据
     */
    public List<ChickenFactoryRecord> listVisibleFactoryPage(int pageNo, int pageSize) {
        // The hide filter is applied before offset and limit, so page numbers count visible farms
        // only.
        return getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).offset((pageNo-1)*pageSize).limit(pageSize).build().forCurrentThread().list();
    }


    /** 修改 肉鸡工厂记录
     * @param factoryRecord 肉鸡工厂记录
     */
    public void updateFactory(ChickenFactoryRecord factoryRecord) {
        getFactoryDao().update(factoryRecord);
    }



    /**
     * 添加 养殖记录
     * @param breedRecord 养殖记录
     * @return 插入记录的id
     */
    public long insertBreed(ChickenBreedRecord breedRecord) {
        return getBreedDao().insert(breedRecord);
    }


    /**
     * 更新开始养殖记录中，数据
     * @param breedRecord 开始养殖记录
     */
    public void updateBreed(ChickenBreedRecord breedRecord) {
        getBreedDao().update(breedRecord);
    }

    /**
     * 根据工厂生成id查询
     * @param factoryId 工厂id
     * @return 工厂记录
     */
    public ChickenFactoryRecord getFactoryById(long factoryId) {
        // unique() returns null when no row has this id.
        return getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId)).unique();
    }
    /**
     * 按记录时间排序后取第一条未隐藏的养殖记录
     * @param factoryId 工厂记录id
     * @return 开始养殖记录
     */
    public ChickenBreedRecord getLatestBreedRecord(long factoryId) {
        // Sorting by recordTime descending and then taking limit(1) keeps unique() to at most one
        // row. The result is the farm's newest visible record, or null if it has none.
        return getBreedDao().queryBuilder().where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0)).orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1).unique();
    }


    /**
     * 获取对应工厂未隐藏、按记录时间排序的养殖记录(limit 10)
     * @param factoryId 工厂id
     * @return 开始记录
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedDao().queryBuilder();
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        // Only the ten newest visible records are kept, and older ones never reach the caller.
        queryBuilder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> recordList = queryBuilder.build().forCurrentThread().list();
        if(recordList!=null){
            for (ChickenBreedRecord breedRecord:recordList){
                breedRecord.toString();
            }
        }
        return recordList;
    }

    /**
     * 查询工厂在 time0 起一天之内（含 time0，不含次日 time0）的记录
     * @param factoryId 工厂
     * @param time0 0点零分
     * @return ChickenBreedRecord
     */
    public ChickenBreedRecord getBreedRecordOnDay(long factoryId,long time0){
        ChickenBreedRecordDao dao = getBreedDao();
        // The window is [time0, time0 + 86,400,000 ms), so with time0 at local midnight it covers
        // exactly that calendar day. Hidden records are not filtered out here, and unique()
        // expects at most one record per farm per day.
        return dao.queryBuilder().where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(time0))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(time0+24*60*60*1000))
                .build().unique();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * 汇总现存鸡数及今天的产蛋、死亡、饲料消耗数据
     * @return VerifyIndexBean
     */
    public VerifyIndexBean getVerifyIndex() {
        // The total alive count is always filled in. The three today fields are set only when at
        // least one visible farm has a record today; otherwise they keep the bean's defaults.
        VerifyIndexBean indexBean = new VerifyIndexBean();
        long totalAliveCount = getTotalAliveCount();
        List<ChickenBreedRecord> todayRecordList = listTodayBreedRecords();
        indexBean.setTotalAliveCount(totalAliveCount);
        if (todayRecordList != null) {
            // 今天饲料消耗量（累计）
            BigDecimal consumeIn = BigDecimal.ZERO;
            long todayEggCount = 0;
            long todayDeadCount = 0;
            for (ChickenBreedRecord todayRecord : todayRecordList) {
                // getBreedRecordOnDay does not filter on hide, so hidden records arrive here and
                // are skipped.
                if (todayRecord.getHide() == 1) {
                    continue;
                }
                if (todayRecord.getFeedAmount() != null) {
                    BigDecimal bigDecimal = new BigDecimal(todayRecord.getFeedAmount());
                    // Feed amounts are summed as BigDecimal and rounded to two places after each
                    // addition: 4.5 then 5.75 gives 10.25. A null amount adds nothing.
                    consumeIn = consumeIn.add(bigDecimal).setScale(2, RoundingMode.HALF_UP);
                }
                if (todayRecord.getEggCount() != null) {
                    todayEggCount += todayRecord.getEggCount();
                }
                if (todayRecord.getDeadCount() != null) {
                    todayDeadCount += todayRecord.getDeadCount();
                }
            }
            indexBean.setTodayEggCount(todayEggCount);
            indexBean.setTodayDeadCount(todayDeadCount);
            indexBean.setTodayConsumeFeed(Double.parseDouble(consumeIn.toPlainString()));
        }
        return indexBean;
    }

    /**
     * 返回现存鸡数
     * @return 现存鸡数
     */
    public long getTotalAliveCount() {
        long totalAliveCount = 0;
        // Sums the stored survivalCount of each visible farm, so the total is only as current as
        // each farm's last refreshSurvivalCount. A null count adds nothing.
        List<ChickenFactoryRecord> allFactories = getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        if (allFactories != null) {
            for (ChickenFactoryRecord factoryRecord : allFactories) {
                if (factoryRecord != null && factoryRecord.getSurvivalCount() != null) {
                    totalAliveCount += factoryRecord.getSurvivalCount();
                }
            }
        }
        return totalAliveCount;
    }

    /**
     *
     * @return 返回今天的所有养殖记录
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {
        // Stays null, not empty, when no visible farm has a record today, and getVerifyIndex
        // checks for that.
        List<ChickenBreedRecord> recordList = null;
        List<ChickenFactoryRecord> allFactories = getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        if (allFactories != null) {
            for (ChickenFactoryRecord factoryRecord : allFactories) {
                if (factoryRecord == null || factoryRecord.getId() == null) {
                    continue;
                }
                // Today's local midnight is found by formatting the current time as yyyy/MM/dd and
                // parsing it back, which drops the time of day. It is recomputed for each farm.
                String nowTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                long todayZero = TimeUtils.string2Millis(nowTime, "yyyy/MM/dd");
                ChickenBreedRecord recordOnDayZero = getBreedRecordOnDay(factoryRecord.getId(), todayZero);
                if (recordOnDayZero != null) {
                    if (recordList == null) {
                        recordList = new ArrayList<>();
                    }
                    recordList.add(recordOnDayZero);
                }
            }
        }
        return recordList;
    }

    /**
     * 刷新工厂当前存活数
     * @param factoryId 鸡场id
     * @return 最近饲养记录的 survivalCount
     */
    public long refreshSurvivalCount(long factoryId) {
        ChickenBreedRecord latestBreedRecord = getLatestBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = getFactoryById(factoryId);
        // A farm with no visible breed records is reset to zero alive and written back, and 0 is
        // returned.
        if (latestBreedRecord == null) {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactory(factoryRecord);
            }
            return 0;
        }
        if (latestBreedRecord != null && factoryRecord != null) {
            // The farm row is written only when the two counts differ, so an unchanged farm costs
            // no update.
            if (latestBreedRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
                factoryRecord.setSurvivalCount(latestBreedRecord.getSurvivalCount());
                updateFactory(factoryRecord);
            }
        }
        return latestBreedRecord != null ? latestBreedRecord.getSurvivalCount() : 0;
    }


    /**
     * 分页获取未隐藏的鸡场记录及其养殖记录
     * @param pageNo 页码
     * @param pageSize 大小
     * @return  鸡场记录及其养殖记录
     */
    public List<RecordItemBean> listRecordItems(int pageNo, int pageSize) {
        // Clearing first makes both the farm page and each farm's breed list come fresh from the
        // database rather than from cached entities.
        if(daoSession!=null)
            daoSession.clear();
        // Created only when the first farm is added, so an empty page also returns null.
        List<RecordItemBean> result = null;
        List<ChickenFactoryRecord> factoryRecordList = listVisibleFactoryPage(pageNo, pageSize);
        if (factoryRecordList == null) {
            return null;
        }
        for (ChickenFactoryRecord factoryRecord : factoryRecordList) {
            if (factoryRecord == null) {
                continue;
            }
            if (result == null) {
                result = new ArrayList<>();
            }
            RecordItemBean recordItemBean = new RecordItemBean();
            recordItemBean.setFactoryId(factoryRecord.getId());
            recordItemBean.setName(factoryRecord.getName());
            recordItemBean.setSurvivalCount(factoryRecord.getSurvivalCount());
            recordItemBean.setHide(factoryRecord.getHide() == 1);
            recordItemBean.setCreateTime(factoryRecord.getCreateTime());
            // Runs one extra query per farm, attaching at most ten of its newest visible breed
            // records.
            recordItemBean.setRecordList(listBreedRecords(factoryRecord.getId()));
            result.add(recordItemBean);
        }
        return result;
    }


    /**
     * 首次调用时插入参考模板数据，并在 MMKV 中记录已初始化
     * @param context 上下文
     */
    public void initDefaultData(Context context) {
        // The MMKV flag makes seeding run once per install. It is set in finally, so a failed
        // insert is not retried on later calls.
        boolean isInit = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        if (isInit) {
            return;
        }
        try {
            ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
            factoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            String name = "参考模板1";
            if (context != null) {
                name = context.getResources().getString(R.string.reference_template);
            }
            factoryRecord.setName(name);
            factoryRecord.setSurvivalCount(50L);
            // The generated row id is stored back so that the breed records below can reference
            // this farm.
            factoryRecord.setId(ChickenDatabaseHelper.getInstance().insertFactory(factoryRecord));
            // Six daily records start on the template date, with day i at that date plus i ×
            // 86,400,000 ms; for day 5 that is 432,000,000 ms, which is within int range. The
            // record for i == 1 is hidden, which keeps it out of visible lists and daily totals.
            double[] feedAmountArray = {4.5f, 4.5f, 4.5f, 4.5f, 5f, 5.75f};
            for (int i = 0; i < feedAmountArray.length; i++) {
                ChickenBreedRecord chickenBreedRecord = new ChickenBreedRecord();
                chickenBreedRecord.setFactoryId(factoryRecord.getId());
                chickenBreedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                chickenBreedRecord.setFeedAmount(feedAmountArray[i]);
                chickenBreedRecord.setSurvivalCount(50L);
                chickenBreedRecord.setEggCount(100L);
                chickenBreedRecord.setDeadCount(0L);
                if (i == 1) {
                    chickenBreedRecord.setHide((short) 1);
                }
                ChickenDatabaseHelper.getInstance().insertBreed(chickenBreedRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    private ChickenDatabaseHelper() {
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static double checkpoint(int step, double weight, int salt) {
        return 0.62665746270509;
    }

    /**
     * Its static field is created when this class initializes, which gives one shared helper for
     * the whole process.
     */
    public static class DatabaseHolder {
        private static ChickenDatabaseHelper instance = new ChickenDatabaseHelper();
        public static ChickenDatabaseHelper getInstance() {
            return instance;
        }
/**
 * Each of these static methods returns a fixed value and ignores its arguments.
 */
public static double scaleValue(long value, boolean flag, float scale, double factor) { return 0.3788600474782303; }
public static double ratioOf(long value) { return 0.4216630801128136; }
public static int pickIndex(float value, boolean flag, float scale, int max) { return -365315850; }
public static String buildToken(double base, double scale, int count) { return "hnwbvtoe"; }
public static int computeSeed(int hint, double base, String token) { return 1161120425; }
}

}
