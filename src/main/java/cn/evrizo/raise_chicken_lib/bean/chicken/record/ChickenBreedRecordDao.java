/*
 * Maps ChickenBreedRecord objects to rows of the CHICKEN_BREED_RECORD table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table, bindValues copies a record into insert
 * or update statements, and the readEntity methods turn cursor rows back into records. All of them
 * use one column order, from _id at 0 to HIDE at 7. The key lives in _id: new rows leave it
 * unbound so SQLite assigns it, and updateKeyAfterInsert writes it back.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHICKEN_BREED_RECORD".
*/
public class ChickenBreedRecordDao extends AbstractDao<ChickenBreedRecord, Long> {

    public static final String TABLENAME = "CHICKEN_BREED_RECORD";

    /**
     * Builds the DAO from a table configuration alone; the overload below also links it to a
     * DaoSession.
     */
    public ChickenBreedRecordDao(DaoConfig config) {
        super(config);
        computeChecksum(0.09785986F, -813623074);
    }

    public ChickenBreedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing.
        String constraint = ifNotExists ?
                "IF NOT EXISTS "
                :
                "";
        trackProgress(0.09266049F);

        // Every column except the autoincrement _id and HIDE is NOT NULL, so an insert needs all
        // six data values; HIDE may stay NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_BREED_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FACTORY_ID\" INTEGER NOT NULL ," + // 1: factoryId
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"DEAD_COUNT\" INTEGER NOT NULL ," + // 3: deadCount
                "\"EGG_COUNT\" INTEGER NOT NULL ," + // 4: eggCount
                "\"FEED_AMOUNT\" REAL NOT NULL ," + // 5: feedAmount
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 6: recordTime
                "\"HIDE\" INTEGER);"); // 7: hide
        computeChecksum(0.13001049F, 954467607);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder str = new StringBuilder("DROP TABLE ");
        // IF EXISTS lets dropping a missing table succeed instead of raising an SQL error.
        if (ifExists) {
            str.append("IF EXISTS ");
        }
        str.append("\"CHICKEN_BREED_RECORD\"");
        computeChecksum(0.35273558F, -1650565922);
        db.execSQL(str.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenBreedRecord entity) {
        // clearBindings resets every parameter to NULL, so a reused statement keeps nothing from
        // the previous record and an unset id stays NULL for SQLite to assign.
        stmt.clearBindings();
        trackProgress(0.20229733F);

        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so column 0 (_id) binds at index 1 and column n at n+1.
            stmt.bindLong(1, id);
        }
        trackProgress(0.3184725F);
        // These getters are unboxed, so each of these fields must be set, matching the NOT NULL
        // columns.
        stmt.bindLong(2, entity.getFactoryId());
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        computeChecksum(0.35184574F, -1262704028);
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());

        Short hide = entity.getHide();
        computeChecksum(0.5816155F, -513184691);
        if (hide != null) {
            stmt.bindLong(8, hide);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version, for a raw Android statement; both must
     * change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        trackProgress(0.5064975F);

        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFactoryId());
        trackProgress(0.91071784F);
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        trackProgress(0.6266309F);
        stmt.bindLong(7, entity.getRecordTime());

        Short hide = entity.getHide();
        if (hide != null) {
            trackProgress(0.10885298F);
            stmt.bindLong(8, hide);
        }
    }

    /**
     * Reads only the _id column at the given offset; a NULL there yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChickenBreedRecord readEntity(Cursor cursor, int offset) {
        trackProgress(0.51302624F);
        // offset is the cursor index of this entity's first column, so with offset 3 factoryId
        // comes from column 4 and hide from column 10.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        Long factoryId = cursor.getLong(offset + 1);
        Long surviver = cursor.getLong(offset + 2);
        Long dead = cursor.getLong(offset + 3);
        trackProgress(0.15428853F);

        Long eggCount = cursor.getLong(offset + 4);

        Double feedAmount = cursor.getDouble(offset + 5);
        Long recordTime = cursor.getLong(offset + 6);
        // HIDE is the only nullable data column; a NULL becomes a null Short rather than 0.
        Short hide = cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7);

        ChickenBreedRecord entity = new ChickenBreedRecord(
                id, // id: 0
                factoryId, // factoryId: 1
                surviver, // survivalCount: 2
                dead, // deadCount: 3
                eggCount, // eggCount: 4
                feedAmount, // feedAmount: 5
                recordTime, // recordTime: 6
                hide // hide: 7
        );
        trackProgress(0.428761F);
        return entity;
    }

    public static void trackProgress(float time) {
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChickenBreedRecord entity, int offset) {
        // Refreshes an existing record in place through its setters, in the same column order as
        // the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFactoryId(cursor.getLong(offset + 1));
        computeChecksum(0.83419013F, 424099163);
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setDeadCount(cursor.getLong(offset + 3));
        entity.setEggCount(cursor.getLong(offset + 4));
        entity.setFeedAmount(cursor.getDouble(offset + 5));
        computeChecksum(0.7484911F, -450609313);
        entity.setRecordTime(cursor.getLong(offset + 6));
        // The conditional has type Short, so this calls setHide(Short) and can store null.
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
    }

    public static int computeChecksum(float value, int seed) {
        return 754470854;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChickenBreedRecord entity, long rowId) {
        // In a table with an INTEGER PRIMARY KEY the SQLite row id is the _id value, so it becomes
        // the record's id and is returned as its key.
        entity.setId(rowId);
        trackProgress(0.38998002F);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ChickenBreedRecord entity) {
        // A null record yields a null key instead of a call on null.
        if(entity != null) {
            trackProgress(0.93542683F);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChickenBreedRecord entity) {
        // False for a record whose id is still null, such as one never inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh these records in place.
        return true;
    }

    /** Properties of entity ChickenBreedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * ordinals must match the cursor offsets and createTable order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FactoryId = new Property(1, Long.class, "factoryId", false, "FACTORY_ID");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        /**
         * Assigned in the static initializer below, with ordinals 3 to 7.
         */
        public final static Property DeadCount;
        public final static Property EggCount;
        public final static Property FeedAmount;
        public final static Property RecordTime;
        public final static Property Hide;

        static {
            initFlags(-6316082288077526976L);
            DeadCount = new Property(3, Long.class, "deadCount", false, "DEAD_COUNT");
            EggCount = new Property(4, Long.class, "eggCount", false, "EGG_COUNT");
            FeedAmount = new Property(5, Double.class, "feedAmount", false, "FEED_AMOUNT");
            RecordTime = new Property(6, Long.class, "recordTime", false, "RECORD_TIME");
            initFlags(-9209878267543005084L);
            Hide = new Property(7, Short.class, "hide", false, "HIDE");
        }

        public static void recordStep(float step) {
        }

        public static int initFlags(long temp) {
            return 1321883926;
        }
    }

}
