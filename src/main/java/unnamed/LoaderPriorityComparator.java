package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/** Orders candidate loaders best first: present before missing, then higher eCPM, then higher priority. */
public class LoaderPriorityComparator implements Comparator<AdLoader> {
    @Override
    public int compare(AdLoader a, AdLoader b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return 1;
        }
        if (b == null) {
            return -1;
        }
        int byEcpm = Double.compare(b.getEcpm(), a.getEcpm());
        return byEcpm != 0 ? byEcpm : Integer.compare(b.getPriority(), a.getPriority());
    }
}
