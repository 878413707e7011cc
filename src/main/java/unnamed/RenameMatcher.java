/*
 * Pairs source entries with destination entries whose content and paths are similar enough,
 * recording each pair as a rename or a copy. findCandidates scores every permitted pair and packs
 * the score and both indices into one long. detect then walks the sorted array from the highest
 * score down, letting each destination be claimed once. detect must run before the getters report
 * results; afterwards the source list holds only unmatched deletions and the destination list only
 * unmatched entries.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.SimilarityIndex;
import org.eclipse.jgit.errors.CancelledException;

/** 描述：按内容和路径相似度匹配重命名和复制的文件 */
public class RenameMatcher {
    /**
     * Packed layout: the score sits in bits 56 and up, the inverted source index in bits 28 to 55,
     * and the inverted destination index in bits 0 to 27. INDEX_MASK is 2^28 - 1.
     */
    private static final int SOURCE_INDEX_SHIFT = 28;
    private static final int SCORE_SHIFT = 56;
    private static final int INDEX_MASK = (1 << SOURCE_INDEX_SHIFT) - 1;

    private RepositoryContent.ContentReader contentSource;
    private List<DiffEntry> sourceEntries;
    private List<DiffEntry> destEntries;
    private List<DiffEntry> renames;
    private long[] packedScores;
    private boolean tableFull;
    /**
     * Applied twice: first to the size ratio of a pair, then to its combined content-and-path
     * score.
     */
    private int minScore = 60;

    public RenameMatcher(final RepositoryContent.ContentReader contentSource,
                         final List<DiffEntry> src, final List<DiffEntry> dst) {
        this.contentSource = contentSource;
        this.sourceEntries = src;
        this.destEntries = dst;
    }

    private int findCandidates(ProgressMonitor progressMonitor) throws IOException, CancelledException {
        // One slot per possible pair; only the first cnt slots are filled and sorted.
        packedScores = new long[sourceEntries.size() * destEntries.size()];
        final long[] srcSize = new long[sourceEntries.size()];
        final long[] dstSize = new long[destEntries.size()];

        int cnt = 0;
        BitSet dstTooLarge = null;
        SRC: for (int srcIdx = 0; srcIdx < sourceEntries.size(); srcIdx++) {
            DiffEntry src = sourceEntries.get(srcIdx);
            if (!isRegularFile(src.oldMode)) {
                progressMonitor.update(destEntries.size());
                continue;
            }

            SimilarityIndex srcIdx2 = null;
            for (int dstIdx = 0; dstIdx < destEntries.size(); dstIdx++) {
                if (progressMonitor.isCancelled())
                    throw new CancelledException(ErrorMessages.getInstance().cancelledMessage);

                DiffEntry dst = destEntries.get(dstIdx);
                if (!isRegularFile(dst.newMode)) {
                    progressMonitor.update(1);
                    continue;
                }

                if (!ModeMatcher.canPair(src.oldMode, dst.newMode)) {
                    progressMonitor.update(1);
                    continue;
                }

                if (dstTooLarge != null && dstTooLarge.get(dstIdx)) {
                    progressMonitor.update(1);
                    continue;
                }

                // Sizes are cached as size plus one, so 0 means not yet read and an empty file is
                // stored as 1.
                long smin = srcSize[srcIdx];
                if (smin == 0) {
                    smin = sizeOf(DiffEntry.Side.OLD, src) + 1;
                    srcSize[srcIdx] = smin;
                }

                long dmin = dstSize[dstIdx];
                if (dmin == 0) {
                    dmin = sizeOf(DiffEntry.Side.NEW, dst) + 1;
                    dstSize[dstIdx] = dmin;
                }

                long max = Math.max(smin, dmin);
                long min = Math.min(smin, dmin);
                // A cheap check before any hashing: sizes 101 and 300 give 101*100/300 = 33, below
                // the default 60, so the pair is skipped without reading content.
                if ((min * 100 / max) < minScore) {
                    progressMonitor.update(1);
                    continue;
                }

                // Built once per source, on its first pair that passes the size check. If the
                // table overflows, the whole source is abandoned.
                if (srcIdx2 == null) {
                    try {
                        srcIdx2 = buildIndex(DiffEntry.Side.OLD, src);
                    } catch (SimilarityIndex.TableFullException e) {
                        tableFull = true;
                        continue SRC;
                    }
                }

                SimilarityIndex dstIdx2;
                try {
                    // Rebuilt for every source the destination is compared with. Destinations that
                    // overflow are recorded in dstTooLarge so later sources skip them.
                    dstIdx2 = buildIndex(DiffEntry.Side.NEW, dst);
                } catch (SimilarityIndex.TableFullException e) {
                    if (dstTooLarge == null)
                        dstTooLarge = new BitSet(destEntries.size());
                    dstTooLarge.set(dstIdx);
                    tableFull = true;
                    progressMonitor.update(1);
                    continue;
                }

                int contentScore = srcIdx2.score(dstIdx2, 10000);

                int pathScore = pathSimilarity(src.oldPath, dst.newPath) * (10000 / 100);

                // Content weighs 99 parts and path 1 part. Content 8000 with path similarity 50
                // (5000 after scaling) gives (792000 + 5000) / 10000 = 79.
                int score = (99 * contentScore + 1 * pathScore) / 10000;
                if (score < minScore) {
                    progressMonitor.update(1);
                    continue;
                }

                packedScores[cnt++] = packCandidate(score, srcIdx, dstIdx);
                progressMonitor.update(1);
            }
        }

        // The score occupies the top bits, so ascending order sorts by score first.
        Arrays.sort(packedScores, 0, cnt);
        return cnt;
    }

