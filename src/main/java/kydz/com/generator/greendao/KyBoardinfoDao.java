/*
 * Maps KyBoardinfo objects to KY_BOARDINFO rows for the greenDAO base class, across eleven
 * columns. bindValues writes each field into slot ordinal+1, and readEntity reads it back from
 * cursor column offset+ordinal. The Properties ordinals, the bind slots and the constructor
 * argument order therefore form one mapping that must change as a whole. The String key comes from
 * the entity itself, not from the insert's row id. The name, the byte payload and the two dates
 * are bound only when non-null, while the int fields are written every time.
 */
package kydz.com.generator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.kydzremotegenerator.entity.KyBoardinfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

import java.util.Date;

public class KyBoardinfoDao extends AbstractDao<KyBoardinfo, String> {

public static final String TABLENAME = "KY_BOARDINFO";

    /**
     * Properties of entity KyBoardinfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * String primary key at ordinal 0, with the column name Id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "Id");
        public final static Property BoardId = new Property(1, int.class, "boardId", false, "BOARD_ID");
        public final static Property BoardType = new Property(2, int.class, "boardType", false, "BOARD_TYPE");
        public final static Property BoardName = new Property(3, String.class, "boardName", false, "BOARD_NAME");
        /**
         * Raw bytes are kept in a BLOB column, and a null array leaves that column NULL.
         */
        public final static Property WriteDatas = new Property(4, byte[].class, "writeDatas", false, "WRITE_DATAS");
        public final static Property BoardEmtg97 = new Property(5, int.class, "boardEmtg97", false, "BOARD_EMTG97");
        public final static Property Scores = new Property(6, int.class, "scores", false, "SCORES");
        public final static Property IsSBoard = new Property(7, int.class, "isSBoard", false, "IS_S_BOARD");
        public final static Property IsSupportMany = new Property(8, int.class, "isSupportMany", false, "IS_SUPPORT_MANY");
        /**
         * Both dates are persisted as milliseconds since the epoch and rebuilt with new Date(long)
         * on read.
         */
        public final static Property CreateTime = new Property(9, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, Date.class, "updateTime", false, "UPDATE_TIME");
    }

    
    public KyBoardinfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KyBoardinfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KyBoardinfo entity) {
        // The statement is reused across entities, so clearing it turns any nullable field skipped
        // below into NULL instead of the prior value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // An int is widened to long without loss. For example, boardId 7 is bound to slot 2 as 7L
        // and comes back through getInt at offset+1.
        stmt.bindLong(2, entity.getBoardId());
        stmt.bindLong(3, entity.getBoardType());
 
        String boardName = entity.getBoardName();
        if (boardName != null) {
            stmt.bindString(4, boardName);
        }
 
        byte[] writeDatas = entity.getWriteDatas();
        if (writeDatas != null) {
            stmt.bindBlob(5, writeDatas);
        }
        // The remaining int fields fill slots 6 to 9 in ordinal order; they have no null case.
        stmt.bindLong(6, entity.getBoardEmtg97());
        stmt.bindLong(7, entity.getScores());
        stmt.bindLong(8, entity.getIsSBoard());
        stmt.bindLong(9, entity.getIsSupportMany());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Example: a createTime whose getTime() is 86400000 is bound as 86400000 in slot 10
            // and read back from column offset+9.
            stmt.bindLong(10, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime.getTime());
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KyBoardinfo entity) {
        // Does the same work as the SQLiteStatement overload through greenDAO's wrapper; the slot
        // numbers in the two must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getBoardId());
        stmt.bindLong(3, entity.getBoardType());
 
        String boardName = entity.getBoardName();
        if (boardName != null) {
            stmt.bindString(4, boardName);
        }
 
        byte[] writeDatas = entity.getWriteDatas();
        if (writeDatas != null) {
            stmt.bindBlob(5, writeDatas);
        }
        stmt.bindLong(6, entity.getBoardEmtg97());
        stmt.bindLong(7, entity.getScores());
        stmt.bindLong(8, entity.getIsSBoard());
        stmt.bindLong(9, entity.getIsSupportMany());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks the first column of this entity in the cursor, which is where the key is
        // read.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public KyBoardinfo readEntity(Cursor cursor, int offset) {
        // The argument order must match ordinals 0 through 10. Swapping two int arguments would
        // still compile, but each value would land in the wrong field.
        KyBoardinfo entity = new KyBoardinfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // boardId
            cursor.getInt(offset + 2), // boardType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // boardName
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // writeDatas
            cursor.getInt(offset + 5), // boardEmtg97
            cursor.getInt(offset + 6), // scores
            cursor.getInt(offset + 7), // isSBoard
            cursor.getInt(offset + 8), // isSupportMany
            cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)), // createTime
            cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KyBoardinfo entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBoardId(cursor.getInt(offset + 1));
        entity.setBoardType(cursor.getInt(offset + 2));
        entity.setBoardName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWriteDatas(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setBoardEmtg97(cursor.getInt(offset + 5));
        entity.setScores(cursor.getInt(offset + 6));
        entity.setIsSBoard(cursor.getInt(offset + 7));
        entity.setIsSupportMany(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(KyBoardinfo entity, long rowId) {
        // The row id is ignored; the key is the id the entity already holds, so it must be set
        // before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(KyBoardinfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KyBoardinfo entity) {
        // Dereferences entity without a null check, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
