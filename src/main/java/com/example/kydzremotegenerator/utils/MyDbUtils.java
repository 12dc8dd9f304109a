package com.example.kydzremotegenerator.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.kydzremotegenerator.GreenDaoContext;

/**
 * Opens the key database file at a given path through an SQLiteOpenHelper whose context maps every
 * database name to that file. The tables come with the file, so creating and upgrading add none.
 */
public class MyDbUtils {
    private static MyDbUtils instance;

    private final Context context;
    private final String path;
    private SQLiteOpenHelper helper;

    private MyDbUtils(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /**
     * Each call starts from a fresh helper, closing the previous one, because the file at the path
     * may have been replaced by a new database since it was opened.
     */
    public static synchronized MyDbUtils getInstance(Context context, String path) {
        if (instance != null && instance.helper != null) {
            instance.helper.close();
        }
        instance = new MyDbUtils(context, path);
        return instance;
    }

    /** Returns the open database, or null when the file can't be opened at that version. */
    public SQLiteDatabase openSQLiteDatabaseBySQLiteHelper(int version) {
        helper = new SQLiteOpenHelper(new GreenDaoContext(context, path), path, null, version) {
            // Runs only for a file whose version is 0; adding nothing here leaves such a file
            // without tables.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // Left empty, so opening at a higher version only records the new version number in
            // the file.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        try {
            // A file already at a higher version reaches the default onDowngrade, which throws
            // SQLiteException and so lands in the catch below.
            return helper.getWritableDatabase();
        } catch (SQLiteException e) {
            LogUtils.e("open database failed: " + e);
            return null;
        }
    }
}
