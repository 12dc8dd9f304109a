/*
 * Maps KbjPic objects to rows of the KBJ_PIC table for the greenDAO base class, which calls these
 * hooks during inserts, updates, loads and key lookups. bindValues writes each field into a
 * 1-based statement slot, and readEntity reads the same fields from a cursor, starting at a column
 * offset. For each field, the Properties ordinal n, the bind slot n+1 and the cursor column
 * offset+n must agree, so adding or moving a column means changing all three places together. The
 * numeric id is the key, and it is filled from the insert's row id.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KbjPic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

import java.util.Date;

public class KbjPicDao extends AbstractDao<KbjPic, Long> {

/**
 * The base configuration reads this constant and the nested Properties fields by reflection, so
 * renaming either one breaks that lookup.
 */
public static final String TABLENAME = "KBJ_PIC";

    /**
     * Properties of entity KbjPic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this column as the primary key. Every ordinal gives both the bind
         * slot (ordinal + 1) and the cursor column (offset + ordinal).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property PicVer = new Property(1, int.class, "picVer", false, "PIC_VER");
        public final static Property Pic1Ver = new Property(2, int.class, "pic1Ver", false, "PIC1_VER");
        public final static Property Pic2Ver = new Property(3, int.class, "pic2Ver", false, "PIC2_VER");
        public final static Property Pic3Ver = new Property(4, int.class, "pic3Ver", false, "PIC3_VER");
        public final static Property Pic4Ver = new Property(5, int.class, "pic4Ver", false, "PIC4_VER");
        public final static Property Pic5Ver = new Property(6, int.class, "pic5Ver", false, "PIC5_VER");
        /**
         * Dates are stored as a long count of milliseconds since the epoch, not as text.
         */
        public final static Property CreateTime = new Property(7, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsDelete = new Property(9, int.class, "isDelete", false, "IS_DELETE");
    }

    
    public KbjPicDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KbjPicDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KbjPic entity) {
        // The statement is reused, so clearing first makes every slot skipped below NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL. updateKeyAfterInsert then copies the returned row id back
        // onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPicVer());
        stmt.bindLong(3, entity.getPic1Ver());
        stmt.bindLong(4, entity.getPic2Ver());
        stmt.bindLong(5, entity.getPic3Ver());
        stmt.bindLong(6, entity.getPic4Ver());
        stmt.bindLong(7, entity.getPic5Ver());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Example: a date whose getTime() is 1500 is bound as 1500, and readEntity turns it
            // back into new Date(1500).
            stmt.bindLong(8, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime.getTime());
        }
        stmt.bindLong(10, entity.getIsDelete());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KbjPic entity) {
        // Binds exactly as the SQLiteStatement overload does, through greenDAO's statement
        // wrapper; the two must stay slot for slot in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getPicVer());
        stmt.bindLong(3, entity.getPic1Ver());
        stmt.bindLong(4, entity.getPic2Ver());
        stmt.bindLong(5, entity.getPic3Ver());
        stmt.bindLong(6, entity.getPic4Ver());
        stmt.bindLong(7, entity.getPic5Ver());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime.getTime());
        }
        stmt.bindLong(10, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is read there and
        // not at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public KbjPic readEntity(Cursor cursor, int offset) {
        KbjPic entity = new KbjPic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // picVer
            cursor.getInt(offset + 2), // pic1Ver
            cursor.getInt(offset + 3), // pic2Ver
            cursor.getInt(offset + 4), // pic3Ver
            cursor.getInt(offset + 5), // pic4Ver
            cursor.getInt(offset + 6), // pic5Ver
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // createTime
            cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), // updateTime
            cursor.getInt(offset + 9) // isDelete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KbjPic entity, int offset) {
        // Refills an existing object in place instead of building a new one. The int fields are
        // read without a null check.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPicVer(cursor.getInt(offset + 1));
        entity.setPic1Ver(cursor.getInt(offset + 2));
        entity.setPic2Ver(cursor.getInt(offset + 3));
        entity.setPic3Ver(cursor.getInt(offset + 4));
        entity.setPic4Ver(cursor.getInt(offset + 5));
        entity.setPic5Ver(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
        entity.setIsDelete(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(KbjPic entity, long rowId) {
        // Stores the insert's row id in the entity and returns it as the key the base class
        // attaches the entity under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(KbjPic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KbjPic entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // object.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