    public static int destIndex(long v) {
        return invertIndex(((int) v) & INDEX_MASK);
    }

    private static boolean isRegularFile(FileMode mode) {
        // Matches only entries whose file-type bits equal 0100000 octal, the regular-file type.
        return (mode.getBits() & 0xf000) == 32768;
    }

    /**
     * Returns a value from 0 to 100: the directory prefix match and the directory suffix match
     * each weigh 25, and the matching end of the file name weighs 50. For "a/b/x.txt" and
     * "a/c/x.txt", the prefix matches 2 of 4 characters (50), the suffix 1 of 4 (25) and the name
     * 5 of 5 (100), giving (75*25 + 100*50)/100 = 68.
     */
    public static int pathSimilarity(String pathA, String pathB) {
        int dirSepA = pathA.lastIndexOf('/') + 1;
        int dirSepB = pathB.lastIndexOf('/') + 1;
        int dirMin = Math.min(dirSepA, dirSepB);
        int dirMax = Math.max(dirSepA, dirSepB);

        int dirScoreLtoR = 100;
        int dirScoreRtoL = 100;
        if (dirMax != 0) {
            int dirS = 0;
            while (dirS < dirMin && pathA.charAt(dirS) == pathB.charAt(dirS))
                dirS++;
            dirScoreLtoR = dirS * 100 / dirMax;
            // The backwards scan runs only when the prefix is not a full match. Otherwise both
            // directory scores stay 100, as they also do when neither path has a directory.
            if (dirScoreLtoR != 100) {
                dirS = 0;
                while (dirS < dirMin && pathA.charAt(dirSepA - 1 - dirS) == pathB.charAt(dirSepB - 1 - dirS))
                    dirS++;
                dirScoreRtoL = dirS * 100 / dirMax;
            }
        }

        int fileMin = Math.min(pathA.length() - dirSepA, pathB.length() - dirSepB);
        int fileMax = Math.max(pathA.length() - dirSepA, pathB.length() - dirSepB);

        int fileS = 0;
        while (fileS < fileMin && pathA.charAt(pathA.length() - 1 - fileS) == pathB.charAt(pathB.length() - 1 - fileS))
            fileS++;
        int fileScore = fileS * 100 / fileMax;

        return (((dirScoreLtoR + dirScoreRtoL) * 25) + (fileScore * 50)) / 100;
    }

    private SimilarityIndex buildIndex(DiffEntry.Side side, DiffEntry ent) throws IOException, SimilarityIndex.TableFullException {
        SimilarityIndex r = new SimilarityIndex();
        r.hash(contentSource.open(side, ent));
        r.sort();
        return r;
    }

