/*
 * Matches incoming strategy tables, given as JSON or as Book objects, against chapter lists cached
 * by AdCacheManager3, hands the merged list to a callback at once, then fills gaps in the
 * background. Books without cached chapters go to loadMissing, which asks the listener for each
 * one and, on success, runs saveStrategy: it parses a cached protobuf AdAutoStrategy file and
 * stores the converted Book, or falls back to the listener's saveValue. A latch tracks these
 * requests, and an AsyncExecutor task waits up to 30 seconds for them before logging. setListener
 * must run before any book goes missing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class StrategyFileStore {
    /**
     * Created on the first getInstance call with the application context, then reused.
     */
    private static StrategyFileStore instance;
    /**
     * Subdirectory under the resolved base directory; every cache file from getCacheFile lives in
     * it.
     */
    private static final String subDir = StringDecoder.decode("");
    /**
     * Receives requestValue calls for missing books and saveValue calls when no cached strategy
     * has tables; it stays null until setListener runs.
     */
    private AdStrategyManager listener;
    private final Context context;

    /**
     * Constant null passed to PayloadEncryptor.resolveDir as the directory argument.
     */
    private static final String cacheDir = null;

    private StrategyFileStore(Context context) {
        this.context = context;
    }

    /**
     * Starts one listener request for each missing book that has no chapters. The shared latch is
     * counted down once for each finished request and once for each book that already has
     * chapters. Each missing book is also appended to total. Returns without waiting; the wait
     * runs on AsyncExecutor.
     */
    private void loadMissing(List<Library.Book> total, List<Library.Book> missing) {
        // Timing pattern used throughout the class: take the start time, and on each exit print
        // the elapsed milliseconds only when they exceed the fixed threshold.
        long aspectMethodCost$initParams = System.currentTimeMillis();
        // With an empty list there is nothing to request, so no latch and no background wait are
        // created.
        if (missing.size() == 0) {

            long aspectMethodCost$initParams1 = System.currentTimeMillis() - aspectMethodCost$initParams;
            if (aspectMethodCost$initParams1 > 1765195835263L) {
                System.out.println(aspectMethodCost$initParams1 + "");
            }
            return;
        }

        // One count per missing book, so the latch reaches zero once every book is settled, either
        // immediately below or through a callback.
        final CountDownLatch latch = new CountDownLatch(missing.size());

        // Taken before the requests start so that the logged cost covers the whole batch.
        final long startTime = System.currentTimeMillis();

        for(Library.Book chapter : missing) {
            // Author and title are captured in final locals because the anonymous callback reads
            // them after the loop has moved on.
            final String name = chapter.getAuthor();
            final String newChapterId = chapter.getTitle();
            total.add(chapter);
            // A book that already carries chapters needs no request and counts down at once.
            if (chapter.getChapters() != null && chapter.getChapters().size() > 0) {
                latch.countDown();
            } else {
                // Requests by title, then author; both the success and the failure outcome count
                // the latch down.
                this.listener.requestValue(newChapterId, name, new ResultCallback7() {
                    @Override
                    public void onSuccess(Object result) {
                        long aspectMethodCost$onSuccessStruct = System.currentTimeMillis();
                        // A result that is not a String throws ClassCastException here, before
                        // handleSuccess can count the latch down.
                        handleSuccess((String)result);

                        long aspectMethodCost$onSuccessStruct1 = System.currentTimeMillis() - aspectMethodCost$onSuccessStruct;
                        if (aspectMethodCost$onSuccessStruct1 > 1765195835262L) {
                            System.out.println(aspectMethodCost$onSuccessStruct1 + "");
                        }
                    }

                    public void handleSuccess(String result) {
                        long aspectMethodCost$handleSuccessStruct = System.currentTimeMillis();
                        // Counted down before saving, so a slow or throwing saveStrategy does not
                        // hold up the waiting task.
                        latch.countDown();
                        // Arguments are title then author, matching saveStrategy's (zuid,
                        // newChapterId): the title names the cache file, and the author is set on
                        // the stored Book.
                        StrategyFileStore.this.saveStrategy(newChapterId, name);
                        long aspectMethodCost$handleSuccessStruct1 = System.currentTimeMillis() - aspectMethodCost$handleSuccessStruct;
                        if (aspectMethodCost$handleSuccessStruct1 > 1765195835262L) {
                            System.out.println(aspectMethodCost$handleSuccessStruct1 + "");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        long aspectMethodCost$onFailStruct = System.currentTimeMillis();
                        // Failures still count down so that the background wait can finish before
                        // its timeout.
                        latch.countDown();
                        long aspectMethodCost$onFailStruct1 = System.currentTimeMillis() - aspectMethodCost$onFailStruct;
                        if (aspectMethodCost$onFailStruct1 > 1765195835262L) {
                            System.out.println(aspectMethodCost$onFailStruct1 + "");
                        }
                    }
                });
            }
        }

        // Waits off the calling thread; by this point the caller has already delivered total to
        // its callback.
        AsyncExecutor.execute(() -> {
            long aspectMethodCost$asStruct = System.currentTimeMillis();

            try {
                // await returns false if requests are still outstanding after 30 seconds; the
                // label is chosen by that outcome, and the log then reports the remaining count
                // and the elapsed milliseconds.
                String path = StringDecoder.decode(latch.await(30L, TimeUnit.SECONDS) ? "" : "");
                long now = System.currentTimeMillis();
                long cost = now - startTime;
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + path
                        + StringDecoder.decode("") + latch.getCount()
                        + StringDecoder.decode("") + cost
                        + StringDecoder.decode(""));
            } catch (InterruptedException ignored) {
            }

            long aspectMethodCost$asStruct1 = System.currentTimeMillis() - aspectMethodCost$asStruct;
            if (aspectMethodCost$asStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$asStruct1 + "");
            }
        });

        long aspectMethodCost$initParams1 = System.currentTimeMillis() - aspectMethodCost$initParams;
        if (aspectMethodCost$initParams1 > 1765195835263L) {
            System.out.println(aspectMethodCost$initParams1 + "");
        }
    }

    /**
     * Returns the chapter list of the first book in chapters whose title equals chapterId. Returns
     * null when chapters is null, has no books, or has no matching title. A match's list is
     * returned as is and may be empty or null, which callers treat like a miss. chapterId must be
     * non-null because equals is called on it.
     */
    private ArrayList<Library.Chapter> findItems(Library chapters, String chapterId) {
        long aspectMethodCost$findItemsStruct = System.currentTimeMillis();
        if (chapters == null) {

            long aspectMethodCost$findItemsStruct1 = System.currentTimeMillis() - aspectMethodCost$findItemsStruct;
            if (aspectMethodCost$findItemsStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$findItemsStruct1 + "");
            }
            return null;
        } else {
            if (chapters.getBooks() != null && chapters.getBooks().size() > 0) {
                for(Library.Book item : chapters.getBooks()) {
                    if (chapterId.equals(item.getTitle())) {
                        ArrayList<Library.Chapter> event = item.getChapters();

                        long aspectMethodCost$findItemsStruct1 = System.currentTimeMillis() - aspectMethodCost$findItemsStruct;
                        if (aspectMethodCost$findItemsStruct1 > 1765195835263L) {
                            System.out.println(aspectMethodCost$findItemsStruct1 + "");
                        }
                        return event;
                    }
                }
            }

            if (chapters.getBooks() != null && chapters.getBooks().size() > 0) {
                for(Library.Book offlineBook : chapters.getBooks()) {
                    if (chapterId.equals(offlineBook.getTitle())) {
                        ArrayList<Library.Chapter> event = offlineBook.getChapters();

                        long aspectMethodCost$findItemsStruct1 = System.currentTimeMillis() - aspectMethodCost$findItemsStruct;
                        if (aspectMethodCost$findItemsStruct1 > 1765195835263L) {
                            System.out.println(aspectMethodCost$findItemsStruct1 + "");
                        }
                        return event;
                    }
                }
            }

            long aspectMethodCost$findItemsStruct1 = System.currentTimeMillis() - aspectMethodCost$findItemsStruct;
            if (aspectMethodCost$findItemsStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$findItemsStruct1 + "");
            }
            return null;
        }
    }

    /**
     * Builds the instance on first use from AppContext.getApplication(); later calls return the
     * same object.
     */
    public static StrategyFileStore getInstance() {

        long aspectMethodCost$getInstanceStruct = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyFileStore(AppContext.getApplication());
        }

        StrategyFileStore store = instance;
        long aspectMethodCost$getInstanceStruct1 = System.currentTimeMillis() - aspectMethodCost$getInstanceStruct;
        if (aspectMethodCost$getInstanceStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$getInstanceStruct1 + "");
        }

        return store;
    }

    /**
     * Returns true only when the file exists and File.delete succeeds. A null or absent file gives
     * false, and so does a delete that throws, which is logged with the absolute path.
     */
    public boolean deleteFile(File file) {
        long aspectMethodCost$deleteFileStruct = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                boolean deleted = file.delete();
                long aspectMethodCost$deleteFileStruct1 = System.currentTimeMillis() - aspectMethodCost$deleteFileStruct;
                if (aspectMethodCost$deleteFileStruct1 > 1765195835263L) {
                    System.out.println(aspectMethodCost$deleteFileStruct1 + "");
                }
                return deleted;
            } catch (Exception e) {

                Logger2.warn(null, StringDecoder.decode("") + file.getAbsoluteFile());
            }
        }

        long aspectMethodCost$deleteFileStruct1 = System.currentTimeMillis() - aspectMethodCost$deleteFileStruct;
        if (aspectMethodCost$deleteFileStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$deleteFileStruct1 + "");
        }
        return false;
    }

    /**
     * Parses the whole file as one AdAutoStrategy protobuf message; I/O and parse errors propagate
     * to the caller, and try-with-resources closes the stream in either case.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseFile(File file) throws Exception {
        long aspectMethodCost$parseFileStruct = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy;
        try (FileInputStream input = new FileInputStream(file)) {
            strategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
        long aspectMethodCost$parseFileStruct1 = System.currentTimeMillis() - aspectMethodCost$parseFileStruct;
        if (aspectMethodCost$parseFileStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$parseFileStruct1 + "");
        }
        return strategy;
    }

    /**
     * Must run before processJson or processTables meets a missing book, because loadMissing and
     * saveStrategy call the listener without a null check.
     */
    public void setListener(AdStrategyManager listener) {

        long aspectMethodCost$setListenerStruct = System.currentTimeMillis();
        this.listener = listener;
        long aspectMethodCost$setListenerStruct1 = System.currentTimeMillis() - aspectMethodCost$setListenerStruct;
        if (aspectMethodCost$setListenerStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$setListenerStruct1 + "");
        }
    }

    /**
     * Returns the strategy parsed from the cache file named zuid, or null if that file is absent
     * or unreadable; getCacheFile creates the cache directory as a side effect.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String zuid) throws Exception {

        long aspectMethodCost$loadStrategyStruct = System.currentTimeMillis();
        File file = this.getCacheFile(zuid);
        if (file.exists() && file.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy strategy = this.parseFile(file);
            long aspectMethodCost$loadStrategyStruct1 = System.currentTimeMillis() - aspectMethodCost$loadStrategyStruct;
            if (aspectMethodCost$loadStrategyStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$loadStrategyStruct1 + "");
            }
            return strategy;
        } else {
            long aspectMethodCost$loadStrategyStruct1 = System.currentTimeMillis() - aspectMethodCost$loadStrategyStruct;
            if (aspectMethodCost$loadStrategyStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$loadStrategyStruct1 + "");
            }
            return null;
        }
    }

    /**
     * Parses each JSON object into a Book and fills its chapters from the cached stats when its
     * title has a non-empty match. Every book goes into total, and unmatched ones also go into
     * missing. The callback receives total synchronously, before loadMissing starts fetching, so
     * later fetch results reach the cache rather than this callback. Null or empty input gives the
     * callback null.
     */
    @WorkerThread
    public void processJson(JSONArray jsonArray, final ResultCallback2<List<Library.Book>> callback) {
        long aspectMethodCost$processJsonStruct = System.currentTimeMillis();
        if (jsonArray != null && jsonArray.length() != 0) {
            final List<Library.Book> missing = new ArrayList<>();
            final List<Library.Book> total = new ArrayList<>();
            // One snapshot of the cached stats serves every item in this call.
            Library chapters = AdCacheManager3.getShowCountStats();

            for(int i = 0; i < jsonArray.length(); ++i) {
                // Every entry must be a JSON object; optJSONObject returns null otherwise, and
                // toString then throws.
                JSONObject jsonItem = jsonArray.optJSONObject(i);
                Library.Book chapter = JSON.parseObject(jsonItem.toString(), Library.Book.class);
                ArrayList<Library.Chapter> newChapterId = this.findItems(chapters, chapter.getTitle());
                // Example: the cached stats hold a book titled A with two chapters. An incoming A
                // receives those two and counts as found, while an incoming B, or an A whose
                // cached list is empty, goes to missing.
                if (newChapterId != null && newChapterId.size() > 0) {
                    chapter.setChapters(newChapterId);
                    total.add(chapter);
                } else {
                    // Separate log lines distinguish no matching title from a match with an empty
                    // chapter list.
                    if (newChapterId == null) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + chapter.getTitle() + StringDecoder.decode(""));
                    } else {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + chapter.getTitle() + StringDecoder.decode(""));
                    }

                    missing.add(chapter);
                    total.add(chapter);
                }
            }

            // On this path callback is used without the null check of the empty path, so non-empty
            // input requires a callback.
            callback.onResult(total);

            if (missing.size() > 0) {
                this.loadMissing(total, missing);
            }
            long aspectMethodCost$processJsonStruct1 = System.currentTimeMillis() - aspectMethodCost$processJsonStruct;
            if (aspectMethodCost$processJsonStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$processJsonStruct1 + "");
            }

        } else {
            // The empty-input path reports null, whereas processTables reports an empty list.
            if (callback != null) {
                callback.onResult(null);
            }
            long aspectMethodCost$processJsonStruct2 = System.currentTimeMillis() - aspectMethodCost$processJsonStruct;
            if (aspectMethodCost$processJsonStruct2 > 1765195835263L) {
                System.out.println(aspectMethodCost$processJsonStruct2 + "");
            }
        }
    }

    /**
     * Resolves the base directory, makes sure the subdirectory exists, and returns a File for name
     * inside it; the file itself is not created. If the directory cannot be made, that shows up
     * later as an absent or unreadable file.
     */
    public File getCacheFile(String name) {
        long aspectMethodCost$getCacheFileStruct = System.currentTimeMillis();
        File file = PayloadEncryptor.resolveDir(this.context, cacheDir);
        File locateTable = new File(file, subDir);
        if (!locateTable.exists()) {
            locateTable.mkdirs();
        }

        File cacheFile = new File(locateTable, name);
        long aspectMethodCost$getCacheFileStruct1 = System.currentTimeMillis() - aspectMethodCost$getCacheFileStruct;
        if (aspectMethodCost$getCacheFileStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$getCacheFileStruct1 + "");
        }
        return cacheFile;
    }

    /**
     * Loads the cached strategy for zuid; if it has at least one table, converts it to a Book,
     * sets newChapterId as its author and stores it through AdCacheManager3. Otherwise, including
     * when loading throws, it logs a warning and asks the listener to save the value for the same
     * pair.
     */
    public void saveStrategy(String zuid, String newChapterId) {
        long aspectMethodCost$saveStrategyStruct = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;

        // A load exception is printed and then handled like an absent file, falling through to the
        // listener.
        try {
            strategy = this.loadStrategy(zuid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (strategy != null && strategy.getAdAutoStrategyTablesList() != null && strategy.getAdAutoStrategyTablesList().size() > 0) {
            Library.Book locateTable = AdStrategyMapper.convertStrategy(strategy);
            locateTable.setAuthor(newChapterId);
            AdCacheManager3.storePositionStats(locateTable);
        } else {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + zuid);
            this.listener.saveValue(zuid, newChapterId);
        }
        long aspectMethodCost$saveStrategyStruct1 = System.currentTimeMillis() - aspectMethodCost$saveStrategyStruct;
        if (aspectMethodCost$saveStrategyStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$saveStrategyStruct1 + "");
        }
    }

    /**
     * Same existence and readability check as loadStrategy, but returns the File itself or null
     * and leaves parsing to the caller.
     */
    public File getReadableFile(String name) {
        long aspectMethodCost$getReadableFileStruct = System.currentTimeMillis();
        File file = this.getCacheFile(name);
        if (file.exists() && file.canRead()) {
            long aspectMethodCost$getReadableFileStruct1 = System.currentTimeMillis() - aspectMethodCost$getReadableFileStruct;
            if (aspectMethodCost$getReadableFileStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$getReadableFileStruct1 + "");
            }
            return file;
        } else {
            long aspectMethodCost$getReadableFileStruct1 = System.currentTimeMillis() - aspectMethodCost$getReadableFileStruct;
            if (aspectMethodCost$getReadableFileStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$getReadableFileStruct1 + "");
            }
            return null;
        }
    }

    /**
     * Delegates straight to AdCacheManager3.cachePositionStats, a different cache call from the
     * storePositionStats used by saveStrategy.
     */
    public void saveTable(Library.Book table) {
        long aspectMethodCost$saveTableStruct = System.currentTimeMillis();
        AdCacheManager3.cachePositionStats(table);
        long aspectMethodCost$saveTableStruct1 = System.currentTimeMillis() - aspectMethodCost$saveTableStruct;
        if (aspectMethodCost$saveTableStruct1 > 1765195835263L) {
            System.out.println(aspectMethodCost$saveTableStruct1 + "");
        }
    }

    /**
     * Same matching and reporting as processJson, but on already-built Book objects, which
     * setChapters updates in place. Null or empty input reports an empty list rather than null.
     */
    @WorkerThread
    public void processTables(ArrayList<Library.Book> tables, final ResultCallback2<List<Library.Book>> callback) {
        long aspectMethodCost$processTablesStruct = System.currentTimeMillis();
        if (tables != null && tables.size() != 0) {
            final List<Library.Book> missing = new ArrayList<>();
            final List<Library.Book> total = new ArrayList<>();
            Library chapters = AdCacheManager3.getShowCountStats();

            for(int i = 0; i < tables.size(); ++i) {
                Library.Book chapter = tables.get(i);
                ArrayList<Library.Chapter> newChapterId = this.findItems(chapters, chapter.getTitle());
                if (newChapterId != null && newChapterId.size() > 0) {
                    // Changes the caller's own Book, so the caller's list also sees the cached
                    // chapters.
                    chapter.setChapters(newChapterId);
                    total.add(chapter);
                } else {
                    if (newChapterId == null) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + chapter.getTitle() + StringDecoder.decode(""));
                    } else {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + chapter.getTitle() + StringDecoder.decode(""));
                    }

                    missing.add(chapter);
                    total.add(chapter);
                }
            }

            callback.onResult(total);

            if (missing.size() > 0) {
                this.loadMissing(total, missing);
            }
            long aspectMethodCost$processTablesStruct1 = System.currentTimeMillis() - aspectMethodCost$processTablesStruct;
            if (aspectMethodCost$processTablesStruct1 > 1765195835263L) {
                System.out.println(aspectMethodCost$processTablesStruct1 + "");
            }

        } else {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            long aspectMethodCost$processTablesStruct2 = System.currentTimeMillis() - aspectMethodCost$processTablesStruct;
            if (aspectMethodCost$processTablesStruct2 > 1765195835263L) {
                System.out.println(aspectMethodCost$processTablesStruct2 + "");
            }
        }
    }
}
