package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyGsensorIomapBoardRelationInfo;

import d.a.a.a_2;
import d.a.a.b.c_2;
import d.a.a.g;

/**
 * Data access for KyGsensorIomapBoardRelationInfo in table KY_GSENSOR_IOMAP_BOARD_RELATION_INFO,
 * keyed by a caller-supplied String id.
 */
public class KyGsensorIomapBoardRelationInfoDao extends a_2<KyGsensorIomapBoardRelationInfo, String> {

public static final String TABLENAME = "KY_GSENSOR_IOMAP_BOARD_RELATION_INFO";

    /**
     * Properties of entity KyGsensorIomapBoardRelationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 4 map to bind slots 1 to 5 and to cursor offset plus position; all must
         * change together.
         */
        public final static g Id = new g(0, String.class, "id", true, "Id");
        public final static g GsensorConfigInteriorName = new g(1, String.class, "gsensorConfigInteriorName", false, "GSENSOR_CONFIG_INTERIOR_NAME");
        public final static g BoardId = new g(2, int.class, "boardId", false, "BOARD_ID");
        /**
         * Times here are text columns, written and read as strings without conversion.
         */
        public final static g CreateTime = new g(3, String.class, "createTime", false, "CREATE_TIME");
        public final static g UpdateTime = new g(4, String.class, "updateTime", false, "UPDATE_TIME");
    }

    
    public KyGsensorIomapBoardRelationInfoDao(d.a.a.d.a_2 config) {
        super(config);
    }
    
    public KyGsensorIomapBoardRelationInfoDao(d.a.a.d.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KyGsensorIomapBoardRelationInfo entity) {
        // Clearing stops a null field from keeping a value bound earlier on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String gsensorConfigInteriorName = entity.getGsensorConfigInteriorName();
        if (gsensorConfigInteriorName != null) {
            stmt.bindString(2, gsensorConfigInteriorName);
        }
        // boardId is a primitive int and always bound; a NULL column later reads back as 0.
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
    protected final void bindValues(c_2 stmt, KyGsensorIomapBoardRelationInfo entity) {
        // Same slot order as the SQLiteStatement binding; keep the two in step.
        stmt.b();
 
        String id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String gsensorConfigInteriorName = entity.getGsensorConfigInteriorName();
        if (gsensorConfigInteriorName != null) {
            stmt.a(2, gsensorConfigInteriorName);
        }
        stmt.a(3, entity.getBoardId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.a(4, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.a(5, updateTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KyGsensorIomapBoardRelationInfo readEntity(Cursor cursor, int offset) {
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
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGsensorConfigInteriorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoardId(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(KyGsensorIomapBoardRelationInfo entity, long rowId) {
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
        // A null entity throws here; an entity without an id has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
