/*
 * Maps KyPkeEmtg97BootUpdateInfo objects to and from rows of KY_PKE_EMTG97_BOOT_UPDATE_INFO for
 * greenDAO's AbstractDao, keyed by a String id that the entity carries. It uses the same
 * eleven-column layout as KyPkeEmtg97BootInfoDao. Everything follows the ordinals in Properties:
 * ordinal n is written as statement parameter n+1 and read from cursor column offset+n. Writes
 * pass through bindValues, loads pass through the two readEntity methods, and the key methods make
 * the stored id, not the SQLite rowid, identify each row.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyPkeEmtg97BootUpdateInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "KY_PKE_EMTG97_BOOT_UPDATE_INFO". 
*/
public class KyPkeEmtg97BootUpdateInfoDao extends AbstractDao<KyPkeEmtg97BootUpdateInfo, String> {

    /**
     * Table name used for this DAO's statements; hand-written queries should use this constant
     * rather than a copy of the string.
     */
    public static final String TABLENAME = "KY_PKE_EMTG97_BOOT_UPDATE_INFO";

    /**
     * Properties of entity KyPkeEmtg97BootUpdateInfo.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in a column named "Id" instead of the upper-case
         * underscored style of the other columns. The ordinal (first argument) is the position
         * both binding and reading depend on.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        /**
         * The file contents as raw bytes, stored as a BLOB via bindBlob and read back with
         * getBlob.
         */
        public final static Property FileDatas = new Property(2, byte[].class, "fileDatas", false, "FILE_DATAS");
        public final static Property FileAddress = new Property(3, String.class, "fileAddress", false, "FILE_ADDRESS");
        public final static Property FileSuffix = new Property(4, String.class, "fileSuffix", false, "FILE_SUFFIX");
        /**
         * Primitive int fields (fileSize, version) cannot be null in the entity, so they are bound
         * and read with no null handling.
         */
        public final static Property FileSize = new Property(5, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property WriteAddress = new Property(6, String.class, "writeAddress", false, "WRITE_ADDRESS");
        public final static Property Version = new Property(7, int.class, "version", false, "VERSION");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, String.class, "updateTime", false, "UPDATE_TIME");
    }


    /**
     * Constructor from a DaoConfig only; the config carries the column and statement setup
     * AbstractDao works with.
     */
    public KyPkeEmtg97BootUpdateInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the owning DaoSession to AbstractDao.
     */
    public KyPkeEmtg97BootUpdateInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds each entity field to parameter ordinal + 1 of a prepared statement, e.g. remark
     * (ordinal 8) goes to parameter 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyPkeEmtg97BootUpdateInfo entity) {
        // Null fields are not bound at all, so clearing first is what turns them into NULL.
        // Otherwise a reused statement would still carry the previous entity's value, such as an
        // old updateTime at parameter 11.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 empty, storing NULL as the key; hasKey then returns false
        // for the entity.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(3, fileDatas);
        }
 
        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(4, fileAddress);
        }
 
        String fileSuffix = entity.getFileSuffix();
        if (fileSuffix != null) {
            stmt.bindString(5, fileSuffix);
        }
 
        // No null check needed for an int; bindLong receives it widened, so a fileSize of 2048 is
        // stored as 2048.
        stmt.bindLong(6, entity.getFileSize());
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(7, writeAddress);
        }
 
        stmt.bindLong(8, entity.getVersion());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(11, updateTime);
        }
    }

    /**
     * The same mapping for Android's SQLiteStatement. Both overloads must keep matching indices
     * and null checks, or the two write paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KyPkeEmtg97BootUpdateInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(3, fileDatas);
        }
 
        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(4, fileAddress);
        }
 
        String fileSuffix = entity.getFileSuffix();
        if (fileSuffix != null) {
            stmt.bindString(5, fileSuffix);
        }
 
        stmt.bindLong(6, entity.getFileSize());
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(7, writeAddress);
        }
 
        stmt.bindLong(8, entity.getVersion());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(11, updateTime);
        }
    }

    /**
     * The id is the first column of the entity's block, hence offset + 0; e.g. offset 3 takes the
     * key from column 3.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Creates a new entity by handing the row's columns to the constructor in ordinal order,
     * mapping SQL NULL to null for every reference-typed field through isNull.
     */
    @Override
    public KyPkeEmtg97BootUpdateInfo readEntity(Cursor cursor, int offset) {
        KyPkeEmtg97BootUpdateInfo entity = new KyPkeEmtg97BootUpdateInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // fileDatas
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileAddress
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileSuffix
            cursor.getInt(offset + 5), // fileSize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // writeAddress
            cursor.getInt(offset + 7), // version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // updateTime
        );
        return entity;
    }
     
    /**
     * Reloads an existing object from the row using the same offsets, so the base DAO can refresh
     * it without building a new instance.
     */
    @Override
    public void readEntity(Cursor cursor, KyPkeEmtg97BootUpdateInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileDatas(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setFileAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSuffix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // fileSize (offset+5) and version (offset+7) are read through getInt without an isNull
        // test, so a NULL there does not become null.
        entity.setFileSize(cursor.getInt(offset + 5));
        entity.setWriteAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVersion(cursor.getInt(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * The String id set by the caller is the key, so the rowId returned by the insert is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(KyPkeEmtg97BootUpdateInfo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of failing.
     */
    @Override
    public String getKey(KyPkeEmtg97BootUpdateInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; a null id means the entity has no key.
     */
    @Override
    public boolean hasKey(KyPkeEmtg97BootUpdateInfo entity) {
        return entity.getId() != null;
    }

    /**
     * true allows stored rows to be updated and loaded entities to be refreshed in place through
     * the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
