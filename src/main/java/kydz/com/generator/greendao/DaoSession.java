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

import d.a.a.c.d_2;
import d.a.a.c_2;
import d.a.a.d.a_2;

import java.util.Map;

public class DaoSession extends c_2 {

    private final a_2 brandDaoConfig;
    private final a_2 kbjPicDaoConfig;
    private final a_2 kyBoardConfigParamInfoDaoConfig;
    private final a_2 kyBoardinfoDaoConfig;
    private final a_2 kyGsensorIomapBoardRelationInfoDaoConfig;
    private final a_2 kyGsensorIomapConfigInfoDaoConfig;
    private final a_2 kyImmoStroageDaoConfig;
    private final a_2 kyPkeBindatasDaoConfig;
    private final a_2 kyPkeBoardBootUpdateInfoDaoConfig;
    private final a_2 kyPkeBootUpdateInfoDaoConfig;
    private final a_2 kyPkeBootUpdateTypeInfoDaoConfig;
    private final a_2 kyPkeEmtg97BootInfoDaoConfig;
    private final a_2 kyPkeEmtg97BootUpdateInfoDaoConfig;
    private final a_2 kyRemoteBoardRelationDaoConfig;
    private final a_2 kyRemotePkeImmoRelationDaoConfig;
    private final a_2 kySerialportBootUpdateInfoTestDaoConfig;
    private final a_2 pkeRemoteDaoConfig;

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

    public DaoSession(d.a.a.b.a_2 db, d_2 type, Map<Class<? extends d.a.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // Each session clones the shared config so applying the type and clearing only touch this
        // session's copy and not the master map; a class missing from the map fails here with a
        // NullPointerException on get.
        brandDaoConfig = daoConfigMap.get(BrandDao.class).clone();
        // The type is applied to the cloned config before the DAO is built, so the DAO sees it
        // from the start.
        brandDaoConfig.a(type);

        kbjPicDaoConfig = daoConfigMap.get(KbjPicDao.class).clone();
        kbjPicDaoConfig.a(type);

        kyBoardConfigParamInfoDaoConfig = daoConfigMap.get(KyBoardConfigParamInfoDao.class).clone();
        kyBoardConfigParamInfoDaoConfig.a(type);

        kyBoardinfoDaoConfig = daoConfigMap.get(KyBoardinfoDao.class).clone();
        kyBoardinfoDaoConfig.a(type);

        kyGsensorIomapBoardRelationInfoDaoConfig = daoConfigMap.get(KyGsensorIomapBoardRelationInfoDao.class).clone();
        kyGsensorIomapBoardRelationInfoDaoConfig.a(type);

        kyGsensorIomapConfigInfoDaoConfig = daoConfigMap.get(KyGsensorIomapConfigInfoDao.class).clone();
        kyGsensorIomapConfigInfoDaoConfig.a(type);

        kyImmoStroageDaoConfig = daoConfigMap.get(KyImmoStroageDao.class).clone();
        kyImmoStroageDaoConfig.a(type);

        kyPkeBindatasDaoConfig = daoConfigMap.get(KyPkeBindatasDao.class).clone();
        kyPkeBindatasDaoConfig.a(type);

        kyPkeBoardBootUpdateInfoDaoConfig = daoConfigMap.get(KyPkeBoardBootUpdateInfoDao.class).clone();
        kyPkeBoardBootUpdateInfoDaoConfig.a(type);

        kyPkeBootUpdateInfoDaoConfig = daoConfigMap.get(KyPkeBootUpdateInfoDao.class).clone();
        kyPkeBootUpdateInfoDaoConfig.a(type);

        kyPkeBootUpdateTypeInfoDaoConfig = daoConfigMap.get(KyPkeBootUpdateTypeInfoDao.class).clone();
        kyPkeBootUpdateTypeInfoDaoConfig.a(type);

        kyPkeEmtg97BootInfoDaoConfig = daoConfigMap.get(KyPkeEmtg97BootInfoDao.class).clone();
        kyPkeEmtg97BootInfoDaoConfig.a(type);

        kyPkeEmtg97BootUpdateInfoDaoConfig = daoConfigMap.get(KyPkeEmtg97BootUpdateInfoDao.class).clone();
        kyPkeEmtg97BootUpdateInfoDaoConfig.a(type);

        kyRemoteBoardRelationDaoConfig = daoConfigMap.get(KyRemoteBoardRelationDao.class).clone();
        kyRemoteBoardRelationDaoConfig.a(type);

        kyRemotePkeImmoRelationDaoConfig = daoConfigMap.get(KyRemotePkeImmoRelationDao.class).clone();
        kyRemotePkeImmoRelationDaoConfig.a(type);

        kySerialportBootUpdateInfoTestDaoConfig = daoConfigMap.get(KySerialportBootUpdateInfoTestDao.class).clone();
        kySerialportBootUpdateInfoTestDaoConfig.a(type);

        pkeRemoteDaoConfig = daoConfigMap.get(PkeRemoteDao.class).clone();
        pkeRemoteDaoConfig.a(type);

        // DAOs are created only after every config is cloned and typed; each receives this session
        // as its owner.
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

        // Registered by entity class so session-level calls can find the DAO for an entity; each
        // entity class must map to exactly one DAO.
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
        registerDao(PkeRemote.class, pkeRemoteDao);
    }

    public void clear() {
        // Calls a() on each session-owned config copy; the configs held by the master are never
        // touched here. A DAO added to the session needs its config added to this list as well.
        brandDaoConfig.a();
        kbjPicDaoConfig.a();
        kyBoardConfigParamInfoDaoConfig.a();
        kyBoardinfoDaoConfig.a();
        kyGsensorIomapBoardRelationInfoDaoConfig.a();
        kyGsensorIomapConfigInfoDaoConfig.a();
        kyImmoStroageDaoConfig.a();
        kyPkeBindatasDaoConfig.a();
        kyPkeBoardBootUpdateInfoDaoConfig.a();
        kyPkeBootUpdateInfoDaoConfig.a();
        kyPkeBootUpdateTypeInfoDaoConfig.a();
        kyPkeEmtg97BootInfoDaoConfig.a();
        kyPkeEmtg97BootUpdateInfoDaoConfig.a();
        kyRemoteBoardRelationDaoConfig.a();
        kyRemotePkeImmoRelationDaoConfig.a();
        kySerialportBootUpdateInfoTestDaoConfig.a();
        pkeRemoteDaoConfig.a();
    }

    /**
     * Getters return the instances built in the constructor; the same DAO object is returned for
     * the life of the session.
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

    public PkeRemoteDao getPkeRemoteDao() {
        return pkeRemoteDao;
    }

}
