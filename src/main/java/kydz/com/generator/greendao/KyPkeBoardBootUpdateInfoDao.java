/*
 * Maps KyPkeBoardBootUpdateInfo objects to rows of KY_PKE_BOARD_BOOT_UPDATE_INFO and back for
 * greenDAO, keyed by a String id that the entity supplies. Properties fixes 13 columns in ordinal
 * order; bindValues writes each one at ordinal plus one, and readEntity reads each one at offset
 * plus ordinal, so the three must stay aligned. The four int columns (boardId, isSBoard, fileSize,
 * version) are bound on every write and read without null tests. The strings and the single file
 * blob are bound only when non-null and come back as null from NULL cells.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyPkeBoardBootUpdateInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "KY_PKE_BOARD_BOOT_UPDATE_INFO".
 */
public class KyPkeBoardBootUpdateInfoDao extends AbstractDao<KyPkeBoardBootUpdateInfo, String> {

    /**
     * Every statement the base class builds for this DAO uses this table name.
     */
    public static final String TABLENAME = "KY_PKE_BOARD_BOOT_UPDATE_INFO";

    /**
     * Properties of entity KyPkeBoardBootUpdateInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, with the column spelled Id. The other columns use upper-case
         * underscore names.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property BoardId = new Property(1, int.class, "boardId", false, "BOARD_ID");
        public final static Property IsSBoard = new Property(2, int.class, "isSBoard", false, "IS_S_BOARD");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        /**
         * The only blob column. It is bound with bindBlob at index 5 and read with getBlob at
         * offset plus 4.
         */
        public final static Property FileDatas = new Property(4, byte[].class, "fileDatas", false, "FILE_DATAS");
        public final static Property FileAddress = new Property(5, String.class, "fileAddress", false, "FILE_ADDRESS");
        public final static Property FileSuffix = new Property(6, String.class, "fileSuffix", false, "FILE_SUFFIX");
        public final static Property FileSize = new Property(7, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property WriteAddress = new Property(8, String.class, "writeAddress", false, "WRITE_ADDRESS");
        /**
         * Unlike the String version in KyPkeBindatasDao, version here is an int, so it is bound
         * with bindLong and read with getInt.
         */
        public final static Property Version = new Property(9, int.class, "version", false, "VERSION");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(11, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(12, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public KyPkeBoardBootUpdateInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public KyPkeBoardBootUpdateInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds the entity into a prepared insert or update statement, putting each field at its
     * ordinal plus one. For example, fileSize, ordinal 7, goes to index 8, and updateTime, ordinal
     * 12, goes to index 13, the last parameter.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KyPkeBoardBootUpdateInfo entity) {
        // Clears bindings left from a previous entity, so a null field here ends up as SQL NULL
        // rather than the old value.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves the key parameter unbound, so the row gets a NULL key; this DAO assigns
        // no key itself.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // boardId and isSBoard are primitive ints, so they are always bound, widened to long; 0 is
        // stored as 0, not NULL.
        stmt.bindLong(2, entity.getBoardId());
        stmt.bindLong(3, entity.getIsSBoard());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(5, fileDatas);
        }

        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(6, fileAddress);
        }

        String fileSuffix = entity.getFileSuffix();
        if (fileSuffix != null) {
            stmt.bindString(7, fileSuffix);
        }
        // fileSize is bound as a number on every write, even when fileDatas is null, so the two
        // are not kept consistent by this code.
        stmt.bindLong(8, entity.getFileSize());

        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(9, writeAddress);
        }
        stmt.bindLong(10, entity.getVersion());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
    }

    /**
     * Repeats the same binding on Android's SQLiteStatement. Any change to a column's index or
     * type must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KyPkeBoardBootUpdateInfo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getBoardId());
        stmt.bindLong(3, entity.getIsSBoard());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        byte[] fileDatas = entity.getFileDatas();
        if (fileDatas != null) {
            stmt.bindBlob(5, fileDatas);
        }

        String fileAddress = entity.getFileAddress();
        if (fileAddress != null) {
            stmt.bindString(6, fileAddress);
        }

        String fileSuffix = entity.getFileSuffix();
        if (fileSuffix != null) {
            stmt.bindString(7, fileSuffix);
        }
        stmt.bindLong(8, entity.getFileSize());

        String writeAddress = entity.getWriteAddress();
        if (writeAddress != null) {
            stmt.bindString(9, writeAddress);
        }
        stmt.bindLong(10, entity.getVersion());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
    }

    /**
     * Reads just the key column at the given offset. A NULL cell gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public KyPkeBoardBootUpdateInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor, whose argument order must match Properties
        // order. With offset 0, boardId is read from column 1 and version from column 9.
        KyPkeBoardBootUpdateInfo entity = new KyPkeBoardBootUpdateInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // boardId
            cursor.getInt(offset + 2), // isSBoard
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // fileDatas
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileSuffix
            cursor.getInt(offset + 7), // fileSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // writeAddress
            cursor.getInt(offset + 9), // version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remark
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // updateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KyPkeBoardBootUpdateInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor. String and blob fields
        // become null for NULL cells, while the int fields take whatever getInt returns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBoardId(cursor.getInt(offset + 1));
        entity.setIsSBoard(cursor.getInt(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileDatas(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setFileAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileSuffix(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileSize(cursor.getInt(offset + 7));
        entity.setWriteAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVersion(cursor.getInt(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(KyPkeBoardBootUpdateInfo entity, long rowId) {
        // The key is the String id already held by the entity, so the SQLite rowId is not used.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(KyPkeBoardBootUpdateInfo entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(KyPkeBoardBootUpdateInfo entity) {
        // Only the id decides whether a key exists. This method dereferences entity, so it needs a
        // non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true enables the base class's update and refresh operations for this entity.
        return true;
    }

}
