/*
 * A set of VisitState values held two ways: a bit mask that ORs together each item's mask, and a
 * list kept sorted by mask for iteration and size. contains and containsAll (for FlagSet
 * arguments) check only the mask, while size and iteration use the list. add rejects any item that
 * shares a bit with the mask, and removals clear the item's bits and drop its list entries.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FlagSet extends AbstractSet<VisitState> {
   /**
    * Union of the items' masks; it is public, so writing it directly leaves it out of step with
    * items.
    */
   public int mask;
   private final List<VisitState> items = new ArrayList<>();

   public FlagSet() {
   }

   /**
    * Copies the mask and the list entries, so both sets refer to the same VisitState objects.
    */
   public FlagSet(FlagSet other) {
      this.mask = other.mask;
      this.items.addAll(other.items);
   }

   public FlagSet(Collection<VisitState> collection) {
      this();
      this.addAll(collection);
   }

   @Override
   public boolean contains(Object o) {
      // True when any bit overlaps: a set with mask 0b0110 reports containing an item with mask
      // 0b0011 even if that item was never added.
      return o instanceof VisitState && (this.mask & ((VisitState)o).mask) != 0;
   }

   @Override
   public boolean containsAll(Collection<?> collection) {
      // For another FlagSet this is a bit-subset test: mask 0b0111 contains a set with mask
      // 0b0101, since 0b0111 & 0b0101 == 0b0101.
      if (collection instanceof FlagSet) {
         FlagSet set = (FlagSet)collection;
         return (this.mask & set.mask) == set.mask;
      } else {
         return super.containsAll(collection);
      }
   }

   @Override
   public Iterator<VisitState> iterator() {
      final Iterator<VisitState> iter = items.iterator();
      return new Iterator<VisitState>() {
         private VisitState current;

         @Override
         public boolean hasNext() {
            return iter.hasNext();
         }

         @Override
         public VisitState next() {
            return this.current = iter.next();
         }

         @Override
         public void remove() {
            // The current item's bits are cleared from the mask before its list entry is removed,
            // keeping the two views in step.
            FlagSet.this.mask &= ~this.current.mask;
            iter.remove();
         }
      };
   }

   @Override
   public boolean remove(Object o) {
      // The argument is cast without a check, so an object that is not a VisitState throws
      // ClassCastException. All of the item's bits are cleared, and list entries whose mask equals
      // the item's mask are removed.
      VisitState item = (VisitState)o;
      if ((this.mask & item.mask) == 0) {
         return false;
      } else {
         this.mask &= ~item.mask;

         for(int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).mask == item.mask) {
               this.items.remove(i);
            }
         }

         return true;
      }
   }

   @Override
   public int size() {
      return this.items.size();
   }

   @Override
   public boolean add(VisitState item) {
      // Items overlapping any present bit are rejected. The insertion point is the first entry
      // whose mask is not smaller: with masks [1, 4], adding 2 stops at index 1, giving [1, 2, 4].
      if ((this.mask & item.mask) != 0) {
         return false;
      } else {
         this.mask |= item.mask;

         // keep items sorted by mask
         int i;
         for(i = 0; i < this.items.size() && this.items.get(i).mask < item.mask; ++i) {
         }

         this.items.add(i, item);
         return true;
      }
   }
}
