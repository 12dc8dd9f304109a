/*
 * Maps KyImmoStroage entities to rows of one table for greenDAO. bindValues writes the eleven
 * fields to statement parameters 1 to 11, and both readEntity methods read them back from cursor
 * columns that start at an offset, in Properties order. The key is the text id the entity carries,
 * not the SQLite row id, so inserts keep it and lookups, updates and deletes use it. Every field
 * is an object type, so each can be stored and read back as NULL. Properties, the binders and the
 * readers must keep one column order; changing only one of them shifts values into the wrong
 * fields.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyImmoStroage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "KY_IMMO_STROAGE". 
*/
public class KyImmoStroageDao extends AbstractDao<KyImmoStroage, String> {

    /**
     * Name of the table that this DAO's statements read and write.
     */
    public static final String TABLENAME = "KY_IMMO_STROAGE";

    /**
     * Properties of entity KyImmoStroage.<br/>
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
         * Here writeAddress comes before fileDatas, so their positions differ from the other
         * configuration table and cannot be copied across.
         */
        public final static Property WriteAddress = new Property(3, String.class, "writeAddress", false, "WRITE_ADDRESS");
        public final static Property FileDatas = new Property(4, byte[].class, "fileDatas", false, "FILE_DATAS");
        public final static Property FileAddress = new Property(5, String.class, "fileAddress", false, "FILE_ADDRESS");
        /**
         * version is text in this table, so it is bound with bindString and may be NULL.
         */
        public final static Property Version = new Property(6, String.class, "version", false, "VERSION");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property CnRemarks = new Property(9, String.class, "cnRemarks", false, "CN_REMARKS");
        public final static Property EnRemarks = new Property(10, String.class, "enRemarks", false, "EN_REMARKS");
    }


    public KyImmoStroageDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor takes the DaoSession this DAO belongs to, while the one above takes only
     * the config.
     */
    public KyImmoStroageDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds one entity for an insert or update through greenDAO's statement wrapper; the overload
     * below does the same on a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyImmoStroage entity) {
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
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(4, writeAddress);
        }
 
        byte[] fileDatas = entity.getFileDatas();
        // The byte array is bound as a BLOB at index 5, one after writeAddress.
        if (fileDatas != null) {
            stmt.bindBlob(5, fileDatas);
        }
 
        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(6, fileAddress);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(7, version);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
 
        // The two remark fields take the last two parameters, 10 and 11.
        String cnRemarks = entity.getCnRemarks();
        if (cnRemarks != null) {
            stmt.bindString(10, cnRemarks);
        }
 
        String enRemarks = entity.getEnRemarks();
        if (enRemarks != null) {
            stmt.bindString(11, enRemarks);
        }
    }

    /**
     * Same bindings for a plain SQLiteStatement; keep this overload in step with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KyImmoStroage entity) {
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
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(4, writeAddress);
        }
 
        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(5, fileDatas);
        }
 
        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(6, fileAddress);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(7, version);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
 
        String cnRemarks = entity.getCnRemarks();
        if (cnRemarks != null) {
            stmt.bindString(10, cnRemarks);
        }
 
        String enRemarks = entity.getEnRemarks();
        if (enRemarks != null) {
            stmt.bindString(11, enRemarks);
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
     * Builds a new entity from the eleven columns starting at offset; any SQL NULL becomes null.
     */
    @Override
    public KyImmoStroage readEntity(Cursor cursor, int offset) {
        KyImmoStroage entity = new KyImmoStroage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // interiorName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // writeAddress
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // fileDatas
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cnRemarks
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // enRemarks
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same columns, overwriting every field.
     */
    @Override
    public void readEntity(Cursor cursor, KyImmoStroage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInteriorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWriteAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileDatas(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setFileAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVersion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCnRemarks(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEnRemarks(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * With a text key the SQLite row id is not the key, so rowId is ignored and the entity's own
     * id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(KyImmoStroage entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity has a null key.
     */
    @Override
    public String getKey(KyImmoStroage entity) {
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
    public boolean hasKey(KyImmoStroage entity) {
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
