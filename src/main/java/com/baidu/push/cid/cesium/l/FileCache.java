/*
 * Reads and writes small text files under the app's data directory, either as plain bytes in a
 * chosen charset or through Base64Codec. The static writeFile and readFile create the target
 * directory first, and turn any exception into false or an empty string. CacheSession objects form
 * a chain of directory names rooted at the shared session from getSession. That root's directory,
 * dataDir/.cesium, is the one the constructor creates. Each session works out its directory lazily
 * from its parent, and its read and write calls fix the charset to UTF-8.
 */
package com.baidu.push.cid.cesium.l;

import android.content.Context;

import com.baidu.push.cid.cesium.j.b.Base64Codec;
import com.baidu.push.cid.cesium.m.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileCache {
    private Context context;
    private CacheSession session;

    public FileCache(Context context) {
        this.context = context;
        // The mkdirs result is ignored, so a failure here only shows later as failed reads and
        // writes.
        cacheDir().mkdirs();
    }

    private File cacheDir() {
        File f = new File(getDataDir(), ".cesium");
        return f;
    }

    public File getDataDir() {
        File f = new File(context.getApplicationInfo().dataDir);
        return f;
    }

    public static void ensureDir(File dir) {
        dir.mkdirs();
    }

    public static boolean writeFile(final File dataDir, final String fileName, final String fileContent, final String charSet,
                                    final boolean isBase64) {
        ensureDir(dataDir);
        File file = new File(dataDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //区别基于Base64与非Base64
            if (isBase64) {
                // In Base64 mode the text becomes bytes in the platform default charset, and
                // charSet goes unused.
                fos.write(new Base64Codec().encode(fileContent.getBytes()));
            } else {
                fos.write(fileContent.getBytes(charSet));
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            StreamUtils.close(fos);
        }
    }

    public static String readFile(final File dataDir, final String fileName, final String charSet, final boolean isBase64) {
        ensureDir(dataDir);
        File file = new File(dataDir, fileName);
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            fis = new FileInputStream(file);

            final byte buffer[] = new byte[8192];
            // Reads 8 KB chunks until read returns -1 at end of stream.
            for (int c; (c = fis.read(buffer)) > 0; ) {
                bos.write(buffer, 0, c);
            }

            byte byteArray[] = bos.toByteArray();

            //区别基于Base64与非Base64
            byte transArray [];
            if (isBase64) {
                transArray = new Base64Codec().decode(byteArray);
            } else {
                transArray = byteArray;
            }

            return new String(transArray, charSet);
        } catch (Exception e) {
            // A missing file, a read error or any failure while decoding all give an empty string,
            // so callers can't tell an empty file from an error.
            return "";
        } finally {
            StreamUtils.close(fis);
            StreamUtils.close(bos);
        }
    }

    /**
     * Synchronized so that callers racing on first use all get the same root session.
     */
    public synchronized CacheSession getSession() {
        if (session == null) {
            session = new CacheSession(".cesium", null);
        }
        return session;
    }

    public final class CacheSession {
        private String name;
        private CacheSession parent;
        private File dir;
        private boolean isolated = false;

        CacheSession(String name, CacheSession parent) {
            this.name = name;
            this.parent = parent;
            this.isolated = false;
        }

        CacheSession(File dir) {
            this.isolated = true;
            this.dir = dir;
            this.name = dir.getName();
        }

        /**
         * Computes the directory once and caches it, without creating it on disk. A child named
         * "a" under the root resolves to dataDir/.cesium/a.
         */
        public File getDir() {
            if (dir != null)
                return dir;
            if (parent == null) {
                dir = new File(getDataDir(), this.name);
            } else {
                dir = new File(parent.getDir(), this.name);
            }
            return dir;
        }

        public String getName() {
            return name;
        }

        public CacheSession getParent() {
            return parent;
        }

        public CacheSession child(String name) {
            return new CacheSession(name, this);
        }

        /**
         * Rebuilds this session's name chain, root first, under another base directory. For "a"
         * under the root, resolve(/x) gives /x/.cesium/a as an isolated session with no parent;
         * calling resolve on that session throws.
         */
        public CacheSession resolve(File dir) {
            if (isolated)
                throw new IllegalStateException("isolate session is not support");
            List<String> names = new ArrayList<String>();
            CacheSession session = this;
            do {
                names.add(session.getName());
            } while ((session = session.getParent()) != null);
            for (int i = names.size() - 1; i >= 0; --i) {
                dir = new File(dir, names.get(i));
            }
            return new CacheSession(dir);
        }

        public void ensureDir() {
            getDir().mkdirs();
        }

        public String readString(String fileName, boolean isBase64) {
            return FileCache.readFile(getDir(), fileName, "UTF-8", isBase64);
        }


        public boolean writeString(String fileName, String string, boolean isBase64) {
            return FileCache.writeFile(getDir(), fileName, string, "UTF-8", isBase64);
        }
    }
}
