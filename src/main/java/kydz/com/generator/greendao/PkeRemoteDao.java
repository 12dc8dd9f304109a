/*
 * Maps PkeRemote objects to rows of the PKE_REMOTE table for greenDAO, using the text CODE column
 * as the primary key. Each column has a fixed ordinal in Properties. readKey and both readEntity
 * methods read cursor columns at offset plus that ordinal. Both bindValues methods write statement
 * parameters at ordinal plus one, because SQL parameters are 1-based. Properties, the entity
 * constructor order, both readEntity methods and both bindValues methods must list the 31 columns
 * in the same order, so adding or moving a column means changing every one of them together.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.PkeRemote;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * The key type is String, not a generated row id, so an entity must carry its own code for the key
 * to mean anything after an insert.
 */
public class PkeRemoteDao extends AbstractDao<PkeRemote, String> {

    /**
     * Table name for the entity, paired with the column names declared in Properties.
     */
    public static final String TABLENAME = "PKE_REMOTE";

    /**
     * Properties of entity PkeRemote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks CODE as the primary key. Ordinal 0 means it is read at
         * cursor offset + 0 and bound at parameter 1.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property FullName = new Property(1, String.class, "fullName", false, "FULL_NAME");
        /**
         * byte[] columns are read with getBlob and bound with bindBlob; a null array becomes SQL
         * NULL through an unbound parameter.
         */
        public final static Property PicData = new Property(2, byte[].class, "picData", false, "PIC_DATA");
        public final static Property Brand = new Property(3, String.class, "brand", false, "BRAND");
        public final static Property Version = new Property(4, String.class, "version", false, "VERSION");
        public final static Property Fccid = new Property(5, String.class, "fccid", false, "FCCID");
        public final static Property Frequency = new Property(6, String.class, "frequency", false, "FREQUENCY");
        /**
         * int.class columns are primitives in the entity, so they are never null on the Java side
         * and are always bound.
         */
        public final static Property Token = new Property(7, int.class, "token", false, "TOKEN");
        public final static Property CodeHelp = new Property(8, String.class, "codeHelp", false, "CODE_HELP");
        public final static Property AppId = new Property(9, int.class, "appId", false, "APP_ID");
        public final static Property E2romProjectId = new Property(10, int.class, "e2romProjectId", false, "E2ROM_PROJECT_ID");
        public final static Property IsDelete = new Property(11, int.class, "isDelete", false, "IS_DELETE");
        public final static Property CreateTime = new Property(12, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(13, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property AppVer = new Property(14, String.class, "appVer", false, "APP_VER");
        public final static Property E2romVer = new Property(15, String.class, "e2romVer", false, "E2ROM_VER");
        /**
         * PicData1 through PicData5 take consecutive ordinals 16 to 20, which become bind
         * parameters 17 to 21.
         */
        public final static Property PicData1 = new Property(16, byte[].class, "picData1", false, "PIC_DATA1");
        public final static Property PicData2 = new Property(17, byte[].class, "picData2", false, "PIC_DATA2");
        public final static Property PicData3 = new Property(18, byte[].class, "picData3", false, "PIC_DATA3");
        public final static Property PicData4 = new Property(19, byte[].class, "picData4", false, "PIC_DATA4");
        public final static Property PicData5 = new Property(20, byte[].class, "picData5", false, "PIC_DATA5");
        public final static Property EnName = new Property(21, String.class, "enName", false, "EN_NAME");
        public final static Property EnHelp = new Property(22, String.class, "enHelp", false, "EN_HELP");
        public final static Property Is4d = new Property(23, int.class, "is4d", false, "IS_4D");
        public final static Property IsExport = new Property(24, int.class, "isExport", false, "IS_EXPORT");
        public final static Property SaleArea = new Property(25, String.class, "saleArea", false, "SALE_AREA");
        public final static Property RemoteType = new Property(26, String.class, "remoteType", false, "REMOTE_TYPE");
        public final static Property PicId = new Property(27, int.class, "picId", false, "PIC_ID");
        public final static Property PartNo = new Property(28, String.class, "partNo", false, "PART_NO");
        public final static Property ChipType = new Property(29, String.class, "chipType", false, "CHIP_TYPE");
        /**
         * Highest ordinal, 30, so the table has 31 columns and the last bind parameter is 31.
         */
        public final static Property HasSlave = new Property(30, int.class, "hasSlave", false, "HAS_SLAVE");
    }

    /**
     * Passes the configuration straight to AbstractDao.
     */
    public PkeRemoteDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the DaoSession to AbstractDao.
     */
    public PkeRemoteDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * A null entity yields a null key instead of an exception; otherwise the key is the entity's
     * code unchanged.
     */
    @Override
    public String getKey(PkeRemote entity) {
        if (entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a null entity throws
     * NullPointerException. An entity whose code is null counts as having no key.
     */
    @Override
    public boolean hasKey(PkeRemote entity) {
        return entity.getCode() != null;
    }

    /**
     * Always true, so the base class treats PkeRemote rows as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The key is the single CODE column at the given offset, and SQL NULL maps to a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PkeRemote readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through its 31-argument constructor, so the argument order here
        // must match the constructor's parameter order. Text and blob columns turn SQL NULL into
        // null. Int columns go through getInt with no isNull check. With offset 0, code is column
        // 0 and hasSlave is column 30. If the base class passes offset 5, for columns that come
        // after others in a query, hasSlave is read from column 35.
        PkeRemote entity = new PkeRemote( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fullName
                cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // picData
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brand
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // version
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fccid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // frequency
                cursor.getInt(offset + 7), // token
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // codeHelp
                cursor.getInt(offset + 9), // appId
                cursor.getInt(offset + 10), // e2romProjectId
                cursor.getInt(offset + 11), // isDelete
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createTime
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateTime
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // appVer
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // e2romVer
                cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16), // picData1
                cursor.isNull(offset + 17) ? null : cursor.getBlob(offset + 17), // picData2
                cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18), // picData3
                cursor.isNull(offset + 19) ? null : cursor.getBlob(offset + 19), // picData4
                cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20), // picData5
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // enName
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // enHelp
                cursor.getInt(offset + 23), // is4d
                cursor.getInt(offset + 24), // isExport
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // saleArea
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // remoteType
                cursor.getInt(offset + 27), // picId
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // partNo
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // chipType
                cursor.getInt(offset + 30) // hasSlave
        );
        // The caller receives a new instance. Nothing here caches it or looks up an existing one.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PkeRemote entity, int offset) {
        // Overwrites every field of an existing instance, key included, using the same offset
        // arithmetic as the constructing readEntity.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFullName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicData(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setBrand(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFccid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrequency(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Token has no null check, so whatever getInt returns for the column is stored directly.
        entity.setToken(cursor.getInt(offset + 7));
        entity.setCodeHelp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppId(cursor.getInt(offset + 9));
        entity.setE2romProjectId(cursor.getInt(offset + 10));
        entity.setIsDelete(cursor.getInt(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAppVer(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setE2romVer(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The five extra blob columns follow the same null-to-null rule as picData.
        entity.setPicData1(cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16));
        entity.setPicData2(cursor.isNull(offset + 17) ? null : cursor.getBlob(offset + 17));
        entity.setPicData3(cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18));
        entity.setPicData4(cursor.isNull(offset + 19) ? null : cursor.getBlob(offset + 19));
        entity.setPicData5(cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20));
        entity.setEnName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEnHelp(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs4d(cursor.getInt(offset + 23));
        entity.setIsExport(cursor.getInt(offset + 24));
        entity.setSaleArea(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRemoteType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPicId(cursor.getInt(offset + 27));
        entity.setPartNo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setChipType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Last column, offset + 30, matching Properties.HasSlave.
        entity.setHasSlave(cursor.getInt(offset + 30));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(PkeRemote entity, long rowId) {
        // rowId is ignored because the key is the CODE string the entity already holds, so insert
        // leaves the key exactly as the caller set it.
        return entity.getCode();
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PkeRemote entity) {
        // Clearing is required because the statement may be reused for several entities. Null
        // fields are skipped rather than bound, and SQLite treats an unbound parameter as NULL.
        // Without this call, a value left over from the previous entity would be written in place
        // of NULL.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            // Parameter index is ordinal + 1. For example, Code has ordinal 0 and binds at 1, and
            // Fccid has ordinal 5 and binds at 6.
            stmt.bindString(1, code);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }
 
        byte[] picData = entity.getPicData();
        if (picData != null) {
            stmt.bindBlob(3, picData);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(4, brand);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(5, version);
        }
 
        String fccid = entity.getFccid();
        if (fccid != null) {
            stmt.bindString(6, fccid);
        }
 
        String frequency = entity.getFrequency();
        if (frequency != null) {
            stmt.bindString(7, frequency);
        }
        // Int fields are widened to long and always bound, so a default field value is stored as
        // 0, never as NULL.
        stmt.bindLong(8, entity.getToken());
 
        String codeHelp = entity.getCodeHelp();
        if (codeHelp != null) {
            stmt.bindString(9, codeHelp);
        }
        // Parameters 10, 11 and 12 correspond to ordinals 9, 10 and 11.
        stmt.bindLong(10, entity.getAppId());
        stmt.bindLong(11, entity.getE2romProjectId());
        stmt.bindLong(12, entity.getIsDelete());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String appVer = entity.getAppVer();
        if (appVer != null) {
            stmt.bindString(15, appVer);
        }
 
        String e2romVer = entity.getE2romVer();
        if (e2romVer != null) {
            stmt.bindString(16, e2romVer);
        }
 
        byte[] picData1 = entity.getPicData1();
        if (picData1 != null) {
            // Blob parameters 17 to 21 correspond to ordinals 16 to 20.
            stmt.bindBlob(17, picData1);
        }
 
        byte[] picData2 = entity.getPicData2();
        if (picData2 != null) {
            stmt.bindBlob(18, picData2);
        }
 
        byte[] picData3 = entity.getPicData3();
        if (picData3 != null) {
            stmt.bindBlob(19, picData3);
        }
 
        byte[] picData4 = entity.getPicData4();
        if (picData4 != null) {
            stmt.bindBlob(20, picData4);
        }
 
        byte[] picData5 = entity.getPicData5();
        if (picData5 != null) {
            stmt.bindBlob(21, picData5);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(22, enName);
        }
 
        String enHelp = entity.getEnHelp();
        if (enHelp != null) {
            stmt.bindString(23, enHelp);
        }
        // Parameters 24 and 25 correspond to ordinals 23 and 24.
        stmt.bindLong(24, entity.getIs4d());
        stmt.bindLong(25, entity.getIsExport());
 
        String saleArea = entity.getSaleArea();
        if (saleArea != null) {
            stmt.bindString(26, saleArea);
        }
 
        String remoteType = entity.getRemoteType();
        if (remoteType != null) {
            stmt.bindString(27, remoteType);
        }
        // Parameter 28 corresponds to ordinal 27.
        stmt.bindLong(28, entity.getPicId());
 
        String partNo = entity.getPartNo();
        if (partNo != null) {
            stmt.bindString(29, partNo);
        }
 
        String chipType = entity.getChipType();
        if (chipType != null) {
            stmt.bindString(30, chipType);
        }
        // Final parameter 31 corresponds to ordinal 30. A mismatch here or anywhere above would
        // shift values into the wrong columns.
        stmt.bindLong(31, entity.getHasSlave());
    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly. The two bodies must stay identical in index order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PkeRemote entity) {
        // Clears values left from a previous use, for the same reason as the DatabaseStatement
        // version.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            // CODE goes to parameter 1. If code is null, the key column is left unbound and so is
            // NULL.
            stmt.bindString(1, code);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }
 
        byte[] picData = entity.getPicData();
        if (picData != null) {
            stmt.bindBlob(3, picData);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(4, brand);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(5, version);
        }
 
        String fccid = entity.getFccid();
        if (fccid != null) {
            stmt.bindString(6, fccid);
        }
 
        String frequency = entity.getFrequency();
        if (frequency != null) {
            stmt.bindString(7, frequency);
        }
        // Token is always bound, as in the other overload.
        stmt.bindLong(8, entity.getToken());
 
        String codeHelp = entity.getCodeHelp();
        if (codeHelp != null) {
            stmt.bindString(9, codeHelp);
        }
        stmt.bindLong(10, entity.getAppId());
        stmt.bindLong(11, entity.getE2romProjectId());
        // isDelete is an int and is always bound at parameter 12.
        stmt.bindLong(12, entity.getIsDelete());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String appVer = entity.getAppVer();
        if (appVer != null) {
            stmt.bindString(15, appVer);
        }
 
        String e2romVer = entity.getE2romVer();
        if (e2romVer != null) {
            stmt.bindString(16, e2romVer);
        }
 
        byte[] picData1 = entity.getPicData1();
        if (picData1 != null) {
            // Blob parameters 17 to 21 mirror the other overload.
            stmt.bindBlob(17, picData1);
        }
 
        byte[] picData2 = entity.getPicData2();
        if (picData2 != null) {
            stmt.bindBlob(18, picData2);
        }
 
        byte[] picData3 = entity.getPicData3();
        if (picData3 != null) {
            stmt.bindBlob(19, picData3);
        }
 
        byte[] picData4 = entity.getPicData4();
        if (picData4 != null) {
            stmt.bindBlob(20, picData4);
        }
 
        byte[] picData5 = entity.getPicData5();
        if (picData5 != null) {
            stmt.bindBlob(21, picData5);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(22, enName);
        }
 
        String enHelp = entity.getEnHelp();
        if (enHelp != null) {
            stmt.bindString(23, enHelp);
        }
        // Parameters 24 and 25 are always-bound ints.
        stmt.bindLong(24, entity.getIs4d());
        stmt.bindLong(25, entity.getIsExport());
 
        String saleArea = entity.getSaleArea();
        if (saleArea != null) {
            stmt.bindString(26, saleArea);
        }
 
        String remoteType = entity.getRemoteType();
        if (remoteType != null) {
            stmt.bindString(27, remoteType);
        }
        // picId is always bound at parameter 28.
        stmt.bindLong(28, entity.getPicId());
 
        String partNo = entity.getPartNo();
        if (partNo != null) {
            stmt.bindString(29, partNo);
        }
 
        String chipType = entity.getChipType();
        if (chipType != null) {
            stmt.bindString(30, chipType);
        }
        // Last parameter, 31, which must stay aligned with Properties.HasSlave and with offset +
        // 30 in readEntity.
        stmt.bindLong(31, entity.getHasSlave());
    }

}
