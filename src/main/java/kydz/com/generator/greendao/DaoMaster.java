/*
 * Entry point for greenDAO: it opens the database at SCHEMA_VERSION 2 and registers seventeen DAO
 * classes, each of which adds a DaoConfig to the shared config map. DaoSession objects are built
 * from that map. newDevSession opens a writable database through DevOpenHelper, wraps it in a
 * DaoMaster and returns a session with the default identity scope. createAllTables and
 * dropAllTables are empty, so onCreate and the drop-and-recreate onUpgrade only log.
 */
package kydz.com.generator.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper, so an existing database file with a lower stored version triggers
     * onUpgrade when it is opened.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Each call builds a new helper, DaoMaster and session, so callers that want one shared
     * session must keep the result themselves.
     */
    public static DaoSession newDevSession(Context context, String name) {
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    /** Does nothing; the tables are not created by this schema. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
    }

    /** Does nothing; the tables are not dropped by this schema. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
    }

    /**
     * Abstract, so a concrete subclass such as DevOpenHelper must be used to open the database.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs when the database file is first created; it logs and then delegates to
         * createAllTables, which is empty.
         */
        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Runs when the stored version is below SCHEMA_VERSION, for example 1 to 2; it calls
         * dropAllTables before onCreate so re-creation starts from an empty schema, but both hooks
         * are empty here.
         */
        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the platform database in StandardDatabase so that both constructors share one
     * registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds a config to daoConfigMap; a DAO missing here has no entry, and
     * DaoSession's daoConfigMap.get(...).clone() would throw a NullPointerException for it.
     */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BrandDao.class);
        registerDaoClass(KbjPicDao.class);
        registerDaoClass(KyBoardConfigParamInfoDao.class);
        registerDaoClass(KyBoardinfoDao.class);
        registerDaoClass(KyGsensorIomapBoardRelationInfoDao.class);
        registerDaoClass(KyGsensorIomapConfigInfoDao.class);
        registerDaoClass(KyImmoStroageDao.class);
        registerDaoClass(KyPkeBindatasDao.class);
        registerDaoClass(KyPkeBoardBootUpdateInfoDao.class);
        registerDaoClass(KyPkeBootUpdateInfoDao.class);
        registerDaoClass(KyPkeBootUpdateTypeInfoDao.class);
        registerDaoClass(KyPkeEmtg97BootInfoDao.class);
        registerDaoClass(KyPkeEmtg97BootUpdateInfoDao.class);
        registerDaoClass(KyRemoteBoardRelationDao.class);
        registerDaoClass(KyRemotePkeImmoRelationDao.class);
        registerDaoClass(KySerialportBootUpdateInfoTestDao.class);
        registerDaoClass(PkeRemoteDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session type is IdentityScopeType.Session; the overload below lets a caller choose
        // another.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Sessions made here share this master's db and config map, but each session clones the
     * configs it uses.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
