/*
 * Abstract item bound to a Repository owner, with subclasses receiving their entity through
 * onBind. toString gives the simple class name, followed by the owner in brackets when one is set.
 */
package unnamed;

public abstract class OwnedItem<T extends OwnedType> {
    private Repository owner;

    @Override
    public String toString() {
        String className = getClass().getSimpleName();
        return owner == null ? className :
                (new StringBuilder(className)).append("[").append(owner).append("]").toString();
    }

    public Repository getOwner() {
        return owner;
    }

    /** 只在尚未设置拥有者时生效 */
    public void setOwner(Repository owner) {
        if(this.owner == null)
            this.owner = owner;
    }

    public abstract void onBind(T entity);

    public abstract Class<T> getItemClass();
}
