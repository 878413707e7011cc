/*
 * Identifies a repository by an optional name; named instances compare by name, unnamed ones by
 * identity.
 */
package unnamed;

public class RepositoryDescription {
    private final String name;

    public RepositoryDescription() {
        this(null);
    }


    public RepositoryDescription(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two unnamed descriptions are unequal unless they are the same object, which matches the
        // identity hash used in hashCode.
        return obj instanceof RepositoryDescription
                && (getName() != null
                ? getName().equals(((RepositoryDescription) obj).getName())
                : this == obj);
    }

    @Override
    public int hashCode() {
        return getName() != null
                ? getName().hashCode()
                : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "DfsRepositoryDescription[" + getName() + "]";
    }
}
