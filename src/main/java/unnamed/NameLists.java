/*
 * Plain holder of three public, mutable string lists with no behaviour.
 */
package unnamed;

import java.util.List;

public class NameLists {
    public List<String> blockedNames;
    public List<String> allowedNames;
    public List<String> pendingNames;
}