    private long sizeOf(DiffEntry.Side side, DiffEntry ent) throws IOException {
        return contentSource.size(side, ent);
    }

    public static int sourceIndex(long v) {
        return invertIndex(((int) (v >>> SOURCE_INDEX_SHIFT)) & INDEX_MASK);
    }

    private static List<DiffEntry> filterDeletes(List<DiffEntry> dels) {
        List<DiffEntry> live = new ArrayList<>(dels.size());
        for (DiffEntry ent : dels) {
            if (ent.changeType == DiffEntry.ChangeType.DELETE)
                live.add(ent);
        }
        return live;
    }

    private static List<DiffEntry> removeNulls(List<DiffEntry> in) {
        List<DiffEntry> r = new ArrayList<>(in.size());
        for (DiffEntry e : in) {
            if (e != null)
                r.add(e);
        }
        return r;
    }

    /**
     * Indices are stored inverted so that, among equal scores, the lower source index and then the
     * lower destination index gets the larger packed value and is reached first by detect.
     */
    public static long packCandidate(final int score, final int srcIdx, final int dstIdx) {
        return ((long) score << SCORE_SHIFT)
                | (((long) packIndex(srcIdx)) << SOURCE_INDEX_SHIFT)
                | packIndex(dstIdx);
    }

    public List<DiffEntry> getRenames() {
        return renames;
    }

    public boolean isTableFull() {
        return tableFull;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public List<DiffEntry> getSourceEntries() {
        return sourceEntries;
    }

    public void detect(ProgressMonitor pm) throws IOException, CancelledException {
        if (pm == null)
            pm = NullProgressMonitors.INSTANCE;

        // The total allows one update per pair in findCandidates and one in the pairing loop.
        pm.beginTask(ErrorMessages.getInstance().renameTaskTitle,
                sourceEntries.size() * 2 * destEntries.size() );

        int pos = findCandidates(pm);

        renames = new ArrayList<>(Math.min(pos, destEntries.size()));
        // Walks down from the highest packed value, so the best scores claim destinations first.
        while (--pos >= 0) {
            if (pm.isCancelled())
                throw new CancelledException(ErrorMessages.getInstance().cancelledMessage);
            long ent = packedScores[pos];
            int s = sourceIndex(ent);
            int d = destIndex(ent);
            DiffEntry a = sourceEntries.get(s);
            DiffEntry b = destEntries.get(d);
            // A null slot was already claimed by a better-scoring candidate.
            if (b == null) {
                pm.update(1);
                continue;
            }

            // The first pairing of a deleted source becomes a rename and flips that source to
            // RENAME. Any later pairing of the same source, and any pairing of a non-deleted
            // source, becomes a copy.
            DiffEntry.ChangeType t;
            if (a.changeType == DiffEntry.ChangeType.DELETE)
                t = DiffEntry.ChangeType.RENAME;
            else
                t = DiffEntry.ChangeType.COPY;

            if (a.changeType == DiffEntry.ChangeType.DELETE)
                a.changeType = DiffEntry.ChangeType.RENAME;
            renames.add(DiffEntry.pair(t, a, b, scoreOf(ent)));

            // Nulling the slot marks the destination as taken while keeping list indices stable
            // for the remaining candidates.
            destEntries.set(d, null);

            pm.update(1);
        }

        // Sources still marked DELETE are the unmatched deletions; renamed and non-deleted sources
        // are dropped.
        sourceEntries = filterDeletes(sourceEntries);
        destEntries = removeNulls(destEntries);

        pm.endTask();
    }

    public List<DiffEntry> getDestEntries() {
        return destEntries;
    }

    /**
     * An unsigned shift reads back the score from the top bits.
     */
    private static int scoreOf(long v) {
        return (int) (v >>> SCORE_SHIFT);
    }

    private static int invertIndex(int cnt) {
        return INDEX_MASK - cnt;
    }

    private static long packIndex(final int idx) {
        return invertIndex(idx);
    }
}
