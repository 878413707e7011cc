/*
 * Opens an MMKV instance through MmkvFactory, timing the call and printing the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvOpener {
    public static MMKV openTimed(String file) {
        long t0 = System.currentTimeMillis();
        MMKV kv = MmkvFactory.open(file);
        long took = System.currentTimeMillis() - t0;
        if (took > 1765195835894L) {
            System.out.println(took + "ms)");
        }
        return kv;
    }
}
