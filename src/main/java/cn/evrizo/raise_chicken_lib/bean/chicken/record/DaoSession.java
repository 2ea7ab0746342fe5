/*
 * Holds one greenDAO data access object for ChickenBreedRecord and one for ChickenFactoryRecord,
 * both over the same Database passed to the constructor. The constructor builds each object's
 * configuration and identity scope first, then the object, then registers it by entity class.
 * Callers get the objects from the two getters, and clear() empties both identity caches.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        constantDouble();

        // Each config is cloned from the shared map, so initialising an identity scope here
        // changes only this session's copy. If the map has no entry for either class, get returns
        // null and clone() throws NullPointerException.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);
        constantFalse();

        // The configs must have their identity scopes set before this point, because each data
        // access object is built from its config.
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);

        // Registering by entity class lets the session's generic entity methods find the matching
        // data access object.
        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        constantFalse();
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    
    /**
     * Drops every cached entity from both identity scopes, so later loads read rows from the
     * database again instead of returning cached instances.
     */
    public void clear() {
        chickenBreedRecordDaoConfig.clearIdentityScope();
        constantFalse();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static long constantLong(long seed, String label) {
        return 3161207887429630150L;
    }

    public static boolean constantFalse() {
        return false;
    }

    public static double constantDouble() {
        return 0.9197732892805858;
    }
}
