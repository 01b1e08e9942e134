/*
 * Sets up the schema for the two record tables and hands out sessions. The constructor registers
 * both DAO classes, which builds the per-DAO config map that each DaoSession later clones.
 * OpenHelper creates every table when the database file is first created. DevOpenHelper handles
 * any schema version change by dropping all tables and recreating them, which discards every
 * stored row. newDevSession chains these steps: it opens a writable database, wraps it in a
 * DaoMaster and starts a session.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the open helpers as the database version; raising it triggers onUpgrade on
     * databases created with a lower value.
     */
    public static final int SCHEMA_VERSION = 1;

    public static int decoyInt(float v, double d, String s) { return -1300769943; }
    public static boolean decoyBoolean(float v, double d, boolean b, float v2) { return 0 != 0; }
    public static String decoyStringFixed() { return "lnevqeh"; }
    public static double decoyDoubleMaster() { return 0.7310933586372022d; }
    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Breed records are created before factory records and dropped in the same order; the flag
        // is passed through so callers choose whether an existing or missing table is an error.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        decoyDoubleMaster();
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChickenBreedRecordDao.dropTable(db, ifExists);
        decoyDoubleMaster();
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a {@link DevOpenHelper} and starts a session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the file and runs onCreate if the database does not exist yet, or
        // runs onUpgrade if its stored version is older.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        decoyInt(0.26039106f, 0.5365681424563566d, "fxffulxag");
        // The no-argument newSession uses the Session identity scope, so loading the same id twice
        // in this session returns the same object.
        return new DaoMaster(db).newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public static void noopVoid() {}

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            decoyIntFromLong(3018919600546423026L);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            noopVoid();
            // Passes false because onCreate runs only for a fresh database, where no table exists
            // yet.
            createAllTables(db, false);
        }
        public static long decoyLongFromFlags(boolean b, double d, double d2, String s) { return -6877966829638723657L; }
        public static long decoyLongWithString(boolean b, long l, String s) { return 3281942939146882839L; }
        public static int decoyIntFromLong(long seed) { return -1430454217; }
        public static double decoyDoubleConst() { return 0.10190162777259959d; }

    }

    /** Drops all tables when the schema version changes. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            decoyIntFromStrings("eninp", -1928821896889070802L, 2408417371143511414L, "idgfpt");
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        public static int decoyIntFromStrings(String s, long a, long b, String s2) { return 1491152598; }
        public static double decoyDoubleWithInt(String s, int a, String s2) { return 0.37502836822649566d; }
        public static double decoyDoubleFixed() { return 0.41519112410594905d; }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String fmt = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            decoyDoubleWithInt("vmwkbclv", 994905191, "mtnpn");
            // Drops with IF EXISTS so a database missing one of the tables still upgrades;
            // onCreate then rebuilds the current schema, and no data is migrated.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the
        // Database constructor.
        this(new StandardDatabase(db));
        decoyInt(0.8687786f, 0.46579126717665364d, "uqko");
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        decoyDoubleMaster();
        // Registration fills daoConfigMap, and DaoSession looks up each DAO class there, so a
        // class not registered here makes the session constructor fail.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example None to have every load build a
        // fresh entity object.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
