/*
 * Maps KySerialportBootUpdateInfoTest objects to a ten-column SQLite table through greenDAO's
 * AbstractDao, keyed by a String id set by the caller. It stores a file name, a write address,
 * five separate byte-array columns A to E, and creation and update times. Unlike the other tables
 * here, the times are held as plain strings. The base class calls bindValues to fill insert and
 * update statements, and it calls readKey or readEntity to turn a cursor row, starting at a given
 * offset, back into an object. The ordinals in Properties define the bind index as ordinal+1 and
 * the cursor offset as offset+ordinal, and every method below relies on that.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KySerialportBootUpdateInfoTest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "KY_SERIALPORT_BOOT_UPDATE_INFO_TEST". 
*/
public class KySerialportBootUpdateInfoTestDao extends AbstractDao<KySerialportBootUpdateInfoTest, String> {

    public static final String TABLENAME = "KY_SERIALPORT_BOOT_UPDATE_INFO_TEST";

    /**
     * Properties of entity KySerialportBootUpdateInfoTest.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag makes ordinal 0 the primary key; it is the only column with a mixed-case
         * name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property WriteAddress = new Property(2, String.class, "writeAddress", false, "WRITE_ADDRESS");
        /**
         * The five blob columns at ordinals 3 to 7 can each be null independently; a row may fill
         * only some of them.
         */
        public final static Property FileDatasA = new Property(3, byte[].class, "fileDatasA", false, "FILE_DATAS_A");
        public final static Property FileDatasB = new Property(4, byte[].class, "fileDatasB", false, "FILE_DATAS_B");
        public final static Property FileDatasC = new Property(5, byte[].class, "fileDatasC", false, "FILE_DATAS_C");
        public final static Property FileDatasD = new Property(6, byte[].class, "fileDatasD", false, "FILE_DATAS_D");
        public final static Property FileDatasE = new Property(7, byte[].class, "fileDatasE", false, "FILE_DATAS_E");
        /**
         * Both time fields are Strings, so no conversion happens on write or read; whatever text
         * the entity holds is stored as it is.
         */
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public KySerialportBootUpdateInfoTestDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KySerialportBootUpdateInfoTestDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The SQLiteStatement overload below must bind the same ten parameters in the same order as
     * this one. clearBindings resets any values from an earlier use of the statement. Each field
     * is bound only when it is non-null, so absent fields stay NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KySerialportBootUpdateInfoTest entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(3, writeAddress);
        }
 
        // fileDatasA has ordinal 3 and so is parameter 4; fileDatasE, with ordinal 7, ends up at
        // parameter 8.
        byte[] fileDatasA = entity.getFileDatasA();
        if (fileDatasA != null) {
            stmt.bindBlob(4, fileDatasA);
        }
 
        byte[] fileDatasB = entity.getFileDatasB();
        if (fileDatasB != null) {
            stmt.bindBlob(5, fileDatasB);
        }
 
        byte[] fileDatasC = entity.getFileDatasC();
        if (fileDatasC != null) {
            stmt.bindBlob(6, fileDatasC);
        }
 
        byte[] fileDatasD = entity.getFileDatasD();
        if (fileDatasD != null) {
            stmt.bindBlob(7, fileDatasD);
        }
 
        byte[] fileDatasE = entity.getFileDatasE();
        if (fileDatasE != null) {
            stmt.bindBlob(8, fileDatasE);
        }
 
        // The timestamp is bound as text with bindString, unlike the Date handling in the relation
        // DAOs.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KySerialportBootUpdateInfoTest entity) {
        // Same mapping as the overload above, applied to Android's SQLiteStatement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(3, writeAddress);
        }
 
        byte[] fileDatasA = entity.getFileDatasA();
        if (fileDatasA != null) {
            stmt.bindBlob(4, fileDatasA);
        }
 
        byte[] fileDatasB = entity.getFileDatasB();
        if (fileDatasB != null) {
            stmt.bindBlob(5, fileDatasB);
        }
 
        byte[] fileDatasC = entity.getFileDatasC();
        if (fileDatasC != null) {
            stmt.bindBlob(6, fileDatasC);
        }
 
        byte[] fileDatasD = entity.getFileDatasD();
        if (fileDatasD != null) {
            stmt.bindBlob(7, fileDatasD);
        }
 
        byte[] fileDatasE = entity.getFileDatasE();
        if (fileDatasE != null) {
            stmt.bindBlob(8, fileDatasE);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block; offset shifts this for cursors
        // that carry other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KySerialportBootUpdateInfoTest readEntity(Cursor cursor, int offset) {
        // Every column, blobs included, is checked with isNull first, so a NULL column becomes a
        // null field. The argument order must match the constructor's parameter order, because
        // many of the parameters share a type.
        KySerialportBootUpdateInfoTest entity = new KySerialportBootUpdateInfoTest( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // writeAddress
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // fileDatasA
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // fileDatasB
            cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5), // fileDatasC
            cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6), // fileDatasD
            cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), // fileDatasE
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KySerialportBootUpdateInfoTest entity, int offset) {
        // Refreshes an existing instance in place, reading the same ten offsets as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWriteAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Each blob setter receives the array returned by getBlob for that column, or null.
        entity.setFileDatasA(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setFileDatasB(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setFileDatasC(cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5));
        entity.setFileDatasD(cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6));
        entity.setFileDatasE(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(KySerialportBootUpdateInfoTest entity, long rowId) {
        // The key is the id the caller assigned before the insert, so the rowId argument is not
        // needed.
        return entity.getId();
    }
    
    @Override
    public String getKey(KySerialportBootUpdateInfoTest entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KySerialportBootUpdateInfoTest entity) {
        // True only once an id has been set on the entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
