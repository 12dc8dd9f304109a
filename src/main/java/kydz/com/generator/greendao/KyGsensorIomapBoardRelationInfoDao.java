/*
 * Maps KyGsensorIomapBoardRelationInfo objects to the KY_GSENSOR_IOMAP_BOARD_RELATION_INFO table
 * for the greenDAO base class. It has five columns: a String key, a String name, an int board
 * number and two text timestamps. bindValues puts each field into slot ordinal+1, and readEntity
 * reads it from cursor column offset+ordinal. The key is taken from the entity, so it has to be
 * set before the entity is inserted.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyGsensorIomapBoardRelationInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class KyGsensorIomapBoardRelationInfoDao extends AbstractDao<KyGsensorIomapBoardRelationInfo, String> {

public static final String TABLENAME = "KY_GSENSOR_IOMAP_BOARD_RELATION_INFO";

    /**
     * Properties of entity KyGsensorIomapBoardRelationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * String primary key at ordinal 0, with the column name Id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property GsensorConfigInteriorName = new Property(1, String.class, "gsensorConfigInteriorName", false, "GSENSOR_CONFIG_INTERIOR_NAME");
        public final static Property BoardId = new Property(2, int.class, "boardId", false, "BOARD_ID");
        /**
         * The timestamps are plain strings stored as text, with no date conversion.
         */
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
    }

    
    public KyGsensorIomapBoardRelationInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KyGsensorIomapBoardRelationInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KyGsensorIomapBoardRelationInfo entity) {
        // Clearing the reused statement first makes every skipped null field NULL, rather than a
        // leftover from the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String gsensorConfigInteriorName = entity.getGsensorConfigInteriorName();
        if (gsensorConfigInteriorName != null) {
            stmt.bindString(2, gsensorConfigInteriorName);
        }
        // boardId is a primitive int, so it is always bound, into slot 3.
        stmt.bindLong(3, entity.getBoardId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KyGsensorIomapBoardRelationInfo entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's wrapper; both must use the same
        // slots.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String gsensorConfigInteriorName = entity.getGsensorConfigInteriorName();
        if (gsensorConfigInteriorName != null) {
            stmt.bindString(2, gsensorConfigInteriorName);
        }
        stmt.bindLong(3, entity.getBoardId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the first column of this entity's span in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KyGsensorIomapBoardRelationInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinals 0 through 4.
        KyGsensorIomapBoardRelationInfo entity = new KyGsensorIomapBoardRelationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gsensorConfigInteriorName
            cursor.getInt(offset + 2), // boardId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KyGsensorIomapBoardRelationInfo entity, int offset) {
        // Refills an existing object in place with the same column mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGsensorConfigInteriorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoardId(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(KyGsensorIomapBoardRelationInfo entity, long rowId) {
        // The row id is not used; the key stays the entity's own id, which is null if none was
        // set.
        return entity.getId();
    }
    
    @Override
    public String getKey(KyGsensorIomapBoardRelationInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KyGsensorIomapBoardRelationInfo entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
