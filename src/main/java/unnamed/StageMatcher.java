package unnamed;

/**
 * Checks whether a reference belongs to the ref tree's transaction area.
 */

public class StageMatcher {
    private static final String stagePrefix = "stage/";

    // This class should not be instantiated
    private StageMatcher() {
    }

    /**
     * Checks if a reference is the committed reference, or lies under the
     * prefix but not under its stage area.
     *
     * @param context the reference database
     * @param ref     the reference name
     * @return true if the reference matches
     */
    public static boolean matches(ReceiveContext2 context, String ref) {
        if (context instanceof ReftreeRefDatabase) {
            ReftreeRefDatabase rcontext = (ReftreeRefDatabase) context;
            if (ref.equals(rcontext.getCommittedRefName()))
                return true;
            String prefix = rcontext.getPrefix();
            if (prefix != null &&
                    ref.startsWith(prefix) &&
                    !ref.startsWith(prefix + stagePrefix))
                return true;
        }
        return false;
    }
}
