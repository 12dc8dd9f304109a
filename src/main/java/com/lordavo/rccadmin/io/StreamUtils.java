package com.lordavo.rccadmin.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

/**
 * Stream copy and close helpers built around a per-thread scratch buffer.
 */
public class StreamUtils {
	/**
	 * Declared but never read or written here.
	 */
	private static ThreadLocal<SoftReference<CharBuffer>> cachedCharBuffer = new ThreadLocal<>();
	private static ThreadLocal<SoftReference<ByteBuffer>> cachedBuffer = new ThreadLocal<>();

	protected static ByteBuffer getThreadBuffer() {
		ByteBuffer buffer = null;
		SoftReference<ByteBuffer> ref = cachedBuffer.get();
		// The soft reference may be cleared under memory pressure, so a new 4096-byte buffer is
		// allocated when it is missing.
		if ((ref == null) || ((buffer = ref.get()) == null)) {
			buffer = ByteBuffer.allocate(4096);
			ref = new SoftReference<>(buffer);
			cachedBuffer.set(ref);
		}
		buffer.clear();
		return buffer;
	}
	

	public static final int copy(InputStream in, OutputStream out)
			throws IOException {
		return copy(in, out, -1);
	}
	
	/**
	 * A negative len means copy until end of stream, and zero copies nothing.
	 */
	public static int copy(InputStream in, OutputStream out, int len)
			throws IOException {

		if (len < 0) {
			len = Integer.MAX_VALUE;
		}

		if (len == 0) {
			return 0;
		}

		// The scratch buffer is per thread, so concurrent copies on different threads never share
		// an array.
		ByteBuffer buf = getThreadBuffer();
		byte[] bytes = buf.array();

		return (copy(in, out, len, bytes));
	}

	/**
	 * Copy content of given input stream to the given output stream
	 *
	 * @param in InputStream to be read
	 * @param out OutputStream receiving content
	 * @param len number of bytes to be copied
	 * @param bytes byte buffer to be used during the copy process
	 */
	private static final int copy(InputStream in, OutputStream out, int len, byte[] bytes)
			throws IOException {
		return copyLimited(in, out, 0, len, bytes);
	}

	/**
	 * Copy content of given input stream to the given output stream
	 *
	 * @param in InputStream to be read
	 * @param out OutputStream receiving content
	 * @param n number of bytes to skip before copying
	 * @param len number of bytes to be copied
	 * @param bytes byte buffer to be used during the copy process
	 * @return number of bytes copied
	 */
	private static final int copyLimited(InputStream in, OutputStream out,
			int n, int len, byte[] bytes) throws IOException {
		int max = bytes.length;
		if (n > 0) {
			// skip may skip fewer bytes than asked, and its return value is ignored.
			in.skip(n);
		}
		int total = 0;

		while (len > 0) {
			// Each read is capped at the buffer length, 4096 on the thread buffer.
			int r = in.read(bytes, 0, (len > max) ? max : len);
			if (r <= 0) {
				break;
			}
			out.write(bytes, 0, r);
			total += r;
			// Integer.MAX_VALUE is the unbounded sentinel and is never decremented, so the loop
			// ends only at end of stream or a failed read.
			if (len != Integer.MAX_VALUE) {
				len -= r;
			}
		}

		return total;
	}
	/**
	 * Close the stream, ignoring errors.
	 *
	 * @param closable Closable to be closed
	 *
	 * @return true if closing succeeded
	 */
	public static final boolean closeQuietly(InputStream closable) {
		if (closable == null) {
			return true;
		}
		try {
			closable.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Flush and close the stream, ignoring errors.
	 *
	 * @param closable Closable to be closed
	 *
	 * @return true if closing succeeded
	 */
	public static final boolean closeQuietly(OutputStream closable) {
		if (closable == null) {
			return true;
		}
		try {
			// Flushed before closing so buffered output is written; any failure gives false
			// instead of throwing.
			closable.flush();
			closable.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

}
