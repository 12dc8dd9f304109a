/*
 * Maps KyRemotePkeImmoRelation objects to one SQLite table through greenDAO's AbstractDao, using a
 * String id that the caller assigns as the key. Writes go through the two bindValues overloads,
 * which bind eight fields to parameters 1 to 8. Reads go through readKey and the two readEntity
 * methods, which take a cursor and the offset where this entity's columns begin. The ordinal of
 * each entry in Properties fixes both positions: ordinal n is bound at index n+1 and read at
 * offset+n. Any column added or moved has to change all of these methods together.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyRemotePkeImmoRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.Date;

/** 
 * DAO for table "KY_REMOTE_PKE_IMMO_RELATION". 
*/
public class KyRemotePkeImmoRelationDao extends AbstractDao<KyRemotePkeImmoRelation, String> {

    public static final String TABLENAME = "KY_REMOTE_PKE_IMMO_RELATION";

    /**
     * Properties of entity KyRemotePkeImmoRelation.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, flagged true, is the primary key; its column name is "Id", while the others
         * use upper-case names.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property RemoteCode = new Property(1, String.class, "remoteCode", false, "REMOTE_CODE");
        /**
         * Four text columns follow the remote code: two interior names and two versions, at
         * ordinals 2 to 5.
         */
        public final static Property PkeInteriorName = new Property(2, String.class, "pkeInteriorName", false, "PKE_INTERIOR_NAME");
        public final static Property ImmoInteriorName = new Property(3, String.class, "immoInteriorName", false, "IMMO_INTERIOR_NAME");
        public final static Property PkeVersion = new Property(4, String.class, "pkeVersion", false, "PKE_VERSION");
        public final static Property ImmoVersion = new Property(5, String.class, "immoVersion", false, "IMMO_VERSION");
        /**
         * CreateTime and UpdateTime are Dates stored as epoch milliseconds in integer columns.
         */
        public final static Property CreateTime = new Property(6, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(7, Date.class, "updateTime", false, "UPDATE_TIME");
    }


    public KyRemotePkeImmoRelationDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KyRemotePkeImmoRelationDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds through greenDAO's statement wrapper; the SQLiteStatement overload below repeats the
     * same mapping and must be kept identical to it. clearBindings runs first so that values left
     * from a previous entity on a reused statement cannot carry over. Every field here is an
     * object and may be null; a skipped binding leaves the parameter NULL in SQLite.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyRemotePkeImmoRelation entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String remoteCode = entity.getRemoteCode();
        if (remoteCode != null) {
            stmt.bindString(2, remoteCode);
        }
 
        // For example, pkeInteriorName has ordinal 2, so it goes to parameter 3.
        String pkeInteriorName = entity.getPkeInteriorName();
        if (pkeInteriorName != null) {
            stmt.bindString(3, pkeInteriorName);
        }
 
        String immoInteriorName = entity.getImmoInteriorName();
        if (immoInteriorName != null) {
            stmt.bindString(4, immoInteriorName);
        }
 
        String pkeVersion = entity.getPkeVersion();
        if (pkeVersion != null) {
            stmt.bindString(5, pkeVersion);
        }
 
        String immoVersion = entity.getImmoVersion();
        if (immoVersion != null) {
            stmt.bindString(6, immoVersion);
        }
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stored as getTime(); a Date at 2000 ms after the epoch is written as 2000.
            stmt.bindLong(7, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KyRemotePkeImmoRelation entity) {
        // Same mapping as the DatabaseStatement overload, applied to Android's own statement type.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String remoteCode = entity.getRemoteCode();
        if (remoteCode != null) {
            stmt.bindString(2, remoteCode);
        }
 
        String pkeInteriorName = entity.getPkeInteriorName();
        if (pkeInteriorName != null) {
            stmt.bindString(3, pkeInteriorName);
        }
 
        String immoInteriorName = entity.getImmoInteriorName();
        if (immoInteriorName != null) {
            stmt.bindString(4, immoInteriorName);
        }
 
        String pkeVersion = entity.getPkeVersion();
        if (pkeVersion != null) {
            stmt.bindString(5, pkeVersion);
        }
 
        String immoVersion = entity.getImmoVersion();
        if (immoVersion != null) {
            stmt.bindString(6, immoVersion);
        }
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, so the base class can find an entity's key
        // without building the whole object.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KyRemotePkeImmoRelation readEntity(Cursor cursor, int offset) {
        // The arguments are passed in constructor order, which matches the column order; swapping
        // two lines of the same type would still compile but would fill the wrong fields.
        KyRemotePkeImmoRelation entity = new KyRemotePkeImmoRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remoteCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pkeInteriorName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // immoInteriorName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pkeVersion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // immoVersion
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // createTime
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KyRemotePkeImmoRelation entity, int offset) {
        // Overwrites every field of the given instance, including the id, from the row at this
        // offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRemoteCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPkeInteriorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImmoInteriorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPkeVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImmoVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // A non-NULL time column is turned back into a Date from its stored millisecond count.
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(KyRemotePkeImmoRelation entity, long rowId) {
        // The String id is already the key, so the SQLite rowId is not used to set it.
        return entity.getId();
    }
    
    @Override
    public String getKey(KyRemotePkeImmoRelation entity) {
        // Returns null rather than failing when no entity is given.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KyRemotePkeImmoRelation entity) {
        // Reports whether an id has been set on this entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
