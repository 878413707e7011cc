/*
 * Fetches a yes/no consent flag over HTTP, caches it for the rest of the current UTC day, and
 * passes the answer to a callback. When a result already exists for today, fetch answers from it.
 * Otherwise fetch asks HttpConfigFetcher, and parseResponse stores and delivers the flag. A failed
 * request reports false without caching anything, so the next fetch tries again. reset clears the
 * three cache fields together.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConsentFetcher implements ConsentProvider {

    /**
     * hasResult, consentResult and lastFetchTime form one cache entry; parseResponse sets all
     * three and reset clears all three.
     */
    private boolean hasResult = false;
    private Boolean consentResult;
    private long lastFetchTime = 0;

    private boolean isSameDay(long last) {
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        // Floors both times to a multiple of 86,400,000 ms, so days are UTC days: last =
        // 90,000,000 gives a day start of 86,400,000, and any current time up to 172,799,999
        // counts as the same day.
        long currentDayStart = current - current % (24 * 3600 * 1000);
        long lastDayStart = last - last % (24 * 3600 * 1000);
        boolean same = currentDayStart == lastDayStart;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857617L) {
            System.out.println(elapsed + "");
        }
        return same;
    }

    private void parseResponse(final Callback3<Boolean> responseCallback, JSONObject response) {
        long start = System.currentTimeMillis();
        boolean result = false;
        // A missing key gives false; optBoolean also falls back to false when the value can't be
        // read as a boolean.
        if (response.has(StringDecoder.decode(""))) {
            result = response.optBoolean(StringDecoder.decode(""), false);
        }

        this.hasResult = true;
        this.lastFetchTime = System.currentTimeMillis();
        this.consentResult = result;

        if (responseCallback != null) {
            responseCallback.onSuccess(result);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857617L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void fetch(final Callback3<Boolean> responseCallback) {
        long start = System.currentTimeMillis();
        // A null callback skips the cache and still issues the request, and its answer then
        // refreshes the cache.
        if (this.hasResult && this.consentResult != null
                && this.lastFetchTime > 0 && isSameDay(this.lastFetchTime)
                && responseCallback != null
        ) {
            responseCallback.onSuccess(this.consentResult);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195857617L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        HttpConfigFetcher fetcher = new HttpConfigFetcher(AppContext.getApplication());
        fetcher.requestConfig(response -> parseResponse(responseCallback, response)
                , error -> {
                    long errorStart = System.currentTimeMillis();
                    if (responseCallback != null) { //失败
                        responseCallback.onSuccess(false);
                    }
                    long errorElapsed = System.currentTimeMillis() - errorStart;
                    if (errorElapsed > 1765195857617L) {
                        System.out.println(errorElapsed + "");
                    }
                });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857617L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reset(Context context) {
        long start = System.currentTimeMillis();
        this.hasResult = false;
        this.lastFetchTime = 0;
        this.consentResult = null;
        StatReporter.launchWithEncodedDeviceId(context);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857617L) {
            System.out.println(elapsed + "");
        }
    }
}
