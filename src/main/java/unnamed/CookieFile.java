/*
 * Keeps a set of HttpCookie objects in a text file with seven tab-separated fields per line, and
 * moves them between that file and memory. getCookies parses the file once, or again on reload,
 * and merges the result with what it already holds. save re-reads the file, merges, serializes
 * everything to memory and then writes it under a LockFile with retries. Expiry is stored as an
 * absolute time in milliseconds and converted to and from a max-age in seconds against the one
 * timestamp fixed at construction. readFile serves both paths and keeps a content digest and a
 * FileSnapshot from each read.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpCookie;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.internal.storage.file.LockFile;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.util.RawParseUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CookieFile {
    private static final String TAB = "\t";
    private static final String NEWLINE = "\n";
    /**
     * Lines starting with this prefix are HttpOnly cookies, not comments; parseLine strips it and
     * writeCookie adds it back.
     */
    private static final String HTTP_ONLY_PREFIX = "#HttpOnly_";
    private static final Logger LOG = LoggerFactory.getLogger(CookieFile.class);

    private static final int SAVE_RETRY_DELAY_MS = 500;

    /**
     * save tries the lock this many times and sleeps SAVE_RETRY_DELAY_MS after each failure, so it
     * waits up to 4 × 500 = 2000 ms before giving up.
     */
    private static final int SAVE_ATTEMPTS = 4;

    private final Path file;

    /**
     * Holds the digest of the bytes last read by readFile, not the bytes themselves; it is null
     * until the first read.
     */
    private byte[] lastContent;

    /**
     * Serves as the reference time for both directions of the max-age conversion, so a cookie
     * parsed and then written with the same timestamp keeps its expiry.
     */
    public final Date timestamp;

    /**
     * Null until getCookies or save first fills it; getCookies returns this same set object, and a
     * merge replaces it with a new set.
     */
    private Set<HttpCookie> cookies = null;

    /**
     * Holds the snapshot from the latest read that saw new content or a changed snapshot; it
     * starts as FileSnapshot.DIRTY.
     */
    private FileSnapshot fingerprint;

    /**
     * Uses the current time as the max-age reference.
     */
    public CookieFile(Path cookieFile) {
        this(cookieFile, new Date());
    }

    public CookieFile(Path cookieFile, Date timestamp) {
        file = cookieFile;
        fingerprint = FileSnapshot.DIRTY;
        this.timestamp = timestamp;
    }

    private static Set<HttpCookie> parseCookies(@NonNull byte[] data,
                                                @NonNull Date timestamp) throws IOException, IllegalArgumentException {
        // Decodes the bytes as US-ASCII, the same charset save writes with.
        String tos = RawParseUtils.decode(StandardCharsets.US_ASCII, data);
        // LinkedHashSet keeps file order and drops a line equal to an earlier cookie under
        // HttpCookie.equals.
        Set<HttpCookie> cookies = new LinkedHashSet<HttpCookie>();
        try (BufferedReader br = new BufferedReader(new StringReader(tos))) {
            String line;
            while ((line = br.readLine()) != null) {
                HttpCookie cookie = parseLine(line, timestamp);
                // parseLine returns null for blank lines, comments and expired cookies, which are
                // skipped; malformed lines throw instead.
                if (cookie == null)
                    continue;
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public static Set<HttpCookie> mergeCookies(Set<HttpCookie> cookies, @Nullable Set<HttpCookie> otherCookies) {
        // Copies the first set and adds the second; since add keeps an element that is already
        // present, the first set's cookie wins when two are equal.
        Set<HttpCookie> merge = new LinkedHashSet<>(cookies);
        if (otherCookies != null) {
            merge.addAll(otherCookies);
        }
        return merge;
    }

    public static void writeCookies(@NonNull Writer writer, @NonNull Collection<HttpCookie> cookies, @NonNull URL url,
                                    @NonNull Date timestamp) throws IOException {
        for (HttpCookie cookie : cookies) {
            writeCookie(writer, cookie, url, timestamp);
        }
    }

    private static void writeCookie(@NonNull Writer writer, @NonNull HttpCookie cookie, @NonNull URL url,
                                    @NonNull Date timestamp) throws IOException {
        // Cookies without a positive max-age, such as HttpCookie's default of -1, are not written.
        if (cookie.getMaxAge() <= 0) {
            return;
        }
        String domain = cookie.isHttpOnly() ? HTTP_ONLY_PREFIX : "";
        if (cookie.getDomain() != null)
            domain += cookie.getDomain();
        else
            domain += url.getHost();
        writer.write(domain);
        writer.write(TAB);
        // The second column is always TRUE, and parseLine ignores it.
        writer.write("TRUE");
        writer.write(TAB);
        String path = cookie.getPath() != null ? cookie.getPath() : url.getPath();
        writer.write(path);
        writer.write(TAB);
        // Writes TRUE or FALSE; Boolean.parseBoolean ignores case, so it reads either back.
        writer.write(Boolean.toString(cookie.getSecure()).toUpperCase());
        writer.write(TAB);
        // Absolute expiry in milliseconds: a timestamp of 1,000,000 and a max-age of 60 give
        // 1,060,000; getMaxAge returns a long, so the product is computed in long.
        long expires = timestamp.getTime() + cookie.getMaxAge() * 1000;
        writer.write(String.valueOf(expires));
        writer.write(TAB);
        writer.write(cookie.getName());
        writer.write(TAB);
        writer.write(cookie.getValue());
        writer.write(NEWLINE);
    }

    private static HttpCookie parseLine(@NonNull String line, @NonNull Date base) {
        // Lines beginning with # are comments unless they carry the HttpOnly prefix.
        if (line.isEmpty() || (line.startsWith("#") && !line.startsWith(HTTP_ONLY_PREFIX))) {
            return null;
        }
        // The limit of 7 keeps any tabs inside the value in the last field.
        String[] parts = line.split("\t", 7);
        if (parts == null) {
            throw new IllegalArgumentException(MessageFormat.format(
                    JGitText.get().couldNotFindTabInLine, line));
        }
        // Fewer than seven fields throws; getCookies catches this and keeps its previous set.
        if (parts.length < 7) {
            throw new IllegalArgumentException(MessageFormat.format(
                    JGitText.get().couldNotFindSixTabsInLine, parts.length, line));
        }
        String key = parts[5];
        String value = parts[6];
        HttpCookie cookie = new HttpCookie(key, value);
        String domain = parts[0];
        if (domain.startsWith(HTTP_ONLY_PREFIX)) {
            cookie.setHttpOnly(true);
            domain = domain.substring(HTTP_ONLY_PREFIX.length());
        }
        // A leading dot is dropped before the domain is stored.
        if (domain.startsWith(".")) {
            domain = domain.substring(1);
        }
        cookie.setDomain(domain);
        cookie.setPath(parts[2]);
        cookie.setSecure(Boolean.parseBoolean(parts[3]));
        // Long.parseLong throws NumberFormatException, which is an IllegalArgumentException, on a
        // non-numeric expiry.
        long expires = Long.parseLong(parts[4]);
        long timeDiff = expires - base.getTime();
        // Gives the whole seconds left relative to base: an expiry of 1,060,000 with a base of
        // 1,000,000 gives 60. A remainder under 1000 ms truncates to 0, and that cookie is
        // dropped.
        long maxAge = timeDiff / 1000;

        if (maxAge <= 0) {
            return null;
        }
        cookie.setMaxAge(maxAge);
        return cookie;
    }

    public Set<HttpCookie> getCookies(boolean reload) {
        if (cookies == null || reload) {
            try {
                Set<HttpCookie> currentCookies = parseCookies(readFile(), timestamp);
                if (cookies != null) {
                    // On reload, cookies just read from the file win over equal ones in memory,
                    // and in-memory cookies missing from the file survive.
                    cookies = mergeCookies(currentCookies, cookies);
                } else {
                    cookies = currentCookies;
                }
            } catch (IOException | IllegalArgumentException e) {
                LOG.warn(MessageFormat.format(JGitText.get().couldNotReadCookieFile, file), e);
                if (cookies == null)
                    cookies = new LinkedHashSet<>();
            }
        }
        return cookies;
    }

    public Path getPath() {
        return file;
    }

    public void save(URL url) throws IOException, InterruptedException {
        try {
            // readFile returns an empty array for a missing file, so this branch runs then too and
            // the merge still assigns cookies; a parse error propagates out of save.
            byte[] data = readFile();
            if (data != null) {
                LOG.debug("Reading the underlying cookie file '{}' as it has been modified since the last access",
                        getPath());
                Set<HttpCookie> oldCookies = parseCookies(data, timestamp);
                // File contents come first, so a cookie on disk wins over an equal one in memory.
                cookies = mergeCookies(oldCookies, cookies);
            }
        } catch (FileNotFoundException ignore) {
        }

        // The cookies are serialized before locking, so the lock is held only for the write
        // itself.
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        try (Writer writer = new OutputStreamWriter(bao, StandardCharsets.US_ASCII)) {
            writeCookies(writer, cookies, url, timestamp);
        }

        LockFile lockFile = new LockFile(file.toFile());
        for (int attempts = 0; attempts < SAVE_ATTEMPTS; ++attempts) {
            // Only a failed lock is retried; a failed commit throws at once and leaves the loop.
            if (lockFile.lock()) {
                try {
                    // Asks LockFile to sync the data to disk before committing.
                    lockFile.setFSync(true);
                    lockFile.write(bao.toByteArray());
                    if (lockFile.commit()) {
                        return;
                    }
                    throw new IOException(MessageFormat.format(JGitText.get().cannotCommitWriteTo, file));
                } finally {
                    // Releases the lock on every exit path of this attempt, including after a
                    // commit or a thrown write.
                    lockFile.unlock();
                }
            }

            // Also sleeps after the final failed attempt; an interrupt surfaces as
            // InterruptedException from save.
            Thread.sleep(SAVE_RETRY_DELAY_MS);
        }
        throw new IOException(MessageFormat.format(JGitText.get().cannotLock, lockFile));
    }

    private byte[] readFile() throws IOException {
        File f = getPath().toFile();
        if (!f.exists()) {
            LOG.warn(MessageFormat.format(JGitText.get().missingCookieFile, f.getAbsolutePath()));
            // A missing file reads as empty, so parseCookies yields an empty set rather than
            // failing.
            return new byte[0];
        }
        int retries = 0;
        while (true) {
            FileSnapshot old = fingerprint;
            FileSnapshot current = FileSnapshot.save(f);
            try {
                byte[] data = IoUtils.readFileBytes(f);
                byte[] ref = digest2(data);
                // lastContent is null before the first read, so that read always records a new
                // fingerprint and digest; the returned data does not depend on this bookkeeping.
                if (!Arrays.equals(lastContent, ref)) {
                    fingerprint = current;
                    lastContent = ref;
                } else {
                    // With the same content, an unchanged snapshot gets setClean with the new one;
                    // otherwise the new snapshot just replaces it.
                    if (old.equals(current)) {
                        old.setClean(current);
                    } else {
                        fingerprint = current;
                    }
                }
                return data;
            } catch (FileNotFoundException e) {
                throw e;
            } catch (IOException e) {
                // Transient IO errors are retried up to 5 times before giving up.
                if (FileUtils.isStaleFileHandleInCausalChain(e) && retries < 5) {
                    if (LOG.isDebugEnabled())
                        LOG.debug(MessageFormat.format(JGitText.get().configHandleIsStale, retries), e);
                    retries++;
                    continue;
                }

                throw new IOException(MessageFormat.format(
                        JGitText.get().cannotReadFile, getPath()), e);
            }
        }
    }

    /**
     * Hashes with the MessageDigest from JGit's Constants; only whether two results are equal
     * matters here.
     */
    private static byte[] digest2(byte[] value) {
        return Constants.newMessageDigest().digest(value);
    }
}
