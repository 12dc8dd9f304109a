/*
 * Maps KyRemoteBoardRelation objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a String id that the caller sets. On writes, the base class passes a prepared statement
 * to one of the two bindValues overloads, which bind the six fields to parameters 1 to 6. On
 * reads, it calls readKey or a readEntity method with a cursor and a column offset. The ordinals
 * in Properties, the bind indexes and the cursor offsets must stay in step: ordinal n is bound at
 * index n+1 and read at offset+n.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyRemoteBoardRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.Date;

/** 
 * DAO for table "KY_REMOTE_BOARD_RELATION". 
*/
public class KyRemoteBoardRelationDao extends AbstractDao<KyRemoteBoardRelation, String> {

    public static final String TABLENAME = "KY_REMOTE_BOARD_RELATION";

    /**
     * Properties of entity KyRemoteBoardRelation.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key; its column name is written "Id", while
         * the other columns use upper-case names.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property RemoteCode = new Property(1, String.class, "remoteCode", false, "REMOTE_CODE");
        /**
         * Ordinal 2 is bound at index 3 and read at offset+2; the same pattern holds for every
         * column.
         */
        public final static Property BoardId = new Property(2, int.class, "boardId", false, "BOARD_ID");
        public final static Property WriteDatas = new Property(3, byte[].class, "writeDatas", false, "WRITE_DATAS");
        /**
         * Both Date columns hold milliseconds since the epoch, not formatted text.
         */
        public final static Property CreateTime = new Property(4, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, Date.class, "updateTime", false, "UPDATE_TIME");
    }


    public KyRemoteBoardRelationDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KyRemoteBoardRelationDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The SQLiteStatement overload below must bind the same indexes in the same order as this one.
     * Bindings are cleared first because a statement can be reused for another entity. A null
     * field is then left unbound, which SQLite stores as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyRemoteBoardRelation entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String remoteCode = entity.getRemoteCode();
        if (remoteCode != null) {
            stmt.bindString(2, remoteCode);
        }
 
        // boardId is a primitive int, so it is bound on every call, even when it is 0.
        stmt.bindLong(3, entity.getBoardId());
 
        byte[] writeDatas = entity.getWriteDatas();
        if (writeDatas != null) {
            stmt.bindBlob(4, writeDatas);
        }
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // A Date is stored as its getTime() value. For example, a Date 1500 ms after the epoch
            // is stored as 1500 and read back as new Date(1500).
            stmt.bindLong(5, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KyRemoteBoardRelation entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String remoteCode = entity.getRemoteCode();
        if (remoteCode != null) {
            stmt.bindString(2, remoteCode);
        }
 
        stmt.bindLong(3, entity.getBoardId());
 
        byte[] writeDatas = entity.getWriteDatas();
        if (writeDatas != null) {
            stmt.bindBlob(4, writeDatas);
        }
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
    }

    /**
     * The key is the first column of this entity's block, so offset lets the block start after
     * other columns in a joined cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KyRemoteBoardRelation readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull except boardId, so a NULL field comes back as null
        // rather than as a Date or array.
        KyRemoteBoardRelation entity = new KyRemoteBoardRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remoteCode
            cursor.getInt(offset + 2), // boardId
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // writeDatas
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // createTime
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // updateTime
        );
        return entity;
    }
     
    /**
     * Fills an existing instance in place, using the same column layout as the constructor path
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, KyRemoteBoardRelation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRemoteCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoardId(cursor.getInt(offset + 2));
        entity.setWriteDatas(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
     }
    
    /**
     * The key is the String id set before the insert, so the SQLite rowId passed in plays no part.
     */
    @Override
    protected final String updateKeyAfterInsert(KyRemoteBoardRelation entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(KyRemoteBoardRelation entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KyRemoteBoardRelation entity) {
        // An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
