/*
 * Maps KyBoardConfigParamInfo objects to the KY_BOARD_CONFIG_PARAM_INFO table through the greenDAO
 * base class hooks. Each of the seven fields has a fixed ordinal, which sets its 1-based bind slot
 * in bindValues and its cursor column offset+ordinal in readEntity. The key is a String carried by
 * the entity rather than a row id, so an entity needs its id set before it is inserted. Reference
 * fields are bound only when non-null and read back as null from NULL columns, while picId is
 * written and read every time.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyBoardConfigParamInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class KyBoardConfigParamInfoDao extends AbstractDao<KyBoardConfigParamInfo, String> {

public static final String TABLENAME = "KY_BOARD_CONFIG_PARAM_INFO";

    /**
     * Properties of entity KyBoardConfigParamInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * String primary key at ordinal 0, stored under the column name Id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        /**
         * The byte array is bound with bindBlob and read back with getBlob.
         */
        public final static Property ConfigParam = new Property(1, byte[].class, "configParam", false, "CONFIG_PARAM");
        public final static Property RelationBoardid = new Property(2, String.class, "relationBoardid", false, "RELATION_BOARDID");
        public final static Property ConfigPresskeyDatas = new Property(3, String.class, "configPresskeyDatas", false, "CONFIG_PRESSKEY_DATAS");
        public final static Property PicId = new Property(4, int.class, "picId", false, "PIC_ID");
        /**
         * In this table both timestamps are plain strings bound as text, so no date conversion
         * happens on write or read.
         */
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
    }

    
    public KyBoardConfigParamInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KyBoardConfigParamInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KyBoardConfigParamInfo entity) {
        // Clearing the reused statement makes every null field skipped below end up NULL, not
        // holding the last entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        byte[] configParam = entity.getConfigParam();
        if (configParam != null) {
            // A zero-length array is not null, so it is stored as an empty BLOB rather than as
            // NULL.
            stmt.bindBlob(2, configParam);
        }
 
        String relationBoardid = entity.getRelationBoardid();
        if (relationBoardid != null) {
            stmt.bindString(3, relationBoardid);
        }
 
        String configPresskeyDatas = entity.getConfigPresskeyDatas();
        if (configPresskeyDatas != null) {
            stmt.bindString(4, configPresskeyDatas);
        }
        // picId is a primitive, so it has no null case and is always written.
        stmt.bindLong(5, entity.getPicId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KyBoardConfigParamInfo entity) {
        // Mirrors the SQLiteStatement overload slot for slot through greenDAO's wrapper; any
        // change must go into both overloads.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        byte[] configParam = entity.getConfigParam();
        if (configParam != null) {
            stmt.bindBlob(2, configParam);
        }
 
        String relationBoardid = entity.getRelationBoardid();
        if (relationBoardid != null) {
            stmt.bindString(3, relationBoardid);
        }
 
        String configPresskeyDatas = entity.getConfigPresskeyDatas();
        if (configPresskeyDatas != null) {
            stmt.bindString(4, configPresskeyDatas);
        }
        stmt.bindLong(5, entity.getPicId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key from the first column of this entity's span, at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KyBoardConfigParamInfo readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which has to match ordinals 0
        // through 6.
        KyBoardConfigParamInfo entity = new KyBoardConfigParamInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1), // configParam
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // relationBoardid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // configPresskeyDatas
            cursor.getInt(offset + 4), // picId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KyBoardConfigParamInfo entity, int offset) {
        // Updates an existing instance field by field, using the same column mapping as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConfigParam(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setRelationBoardid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConfigPresskeyDatas(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPicId(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(KyBoardConfigParamInfo entity, long rowId) {
        // The row id is discarded and the key stays whatever id the entity carried, so inserting
        // with a null id yields a null key.
        return entity.getId();
    }
    
    @Override
    public String getKey(KyBoardConfigParamInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KyBoardConfigParamInfo entity) {
        // Requires a non-null entity, unlike getKey, which returns null for a null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
