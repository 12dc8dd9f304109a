/*
 * Maps Brand objects to and from rows of the BRAND table for greenDAO, in a table that has no key
 * column. Both bindValues overloads copy the seven fields into statement parameters 1 to 7. They
 * use the same column order that Properties declares with ordinals 0 to 6, and both readEntity
 * methods read cursor columns offset+0 to offset+6 in that order. Entities carry no key: getKey,
 * readKey and updateKeyAfterInsert return null and hasKey returns false. Any change to a column
 * must be made in Properties, both bindValues overloads and both readEntity methods together.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.Brand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "BRAND". 
*/
public class BrandDao extends AbstractDao<Brand, Void> {

    /**
     * Table name that greenDAO uses when it builds SQL for this DAO.
     */
    public static final String TABLENAME = "BRAND";

    /**
     * Properties of entity Brand.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal, the first argument, must equal the cursor column index relative to offset
         * in readEntity and the bind index minus one in bindValues; for example, Area is ordinal
         * 4, read at offset + 4 and bound at index 5.
         */
        public final static Property EnName = new Property(0, String.class, "enName", false, "EN_NAME");
        public final static Property CnName = new Property(1, String.class, "cnName", false, "CN_NAME");
        /**
         * The two image fields are byte arrays kept in BLOB columns, bound with bindBlob and read
         * with getBlob.
         */
        public final static Property PicData = new Property(2, byte[].class, "picData", false, "PIC_DATA");
        public final static Property EnPic = new Property(3, byte[].class, "enPic", false, "EN_PIC");
        public final static Property Area = new Property(4, String.class, "area", false, "AREA");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public BrandDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession, which passes itself and a session-owned clone of the config.
     */
    public BrandDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters are 1-based, so enName is bound at 1 and updateTime at 7; a null field is
     * skipped, which leaves its parameter unbound, and SQLite binds an unbound parameter as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Brand entity) {
        // The statement can be reused across entities, so without this a skipped null field would
        // keep the previous entity's value.
        stmt.clearBindings();
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }
 
        String cnName = entity.getCnName();
        if (cnName != null) {
            stmt.bindString(2, cnName);
        }
 
        byte[] picData = entity.getPicData();
        if (picData != null) {
            stmt.bindBlob(3, picData);
        }
 
        byte[] enPic = entity.getEnPic();
        if (enPic != null) {
            stmt.bindBlob(4, enPic);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(5, area);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on the platform SQLiteStatement; the two
     * must stay in step when a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Brand entity) {
        stmt.clearBindings();
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }
 
        String cnName = entity.getCnName();
        if (cnName != null) {
            stmt.bindString(2, cnName);
        }
 
        byte[] picData = entity.getPicData();
        if (picData != null) {
            stmt.bindBlob(3, picData);
        }
 
        byte[] enPic = entity.getEnPic();
        if (enPic != null) {
            stmt.bindBlob(4, enPic);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(5, area);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
    }

    /**
     * The table has no key column, so there is no key to read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * offset is where this entity's columns begin in the cursor row; with offset 3, enName comes
     * from column 3 and updateTime from column 9, and each isNull check turns SQL NULL into Java
     * null.
     */
    @Override
    public Brand readEntity(Cursor cursor, int offset) {
        Brand entity = new Brand( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // enName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cnName
            cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // picData
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // enPic
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // area
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updateTime
        );
        return entity;
    }
     
    /**
     * Refills an existing Brand in place, using the same column order as the constructing overload
     * so the two cannot disagree.
     */
    @Override
    public void readEntity(Cursor cursor, Brand entity, int offset) {
        entity.setEnName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCnName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicData(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setEnPic(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setArea(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * There is no key to copy back into the entity, so the rowId is ignored.
     */
    @Override
    protected final Void updateKeyAfterInsert(Brand entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(Brand entity) {
        return null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Returns false for every entity, matching getKey, which returns null.
     */
    @Override    
    public boolean hasKey(Brand entity) {
        return false;
    }
    
}
