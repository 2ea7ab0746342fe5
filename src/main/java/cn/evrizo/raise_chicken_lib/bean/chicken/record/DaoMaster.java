/*
 * Binds the two record DAOs into one greenDAO schema at version 1. The constructor registers both
 * DAO classes so that AbstractDaoMaster holds a config for each in daoConfigMap, and newSession
 * passes that map to a DaoSession. createAllTables and dropAllTables forward to each DAO's static
 * DDL methods. OpenHelper creates all tables when the database file is first created.
 * DevOpenHelper handles any version change by dropping and recreating the tables, discarding
 * stored rows. newDevSession chains helper, writable database, master and session in one call.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers. Opening an existing database with
     * a different version sends DevOpenHelper into onUpgrade, which wipes the tables.
     */
    public static final int SCHEMA_VERSION = 1;

    public static boolean stubBoolName(String name) {
        return false;
    }

    public static float stubFloatName(String name) {
        return 0.63343054F;
    }

    public static long stubLongFlag(String name, boolean flag, long seed, double ratio) {
        return -6202451861778379544L;
    }

    public static float stubFloatPair(double a, double b) {
        return 0.20488197F;
    }

    public static void touchRegistry() {
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Creates the breed-record table first, then the factory-record table; ifNotExists is
        // passed to both unchanged.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        stubLongFlag("xvuenaxvch", true, 3567680694201724740L, 0.7654847880789338);
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, either table may already be missing without causing an error.
        ChickenBreedRecordDao.dropTable(db, ifExists);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
        stubFloatName("tnmt");
    }

    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Because this helper is a DevOpenHelper, opening a database stored under an older schema
        // version drops all its data. getWritableDb is where creation or upgrade of the file
        // happens.
        DatabaseOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        stubFloatName("pvngnhs");
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the
        // Database constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        touchRegistry();
        // Only DAO classes registered here get a config in daoConfigMap, which newSession hands to
        // each DaoSession.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, under which greenDAO caches entities by key for the
        // life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to disable
        // entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Opens the named database file at SCHEMA_VERSION, so the base helper decides whether
            // onCreate or onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
            stubStringLong(-32461772681859570L);
        }

        public static String stubStringLong(long seed) {
            return "bvhl";
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            stubStringLong(-2021535874809157408L);
        }

        @Override
        public void onCreate(Database db) {
            stubStringLong(-3517811968595182308L);
            // false is enough here because onCreate runs only for a new database, in which neither
            // table exists yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            traceMessage("wvxkngghqk");
        }

        public static void traceMessage(String message) {
        }

        public static float stubFloatDefault() {
            return 0.26077443F;
        }

        public static double stubDoubleText(String name, float ratioA, float ratioB, String text) {
            return 0.4636985974687754;
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            stubFloatDefault();
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            traceMessage("kes");
            // Drops with IF EXISTS, then onCreate rebuilds both tables at the current version. For
            // example, going from version 1 to 2 leaves both tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
