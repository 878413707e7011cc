/*
 * Keeps a static stack of up to four reusable zlib-format Inflaters (nowrap false). obtain pops
 * one or creates a new one. release resets an inflater and pushes it back, and ends it instead
 * when the stack is full. pop and push synchronize on the class so they can be called from any
 * thread.
 */
package unnamed;

import java.util.zip.Inflater;

public class InflaterPool {
	private static final int MAX_POOL_SIZE = 4;

	private static final Inflater[] pool = new Inflater[MAX_POOL_SIZE];
	private static int poolSize;

	private InflaterPool() {
		throw new UnsupportedOperationException();
	}

	public static Inflater obtain() {
		Inflater inflater = pop();
		if (inflater == null) inflater = new Inflater(/* nowrap */ false);
		return inflater;
	}

	public static void release(Inflater inflater) {
		if (inflater == null) return;
		inflater.reset();
		boolean poolFull = push(inflater);
		// Ending the inflater frees its native memory; after release the caller must not use it.
		if (poolFull) inflater.end();
	}

	synchronized private static Inflater pop() {
		if (poolSize > 0) {
			Inflater inflater = pool[--poolSize];
			pool[poolSize] = null;
			return inflater;
		} else {
			return null;
		}
	}

	synchronized private static boolean push(Inflater inflater) {
		if (poolSize < MAX_POOL_SIZE) {
			pool[poolSize++] = inflater;
			return false;
		} else {
			return true;
		}
	}
}
