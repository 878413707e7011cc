/*
 * Holds no settings yet: the builder, reachable only through builder(), just returns a new empty
 * instance.
 */
package unnamed;

public final class Settings2 {

    private Settings2() {
    }

    public static Builder builder() {
        return new Builder();
    }

     public static final class Builder {
        private Builder() {
        }

        public Settings2 build() {
            return new Settings2();
        }

    }
}
