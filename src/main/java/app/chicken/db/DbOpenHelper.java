/*
 * Opens the greenDAO database. On a schema version change it hands migration to MigrationHelper,
 * passing the farm and breed record DAO classes and a listener that drops and recreates every
 * table through DaoMaster. The constructor and the upgrade path also call static helpers that
 * return fixed values, and their results are discarded.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {
    public DbOpenHelper(Context context, String name) {
        super(context, name);
        // versionSeed returns a constant, and the result is discarded.
        versionSeed(0.2393148297712443, 0.82486004f, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The two callbacks only drop and create tables. What survives an upgrade depends on
        // MigrationHelper.migrate, which receives both DAO classes.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
                // flagCode returns a constant; it runs after the tables are recreated and its
                // result is ignored.
                flagCode(false);
            }

// Each of these returns a fixed value and ignores its arguments.
public static int flagCode(boolean value) { return 1045986542; }
public static int countCode(boolean flag, double value, float delta, String label) { return 310036026; }
public static double ratioCode(long base, float scale, int shift, String text) { return 0.2965446441685189; }
public static long idCode(String text, float bias) { return -9160450602705819294L; }
},
                ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        // isEnabled always returns false, and the result is not used.
        isEnabled(-7510601379758340242L);
    }

public static long versionSeed(double base, float factor, boolean flag) { return -2512423782329124947L; }
public static boolean isEnabled(long id) { return false; }
}
