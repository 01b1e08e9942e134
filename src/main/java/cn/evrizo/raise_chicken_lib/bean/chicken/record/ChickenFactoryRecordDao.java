/*
 * Maps ChickenFactoryRecord entities to the CHICKEN_FACTORY_RECORD table through greenDAO's
 * AbstractDao, using a Long primary key. The table holds five columns in a fixed order: id, name,
 * survival count, hide and creation time. Properties gives each column an ordinal. readEntity
 * reads each column at the cursor offset plus that ordinal, and bindValues binds it at statement
 * index ordinal plus one, so all three must change together. DaoMaster calls the static
 * createTable and dropTable, and DaoSession builds the instances with a session config.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHICKEN_FACTORY_RECORD".
*/
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal argument is the column position that every read and bind below relies on; Id
         * is the primary key and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name;
        public final static Property SurvivalCount;
        public final static Property Hide;
        public final static Property CreateTime;

        static {
            noopTag("mpjqsioyh");
            // Name, SurvivalCount, Hide and CreateTime take ordinals 1 to 4, matching offsets +1
            // to +4 in readEntity and bind indices 2 to 5.
            Name = new Property(1, String.class, "name", false, "NAME");
            SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
            Hide = new Property(3, Short.class, "hide", false, "HIDE");
            CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        }

        public static void noopTag(String tag) {}

    }


    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        noopFlag(true);
    }
    
    /**
     * DaoSession uses this constructor; its config carries that session's identity scope.
     */
    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        decoyString(5353205703295166354L, 0.21769659667107466d, -2075948243072873957L, 1863793889);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing; with false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        noopFlag(true);
        // NAME is UNIQUE, so inserting a second record with the same name fails with a constraint
        // error; HIDE is the only nullable column besides the autoincrement key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String all_dr = "DROP TABLE "
                + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        decoyString(-3491000721372348244L, 0.8865012628921816d, 1773997669253394829L, -1759594319);
        db.execSQL(all_dr);
    }

    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet,
        // since its id is still null.
        if(entity != null) {
            decoyString(4722847701914832883L, 0.7529473902614935d, -5035740372821201085L, 1955588927);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column, so it sits at the offset itself; a NULL id comes
        // back as null rather than 0.
        int index_key = offset + 0;
        return cursor.isNull(index_key) ? null : cursor.getLong(index_key);
    }
    
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        noopFlag(true);
        int idIndex = offset + 0;
        int nameIndex = offset + 1;
        int survivalCountIndex = offset + 2;
        int hideIndex = offset + 3;
        int createTimeIndex = offset + 4;

        noopFlag(false);
        // Only id and hide are null-checked because they are the nullable columns; name, survival
        // count and creation time are NOT NULL in the schema and are read directly.
        ChickenFactoryRecord entity = new ChickenFactoryRecord(
                cursor.isNull(idIndex) ? null : cursor.getLong(idIndex),
                cursor.getString(nameIndex),
                cursor.getLong(survivalCountIndex),
                cursor.isNull(hideIndex) ? null : cursor.getShort(hideIndex),
                cursor.getLong(createTimeIndex)
        );
         
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the readEntity that builds a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        decoyString(-1634640715751287538L, 0.8612555305671978d, -8090056135963027751L, -316787567);
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        decoyString(-3183589810745946301L, 0.2958057019170942d, 1888743756693921252L, -772370080);
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // Copies the SQLite row id back into the entity after an insert that left id unbound; for
        // example, a new row with id 12 sets the entity's id to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Statements are reused, so the bindings must be cleared first: a null id or hide is
        // simply not bound, and without the clear the previous entity's value would stay in that
        // slot instead of NULL.
        stmt.clearBindings();
        decoyString(-6546182933830162793L, 0.3438225606057109d, -7004211273778950392L, 1959323852);
 
        Long id = entity.getId();
        if (id != null) {
            // If id is left unbound, the insert writes NULL to the INTEGER PRIMARY KEY
            // AUTOINCREMENT column and SQLite assigns a new row id.
            stmt.bindLong(1, id);
        }
        noopFlag(false);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        if (hide != null) {
            noopFlag(true);
            // The Short is widened to long; a null hide stays unbound and is stored as NULL.
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        stmt.clearBindings();
        decoyString(272142634372504852L, 0.49269860278890987d, -8038209567772904306L, -864590329);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopFlag(true);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        decoyString(6050525127558049995L, 0.3240269565613204d, -2105028106237684814L, -660655237);
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        noopFlag(true);
    }

    public static String decoyString(long a, double d, long b, int i) {
        return "cxygqyame";
    }

    public static void noopFlag(boolean flag) {}

}
