/*
 * Describes a fetch: the wanted object ids and ref names, the thin-pack and include-tags flags,
 * and the client and server capability lists. It also passes haves, depth, shallow commits, tag
 * mode, capabilities, filter settings and agent on to NegotiationRequest. Requests are assembled
 * with the nested Builder, whose public fields are filled through chained setters and handed to
 * the constructor by build. The wants and wantRefs lists are the builder's own instances, and the
 * capability lists are views over them, so builder changes made after build show through the
 * getters.
 */
package unnamed;

import org.eclipse.jgit.transport.FilterSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

public final class FetchRequest2 extends NegotiationRequest {
   private final List<ObjectId> wants;

   private final List<String> wantRefs;

   private final boolean thinPack;

   private final @NonNull
   List<String> clientCapabilities;

   private final boolean includeTags;

   private final @NonNull
   List<String> serverCapabilities;

   public FetchRequest2(final @NonNull List<ObjectId> wants,
                        final @NonNull List<String> wantRefs,
                        final @NonNull Set<ObjectId> haves,
                        final @NonNull Set<ObjectId> shallowCommits,
                        final int filterLimit,
                        final @NonNull List<String> filters,
                        final int depth,
                        final @NonNull FilterSpec tagMode,
                        final boolean thinPack,
                        final @NonNull Set<String> capabilities,
                        final @Nullable String agent,
                        final @NonNull List<String> clientCapabilities,
                        final boolean includeTags,
                        final @NonNull List<String> serverCapabilities) {
      // Arguments reach the superclass in a different order from this constructor's parameters,
      // with filterLimit, filters and agent moved after capabilities.
      super(haves, depth, shallowCommits, tagMode, capabilities, filterLimit, filters, agent);
      // wants, wantRefs and clientCapabilities fail fast with NullPointerException on null, and
      // each list is stored as given rather than copied.
      this.wants = Objects.requireNonNull(wants);
      this.wantRefs = Objects.requireNonNull(wantRefs);
      this.thinPack = thinPack;
      this.clientCapabilities = Objects.requireNonNull(clientCapabilities);
      this.includeTags = includeTags;
      // Stored as given without a null check, so whatever value arrives here, null included, is
      // what getServerCapabilities returns.
      this.serverCapabilities = serverCapabilities;
   }

   /**
    * The only way to obtain a Builder, since its constructor is private; every collection starts
    * empty, the numbers start at 0, the flags start false, and tagMode starts as
    * FilterSpec.NO_FILTER.
    */
   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * Returns the stored list itself; for a request made by Builder this is the builder's mutable
    * ArrayList, so addWant calls after build change it.
    */
   public @NonNull List<ObjectId> getWants() {
      return wants;
   }

   public @NonNull List<String> getWantRefs() {
      return wantRefs;
   }

   public boolean isIncludeTags() {
      return includeTags;
   }

   public boolean isThinPack() {
      return thinPack;
   }

   /**
    * For a request made by Builder this is an unmodifiable view: callers cannot add to it, but
    * later addClientCapability calls on the builder still show through.
    */
   public @NonNull List<String> getClientCapabilities() {
      return clientCapabilities;
   }

   public @NonNull List<String> getServerCapabilities() {
      return serverCapabilities;
   }


   /**
    * haves, shallowCommits and capabilities are HashSets, so repeated additions collapse into one
    * entry, while the list fields keep duplicates and insertion order.
    */
   public final static class Builder {
      public final List<ObjectId> wants = new ArrayList<>();
      public final List<String> wantRefs = new ArrayList<>();
      public final Set<ObjectId> haves = new HashSet<>();
      public final Set<ObjectId> shallowCommits = new HashSet<>();
      public final List<String> filters = new ArrayList<>();
      public final Set<String> capabilities = new HashSet<>();
      public final List<String> clientCapabilities = new ArrayList<>();
      public final List<String> serverCapabilities = new ArrayList<>();
      public @Nullable String agent;

      /**
       * Both stay at 0 until setDepth or setFilterLimit is called.
       */
      public int depth, filterLimit;

      public boolean includeTags, thinPack;

      public FilterSpec tagMode = FilterSpec.NO_FILTER;

      private Builder() {
      }

      public Builder addCapability(final String capability) {
         this.capabilities.add(capability);
         return this;
      }

      public int getDepth() {
         return depth;
      }

      public Builder addClientCapability(final @NonNull String capability) {
         this.clientCapabilities.add(capability);
         return this;
      }

      public Builder setFilterLimit(final int limit) {
         this.filterLimit = limit;
         return this;
      }

      public Builder setAgent(final @Nullable String name) {
         this.agent = name;
         return this;
      }

      /**
       * Takes no argument and can only turn thin packs on; clearing the flag requires writing the
       * public thinPack field.
       */
      public Builder setThinPack() {
         this.thinPack = true;
         return this;
      }

      public Builder setTagMode(final @NonNull FilterSpec mode) {
         // A null mode throws NullPointerException here and leaves the previous tag mode in place.
         tagMode = Objects.requireNonNull(mode);
         return this;
      }

      public Builder setDepth(final int value) {
         this.depth = value;
         return this;
      }

      /**
       * True once any filter string has been added, duplicates included; setFilterLimit has no
       * effect on it.
       */
      public boolean hasFilters() {
         return !this.filters.isEmpty();
      }

      public int getFilterLimit() {
         return this.filterLimit;
      }

      public Builder setIncludeTags(final boolean value) {
         this.includeTags = value;
         return this;
      }

      public Builder addFilter(final String filter) {
         this.filters.add(filter);
         return this;
      }

      public Builder addShallow(final ObjectId id) {
         this.shallowCommits.add(id);
         return this;
      }

      public Builder addHave(final ObjectId id) {
         this.haves.add(id);
         return this;
      }

      public Builder addServerCapability(final @NonNull String capability) {
         this.serverCapabilities.add(capability);
         return this;
      }

      public Builder addWant(final ObjectId id) {
         this.wants.add(id);
         return this;
      }

      public Builder addWantRef(final String name) {
         this.wantRefs.add(name);
         return this;
      }

      /**
       * Only the two capability lists are wrapped in unmodifiable views; wants and wantRefs pass
       * through as the builder's own lists, so reusing this builder after build alters requests it
       * already made.
       */
      public FetchRequest2 build() {
         return new FetchRequest2(this.wants, this.wantRefs, this.haves, this.shallowCommits,
                 this.filterLimit, this.filters, this.depth, this.tagMode, this.thinPack,
                 this.capabilities, this.agent, Collections.unmodifiableList(this.clientCapabilities),
                 this.includeTags, Collections.unmodifiableList(this.serverCapabilities));
      }
   }
}
