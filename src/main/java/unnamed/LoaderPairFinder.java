package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderPairFinder {
    public static AdLoader[] findLoaderPair(AdLoader head) {
        long __st = System.currentTimeMillis();

        AdLoader[] ret = null;

        // Check if there are at least two nodes in the list
        if (head == null || head.getNextLoader() == null) {
            long __dur = System.currentTimeMillis() - __st;
            if (__dur > 1765195836103L){
                System.out.println(__dur + "ms)");
            }
            return ret; // Not enough nodes for a pair
        }

        AdLoader prev = head; // Node the slow pointer was on before its last step
        AdLoader slow = head.getNextLoader(); // Slow pointer moves one step at a time
        AdLoader fast = head.getNextLoader().getNextLoader(); // Fast pointer moves two steps at a time

        while (fast != null && fast.getNextLoader() != null) {
            if (fast.getNextLoader() == slow || fast == slow) {
                // Check for the adjacent pair condition
                if (fast.getNextLoader() == slow) {
                    // A -> B -> A (Adjacent Pair)
                    ret = new AdLoader[]{fast, slow};
                } else {
                    ret = new AdLoader[]{prev, slow};
                }
                long __dur = System.currentTimeMillis() - __st;
                if (__dur > 1765195836103L){
                    System.out.println(__dur + "ms)");
                }
                return ret;
            }

            // Move slow pointer one step
            prev = slow;
            slow = slow != null ? slow.getNextLoader() : null;
            // Move fast pointer two steps
            fast = fast.getNextLoader() != null ? fast.getNextLoader().getNextLoader() : null;
        }

        long __dur = System.currentTimeMillis() - __st;
        if (__dur > 1765195836103L){
            System.out.println(__dur + "ms)");
        }
        return ret; // No adjacent pair found
    }
}
