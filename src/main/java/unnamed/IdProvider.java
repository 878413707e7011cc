package unnamed;

import java.util.UUID;

/** Ids of the SDK's reports: a new random id for each report. */
public final class IdProvider {
    private IdProvider() {
    }

    public static String getId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
