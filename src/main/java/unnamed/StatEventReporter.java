/*
 * Records statistics events locally and issues simple fetch requests, reusing BaseAdSource2's
 * context and request builder. postAsync hands a task to TaskExecutor.runTimed. That task calls
 * postTimed, which calls saveStat, which caches the named event through StatCacheManager; nothing
 * on this path sends the event over the network. fetchData sends a request with method code 0 and
 * no parameters, and its listener only logs an info line. Each method times itself and prints the
 * elapsed time only past a fixed large threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class StatEventReporter extends BaseAdSource2 {
	public StatEventReporter(final Context context) {
		super(context);
	}

	private void postTimed(final String s, final JSONObject jsonObject) {
		final long currentTimeMillis = System.currentTimeMillis();
		this.saveStat(s, jsonObject);
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195853183L) {
			System.out.println(n + "");
		}
	}

	@Override
	public String getKey() {
		final long currentTimeMillis = System.currentTimeMillis();
		final String decode = StringDecoder.decode("");
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195853183L) {
			System.out.println(n + "");
		}
		return decode;
	}

	public void postAsync(final String s, final JSONObject jsonObject) {
		final long currentTimeMillis = System.currentTimeMillis();
		// The lambda captures s and jsonObject and passes them unchanged to postTimed.
		TaskExecutor.runTimed((Runnable) () -> this.postTimed(s, jsonObject));
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195853183L) {
			System.out.println(n + "");
		}
	}

	public void saveStat(final String s, final JSONObject jsonObject) {
		final long currentTimeMillis = System.currentTimeMillis();
		// Gets the cache manager through the application context held by the base class, and
		// stores the event under its name s.
		StatCacheManager.getInstance(this.appContext).cacheEvent(s, jsonObject);
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195853183L) {
			System.out.println(n + "");
		}
	}

	public void fetchData(final String s) {
		final long currentTimeMillis = System.currentTimeMillis();
		((ApiRequest2) this.newRequest().url(s).method(0).params((JSONObject)null).listener(object -> {
			final long currentTimeMillis2 = System.currentTimeMillis();
			LogUtils2.info(null, StringDecoder.decode(""));
			final long currentTimeMillis3 = System.currentTimeMillis();
			final long n = currentTimeMillis3 - currentTimeMillis2;
			if (n > 1765195853183L) {
				System.out.println(n + "");
			}
		}).build()).sendAsync();
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195853183L) {
			System.out.println(n + "");
		}
	}
}
