package unnamed;

import java.time.Instant;
import java.util.Comparator;

/**
 * 简单的Instant比较器。
 */
public class InstantComparator implements Comparator<Instant> {

    @Override
    public int compare(Instant a, Instant b) {
        return compareInstants(a, b, false);
    }

    /**
     * 比较两个 {@link Instant} 对象的顺序。
     *
     * <p>此方法的比较语义与 {@link Instant#compareTo(Instant)} 不完全相同：</p>
     *
     * <ul>
     * <li>如果秒数不相同，则根据秒数比较；</li>
     * <li>
     * 如果秒数相同，并且 {@code allowMillisec} 为 <code>true</code>，或任一纳秒数为零，则视为相等（返回 0）；
     * </li>
     * <li>否则根据纳秒比较；</li>
     * <li>
     * 如果纳秒数不同，但是
     * <ul>
     * <li>一方纳秒数的低六位为零，则另一方的低六位不参与比较；</li>
     * <li>否则一方纳秒数的低三位为零，则另一方的低三位不参与比较。</li>
     * </ul>
     * </li>
     * </ul>
     *
     * @param first         {@code Instant} 对象
     * @param second        {@code Instant} 对象
     * @param allowMillisec 为 <code>true</code> 时秒数相同即视为相等
     * @return 负数、0 或正数，分别表示第一个 instant 小于、等于或大于第二个 instant
     * @see Instant#compareTo(Instant)
     */
    public int compareInstants(Instant first, Instant second, boolean allowMillisec) {
        int cmp = Long.compare(first.getEpochSecond(), second.getEpochSecond());
        if (cmp != 0) {
            return cmp;
        }
        int nanoMatch;
        int nano1 = first.getNano();
        int nano2 = second.getNano();
        if (allowMillisec || nano1 == 0 || nano2 == 0) {
            return 0;
        }

        if (nano1 != nano2) {
            int mod6a = nano1 % 1000000;
            int mod6b = nano2 % 1000000;
            if (mod6a == 0) {
                nano2 -= mod6b;
            } else if (mod6b == 0) {
                nano1 -= mod6a;
            } else {
                int mod3a = nano1 % 1000;
                int mod3b = nano2 % 1000;
                if (mod3a == 0) {
                    nano2 -= mod3b;
                } else if (mod3b == 0) {
                    nano1 -= mod3a;
                }
            }
        }
        nanoMatch = Integer.compare(nano1, nano2);
        return nanoMatch;
    }

}
