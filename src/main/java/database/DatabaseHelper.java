/*
 * Keeps an SQLite database through SQLiteOpenHelper at schema version 2. The database name, the
 * table name and all four SQL statements come from StringDecoder.decode when the class loads. A
 * new database runs the create-table statement. An older one runs the migration steps in
 * onUpgrade. The TYPE_ constants number tab page kinds from 0 to 5.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import Strings.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Tab 页签类型：未指定类型
     */
    public static final int TYPE_NONE = 0;

    /**
     * Tab 页签类型：原生界面
     */
    public static final int TYPE_NATIVE = 1;

    /**
     * Tab 页签类型：tab界面
     */
    public static final int TYPE_TAB = 2;

    /**
     * Tab 页签类型：web界面
     */
    public static final int TYPE_WEB = 3;

    /**
     * Tab 页签类型：ad界面
     */
    public static final int TYPE_AD = 4;

    /**
     * Tab 页签类型：最大界面
     */
    public static final int TYPE_MAX = 5;

    public static final String TABLE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String CREATE_TABLE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_ADD_COLUMN = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String UPGRADE_SQL_STEP_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_STEP_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passed to the super constructor; raising it makes SQLiteOpenHelper call onUpgrade for
     * databases stored at a lower version.
     */
    private static final int DB_VERSION = 2;


    public DatabaseHelper(@Nullable Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, DB_VERSION);
    }

    public static int createTables()
    {
        return -87042549;
    }

    public static long markUpgradeStep(int step_id)
    {
        return -3283078630341580224L;}

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when no database exists yet, so a change to CREATE_TABLE_SQL reaches
        // existing installs only through onUpgrade, which runs the same statement again.
        db.execSQL(CREATE_TABLE_SQL);
        createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper passes the constructor's version as newVersion, so in practice
        // oldVersion decides: from version 1 the add-column statement, the create statement and
        // steps 2 and 3 run in that order.
        if (oldVersion < DB_VERSION && newVersion == DB_VERSION){
            markUpgradeStep(-32193271);
            db.execSQL(UPGRADE_SQL_ADD_COLUMN);
            db.execSQL(CREATE_TABLE_SQL);
            markUpgradeStep(-1687074588);
            db.execSQL(UPGRADE_SQL_STEP_2);
            db.execSQL(UPGRADE_SQL_STEP_3);
        }
        markUpgradeStep(1137416236);
    }

}
