/*
 * Combines several credential providers and asks them in order, stopping at the first capable one
 * that fills the items, or at an interactive one that declines. isInteractive and canSatisfy
 * report true as soon as any member does. The member list is fixed at construction and read in the
 * same order by all three methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public class CompositeCredentialsProvider extends CredentialsGate {
    private List<CredentialsGate> providers;

    /**
     * Copies the varargs into a new ArrayList, so later changes to the caller's array do not alter
     * the list; with no providers every method returns false.
     */
    public CompositeCredentialsProvider(final CredentialsGate... p) {
        providers = new ArrayList<CredentialsGate>(Arrays.asList(p));
    }

    @Override
    public boolean promptItems(final URIish uri, final SensitiveValue... items)
            throws UnsupportedCredentialItem {
        for (final CredentialsGate p : providers) {
            if (p.canSatisfy(items)) {
                // A failing non-interactive provider lets the loop try the next one, but a failing
                // interactive provider, such as a declined prompt, ends the search with false.
                if (p.promptItems(uri, items)) {
                    // If anyNull flags the items after a reported success, the next capable
                    // provider is tried instead of returning true.
                    if (anyNull(items))
                        continue;
                    return true;
                } else if (p.isInteractive())
                    return false;
            }
        }
        return false;
    }

    @Override
    public boolean isInteractive() {
        for (final CredentialsGate p : providers) {
            if (p.isInteractive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canSatisfy(final SensitiveValue... items) {
        for (final CredentialsGate p : providers) {
            if (p.canSatisfy(items)) {
                return true;
            }
        }
        return false;
    }
}
