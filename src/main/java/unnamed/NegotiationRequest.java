/*
 * Holds the parameters of one negotiation request as public final fields, each also exposed
 * through a matching getter. The constructor is the only place values are set: it rejects null for
 * every collection and the filter, while depth, page size and cursor go in unchecked. Collections
 * are kept by reference, so the object stays only as fixed as the sets and list the caller passes
 * in.
 */
package unnamed;

import org.eclipse.jgit.transport.FilterSpec;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

public abstract class NegotiationRequest {
    public final Set<ObjectId> commonIds;

    public final int depth;

    public final Set<ObjectId> wantIds;

    public final FilterSpec options;

    public final Set<String> refNames;

    public final int pageSize;

    public final List<String> refPrefixes;

    /**
     * The only field allowed to be null; getCursor returns it unchanged.
     */
    @Nullable
    public final String cursor;

    public NegotiationRequest(@org.eclipse.jgit.annotations.NonNull Set<ObjectId> commonIds,
                              int depth,
                              @org.eclipse.jgit.annotations.NonNull Set<ObjectId> wantIds,
                              @org.eclipse.jgit.annotations.NonNull FilterSpec options,
                              @org.eclipse.jgit.annotations.NonNull Set<String> refNames,
                              int pageSize,
                              @org.eclipse.jgit.annotations.NonNull List<String> refPrefixes,
                              @Nullable String cursor) {
        // A null here throws NullPointerException and aborts construction, so callers never get an
        // instance holding a null collection or filter.
        Objects.requireNonNull(commonIds);
        this.commonIds = commonIds;
        this.depth = depth;
        Objects.requireNonNull(wantIds);
        this.wantIds = wantIds;
        Objects.requireNonNull(options);
        this.options = options;
        Objects.requireNonNull(refNames);
        this.refNames = refNames;
        // pageSize and depth accept any int, including zero and negatives; no range is enforced
        // here.
        this.pageSize = pageSize;
        Objects.requireNonNull(refPrefixes);
        this.refPrefixes = refPrefixes;
        this.cursor = cursor;
    }

    @Nullable
    public String getCursor() {
        return cursor;
    }

    public int getDepth() {
        return depth;
    }

    @org.eclipse.jgit.annotations.NonNull
    public Set<ObjectId> getWantIds() {
        return wantIds;
    }

    @org.eclipse.jgit.annotations.NonNull
    public Set<String> getRefNames() {
        return refNames;
    }

    @org.eclipse.jgit.annotations.NonNull
    public FilterSpec getOptions() {
        return options;
    }

    @org.eclipse.jgit.annotations.NonNull
    public List<String> getRefPrefixes() {
        return refPrefixes;
    }

    public int getPageSize() {
        return pageSize;
    }

    @org.eclipse.jgit.annotations.NonNull
    public Set<ObjectId> getCommonIds() {
        return commonIds;
    }
}
