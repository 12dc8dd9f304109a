/*
 * Holds one DAO for each of the seventeen entity types for a single session, with all of them on
 * one database. The constructor takes each DaoConfig from the map built by DaoMaster and clones
 * it. It gives the clone an identity scope of the requested type, builds the DAO on that clone
 * with this session, and registers the DAO under its entity class. Because the configs are clones,
 * each session has its own identity scopes, and clear empties only this session's caches. The
 * getters return the same DAO instances for the life of the session.
 */
package kydz.com.generator.greendao;

import com.example.kydzremotegenerator.entity.Brand;
import com.example.kydzremotegenerator.entity.KbjPic;
import com.example.kydzremotegenerator.entity.KyBoardConfigParamInfo;
import com.example.kydzremotegenerator.entity.KyBoardinfo;
import com.example.kydzremotegenerator.entity.KyGsensorIomapBoardRelationInfo;
import com.example.kydzremotegenerator.entity.KyGsensorIomapConfigInfo;
import com.example.kydzremotegenerator.entity.KyImmoStroage;
import com.example.kydzremotegenerator.entity.KyPkeBindatas;
import com.example.kydzremotegenerator.entity.KyPkeBoardBootUpdateInfo;
import com.example.kydzremotegenerator.entity.KyPkeBootUpdateInfo;
import com.example.kydzremotegenerator.entity.KyPkeBootUpdateTypeInfo;
import com.example.kydzremotegenerator.entity.KyPkeEmtg97BootInfo;
import com.example.kydzremotegenerator.entity.KyPkeEmtg97BootUpdateInfo;
import com.example.kydzremotegenerator.entity.KyRemoteBoardRelation;
import com.example.kydzremotegenerator.entity.KyRemotePkeImmoRelation;
import com.example.kydzremotegenerator.entity.KySerialportBootUpdateInfoTest;
import com.example.kydzremotegenerator.entity.PkeRemote;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs; each holds this session's identity scope,
     * which clear() empties.
     */
    private final DaoConfig brandDaoConfig;
    private final DaoConfig kbjPicDaoConfig;
    private final DaoConfig kyBoardConfigParamInfoDaoConfig;
    private final DaoConfig kyBoardinfoDaoConfig;
    private final DaoConfig kyGsensorIomapBoardRelationInfoDaoConfig;
    private final DaoConfig kyGsensorIomapConfigInfoDaoConfig;
    private final DaoConfig kyImmoStroageDaoConfig;
    private final DaoConfig kyPkeBindatasDaoConfig;
    private final DaoConfig kyPkeBoardBootUpdateInfoDaoConfig;
    private final DaoConfig kyPkeBootUpdateInfoDaoConfig;
    private final DaoConfig kyPkeBootUpdateTypeInfoDaoConfig;
    private final DaoConfig kyPkeEmtg97BootInfoDaoConfig;
    private final DaoConfig kyPkeEmtg97BootUpdateInfoDaoConfig;
    private final DaoConfig kyRemoteBoardRelationDaoConfig;
    private final DaoConfig kyRemotePkeImmoRelationDaoConfig;
    private final DaoConfig kySerialportBootUpdateInfoTestDaoConfig;
    private final DaoConfig pkeRemoteDaoConfig;

    /**
     * One DAO per entity, built on the matching cloned config above and kept for the whole
     * session.
     */
    private final BrandDao brandDao;
    private final KbjPicDao kbjPicDao;
    private final KyBoardConfigParamInfoDao kyBoardConfigParamInfoDao;
    private final KyBoardinfoDao kyBoardinfoDao;
    private final KyGsensorIomapBoardRelationInfoDao kyGsensorIomapBoardRelationInfoDao;
    private final KyGsensorIomapConfigInfoDao kyGsensorIomapConfigInfoDao;
    private final KyImmoStroageDao kyImmoStroageDao;
    private final KyPkeBindatasDao kyPkeBindatasDao;
    private final KyPkeBoardBootUpdateInfoDao kyPkeBoardBootUpdateInfoDao;
    private final KyPkeBootUpdateInfoDao kyPkeBootUpdateInfoDao;
    private final KyPkeBootUpdateTypeInfoDao kyPkeBootUpdateTypeInfoDao;
    private final KyPkeEmtg97BootInfoDao kyPkeEmtg97BootInfoDao;
    private final KyPkeEmtg97BootUpdateInfoDao kyPkeEmtg97BootUpdateInfoDao;
    private final KyRemoteBoardRelationDao kyRemoteBoardRelationDao;
    private final KyRemotePkeImmoRelationDao kyRemotePkeImmoRelationDao;
    private final KySerialportBootUpdateInfoTestDao kySerialportBootUpdateInfoTestDao;
    private final PkeRemoteDao pkeRemoteDao;

    /**
     * daoConfigMap must hold an entry for every DAO class below; a missing one makes get return
     * null and the clone call throw a NullPointerException.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from changing the master's shared config, which would
        // otherwise make sessions from the same master share one scope.
        brandDaoConfig = daoConfigMap.get(BrandDao.class).clone();
        // type comes from the caller and is IdentityScopeType.Session when DaoMaster.newSession()
        // is used; every config gets its scope here before any DAO is constructed below.
        brandDaoConfig.initIdentityScope(type);

        kbjPicDaoConfig = daoConfigMap.get(KbjPicDao.class).clone();
        kbjPicDaoConfig.initIdentityScope(type);

        kyBoardConfigParamInfoDaoConfig = daoConfigMap.get(KyBoardConfigParamInfoDao.class).clone();
        kyBoardConfigParamInfoDaoConfig.initIdentityScope(type);

        kyBoardinfoDaoConfig = daoConfigMap.get(KyBoardinfoDao.class).clone();
        kyBoardinfoDaoConfig.initIdentityScope(type);

        kyGsensorIomapBoardRelationInfoDaoConfig = daoConfigMap.get(KyGsensorIomapBoardRelationInfoDao.class).clone();
        kyGsensorIomapBoardRelationInfoDaoConfig.initIdentityScope(type);

        kyGsensorIomapConfigInfoDaoConfig = daoConfigMap.get(KyGsensorIomapConfigInfoDao.class).clone();
        kyGsensorIomapConfigInfoDaoConfig.initIdentityScope(type);

        kyImmoStroageDaoConfig = daoConfigMap.get(KyImmoStroageDao.class).clone();
        kyImmoStroageDaoConfig.initIdentityScope(type);

        kyPkeBindatasDaoConfig = daoConfigMap.get(KyPkeBindatasDao.class).clone();
        kyPkeBindatasDaoConfig.initIdentityScope(type);

        kyPkeBoardBootUpdateInfoDaoConfig = daoConfigMap.get(KyPkeBoardBootUpdateInfoDao.class).clone();
        kyPkeBoardBootUpdateInfoDaoConfig.initIdentityScope(type);

        kyPkeBootUpdateInfoDaoConfig = daoConfigMap.get(KyPkeBootUpdateInfoDao.class).clone();
        kyPkeBootUpdateInfoDaoConfig.initIdentityScope(type);

        kyPkeBootUpdateTypeInfoDaoConfig = daoConfigMap.get(KyPkeBootUpdateTypeInfoDao.class).clone();
        kyPkeBootUpdateTypeInfoDaoConfig.initIdentityScope(type);

        kyPkeEmtg97BootInfoDaoConfig = daoConfigMap.get(KyPkeEmtg97BootInfoDao.class).clone();
        kyPkeEmtg97BootInfoDaoConfig.initIdentityScope(type);

        kyPkeEmtg97BootUpdateInfoDaoConfig = daoConfigMap.get(KyPkeEmtg97BootUpdateInfoDao.class).clone();
        kyPkeEmtg97BootUpdateInfoDaoConfig.initIdentityScope(type);

        kyRemoteBoardRelationDaoConfig = daoConfigMap.get(KyRemoteBoardRelationDao.class).clone();
        kyRemoteBoardRelationDaoConfig.initIdentityScope(type);

        kyRemotePkeImmoRelationDaoConfig = daoConfigMap.get(KyRemotePkeImmoRelationDao.class).clone();
        kyRemotePkeImmoRelationDaoConfig.initIdentityScope(type);

        kySerialportBootUpdateInfoTestDaoConfig = daoConfigMap.get(KySerialportBootUpdateInfoTestDao.class).clone();
        kySerialportBootUpdateInfoTestDaoConfig.initIdentityScope(type);

        // Last of the seventeen clones; the order follows DaoMaster's registerDaoClass calls, but
        // the lookup is by class and does not depend on it.
        pkeRemoteDaoConfig = daoConfigMap.get(PkeRemoteDao.class).clone();
        pkeRemoteDaoConfig.initIdentityScope(type);

        // Each DAO gets this session and its cloned config, so it works with this session's
        // identity scope, not the master's config.
        brandDao = new BrandDao(brandDaoConfig, this);
        kbjPicDao = new KbjPicDao(kbjPicDaoConfig, this);
        kyBoardConfigParamInfoDao = new KyBoardConfigParamInfoDao(kyBoardConfigParamInfoDaoConfig, this);
        kyBoardinfoDao = new KyBoardinfoDao(kyBoardinfoDaoConfig, this);
        kyGsensorIomapBoardRelationInfoDao = new KyGsensorIomapBoardRelationInfoDao(kyGsensorIomapBoardRelationInfoDaoConfig, this);
        kyGsensorIomapConfigInfoDao = new KyGsensorIomapConfigInfoDao(kyGsensorIomapConfigInfoDaoConfig, this);
        kyImmoStroageDao = new KyImmoStroageDao(kyImmoStroageDaoConfig, this);
        kyPkeBindatasDao = new KyPkeBindatasDao(kyPkeBindatasDaoConfig, this);
        kyPkeBoardBootUpdateInfoDao = new KyPkeBoardBootUpdateInfoDao(kyPkeBoardBootUpdateInfoDaoConfig, this);
        kyPkeBootUpdateInfoDao = new KyPkeBootUpdateInfoDao(kyPkeBootUpdateInfoDaoConfig, this);
        kyPkeBootUpdateTypeInfoDao = new KyPkeBootUpdateTypeInfoDao(kyPkeBootUpdateTypeInfoDaoConfig, this);
        kyPkeEmtg97BootInfoDao = new KyPkeEmtg97BootInfoDao(kyPkeEmtg97BootInfoDaoConfig, this);
        kyPkeEmtg97BootUpdateInfoDao = new KyPkeEmtg97BootUpdateInfoDao(kyPkeEmtg97BootUpdateInfoDaoConfig, this);
        kyRemoteBoardRelationDao = new KyRemoteBoardRelationDao(kyRemoteBoardRelationDaoConfig, this);
        kyRemotePkeImmoRelationDao = new KyRemotePkeImmoRelationDao(kyRemotePkeImmoRelationDaoConfig, this);
        kySerialportBootUpdateInfoTestDao = new KySerialportBootUpdateInfoTestDao(kySerialportBootUpdateInfoTestDaoConfig, this);
        pkeRemoteDao = new PkeRemoteDao(pkeRemoteDaoConfig, this);

        // Maps each entity class to its DAO so the generic AbstractDaoSession methods, such as
        // insert(entity), can find the right DAO from the entity's class.
        registerDao(Brand.class, brandDao);
        registerDao(KbjPic.class, kbjPicDao);
        registerDao(KyBoardConfigParamInfo.class, kyBoardConfigParamInfoDao);
        registerDao(KyBoardinfo.class, kyBoardinfoDao);
        registerDao(KyGsensorIomapBoardRelationInfo.class, kyGsensorIomapBoardRelationInfoDao);
        registerDao(KyGsensorIomapConfigInfo.class, kyGsensorIomapConfigInfoDao);
        registerDao(KyImmoStroage.class, kyImmoStroageDao);
        registerDao(KyPkeBindatas.class, kyPkeBindatasDao);
        registerDao(KyPkeBoardBootUpdateInfo.class, kyPkeBoardBootUpdateInfoDao);
        registerDao(KyPkeBootUpdateInfo.class, kyPkeBootUpdateInfoDao);
        registerDao(KyPkeBootUpdateTypeInfo.class, kyPkeBootUpdateTypeInfoDao);
        registerDao(KyPkeEmtg97BootInfo.class, kyPkeEmtg97BootInfoDao);
        registerDao(KyPkeEmtg97BootUpdateInfo.class, kyPkeEmtg97BootUpdateInfoDao);
        registerDao(KyRemoteBoardRelation.class, kyRemoteBoardRelationDao);
        registerDao(KyRemotePkeImmoRelation.class, kyRemotePkeImmoRelationDao);
        registerDao(KySerialportBootUpdateInfoTest.class, kySerialportBootUpdateInfoTestDao);
        // All seventeen DAOs are constructed before this block, so registration only stores
        // instances that already exist.
        registerDao(PkeRemote.class, pkeRemoteDao);
    }

    /**
     * Empties every identity scope of this session, so later loads build new objects from the
     * database instead of returning cached ones; other sessions keep their caches because each has
     * its own cloned configs.
     */
    public void clear() {
        brandDaoConfig.clearIdentityScope();
        kbjPicDaoConfig.clearIdentityScope();
        kyBoardConfigParamInfoDaoConfig.clearIdentityScope();
        kyBoardinfoDaoConfig.clearIdentityScope();
        kyGsensorIomapBoardRelationInfoDaoConfig.clearIdentityScope();
        kyGsensorIomapConfigInfoDaoConfig.clearIdentityScope();
        kyImmoStroageDaoConfig.clearIdentityScope();
        kyPkeBindatasDaoConfig.clearIdentityScope();
        kyPkeBoardBootUpdateInfoDaoConfig.clearIdentityScope();
        kyPkeBootUpdateInfoDaoConfig.clearIdentityScope();
        kyPkeBootUpdateTypeInfoDaoConfig.clearIdentityScope();
        kyPkeEmtg97BootInfoDaoConfig.clearIdentityScope();
        kyPkeEmtg97BootUpdateInfoDaoConfig.clearIdentityScope();
        kyRemoteBoardRelationDaoConfig.clearIdentityScope();
        kyRemotePkeImmoRelationDaoConfig.clearIdentityScope();
        kySerialportBootUpdateInfoTestDaoConfig.clearIdentityScope();
        pkeRemoteDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance on every call; it stays tied to this session and its
     * identity scope.
     */
    public BrandDao getBrandDao() {
        return brandDao;
    }

    public KbjPicDao getKbjPicDao() {
        return kbjPicDao;
    }

    public KyBoardConfigParamInfoDao getKyBoardConfigParamInfoDao() {
        return kyBoardConfigParamInfoDao;
    }

    public KyBoardinfoDao getKyBoardinfoDao() {
        return kyBoardinfoDao;
    }

    public KyGsensorIomapBoardRelationInfoDao getKyGsensorIomapBoardRelationInfoDao() {
        return kyGsensorIomapBoardRelationInfoDao;
    }

    public KyGsensorIomapConfigInfoDao getKyGsensorIomapConfigInfoDao() {
        return kyGsensorIomapConfigInfoDao;
    }

    public KyImmoStroageDao getKyImmoStroageDao() {
        return kyImmoStroageDao;
    }

    public KyPkeBindatasDao getKyPkeBindatasDao() {
        return kyPkeBindatasDao;
    }

    public KyPkeBoardBootUpdateInfoDao getKyPkeBoardBootUpdateInfoDao() {
        return kyPkeBoardBootUpdateInfoDao;
    }

    public KyPkeBootUpdateInfoDao getKyPkeBootUpdateInfoDao() {
        return kyPkeBootUpdateInfoDao;
    }

    public KyPkeBootUpdateTypeInfoDao getKyPkeBootUpdateTypeInfoDao() {
        return kyPkeBootUpdateTypeInfoDao;
    }

    public KyPkeEmtg97BootInfoDao getKyPkeEmtg97BootInfoDao() {
        return kyPkeEmtg97BootInfoDao;
    }

    public KyPkeEmtg97BootUpdateInfoDao getKyPkeEmtg97BootUpdateInfoDao() {
        return kyPkeEmtg97BootUpdateInfoDao;
    }

    public KyRemoteBoardRelationDao getKyRemoteBoardRelationDao() {
        return kyRemoteBoardRelationDao;
    }

    public KyRemotePkeImmoRelationDao getKyRemotePkeImmoRelationDao() {
        return kyRemotePkeImmoRelationDao;
    }

    public KySerialportBootUpdateInfoTestDao getKySerialportBootUpdateInfoTestDao() {
        return kySerialportBootUpdateInfoTestDao;
    }

    /**
     * Last getter; like the others, it returns the DAO built in the constructor and never null.
     */
    public PkeRemoteDao getPkeRemoteDao() {
        return pkeRemoteDao;
    }

}
