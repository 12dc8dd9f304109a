/*
 * Wraps an Android Context so that database requests made through it all go to one file path fixed
 * at construction, instead of the app's default database directory. getDatabasePath ignores the
 * requested name and returns that file, and both openOrCreateDatabase overloads open it through it
 * with the given cursor factory, ignoring mode. The three-argument overload turns four SQLite open
 * failures into a null return, while the four-argument one lets them reach the caller.
 */
package com.example.kydzremotegenerator;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDatatypeMismatchException;

import java.io.File;

public class GreenDaoContext extends ContextWrapper {


    private Context mContext;
    private String mDbFilePath;
    private String currentUserId = "greendao";



    /**
     * mDbFilePath is used as given for every database name, so one instance always serves a single
     * file.
     */
    public GreenDaoContext(Context base, String mDbFilePath) {
        super(base);
        this.mContext = base;
        this.mDbFilePath = mDbFilePath;
    }


    /**
     * 获得数据库路径，始终返回构造时传入的数据库文件
     * @param name
     */

    @Override
    public File getDatabasePath(String name)
    {
        return new File(mDbFilePath);
    }



    /**
     * 打开或创建指定路径上的数据库，打开失败时返回null。
     * @param name
     * @param mode
     * @param factory
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory)
    {
        SQLiteDatabase result = null;
        try {
            // Since getDatabasePath returns the same file for any name, asking for two different
            // names still opens the same database.
            result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
        } catch (SQLiteCantOpenDatabaseException | SQLiteDatatypeMismatchException | SQLiteDatabaseCorruptException
                | SQLiteDatabaseLockedException e) {
        }
        // Null here stands for any of the four caught failures (cannot open, datatype mismatch,
        // corrupt, locked), so callers must check it before use.
        return result;
    }


    /**
     * 打开或创建指定路径上的数据库，errorHandler不使用。
     * @param name
     * @param mode
     * @param factory
     * @param errorHandler
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler)
    {
        // Unlike the three-argument overload, an open failure here is thrown to the caller rather
        // than turned into null.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);//getDatabasePath查询数据路径

    }

}
