package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ad position types whose config arrived in this process ({@link AdConfigManager2}). */
public class PositionTypeTracker {
    private static final Set<Integer> types = Collections.synchronizedSet(new HashSet<>());

    public static void track(int adPositionType) {
        types.add(adPositionType);
    }
}
