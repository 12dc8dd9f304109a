/*
 * Maps KyPkeBindatas objects to rows of the KY_PKE_BINDATAS table and back for greenDAO's
 * AbstractDao, keyed by a String id. Properties fixes each column's ordinal, Java field and column
 * name. bindValues writes the fields into a prepared statement at ordinal plus one, and both
 * readEntity methods read them from a cursor at offset plus ordinal, so all three must list the
 * columns in the same order. The row holds four groups of write address, blob data and file
 * address, plus version, time, board and remark strings, one int flag and a trailing blob. The key
 * comes from the entity itself, not from the SQLite row id.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyPkeBindatas;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "KY_PKE_BINDATAS".
 */
public class KyPkeBindatasDao extends AbstractDao<KyPkeBindatas, String> {

    /**
     * The SQL that the base class builds for this DAO targets this table name, so renaming it here
     * changes which table every insert, query and update touches.
     */
    public static final String TABLENAME = "KY_PKE_BINDATAS";

    /**
     * Properties of entity KyPkeBindatas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, as the true flag marks. Its column is named Id, not in the
         * upper-case style of the other columns, so queries built from this Property use that
         * exact spelling.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property InteriorName = new Property(1, String.class, "interiorName", false, "INTERIOR_NAME");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property PkeWriteAddress = new Property(3, String.class, "pkeWriteAddress", false, "PKE_WRITE_ADDRESS");
        /**
         * byte[] makes this a blob column. Ordinals 4, 7, 10, 13 and 22 are the only blobs, and
         * each is bound with bindBlob and read with getBlob rather than the String calls.
         */
        public final static Property PkeFileDatas = new Property(4, byte[].class, "pkeFileDatas", false, "PKE_FILE_DATAS");
        public final static Property PkeFileAddress = new Property(5, String.class, "pkeFileAddress", false, "PKE_FILE_ADDRESS");
        public final static Property ConfigWriteAddress = new Property(6, String.class, "configWriteAddress", false, "CONFIG_WRITE_ADDRESS");
        public final static Property ConfigFileDatas = new Property(7, byte[].class, "configFileDatas", false, "CONFIG_FILE_DATAS");
        public final static Property ConfigFileAddress = new Property(8, String.class, "configFileAddress", false, "CONFIG_FILE_ADDRESS");
        public final static Property EepromWriteAddress = new Property(9, String.class, "eepromWriteAddress", false, "EEPROM_WRITE_ADDRESS");
        public final static Property EepromFileDatas = new Property(10, byte[].class, "eepromFileDatas", false, "EEPROM_FILE_DATAS");
        public final static Property EepromFileAddress = new Property(11, String.class, "eepromFileAddress", false, "EEPROM_FILE_ADDRESS");
        public final static Property EmtgWriteAddress = new Property(12, String.class, "emtgWriteAddress", false, "EMTG_WRITE_ADDRESS");
        public final static Property EmtgFileDatas = new Property(13, byte[].class, "emtgFileDatas", false, "EMTG_FILE_DATAS");
        public final static Property EmtgFileAddress = new Property(14, String.class, "emtgFileAddress", false, "EMTG_FILE_ADDRESS");
        public final static Property Version = new Property(15, String.class, "version", false, "VERSION");
        public final static Property CreateTime = new Property(16, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(17, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ConfigBoardId = new Property(18, String.class, "configBoardId", false, "CONFIG_BOARD_ID");
        /**
         * This is the only primitive column. Because it is int.class, the DAO binds it on every
         * write and reads it without an isNull test, so the entity has no way to hold an absent
         * value here.
         */
        public final static Property IsSupportMany = new Property(19, int.class, "isSupportMany", false, "IS_SUPPORT_MANY");
        public final static Property CnRemarks = new Property(20, String.class, "cnRemarks", false, "CN_REMARKS");
        public final static Property EnRemarks = new Property(21, String.class, "enRemarks", false, "EN_REMARKS");
        /**
         * The last ordinal is 22, so one entity spans 23 columns. A cursor passed to readEntity
         * must have at least offset plus 23 columns.
         */
        public final static Property EmtgCrcDatas = new Property(22, byte[].class, "emtgCrcDatas", false, "EMTG_CRC_DATAS");
    }


    /**
     * The base class takes the table and property metadata from config. No session is attached in
     * this form.
     */
    public KyPkeBindatasDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the owning DaoSession to the base class, alongside the same config
     * metadata.
     */
    public KyPkeBindatasDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an insert or update statement from the entity. SQLite parameters are 1-based, so each
     * field goes to its Property ordinal plus one: isSupportMany, ordinal 19, goes to index 20,
     * and emtgCrcDatas, ordinal 22, goes to index 23.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyPkeBindatas entity) {
        // The statement can be reused across entities. Clearing first means a field that is null
        // now is left as SQL NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();

        // A null id is simply not bound, so the key column receives NULL. No key is generated
        // anywhere in this DAO.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String interiorName = entity.getInteriorName();
        if (interiorName != null) {
            stmt.bindString(2, interiorName);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        String pkeWriteAddress = entity.getPkeWriteAddress();
        if (pkeWriteAddress != null) {
            stmt.bindString(4, pkeWriteAddress);
        }

        // Blob fields follow the same rule as strings: a null array stays unbound, and a non-null
        // one, even of length zero, is stored as a blob.
        byte[] pkeFileDatas = entity.getPkeFileDatas();
        if (pkeFileDatas != null) {
            stmt.bindBlob(5, pkeFileDatas);
        }

        String pkeFileAddress = entity.getPkeFileAddress();
        if (pkeFileAddress != null) {
            stmt.bindString(6, pkeFileAddress);
        }

        String configWriteAddress = entity.getConfigWriteAddress();
        if (configWriteAddress != null) {
            stmt.bindString(7, configWriteAddress);
        }

        byte[] configFileDatas = entity.getConfigFileDatas();
        if (configFileDatas != null) {
            stmt.bindBlob(8, configFileDatas);
        }

        String configFileAddress = entity.getConfigFileAddress();
        if (configFileAddress != null) {
            stmt.bindString(9, configFileAddress);
        }

        String eepromWriteAddress = entity.getEepromWriteAddress();
        if (eepromWriteAddress != null) {
            stmt.bindString(10, eepromWriteAddress);
        }

        byte[] eepromFileDatas = entity.getEepromFileDatas();
        if (eepromFileDatas != null) {
            stmt.bindBlob(11, eepromFileDatas);
        }

        String eepromFileAddress = entity.getEepromFileAddress();
        if (eepromFileAddress != null) {
            stmt.bindString(12, eepromFileAddress);
        }

        String emtgWriteAddress = entity.getEmtgWriteAddress();
        if (emtgWriteAddress != null) {
            stmt.bindString(13, emtgWriteAddress);
        }

        byte[] emtgFileDatas = entity.getEmtgFileDatas();
        if (emtgFileDatas != null) {
            stmt.bindBlob(14, emtgFileDatas);
        }

        String emtgFileAddress = entity.getEmtgFileAddress();
        if (emtgFileAddress != null) {
            stmt.bindString(15, emtgFileAddress);
        }

        // Version is a String in this table, so it is bound with bindString and read with
        // getString, not as a number.
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(16, version);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(18, updateTime);
        }

        String configBoardId = entity.getConfigBoardId();
        if (configBoardId != null) {
            stmt.bindString(19, configBoardId);
        }
        // Bound without a null check because the getter returns a primitive int, which is widened
        // to long for bindLong. A value of 0 is written as 0, not NULL.
        stmt.bindLong(20, entity.getIsSupportMany());

        String cnRemarks = entity.getCnRemarks();
        if (cnRemarks != null) {
            stmt.bindString(21, cnRemarks);
        }

        String enRemarks = entity.getEnRemarks();
        if (enRemarks != null) {
            stmt.bindString(22, enRemarks);
        }

        byte[] emtgCrcDatas = entity.getEmtgCrcDatas();
        if (emtgCrcDatas != null) {
            // Index 23 is the last parameter, so the statement needs 23 placeholders in Properties
            // order for the binding to line up.
            stmt.bindBlob(23, emtgCrcDatas);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. Adding or moving a column means changing both overloads identically, or the
     * two write paths will store different layouts.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KyPkeBindatas entity) {
        // Cleared for the same reason as in the other overload: it stops stale values from a
        // previous entity leaking into null fields.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String interiorName = entity.getInteriorName();
        if (interiorName != null) {
            stmt.bindString(2, interiorName);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        String pkeWriteAddress = entity.getPkeWriteAddress();
        if (pkeWriteAddress != null) {
            stmt.bindString(4, pkeWriteAddress);
        }

        byte[] pkeFileDatas = entity.getPkeFileDatas();
        if (pkeFileDatas != null) {
            stmt.bindBlob(5, pkeFileDatas);
        }

        String pkeFileAddress = entity.getPkeFileAddress();
        if (pkeFileAddress != null) {
            stmt.bindString(6, pkeFileAddress);
        }

        String configWriteAddress = entity.getConfigWriteAddress();
        if (configWriteAddress != null) {
            stmt.bindString(7, configWriteAddress);
        }

        byte[] configFileDatas = entity.getConfigFileDatas();
        if (configFileDatas != null) {
            stmt.bindBlob(8, configFileDatas);
        }

        String configFileAddress = entity.getConfigFileAddress();
        if (configFileAddress != null) {
            stmt.bindString(9, configFileAddress);
        }

        String eepromWriteAddress = entity.getEepromWriteAddress();
        if (eepromWriteAddress != null) {
            stmt.bindString(10, eepromWriteAddress);
        }

        byte[] eepromFileDatas = entity.getEepromFileDatas();
        if (eepromFileDatas != null) {
            stmt.bindBlob(11, eepromFileDatas);
        }

        String eepromFileAddress = entity.getEepromFileAddress();
        if (eepromFileAddress != null) {
            stmt.bindString(12, eepromFileAddress);
        }

        String emtgWriteAddress = entity.getEmtgWriteAddress();
        if (emtgWriteAddress != null) {
            stmt.bindString(13, emtgWriteAddress);
        }

        byte[] emtgFileDatas = entity.getEmtgFileDatas();
        if (emtgFileDatas != null) {
            stmt.bindBlob(14, emtgFileDatas);
        }

        String emtgFileAddress = entity.getEmtgFileAddress();
        if (emtgFileAddress != null) {
            stmt.bindString(15, emtgFileAddress);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(16, version);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(18, updateTime);
        }

        String configBoardId = entity.getConfigBoardId();
        if (configBoardId != null) {
            stmt.bindString(19, configBoardId);
        }
        stmt.bindLong(20, entity.getIsSupportMany());

        String cnRemarks = entity.getCnRemarks();
        if (cnRemarks != null) {
            stmt.bindString(21, cnRemarks);
        }

        String enRemarks = entity.getEnRemarks();
        if (enRemarks != null) {
            stmt.bindString(22, enRemarks);
        }

        // Must match the index used in the DatabaseStatement overload, 23 for ordinal 22.
        byte[] emtgCrcDatas = entity.getEmtgCrcDatas();
        if (emtgCrcDatas != null) {
            stmt.bindBlob(23, emtgCrcDatas);
        }
    }

    /**
     * Reads only the key column at offset, so the base class can identify the row before building
     * a whole entity. A NULL cell yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public KyPkeBindatas readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-args constructor, whose parameter order must equal
        // Properties order. offset is where this entity's columns begin in the cursor: with offset
        // 0, id comes from column 0 and emtgCrcDatas from column 22; with offset 10, they come
        // from columns 10 and 32.
        KyPkeBindatas entity = new KyPkeBindatas( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // interiorName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pkeWriteAddress
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // pkeFileDatas
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pkeFileAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // configWriteAddress
            cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), // configFileDatas
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // configFileAddress
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // eepromWriteAddress
            cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10), // eepromFileDatas
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // eepromFileAddress
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // emtgWriteAddress
            cursor.isNull(offset + 13) ? null : cursor.getBlob(offset + 13), // emtgFileDatas
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // emtgFileAddress
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // version
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // createTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updateTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // configBoardId
            cursor.getInt(offset + 19), // isSupportMany
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cnRemarks
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // enRemarks
            cursor.isNull(offset + 22) ? null : cursor.getBlob(offset + 22) // emtgCrcDatas
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KyPkeBindatas entity, int offset) {
        // Refreshes an existing entity in place from the same columns. Every field is set, so a
        // NULL cell overwrites the field with null rather than leaving its earlier value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInteriorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPkeWriteAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPkeFileDatas(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setPkeFileAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConfigWriteAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setConfigFileDatas(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setConfigFileAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEepromWriteAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEepromFileDatas(cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10));
        entity.setEepromFileAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmtgWriteAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmtgFileDatas(cursor.isNull(offset + 13) ? null : cursor.getBlob(offset + 13));
        entity.setEmtgFileAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setConfigBoardId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // There is no isNull test here, unlike the String and blob columns, so whatever getInt
        // returns for this cell becomes the flag.
        entity.setIsSupportMany(cursor.getInt(offset + 19));
        entity.setCnRemarks(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEnRemarks(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEmtgCrcDatas(cursor.isNull(offset + 22) ? null : cursor.getBlob(offset + 22));
     }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(KyPkeBindatas entity, long rowId) {
        // The key is the entity's own String id, so the rowId argument is ignored and nothing new
        // is written into the entity after insert.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(KyPkeBindatas entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(KyPkeBindatas entity) {
        // Only the id is checked, and unlike getKey this dereferences entity directly, so the
        // caller must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class's update and refresh operations for this entity
        // type.
        return true;
    }

}
