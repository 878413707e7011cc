/*
 * Tests one character: on a match getNext yields this node's children as the next nodes, otherwise
 * PatternMatcher's shared empty list.
 */
package unnamed;

import java.util.List;

public abstract class CharNode implements PatternNode {

    private List<PatternNode> children = null;

    private final boolean negated;

    public CharNode(boolean negated) {

        this.negated = negated;
    }

    @Override
    public List<PatternNode> getNext(char character) {
        if (matches(character))
            return children;
        return PatternMatcher.EMPTY_NODE_LIST;
    }

    public boolean isNegated() {
        return negated;
    }

    public abstract boolean matches(char c);

    /**
     * Children can be assigned only once, and a second call throws IllegalStateException. Before
     * that, a matching character makes getNext return null.
     */
    public final void setChildren(List<PatternNode> children) {
        if (this.children != null)
            throw new IllegalStateException(TextResources.get().listAlreadySet);
        this.children = children;
    }
}
