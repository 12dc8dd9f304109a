/*
 * Recycles heap ByteBuffers in six fixed capacity classes, each backed by its own bounded
 * ObjectPool. Callers obtain a buffer sized to a class, use it, and hand it back through release,
 * which routes it by capacity to the matching pool. Buffers of any other capacity are allocated
 * fresh and are dropped on release.
 */
package com.lordavo.rccadmin.io;

import java.nio.ByteBuffer;

public class BufferPool {
	/**
	 * Each limit is the most buffers a class keeps at rest, from 4 of 32768 bytes to 512 of 1024
	 * bytes.
	 */
	private static ObjectPool<ByteBuffer> pool32768 = new ObjectPool<>(4);
	private static ObjectPool<ByteBuffer> pool8192 = new ObjectPool<>(32);
	private static ObjectPool<ByteBuffer> pool4096 = new ObjectPool<>(32);
	private static ObjectPool<ByteBuffer> pool2048 = new ObjectPool<>(64);
	private static ObjectPool<ByteBuffer> pool1024 = new ObjectPool<>(512);
	private static ObjectPool<ByteBuffer> pool512 = new ObjectPool<>(64);

	public static ByteBuffer obtainBuffer() {
		ByteBuffer ret = (ByteBuffer)pool1024.acquire();
		if (ret == null) {
			ret = ByteBuffer.wrap(new byte[1024]);
		}
		return ret;
	}

    /**
     * Rounds a request up to the next pooled capacity, e.g. 3000 becomes 4096 and 9000 becomes
     * 32768, since no class lies between 8192 and 32768; above 32768 an exact, unpooled buffer is
     * returned.
     */
    public static ByteBuffer obtainSized(int sz) {
        if (sz > 32768) {
            return ByteBuffer.wrap(new byte[sz]);
        }
        int size;
        if (sz <= 512) {
            size = 512;
        } else if (sz <= 1024) {
            size = 1024;
        } else if (sz <= 2048) {
            size = 2048;
        } else if (sz <= 4096) {
            size = 4096;
        } else if (sz <= 8192) {
            size = 8192;
        } else {
            size = 32768;
        }
        return obtainBuffer(size);
    }

    private final static ObjectPool<ByteBuffer> poolFor(int poolsz) {
        ObjectPool<ByteBuffer> pool = null;
        switch (poolsz) {
        case 512: pool = pool512; break;
        case 1024: pool = pool1024; break;
        case 2048: pool = pool2048; break;
        case 4096: pool = pool4096; break;
        case 8192: pool = pool8192; break;
        case 32768: pool = pool32768;break;
        }
        return pool;
    }
	
	/**
	 * A size with no pool, such as 3000, is allocated at exactly that size and will not be kept by
	 * release.
	 */
	public static ByteBuffer obtainBuffer(int poolsz) {
        ByteBuffer buf = null;
        ObjectPool<ByteBuffer> pool = poolFor(poolsz);
        if (pool != null) {
        	buf = pool.acquire();
        }
        if (buf == null) {
        	buf = ByteBuffer.wrap(new byte[poolsz]);
        }
	    return buf;
	}

	/**
	 * The pool does not check for duplicates, so each buffer must be released once and not used
	 * afterwards.
	 */
	public static void release(ByteBuffer buf) {
		if (buf == null) {
			return;
		}
		// clear resets position to 0 and limit to capacity so the next user starts empty; the
		// bytes themselves are not zeroed.
		buf.clear();
		ObjectPool<ByteBuffer> pool = poolFor(buf.capacity());
		if (pool != null) {
			pool.release(buf);
		}
	}

    /**
     * Lists the same sizes as the switch in poolFor.
     */
    public static boolean isPooledSize(int size) {
        return size == 512 || size == 1024 ||
                size == 2048 || size == 4096 ||
                size == 8192 || size == 32768;
    }

}
