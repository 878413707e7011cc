/*
 * Produces an edit script aligning two char arrays as an int array of op codes, where only
 * characters in the ignore set can be inserted or dropped. diff walks both arrays in step and
 * passes each pair of matching ignored runs to diffSegment, which aligns them with an
 * edit-distance table. Both methods append to one shared list, which diff unboxes at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CharDiff {
    /**
     * Op codes: FIRST_ONLY consumes one char of b alone, SECOND_ONLY consumes one char of a alone,
     * and UNCHANGED consumes one of each.
     */
    public static final int SECOND_ONLY = 2;
    public static final int FIRST_ONLY = 1;
    public static final int UNCHANGED = 0;

    /**
     * Appends ops covering a[aStart, aEnd) and b[bStart, bEnd). Example: runs of two spaces and
     * one space give dp[2][1]=1, and the walk back yields UNCHANGED then SECOND_ONLY.
     */
    private static void diffSegment(List<Integer> ops, char[] a, char[] b, int aStart, int aEnd, int bStart,
                                    int bEnd) {
        int aLen = aEnd - aStart;
        int bLen = bEnd - bStart;
        int maxLen = Math.max(aLen, bLen);
        // Runs of equal length are paired position by position without comparing their characters.
        if (aLen == bLen) {
            addRepeated(ops, maxLen, UNCHANGED);
            return;
        }

        // dp[i][j] is the edit distance between the first i chars of the a run and the first j
        // chars of the b run, so row and column zero cost one per char.
        int[][] dp = new int[aLen + 1][bLen + 1];

        for (int aIdx = 0; aIdx < dp.length; aIdx++) {
            dp[aIdx][0] = aIdx;
        }
        for (int bIdx = 0; bIdx < dp[0].length; bIdx++) {
            dp[0][bIdx] = bIdx;
        }

        for (int aIdx = 1; aIdx < dp.length; aIdx++) {
            for (int bIdx = 1; bIdx < dp[0].length; bIdx++) {
                int cost = a[aIdx - 1 + aStart] == b[bIdx - 1 + bStart] ? 0 : 1;
                dp[aIdx][bIdx] = minOfThree(dp[aIdx - 1][bIdx] + 1, dp[aIdx][bIdx - 1] + 1,
                                            dp[aIdx - 1][bIdx - 1] + cost);
            }
        }

        List<Integer> path = new ArrayList<Integer>(maxLen * 2);

        // Walk back from the bottom-right corner of the table, collecting ops in reverse order
        int aIdx = aLen, bIdx = bLen;
        while (aIdx > 0 || bIdx > 0) {
            if (aIdx == 0) {
                path.add(FIRST_ONLY);
                bIdx--;
            } else if (bIdx == 0) {
                path.add(SECOND_ONLY);
                aIdx--;
            } else {
                int same = dp[aIdx][bIdx - 1];
                int lastOnly = dp[aIdx - 1][bIdx];
                int sub = dp[aIdx - 1][bIdx - 1];
                // On ties the diagonal step wins, then consuming from a wins over consuming from
                // b.
                if (same < lastOnly && same < sub) {
                    path.add(FIRST_ONLY);
                    bIdx--;
                } else if (lastOnly < sub) {
                    path.add(SECOND_ONLY);
                    aIdx--;
                } else {
                    path.add(UNCHANGED);
                    aIdx--;
                    bIdx--;
                }
            }
        }

        // The walk collected ops from last to first, so they are appended in reverse.
        for (int pathIdx = path.size() - 1; pathIdx >= 0; pathIdx--) {
            ops.add(path.get(pathIdx));
        }
    }

    private static void addRepeated(List<Integer> ops, int count, int op) {
        for (int i = 0; i < count; i++) {
            ops.add(op);
        }
    }

    /**
     * Every char of a and b is consumed by exactly one op, so the result is at least as long as
     * the longer input and no longer than both combined.
     */
    public static int[] diff(char[] a, char[] b, Set<Character> ignore) {
        List<Integer> ops = new ArrayList<Integer>();
        int aIdx = 0, bIdx = 0;
        while (aIdx != a.length || bIdx != b.length) {
            boolean aRemaining = aIdx != a.length;
            boolean bRemaining = bIdx != b.length;
            if (!aRemaining) {
                addRepeated(ops, b.length - bIdx, FIRST_ONLY);
                break;
            } else if (!bRemaining) {
                addRepeated(ops, a.length - aIdx, SECOND_ONLY);
                break;
            }
            char aChar = a[aIdx];
            char bChar = b[bIdx];
            boolean aIgnore = ignore.contains(aChar);
            boolean bIgnore = ignore.contains(bChar);
            // Each side is extended to the end of its ignored run, and only those two runs are
            // aligned.
            if (aIgnore && bIgnore) {
                int aEnd = aIdx + 1;
                int bEnd = bIdx + 1;
                while (aEnd < a.length && ignore.contains(a[aEnd])) {
                    aEnd++;
                }
                while (bEnd < b.length && ignore.contains(b[bEnd])) {
                    bEnd++;
                }
                diffSegment(ops, a, b, aIdx, aEnd, bIdx, bEnd);
                aIdx = aEnd;
                bIdx = bEnd;
            } else if (aIgnore) {
                ops.add(FIRST_ONLY);
                bIdx++;
            } else if (bIgnore) {
                ops.add(SECOND_ONLY);
                aIdx++;
            } else {
                // Two non-ignored chars are paired as UNCHANGED whether or not they are equal.
                ops.add(UNCHANGED);
                aIdx++;
                bIdx++;
            }
        }

        int[] opsArg = new int[ops.size()];
        for (int opIdx = 0; opIdx < opsArg.length; opIdx++) {
            opsArg[opIdx] = ops.get(opIdx);
        }
        return opsArg;
    }

    private static int minOfThree(int a, int b, int c) {
        return Math.min(a, Math.min(b, c));
    }
}
