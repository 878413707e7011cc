package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;

/**
 * Immutable options, created through {@link Builder}.
 */
public final class Options {
    private final List<String> filters;
    private final boolean enabled;
    private final boolean deep;
    @Nullable
    private final String label;
    @NonNull
    private final List<String> extras;

    private Options(List<String> filters, boolean enabled, boolean deep,
                    @Nullable String label, @NonNull List<String> extras) {
        this.filters = filters;
        this.enabled = enabled;
        this.deep = deep;
        this.label = label;
        this.extras = Objects.requireNonNull(extras);
    }

    /**
     * @return new options builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDeep() {
        return deep;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public List<String> getFilters() {
        return filters;
    }

    @NonNull
    public List<String> getExtras() {
        return extras;
    }

    /**
     * Options builder.
     */
    public static final class Builder {
        private List<String> filters = Collections.emptyList();
        private boolean enabled;
        private boolean deep;
        private String label;
        private final List<String> extras = new ArrayList<>();

        private Builder() {
        }

        /**
         * @param filters list of filters.
         * @return this builder.
         */
        public Builder setFilters(List<String> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * @param enabled enabled flag.
         * @return this builder.
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * @param deep deep flag.
         * @return this builder.
         */
        public Builder setDeep(boolean deep) {
            this.deep = deep;
            return this;
        }

        /**
         * @param label label; may be null.
         * @return this builder.
         */
        public Builder setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        /**
         * Add an extra entry.
         *
         * @param extra entry to add.
         * @return this builder.
         */
        public Builder addExtra(@NonNull String extra) {
            extras.add(extra);
            return this;
        }

        /**
         * @return an immutable Options instance.
         */
        public Options build() {
            return new Options(Collections.unmodifiableList(filters),
                    enabled, deep, label, Collections.unmodifiableList(extras));
        }
    }
}
