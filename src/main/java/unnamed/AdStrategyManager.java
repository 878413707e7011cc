/*
 * Loads ad strategy configuration through one shared StrategyRequester in three forms: protobuf,
 * JSON and file. It also tracks whether the protobuf load has finished, and holds Boolean
 * listeners until it has. The protobuf path sets loadState and then wakes every queued listener
 * through notifyCallbacks. The JSON and file paths merge the parsed books with records that the
 * shared StrategyFileStore produces asynchronously, then hand one Library to the listener. A
 * single instance is reached through the nested holder.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {

    /**
     * Built during field initialisation from the SDK's application, so SdkCore must already have
     * its application before the first getInstance call.
     */
    private final StrategyRequester requester = new StrategyRequester(SdkCore.getApplication());
    private final List<ResultCallback2<Boolean>> pendingCallbacks = new ArrayList<>();
    public final static boolean DEBUG_ENABLED = false;
    /**
     * Stays IDLE until the first protobuf response or error. A success always overwrites it, but
     * an error only replaces IDLE, so a later error never turns SUCCESS back into FAILED.
     */
    private int loadState = STATE_IDLE;
    public final static int STATE_IDLE = 0;
    public final static int STATE_SUCCESS = 1;
    public final static int STATE_FAILED = 2;
    private final static String TAG = StringDecoder.decode("");
    private final StrategyFileStore store = StrategyFileStore.getInstance();
    private final StrategyRemoteSource remoteSource;

    /**
     * On success only the key and type are saved to the store; the result object is ignored, and
     * failures are dropped silently.
     */
    public void fetchStrategy(String key, String type) {
        remoteSource.request(key, type, new ResultCallback7() {
            @Override
            public void onSuccess(Object result) {
                store.saveStrategy(key, type);
            }

            @Override
            public void onFail(String error) {

            }

        });
    }

    /**
     * Field initialisers run first, so store is already set when this registers as its listener
     * and passes it to the remote source.
     */
    public AdStrategyManager() {
        store.setListener(this);
        remoteSource = new StrategyRemoteSource(store);
    }

    public void requestValue(String key, String type, ResultCallback7<String> callback) {
        remoteSource.request(key, type, callback);
    }

    public void saveValue(String key, String value) {
        remoteSource.save(key, value);
    }

    /**
     * The state is read once. If nothing has loaded yet, the listener waits in the queue;
     * otherwise it is called right away on the caller's thread, with true only for STATE_SUCCESS.
     */
    public void addCallback(ResultCallback2<Boolean> callback) {
        int state = loadState;
        if (state == STATE_IDLE) {
            synchronized (pendingCallbacks) {
                LogUtils2.warn(null, StringDecoder.decode(""));
                pendingCallbacks.add(callback);
            }
        } else {
            callback.onResult(state == STATE_SUCCESS);
        }
    }

    public void requestStrategy(final ResultCallback7<Library> callback) {
        requester.requestProto(response -> handleProtoResponse(callback, response), (e) -> handleError(callback, e));
    }

    /**
     * The state is set before any callback runs, so listeners added during the callbacks are
     * answered directly instead of being queued and never woken.
     */
    private void handleProtoResponse(ResultCallback7<Library> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        loadState = STATE_SUCCESS;
        // 先回调策略，再通知其他回调
        callback.onSuccess(AdStrategyMapper.convertResponse(response));
        notifyCallbacks(true);
    }

    /**
     * The caller's callback is failed on every error, but loadState changes only from IDLE. Queued
     * listeners still receive false.
     */
    private void handleError(ResultCallback7<Library> callback, VolleyError error) {
        callback.onFail(error.getMessage());
        if (loadState == STATE_IDLE) {
            loadState = STATE_FAILED;
        }
        notifyCallbacks(false);
    }

    /**
     * Each listener runs through ThreadUtils2.execute rather than inside the lock. The list is
     * then cleared, so a queued listener is notified at most once.
     */
    private void notifyCallbacks(boolean success) {
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                LogUtils2.warn(null,
                        StringDecoder.decode(""));
            }
            for (ResultCallback2<Boolean> c : pendingCallbacks) {
                ThreadUtils2.execute(() -> {
                    c.onResult(success);
                });
            }
            pendingCallbacks.clear();
        }
    }

    public void removeCallback(ResultCallback2<Boolean> callback) {
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
    }

    /**
     * The array under the first key must be present, because toString is called on it directly.
     * Books from that array come first, and the store's processed records are appended in the
     * processJson callback. The listener fires only from that callback, and only if it is
     * non-null.
     */
    private void handleJsonStrategies(Callbacks.ResponseListener<Library> listener, JSONObject response) {
        Library library = new Library();
        ArrayList<Library.Book> books = new ArrayList<>();
        library.setLoans(books);
        List<Library.Book> parsedBooks = JSON.parseArray(response.optJSONArray(StringDecoder.decode("")).toString(), Library.Book.class);
        books.addAll(parsedBooks);
        JSONArray recordsJson = response.optJSONArray(StringDecoder.decode(""));
        store.processJson(recordsJson, records -> {
            books.addAll(records);
            if (listener != null) {
                listener.onResponse(library);
            }
        });
    }

    /**
     * Each table is saved to the store before the loans are processed. In the callback, the loans
     * are replaced by the books followed by the processed records.
     */
    private void handleFileResponse(Callbacks.ResponseListener<Library> listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // 将 file 转换为 library
        Library library = ConfigSerializer.fromFileResponse(response);
        ArrayList<Library.Book> tables = new ArrayList<>();
        List<Library.Book> tableArray = library.getBooks();
        tables.addAll(tableArray);

        // 保存表
        for (Library.Book table : tableArray) {
            store.saveTable(table);
        }

        ArrayList<Library.Book> bookRecordsArray = library.getLoans();
        store.processTables(bookRecordsArray, bookRecords -> {
            tables.addAll(bookRecords);
            library.setLoans(tables);
            if (listener != null) {
                listener.onResponse(library);
            }
        });
    }

    public void requestJsonStrategy(Callbacks.ResponseListener<Library> listener, Callbacks.ErrorListener errorListener) {
        requester.requestJson(object -> handleJsonStrategies(listener, object), errorListener);
    }

    public void requestFileStrategy(Callbacks.ResponseListener<Library> listener, Callbacks.ErrorListener errorListener) {
        requester.requestFile(response -> handleFileResponse(listener, response), errorListener);
    }

    /**
     * True after either a success or a failure, so it reports that loading has ended, not that it
     * succeeded.
     */
    public boolean isLoaded() {
        return loadState != STATE_IDLE;
    }

    /**
     * The JVM creates INSTANCE when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    public static final class InstanceHolder {

        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private InstanceHolder() {}

        public static AdStrategyManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdStrategyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static StrategyFileStore getStore(AdStrategyManager manager) {
        return manager.store;
    }
}
