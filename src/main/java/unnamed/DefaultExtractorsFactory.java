/*
 * Builds the ordered list of ExoPlayer extractors that are tried against a media stream.
 * createExtractors puts extractors for the file type inferred from response headers first, then
 * those for the type inferred from the URI, then every remaining type in DEFAULT_EXTRACTOR_ORDER,
 * adding each type at most once. The setters store per-format flags that addExtractors reads at
 * creation time, and they share the object's lock with createExtractors, so one call sees one
 * consistent set of settings. A static initializer decides once, by reflection, whether FLAC
 * streams get the extension extractor or the built-in one.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.FileTypes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    
    /**
     * Set once by the static initializer, and non-null only when the extension classes load and
     * FlacLibrary.isAvailable() returns true.
     */
    @Nullable
    private static final Constructor<? extends Extractor> flacExtensionConstructor;
    
    /**
     * Read in addExtractors for the ADTS, AMR and MP3 cases, where it is ORed into each of their
     * own flag values.
     */
    private boolean constantBitrateSeekingEnabled;
    private int adtsFlags;
    private int amrFlags;
    private int flacFlags;
    private int matroskaFlags;
    private int mp3Flags;
    private int mp4Flags;
    private int fragmentedMp4Flags;
    private int tsFlags;
    /**
     * These defaults go unchanged to TsExtractor unless setTsMode or setTsTimestampSearchBytes
     * replaces them.
     */
    private int tsMode = 1;
    private int tsTimestampSearchBytes = 112800;
    
    static {
        // A local is used because the static final field may be assigned only once, at the end,
        // whichever branch runs.
        Constructor<? extends Extractor> flacExtensionConstructor1;
        try {
            Class<?> clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
            Method isAvailableMethod = clazz.getMethod("isAvailable");
            // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable.
            boolean isFlacNativeLibraryAvailable = Boolean.TRUE.equals(isAvailableMethod.invoke(null));
            if (isFlacNativeLibraryAvailable) {
                flacExtensionConstructor1 =
                        Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                                .asSubclass(Extractor.class)
                                .getConstructor(int.class);
            } else {
                flacExtensionConstructor1 = null;
            }
        } catch (ClassNotFoundException e) {
            // The FLAC extension is not on the classpath.
            flacExtensionConstructor1 = null;
        } catch (Exception e) {
            // Any other reflective failure, such as a missing method or an exception thrown inside
            // isAvailable, fails class initialization instead of falling back to the built-in
            // extractor.
            throw new RuntimeException("Error instantiating FLAC extension", e);
        }
        flacExtensionConstructor = flacExtensionConstructor1;
    }
    
    // File types in the order their extractors are tried.
    private static final int[] DEFAULT_EXTRACTOR_ORDER =
            new int[]{5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14};
    
    /**
     * Each setter returns this for chaining and only affects extractors created by later
     * createExtractors calls, since the flags are read when each extractor is constructed.
     */
    public synchronized DefaultExtractorsFactory setMp3Flags(int flags) {
        mp3Flags = flags;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setAmrFlags(int flags) {
        amrFlags = flags;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setTsMode(int mode) {
        tsMode = mode;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setTsFlags(int flags) {
        tsFlags = flags;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setTsTimestampSearchBytes(
            int timestampSearchBytes) {
        tsTimestampSearchBytes = timestampSearchBytes;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setMp4Flags(int flags) {
        mp4Flags = flags;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setMatroskaFlags(int flags) {
        matroskaFlags = flags;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setFragmentedMp4Flags(int flags) {
        fragmentedMp4Flags = flags;
        return this;
    }
    
    @Override
    public synchronized Extractor[] createExtractors() {
        // Delegates with Uri.EMPTY and an empty header map, so only what FileTypes infers from
        // those can place anything ahead of the default order.
        return createExtractors(Uri.EMPTY, new HashMap<>());
    }
    
    @Override
    public synchronized Extractor[] createExtractors(
            Uri uri, Map<String, List<String>> responseHeaders) {
        // With every default type added, type 8 yields two extractors, so the full list holds 15
        // entries.
        List<Extractor> extractors = new ArrayList<>(/* initialCapacity= */ 14);
        int responseHeadersFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
        if (responseHeadersFileType != FileTypes.UNKNOWN) {
            // Extractors for the header-derived type are tried before all others.
            addExtractors(responseHeadersFileType, extractors);
        }
        int uriFileType = FileTypes.inferFileTypeFromUri(uri);
        // Skipped when it equals the header type, so the same extractors are not added twice.
        if (uriFileType != FileTypes.UNKNOWN && uriFileType != responseHeadersFileType) {
            addExtractors(uriFileType, extractors);
        }
        for (int fileType : DEFAULT_EXTRACTOR_ORDER) {
            // Example: headers give 7 and the URI gives 8, so the list starts Mp3Extractor,
            // FragmentedMp4Extractor, Mp4Extractor, then continues with 5, 4, 12 and so on,
            // skipping 8 and 7 here.
            if (fileType != responseHeadersFileType && fileType != uriFileType) {
                addExtractors(fileType, extractors);
            }
        }
        return extractors.toArray(new Extractor[extractors.size()]);
    }
    
    public synchronized DefaultExtractorsFactory setConstantBitrateSeekingEnabled(
            boolean constantBitrateSeekingEnabled) {
        this.constantBitrateSeekingEnabled = constantBitrateSeekingEnabled;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setAdtsFlags(int flags) {
        adtsFlags = flags;
        return this;
    }
    
    public synchronized DefaultExtractorsFactory setFlacFlags(int flags) {
        flacFlags = flags;
        return this;
    }
    
    // Flag value 1 enables constant bitrate seeking in the ADTS, AMR and MP3 extractors.
    private void addExtractors(int fileType, List<Extractor> extractors) {
        // Types without a case fall to default and add nothing; every entry of
        // DEFAULT_EXTRACTOR_ORDER has a case.
        switch (fileType) {
            case 5:
                extractors.add(new FlvExtractor());
                break;
            case 9:
                extractors.add(new OggExtractor());
                break;
            case 2:
                extractors.add(
                        new AdtsExtractor(adtsFlags | (constantBitrateSeekingEnabled ? 1 : 0)));
                break;
            case 3:
                extractors.add(
                        new AmrExtractor(amrFlags | (constantBitrateSeekingEnabled ? 1 : 0)));
                break;
            case 6:
                extractors.add(new MatroskaExtractor(matroskaFlags));
                break;
            case 4:
                if (flacExtensionConstructor != null) {
                    try {
                        // The extension extractor is built through the reflected int constructor
                        // with flacFlags, and any failure becomes an IllegalStateException.
                        extractors.add(flacExtensionConstructor.newInstance(flacFlags));
                    } catch (Exception e) {
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
                    }
                } else {
                    // Used when the extension classes are absent or FlacLibrary reported itself
                    // unavailable.
                    extractors.add(new FlacExtractor(flacFlags));
                }
                break;
            case 8:
                // The fragmented MP4 extractor is placed before the plain MP4 one, so it is tried
                // first.
                extractors.add(new FragmentedMp4Extractor(fragmentedMp4Flags));
                extractors.add(new Mp4Extractor(mp4Flags));
                break;
            case 7:
                extractors.add(
                        new Mp3Extractor(mp3Flags | (constantBitrateSeekingEnabled ? 1 : 0)));
                break;
            case 0:
                extractors.add(new Ac3Extractor());
                break;
            case 10:
                extractors.add(new PsExtractor());
                break;
            case 11:
                extractors.add(new TsExtractor(tsMode, tsFlags, tsTimestampSearchBytes));
                break;
            case 12:
                extractors.add(new WavExtractor());
                break;
            case 1:
                extractors.add(new Ac4Extractor());
                break;
            case 14:
                extractors.add(new JpegExtractor());
                break;
            default:
                break;
        }
    }
}
