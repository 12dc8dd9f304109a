/*
 * Maps KyGsensorIomapConfigInfo entities to rows of one table for greenDAO. bindValues writes the
 * twelve fields to statement parameters 1 to 12, and both readEntity methods read them back from
 * cursor columns that start at an offset, in Properties order. The key is the text id the entity
 * already carries, not the SQLite row id, so inserts keep it and lookups, updates and deletes use
 * it. Properties, the two bindValues overloads and the readers must keep one column order;
 * changing only one of them shifts values into the wrong fields.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyGsensorIomapConfigInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "KY_GSENSOR_IOMAP_CONFIG_INFO". 
*/
public class KyGsensorIomapConfigInfoDao extends AbstractDao<KyGsensorIomapConfigInfo, String> {

    /**
     * Name of the table that this DAO's statements read and write.
     */
    public static final String TABLENAME = "KY_GSENSOR_IOMAP_CONFIG_INFO";

    /**
     * Properties of entity KyGsensorIomapConfigInfo.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; ordinal n is cursor column offset+n and bind index n+1. Only Id is the key, and
         * its column name is mixed case, unlike the others.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property InteriorName = new Property(1, String.class, "interiorName", false, "INTERIOR_NAME");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        /**
         * The only byte-array field; it is bound as a BLOB and read back with getBlob.
         */
        public final static Property FileDatas = new Property(3, byte[].class, "fileDatas", false, "FILE_DATAS");
        public final static Property FileAddress = new Property(4, String.class, "fileAddress", false, "FILE_ADDRESS");
        public final static Property FileSuffix = new Property(5, String.class, "fileSuffix", false, "FILE_SUFFIX");
        /**
         * fileSize and version are primitive ints, so they are always bound, and a NULL column
         * reads back as 0.
         */
        public final static Property FileSize = new Property(6, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property WriteAddress = new Property(7, String.class, "writeAddress", false, "WRITE_ADDRESS");
        public final static Property Version = new Property(8, int.class, "version", false, "VERSION");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(11, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public KyGsensorIomapConfigInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor takes the DaoSession this DAO belongs to, while the one above takes only
     * the config.
     */
    public KyGsensorIomapConfigInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds one entity for an insert or update through greenDAO's statement wrapper; the overload
     * below does the same on a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyGsensorIomapConfigInfo entity) {
        // greenDAO reuses statements, and null fields below are skipped, so without clearing a
        // skipped parameter would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is stored as NULL, because the key comes only from the entity.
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
 
        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(4, fileDatas);
        }
 
        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(5, fileAddress);
        }
 
        String fileSuffix = entity.getFileSuffix();
        if (fileSuffix != null) {
            stmt.bindString(6, fileSuffix);
        }
 
        // Int fields are bound as longs with no null check.
        stmt.bindLong(7, entity.getFileSize());
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(8, writeAddress);
        }
 
        stmt.bindLong(9, entity.getVersion());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
    }

    /**
     * Same bindings for a plain SQLiteStatement; keep this overload in step with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KyGsensorIomapConfigInfo entity) {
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
 
        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(4, fileDatas);
        }
 
        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(5, fileAddress);
        }
 
        String fileSuffix = entity.getFileSuffix();
        if (fileSuffix != null) {
            stmt.bindString(6, fileSuffix);
        }
 
        stmt.bindLong(7, entity.getFileSize());
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(8, writeAddress);
        }
 
        stmt.bindLong(9, entity.getVersion());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
    }

    /**
     * The key is the first of this entity's columns, which begin at offset in the cursor row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the twelve columns starting at offset; SQL NULL becomes null for
     * object fields.
     */
    @Override
    public KyGsensorIomapConfigInfo readEntity(Cursor cursor, int offset) {
        KyGsensorIomapConfigInfo entity = new KyGsensorIomapConfigInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // interiorName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // fileDatas
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileAddress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileSuffix
            cursor.getInt(offset + 6), // fileSize
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // writeAddress
            cursor.getInt(offset + 8), // version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // updateTime
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same columns, overwriting every field.
     */
    @Override
    public void readEntity(Cursor cursor, KyGsensorIomapConfigInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInteriorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileDatas(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setFileAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileSuffix(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileSize(cursor.getInt(offset + 6));
        entity.setWriteAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.getInt(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * With a text key the SQLite row id is not the key, so rowId is ignored and the entity's own
     * id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(KyGsensorIomapConfigInfo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity has a null key.
     */
    @Override
    public String getKey(KyGsensorIomapConfigInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when the entity carries a non-null id.
     */
    @Override
    public boolean hasKey(KyGsensorIomapConfigInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO pass each inserted entity to updateKeyAfterInsert and keep its
     * key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
