/*
 * Abstract base for named flags that implement jgit's IMatcher. equals compares both name and
 * enabled while hashCode uses only name, so equal flags always hash alike.
 */
package unnamed;

import org.eclipse.jgit.ignore.IMatcher;

/**
 * 描述：标签基类
 */
public abstract class NamedFlag  implements IMatcher {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (!(o instanceof NamedFlag))
            return false;
        NamedFlag other = (NamedFlag) o;
        return this.enabled == other.enabled && this.name.equals(other.name);
    }

    @Override public int hashCode(){
        return name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
