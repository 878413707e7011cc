/*
 * Describes one recorded ref update: its old and new object ids, who made it, its comment and a
 * parseCheckout result as a TextProvider, plus three labels for kinds of update.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;

public interface RefUpdateResult {

    public static final String      FAST_FORWARD   = "fast-forward"; //$NON-NLS-1$

    public static final String      FORCED_UPDATE  = "forced-update"; //$NON-NLS-1$

    public static final String      CREATED        = "created";

    String getComment();

    ObjectId getNewId();

    ObjectId getOldId();

    PersonIdent getWho();

    TextProvider parseCheckout();
}
