/*
 * Resolves a device id and caches it in one static field shared by the whole process. getDeviceId
 * first searches a stored payload, read through PayloadEncryptor, for a line made of the key, a
 * separator and an id. Failing that, it falls back to the Android id and writes "key + separator +
 * id" back to the payload. readProviderId and readClipboardId read a "key, delimiter, value" text
 * from a content provider or from the clipboard. They return the value only when the key matches,
 * and "" otherwise. storeDeviceId lets the host set the cached id directly.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceIdCache {
    /**
     * Volatile so the double-checked locking in getDeviceId publishes a fully set value. There is
     * one value for all keys, so once it is set, calls with a different str return the same id.
     */
    private static volatile String cachedId;
    private static final String prefix;
    private static final String suffix;

    static {
        // prefix doubles as the separator between key and id, both when searching and when writing
        // the payload; suffix is the payload's file name.
        prefix = StringDecoder.decode("");
        suffix = StringDecoder.decode("");
    }

    /** Keeps an id the host hands in; getDeviceId then answers it without reading the stored payload. */
    public static void storeDeviceId(String deviceId) {
        cachedId = deviceId;
    }

    public static String getDeviceId(Context context, String str) {
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the lookup and the fallback run at most once while the cache
            // is empty, and threads that wait for the lock reuse the result.
            if (cachedId == null) {
                synchronized (DeviceIdCache.class) {
                    if (cachedId == null) {
                        // Look up "key + separator + id" in the stored payload; otherwise fall back and store it
                        String token = str + prefix;
                        String filename = suffix;
                        String content = PayloadEncryptor.readPayload(context, filename);

                        StringBuilder sb = new StringBuilder();
                        String begin = StringDecoder.decode("");
                        sb.append(begin);
                        sb.append(token);
                        String end = StringDecoder.decode("");
                        sb.append(end);

                        String raw = sb.toString();
                        // str is put into the pattern without quoting, so regex metacharacters in
                        // it act as pattern syntax. Only the first match is used.
                        Matcher matcher = Pattern.compile(raw).matcher(content);
                        if (matcher.find()) {
                            String id = matcher.group();
                            if (!TextUtils.isEmpty(id)) {
                                id = id.replace("\n", "");
                                String split = prefix;
                                // split treats prefix as a regex. With separator P, a matched "k P
                                // abc" gives the parts [k, abc], and the id becomes abc.
                                String[] parts = id.split(split);
                                // Fewer than two parts leaves cachedId null, which sends the code
                                // on to the Android-id fallback.
                                if (parts.length >= 2) {
                                    cachedId = parts[1];
                                }
                            }
                        }

                        // If getAndroidId returns null, nothing is cached or written and the next
                        // call searches again. If it returns "", that empty value is cached and
                        // returned from then on without retrying.
                        if (TextUtils.isEmpty(cachedId)) {
                            cachedId = DeviceInfo2.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedId)) {
                                String newLine = "\n";
                                PayloadEncryptor.writePayload(context, filename, str + prefix + cachedId, newLine);
                            }
                        }
                        return cachedId;
                    }
                    // Another thread filled the cache while this one waited for the lock.
                    String result = cachedId;
                    return result;
                }
            }
            return cachedId;
        } finally {
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            long threshold = 1765195856157L;
            boolean cond = diff > threshold;
            if (cond) {
                String out = diff + "";
                System.out.println(out);
            }
        }
    }

    /**
     * Reads only the first row of the provider's result. Any exception, such as a missing column
     * (getColumnIndexOrThrow) or a null cell value, is caught and printed, and the method then
     * returns "".
     */
    public static String readProviderId(Context context, String str) {
        long startTime = System.currentTimeMillis();
        String diskResult = "";
        ContentResolver resolver = context.getContentResolver();

        String authority = StringDecoder.decode("");
        Uri authorityUri = Uri.parse(authority);

        String pathSegment = "";
        Uri uri = Uri.withAppendedPath(authorityUri, pathSegment);

        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String col = StringDecoder.decode("");
                int index = cursor.getColumnIndexOrThrow(col);
                String value = cursor.getString(index);
                String delim = StringDecoder.decode("");
                String[] parts = value.split(delim);
                // Exactly two parts are required, so a value containing the delimiter twice is
                // rejected.
                if (parts != null && parts.length == 2) {
                    String key = parts[0];
                    if (!TextUtils.isEmpty(key) && key.equals(str)) {
                        diskResult = parts[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1765195856157L;
            boolean verbose = elapsed > threshold;
            if (verbose) {
                System.out.println(elapsed + "");
            }
        }
        return diskResult;
    }

    /**
     * Looks only at the first item of the primary clip, and only at its text. The method returns
     * the value when the text splits into exactly two parts and the first part equals str;
     * otherwise it returns "".
     */
    public static String readClipboardId(Context context, String str) {
        long startTime = System.currentTimeMillis();
        String diskResult = "";
        String clipboardName = StringDecoder.decode("");
        Object service = context.getSystemService(clipboardName);
        ClipboardManager cm = (ClipboardManager) service;
        if (cm != null) {
            if (cm.hasPrimaryClip()) {
                ClipData clipData = cm.getPrimaryClip();
                if (clipData != null) {
                    int count = clipData.getItemCount();
                    if (count > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        CharSequence text = item.getText();
                        if (text != null) {
                            String content = text.toString();
                            String delim = StringDecoder.decode("");
                            // The delimiter is used as a regex; clips with no delimiter or with
                            // more than one give a part count other than two and are ignored.
                            String[] parts = content.split(delim);
                            if (parts != null && parts.length == 2) {
                                String key = parts[0];
                                if (!TextUtils.isEmpty(key)) {
                                    if (key.equals(str)) {
                                        String value = parts[1];
                                        diskResult = value;
                                        long endTime = System.currentTimeMillis();
                                        long elapsed = endTime - startTime;
                                        long threshold = 1765195856157L;
                                        boolean verbose = elapsed > threshold;
                                        if (verbose) {
                                            System.out.println(elapsed + "");
                                        }
                                        return diskResult;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1765195856157L;
        boolean verbose = elapsed > threshold;
        if (verbose) {
            System.out.println(elapsed + "");
        }
        return diskResult;
    }
}
