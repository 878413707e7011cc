/*
 * Collects included and excluded object ids, a depth, a filter spec, a set of names and an
 * optional reference name in a chainable Builder, then hands them to the NegotiationRequest
 * superclass through one constructor. build() may be called at any time. Unset fields keep their
 * defaults: depth 0, NO_FILTER, a null ref name and empty sets.
 */
package unnamed;

import org.eclipse.jgit.transport.FilterSpec;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

public final class NegotiationRequestImpl extends NegotiationRequest {

    public NegotiationRequestImpl(@NonNull final Set<ObjectId> containedIds,
                                  final int maxDepth,
                                  @NonNull final Set<ObjectId> excludedIds,
                                  @NonNull final FilterSpec mode,
                                  @NonNull final Set<String> objectDescriptions,
                                  @Nullable final String bookmarkName) {
        // Fills the two superclass positions this constructor does not take with 0 and an empty
        // list, so every request built here carries those fixed values.
        super(containedIds, maxDepth, excludedIds, mode, objectDescriptions, 0, Collections.emptyList(), bookmarkName);
    }

    /**
     * Builder for a NegotiationRequest
     */
    public static final class Builder {
        public int maxDepth;
        public String refName;
        /**
         * As sets, these drop duplicates: adding the same id twice leaves one entry.
         */
        public final Set<ObjectId> includeIds = new HashSet<>();
        public final Set<ObjectId> excludeIds = new HashSet<>();
        public FilterSpec mode = FilterSpec.NO_FILTER;
        public final Set<String> names = new HashSet<>();

        public Builder addNames(Collection<String> names) {
            this.names.addAll(names);
            return this;
        }

        public Builder setMaxDepth(int depth) {
            this.maxDepth = depth;
            return this;
        }

        public Builder addInclude(ObjectId objectId) {
            includeIds.add(objectId);
            return this;
        }

        public Builder addExclude(ObjectId objectId) {
            excludeIds.add(objectId);
            return this;
        }

        public Builder setMode(@NonNull FilterSpec mode) {
            // requireNonNull throws NullPointerException on null, so this setter can only replace
            // the default NO_FILTER with a non-null spec.
            this.mode = Objects.requireNonNull(mode);
            return this;
        }

        /**
         * @return a new NegotiationRequest
         */
        public NegotiationRequestImpl build() {
            // Passes the builder's own set objects, so add calls made on this builder after
            // build() mutate the same sets the request was given; refName is null unless
            // setRefName ran first.
            return new NegotiationRequestImpl(includeIds, maxDepth, excludeIds, mode, names, refName);
        }

        /**
         * Sets the optional reference name.
         *
         * @param refName the reference name
         * @return this builder
         */
        public Builder setRefName(String refName) {
            this.refName = refName;
            return this;
        }
    }
}
