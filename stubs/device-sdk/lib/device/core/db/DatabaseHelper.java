/*
 * Stand-in for the key SDK's database installer (lib.device.core.db.DatabaseHelper). The key
 * database lives at <data dir>/inner_restore.db. The app ships it as readable SQL (asset
 * keygen/inner_restore.sql), which init builds into that file; copyDatabase puts a downloaded
 * database there (an SQLite file is copied, an SQL text is built the same way as the shipped one).
 * A new file is written beside the old one and renamed over it, so an open connection keeps its
 * old file until it is reopened.
 */
package lib.device.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class DatabaseHelper {
    private static final String TAG = "DatabaseHelper";
    public static final String DB_NAME = "inner_restore.db";
    public static final String BUNDLED_SQL = "keygen/inner_restore.sql";
    private static final byte[] SQLITE_MAGIC = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

    /** Installs the bundled database, replacing whatever file is there. */
    public static void init(Context context) {
        try (InputStream in = context.getAssets().open(BUNDLED_SQL)) {
            build(in, databaseFile(context));
        } catch (IOException e) {
            Log.e(TAG, "install of the bundled database failed", e);
        }
    }

    /** Makes sure a database is in place, installing the bundled one when the file is missing. */
    public static void open(Context context) {
        if (!databaseFile(context).exists()) {
            init(context);
        }
    }

    /** Puts the downloaded database file in place. */
    public static void copyDatabase(Context context, String file) {
        File source = new File(file);
        File dest = databaseFile(context);
        try {
            if (isSqliteFile(source)) {
                File tmp = new File(dest.getPath() + ".tmp");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                replace(tmp, dest);
            } else {
                try (InputStream in = new FileInputStream(source)) {
                    build(in, dest);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "copy of " + file + " failed", e);
        }
    }

    public static File databaseFile(Context context) {
        File dir = Build.VERSION.SDK_INT >= 24 ? context.getDataDir() : context.getFilesDir();
        return new File(dir, DB_NAME);
    }

    private static boolean isSqliteFile(File f) throws IOException {
        byte[] head = new byte[SQLITE_MAGIC.length];
        try (InputStream in = new FileInputStream(f)) {
            return in.read(head) == head.length && java.util.Arrays.equals(head, SQLITE_MAGIC);
        }
    }

    /** Runs the SQL text (statements end with ";" at the end of a line) into a new database file. */
    private static void build(InputStream sql, File dest) throws IOException {
        File tmp = new File(dest.getPath() + ".tmp");
        tmp.delete();
        new File(tmp.getPath() + "-journal").delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        try {
            db.beginTransaction();
            BufferedReader reader = new BufferedReader(new InputStreamReader(sql, StandardCharsets.UTF_8));
            StringBuilder stmt = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (stmt.length() == 0 && (line.trim().isEmpty() || line.trim().startsWith("--"))) {
                    continue;
                }
                stmt.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(stmt.toString());
                    stmt.setLength(0);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        replace(tmp, dest);
    }

    private static void replace(File tmp, File dest) throws IOException {
        new File(dest.getPath() + "-journal").delete();
        if (!tmp.renameTo(dest)) {
            throw new IOException("cannot move " + tmp + " to " + dest);
        }
    }
}
