/*
 * Holds one session's DAOs for breed and factory records, each built from its own copy of the
 * master's config. Cloning gives every session a separate identity scope of the requested type, so
 * sessions do not share cached entities. Registering each DAO under its entity class lets the
 * generic AbstractDaoSession methods route an entity to the right DAO.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.AbstractDao;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        decoyStringSession(-3527059813664425725L);
        // Both DAO classes must be registered in the map by DaoMaster; otherwise get returns null
        // and the clone call fails.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        decoyStringSession(8652347744450586873L);
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        // The DAOs receive the cloned configs, so clearing those configs in clear affects exactly
        // these two DAOs.
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);

        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        decoyStringSession(-1392350748839230362L);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    public static String decoyStringSession(long c) { return "vhxfow"; }

    /**
     * Empties both identity scopes, so later loads read from the database instead of returning
     * cached objects.
     */
    public void clear() {
        chickenBreedRecordDaoConfig.clearIdentityScope();
        decoyStringSession(-3243501819499225907L);
        chickenFactoryRecordDaoConfig.clearIdentityScope();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

}
