/*
 * Supplies ReLinker with an installer that copies a native library out of the app's base and split
 * APKs. installLibrary asks findLibraryEntry for the first lib/abi/libName entry, searching APKs
 * in order and ABIs in the order given, then streams that entry into destinationFile, retrying up
 * to five times until the written length equals the bytes read. The ZipFile opened during the
 * search stays open until installLibrary's finally closes it. When no entry exists,
 * listAbisWithLibrary gathers ABI names for the MissingLibraryException.
 */
package device.probe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts a native library from the app's APK files into a given file.
 */
public final class NativeLibExtractor implements ReLinker.LibraryInstaller {

    /**
     * Returns normally after the first verified copy, and also returns without error when all five
     * attempts fail; only a missing entry throws.
     */
    @Override
    public final void installLibrary(Context context, String[] supportedAbis, String libName, File destinationFile,
                                     ReLinkerInstance logger) {
        ZipLibEntry libEntry = null;
        try {
            libEntry = findLibraryEntry(context, supportedAbis, libName, logger);

            final int errors = 5;

            if (libEntry != null) {
                for (int attempt = 0; attempt < errors; attempt++) {
                    // The message is built but not logged
                    String.format(Locale.US, "Found %s! Extracting...", libName);
                    InputStream zipStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // If the file is absent and cannot be created, the attempt is used up
                        // without opening the entry.
                        if (!destinationFile.exists() && !destinationFile.createNewFile()) {
                            continue;
                        }
                        zipStream = libEntry.zipFile.getInputStream(libEntry.zipEntry);
                        // Opening the stream truncates the file, so a retry overwrites any partial
                        // copy left by an earlier attempt.
                        fileOutputStream = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[4096];
                        long fileLength = 0;
                        long bytesReadTotal = 0;
                        int bytesRead;
                        while ((bytesRead = zipStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead);
                            bytesReadTotal += bytesRead;
                        }
                        fileOutputStream.flush();
                        // Syncing forces the bytes to storage before the length on disk is
                        // compared with the count read.
                        fileOutputStream.getFD().sync();
                        fileLength = destinationFile.length();
                        if (bytesReadTotal != fileLength) {
                            continue;
                        }
                    } catch (IOException e) {
                        continue;
                    } finally {
                        closeQuietly(zipStream);
                        closeQuietly(fileOutputStream);
                    }

                    // Read and execute are granted to everyone because ownerOnly is false, while
                    // write goes to the owner only.
                    destinationFile.setReadable(true, false);
                    destinationFile.setExecutable(true, false);
                    destinationFile.setWritable(true);
                    return;
                }
            } else {
                String[] libNames;
                try {
                    libNames = listAbisWithLibrary(context, libName);
                } catch (Exception e) {
                    // If listing throws, the exception text stands in for the ABI list so the
                    // thrown error still carries it.
                    libNames = new String[]{e.toString()};
                }
                throw new MissingLibraryException(libName, supportedAbis, libNames);
            }
        } finally {
            try {
                if (libEntry != null && libEntry.zipFile != null) {
                    libEntry.zipFile.close();
                }
            } catch (IOException e1) {
                // Do nothing
            }
        }
    }

    /**
     * Returns an entry whose ZipFile is still open and owned by the caller, or null; ZipFiles
     * without a match are closed before moving on. The base APK is searched before any split.
     */
    private static ZipLibEntry findLibraryEntry(Context context, String[] supportedAbis, String libName,
                                                ReLinkerInstance logger) {
        String[] apks = null;

        ApplicationInfo info = context.getApplicationInfo();
        // splitSourceDirs exists only from API 21; older devices and apps without splits search
        // the base APK alone.
        if (Build.VERSION.SDK_INT >= 21
                && info.splitSourceDirs != null
                && info.splitSourceDirs.length != 0) {
            apks = new String[1 + info.splitSourceDirs.length];
            apks[0] = info.sourceDir;
            System.arraycopy(info.splitSourceDirs, 0, apks, 1,
                    info.splitSourceDirs.length);
        } else {
            apks = new String[]{info.sourceDir};
        }

        for (String sourceApk : apks) {
            ZipFile zipFile = null;
            // Opening is retried up to five times; an APK that never opens is skipped.
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    zipFile = new ZipFile(new File(sourceApk), ZipFile.OPEN_READ);
                } catch (IOException e) {
                    // Do nothing
                }
                if (zipFile != null) {
                    break;
                }
            }

            if (zipFile == null) {
                continue;
            }

            for (int attempt = 0; attempt < 5; attempt++) {
                for (String abi : supportedAbis) {
                    // E.g. abi arm64-v8a and libName libfoo.so give lib/arm64-v8a/libfoo.so, since
                    // the separator is '/' on Android.
                    String target = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                    // The message is built but not logged
                    String.format(Locale.US, "Looking for %s in APK %s...", target, sourceApk);
                    ZipEntry entry = zipFile.getEntry(target);

                    if (entry != null) {
                        return new ZipLibEntry(zipFile, entry);
                    }
                }

            }
            try {
                zipFile.close();
            } catch (IOException e) {
                // Do nothing
            }
        }
        return null;
    }

    /**
     * Collects capture group 1 of every matching entry name across the APKs into a set, so an ABI
     * seen in several APKs appears once and the order of the returned array is unspecified. An APK
     * that fails to open is skipped.
     */
    private static String[] listAbisWithLibrary(Context context, String libName) {
        String libPattern =
                "lib"
                        + File.separatorChar
                        + ""
                        + File.separatorChar
                        + "]*)"
                        + File.separatorChar + libName;

        Pattern pattern = Pattern.compile(libPattern);
        HashSet<String> abiSet = new HashSet<>();

        ApplicationInfo info = context.getApplicationInfo();

        String[] sources;

        if (Build.VERSION.SDK_INT >= 21
                && info.splitSourceDirs != null
                && info.splitSourceDirs.length != 0) {
            sources = new String[1 + info.splitSourceDirs.length];
            sources[0] = info.sourceDir;
            System.arraycopy(info.splitSourceDirs, 0, sources, 1,
                    info.splitSourceDirs.length);
        } else {
            sources = new String[]{info.sourceDir};
        }

        ZipFile zipFile = null;

        for (String sourceApk : sources) {
            try {
                zipFile = new ZipFile(new File(sourceApk), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String zipEntryName = zipEntry.getName();
                Matcher matcher = pattern.matcher(zipEntryName);
                if (matcher.matches()) {
                    String abi = matcher.group(1);
                    abiSet.add(abi);
                }
            }
        }
        try {
            if (zipFile != null) {
                zipFile.close();
            }
        } catch (IOException e) {
            // Do nothing
        }
        return abiSet.toArray(new String[abiSet.size()]);
    }

    /**
     * Ignores null and swallows IOException, so cleanup in finally blocks cannot replace the
     * outcome of the main path.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Do nothing
            }
        }
    }


    /**
     * Pairs an open ZipFile with one of its entries; whoever holds it must close zipFile.
     */
    public static final class ZipLibEntry {
        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public ZipLibEntry(ZipFile file, ZipEntry entry) {
            zipFile = file;
            zipEntry = entry;
        }
    }
}
