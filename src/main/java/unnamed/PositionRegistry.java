package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Ad positions that have been requested in this process (AdRequestManager.registerPosition). */
public class PositionRegistry {
    private final Set<String> positions = ConcurrentHashMap.newKeySet();

    public void register(String position) {
        if (position != null) {
            positions.add(position);
        }
    }

    public boolean isRegistered(String position) {
        return position != null && positions.contains(position);
    }
}
