/*
 * Stores and reads chicken-farm data through a greenDAO session: factory records with a creation
 * time, hide flag and survival count, and dated breed records that point to a factory by id. One
 * eagerly created singleton holds the DaoSession, which must be injected with setDaoSession before
 * any query runs. Page queries feed listRecordItems, which attaches each visible factory's newest
 * breed records. syncSurvivalCount copies a factory's newest breed-record count back onto the
 * factory, and buildVerifyIndex sums today's visible records into a summary bean. initData seeds a
 * sample factory with six days of records once, guarded by an MMKV flag.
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

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {

    private static final String TAG = "ChickenDatabaseHelper";

    private ChickenDatabaseHelper() {
    }

    /**
     * Returns the single instance created when InstanceHolder loads, so every caller shares one
     * daoSession.
     */
    public static ChickenDatabaseHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Volatile, so a session set on one thread is seen by queries on others. It stays null until
     * setDaoSession is called, and every DAO accessor below dereferences it.
     */
    private volatile DaoSession daoSession;

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    private ChickenFactoryRecordDao getFactoryRecordDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getBreedRecordDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    /**
     * greenDAO's insert returns the new row id, and initData copies that id onto the entity.
     */
    public long insertFactory(ChickenFactoryRecord factoryRecord) {
        return getFactoryRecordDao().insert(factoryRecord);
    }

    public long insertBreed(ChickenBreedRecord breedRecord) {
        return getBreedRecordDao().insert(breedRecord);
    }

    /**
     * greenDAO's update writes by primary key, so the record must already carry its id.
     */
    public void updateBreed(ChickenBreedRecord breedRecord) {
        getBreedRecordDao().update(breedRecord);
    }

    public void updateFactory(ChickenFactoryRecord factoryRecord) {
        getFactoryRecordDao().update(factoryRecord);
    }

    /**
     * 获取鸡场列表的分页，返回指定页的鸡场列表
     *
     * @param page
     * @param pageSize
     */
    public List<ChickenFactoryRecord> queryFactoryPage(int page, int pageSize) {
        // Clearing the identity scope makes the query build new entity objects from the database
        // instead of returning cached instances that may hold stale values.
        if (daoSession != null) {
            daoSession.clear();
        }
        // Page numbers are 1-based: page 3 with pageSize 20 skips 40 rows and returns rows 41 to
        // 60, newest createTime first.
        List<ChickenFactoryRecord> factoryList = getFactoryRecordDao().queryBuilder()
                .offset((page - 1) * pageSize).limit(pageSize)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build().forCurrentThread().list();
        return factoryList;
    }


    /**
     * Same paging as queryFactoryPage, but it returns only factories with hide = 0 and does not
     * clear the session cache; listRecordItems clears it before calling.
     */
    public List<ChickenFactoryRecord> queryVisibleFactoryPage(int page, int pageSize) {
        List<ChickenFactoryRecord> factoryList = getFactoryRecordDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((page - 1) * pageSize).limit(pageSize)
                .build().forCurrentThread().list();
        return factoryList;
    }

    public ChickenBreedRecord getBreedRecordOfDay(long factoryId, long time) {
        // The window is [time, time + 86,400,000 ms), one day. The day length is computed in int,
        // where it fits, and widens to long when added to time.
        QueryBuilder<ChickenBreedRecord> builder = getBreedRecordDao().queryBuilder().where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(time))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(time + 24 * 60 * 60 * 1000));

        // unique() gives null when nothing matches, and greenDAO throws if two records of this
        // factory fall in the same window.
        ChickenBreedRecord breedRecord = builder.build().unique();
        return breedRecord;
    }

    public List<ChickenFactoryRecord> queryAllFactories() {
        return getFactoryRecordDao().queryBuilder()
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build().forCurrentThread().list();
    }

    public ChickenFactoryRecord getFactoryRecord(long id) {
        // Null when no factory has this id.
        return getFactoryRecordDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(id)).unique();
    }


    /**
     * Sums survival counts of visible factories only. Null rows or null counts add nothing, so
     * having no visible factories gives 0.
     */
    public long getTotalAliveCount() {
        Query<ChickenFactoryRecord> query = getFactoryRecordDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build();
        List<ChickenFactoryRecord> factoryRecordList = query.forCurrentThread().list();
        long totalCount = 0;
        if (factoryRecordList != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : factoryRecordList) {
                if (chickenFactoryRecord != null && chickenFactoryRecord.getSurvivalCount() != null) {
                    totalCount += chickenFactoryRecord.getSurvivalCount();
                }
            }
        }
        return totalCount;


    }

    /**
     * 查询今日养殖记录
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {
        // Stays null unless at least one record is found, so callers must handle null rather than
        // an empty list.
        List<ChickenBreedRecord> breedRecordList = null;
        Query<ChickenFactoryRecord> query = getFactoryRecordDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build();
        List<ChickenFactoryRecord> factoryRecordList = query.forCurrentThread().list();
        if (factoryRecordList != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : factoryRecordList) {
                if (chickenFactoryRecord != null && chickenFactoryRecord.getId() != null) {
                    // Formatting the current time as yyyy/MM/dd and parsing it back drops the time
                    // of day, giving the start of today for the day-window query.
                    final String dateStrOfCurrDay = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    // Hidden breed records are not filtered here; buildVerifyIndex skips them
                    // itself.
                    final ChickenBreedRecord breedRecordOfDay =
                            getBreedRecordOfDay(chickenFactoryRecord.getId(),
                                    TimeUtils.string2Millis(dateStrOfCurrDay, "yyyy/MM/dd"));
                    if (breedRecordOfDay != null) {
                        if (breedRecordList == null) {
                            breedRecordList = new ArrayList<>();
                        }
                        breedRecordList.add(breedRecordOfDay);
                    }

                }
            }

        }
        return breedRecordList;
    }

    /**
     * Holder class: instance is created during class initialization, which the JVM runs once, so
     * no locking is needed.
     */
    public static class InstanceHolder {
        private static ChickenDatabaseHelper instance = new ChickenDatabaseHelper();

        /**
         * Empty body; calling it has no effect.
         */
        public static void markTag(String tag) {
        }

        /**
         * Returns a fixed value that ignores all state.
         */
        public static long getSerial() {
            return -3027480402742152024L;
        }

        public static ChickenDatabaseHelper getInstance() {
            return instance;
        }
    }


    /**
     * Always returns true and does nothing else, so the calls to it inside the query methods do
     * not change their results.
     */
    public static boolean markStep(String tag) {
        return true;
    }

    public void initData(Context context) {
        // Seeding runs once: the flag is written in finally, so a seed that fails is never
        // retried.
        boolean dbInit = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        if (dbInit) {
            return;
        }
        try {
            ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
            //这里使用模板data2022/07/01作为初始的数据
            factoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            // Without a Context the name falls back to a fixed string instead of the string
            // resource.
            if (context == null) {
                factoryRecord.setName("参考模板1");
            } else {
                String name = context.getResources().getString(R.string.reference_template);
                factoryRecord.setName(name);
            }
            factoryRecord.setSurvivalCount(50L);
            // Goes through the shared instance, which is this same object, so daoSession must
            // already be set.
            long factoryId = ChickenDatabaseHelper.getInstance().insertFactory(factoryRecord);
            factoryRecord.setId(factoryId);
            // One feed amount per seeded day; the loop bound 6 must match this array's length.
            double[] feedArr = new double[]{4.5, 4.5, 4.5, 4.5, 5.0, 5.75};
            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(factoryRecord.getId());
                // Day i is i whole days after the base date. The largest offset, 5 × 86,400,000 =
                // 432,000,000 ms, fits in int.
                breedRecord.setRecordTime(
                        TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                breedRecord.setFeedAmount(feedArr[i]);
                breedRecord.setSurvivalCount(50L);
                breedRecord.setEggCount(100L);
                breedRecord.setDeadCount(0L);
                // The second seeded day is hidden, so visible-only queries return five of the six
                // records.
                if (i == 1) {
                    breedRecord.setHide((short) 1);
                }
                //刷数据只需一次
                ChickenDatabaseHelper.getInstance().insertBreed(breedRecord);
            }
        } catch (Exception e) {
            // The exception is printed and swallowed. Any rows inserted before it stay in place.
            String catchMessage = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }

    }

    /**
     * Returns at most the 10 newest visible records of one factory, newest first.
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedRecordDao().queryBuilder();
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        queryBuilder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        Query<ChickenBreedRecord> query = queryBuilder.build();
        final List<ChickenBreedRecord> breedRecordList = query.forCurrentThread().list();
        if (breedRecordList != null) {
            for (ChickenBreedRecord chickenBreedRecord : breedRecordList) {
                chickenBreedRecord.toString();
            }
        }
        return breedRecordList;
    }

    /**
     * @param factoryId
     * @return 存活数量
     */
    public long syncSurvivalCount(long factoryId) {
        final ChickenBreedRecord latestBreedRecord = getLatestBreedRecord(factoryId);
        final ChickenFactoryRecord factoryRecord = getFactoryRecord(factoryId);

        long surViveCount = 0;
        // When no visible breed record is left, the factory's count is reset to 0 and 0 is
        // returned.
        if (latestBreedRecord == null) {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactory(factoryRecord);
            }
        } else if (latestBreedRecord != null && factoryRecord != null) {
            // Writes only when the counts differ. For example, a latest record of 48 and a factory
            // count of 50 updates the factory to 48 and returns 48.
            if (latestBreedRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
                factoryRecord.setSurvivalCount(latestBreedRecord.getSurvivalCount());
                updateFactory(factoryRecord);
            }
            surViveCount = latestBreedRecord.getSurvivalCount().longValue();
        }
        // When a record exists but the factory id is unknown, nothing is updated, yet the record's
        // count is still returned.
        return latestBreedRecord != null ? latestBreedRecord.getSurvivalCount().longValue() : surViveCount;
    }

    public VerifyIndexBean buildVerifyIndex() {
        // The alive total comes from visible factories, while the today figures come from those
        // factories' records dated today.
        long surviveCount = getTotalAliveCount();
        final List<ChickenBreedRecord> todayRecordList = listTodayBreedRecords();
        final VerifyIndexBean verifyIndexBean = new VerifyIndexBean();
        verifyIndexBean.setTotalAliveCount(surviveCount);
        // With no records today, only the alive total is set on the bean.
        if (todayRecordList != null) {
            BigDecimal feedTotal = BigDecimal.ZERO;
            long eggCount = 0;
            long deadCount = 0;
            for (ChickenBreedRecord breedRecord : todayRecordList) {
                markStep("mxac");
                // Hidden breed records (hide = 1) are left out of all of today's sums.
                if (breedRecord.getHide() == 1) {
                    continue;
                }
                if (breedRecord.getFeedAmount() != null) {
                    // new BigDecimal(double) keeps the exact binary value, so each running sum is
                    // rounded to 2 decimals HALF_UP. For example, 4.5 + 5.75 gives 10.25.
                    feedTotal = feedTotal.add(new BigDecimal(breedRecord.getFeedAmount()))
                            .setScale(2, RoundingMode.HALF_UP);
                }
                markStep("sejfyb");
                if (breedRecord.getEggCount() != null) {
                    eggCount += breedRecord.getEggCount();
                }
                if (breedRecord.getDeadCount() != null) {
                    markStep("hiniwrhs");
                    deadCount += breedRecord.getDeadCount();
                }
            }
            verifyIndexBean.setTodayEggCount(eggCount);
            verifyIndexBean.setTodayDeadCount(deadCount);
            // toPlainString avoids exponent notation before the value is parsed back to a double.
            final String feedFinnal = feedTotal.toPlainString();
            verifyIndexBean.setTodayConsumeFeed(Double.parseDouble(feedFinnal));
        }
        return verifyIndexBean;
    }

    public ChickenBreedRecord getLatestBreedRecord(long factoryId) {
        // Returns the newest visible record of the factory, or null. limit(1) keeps unique() from
        // seeing more than one row.
        return getBreedRecordDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1).unique();
    }

    /**
     * 获取首页的列表项
     *
     * @param page
     * @param size
     */
    public List<RecordItemBean> listRecordItems(int page, int size) {
        // Cleared here because queryVisibleFactoryPage does not clear the session itself.
        if (daoSession != null) {
            markValues(7537292508355445242L, 0.13975698F, -2005506906);
            daoSession.clear();
        }
        final List<ChickenFactoryRecord> recordList = queryVisibleFactoryPage(page, size);
        if (recordList == null) {
            return null;
        }
        markStep("qhfd");
        // An empty page also ends with null, because the list is created only when the first
        // non-null factory is seen.
        List<RecordItemBean> recordItemBeanList = null;
        for (ChickenFactoryRecord chickenFactoryRecord : recordList) {
            if (chickenFactoryRecord != null) {
                if (recordItemBeanList == null) {
                    recordItemBeanList = new ArrayList<>();
                }
                RecordItemBean recordItemBean = new RecordItemBean();
                recordItemBean.setFactoryId(chickenFactoryRecord.getId());
                recordItemBean.setName(chickenFactoryRecord.getName());
                recordItemBean.setSurvivalCount(chickenFactoryRecord.getSurvivalCount());
                // The stored short flag becomes a boolean: only the value 1 counts as hidden.
                recordItemBean.setHide(chickenFactoryRecord.getHide() == 1);
                recordItemBean.setCreateTime(chickenFactoryRecord.getCreateTime());
                markStep("jdadkllx");
                // Runs one extra query per factory, attaching up to 10 of its newest visible breed
                // records.
                recordItemBean.setRecordList(listBreedRecords(chickenFactoryRecord.getId()));
                recordItemBeanList.add(recordItemBean);
            }
        }
        markStep("tbnwp");
        return recordItemBeanList;
    }

    /**
     * Empty body; its arguments are ignored.
     */
    public static void markValues(long seed, float start, int level) {
    }
}
