/*
 * Pairs an int size with a set of Instruction values; two instances are equal only when both the
 * size and the set are equal.
 */
package unnamed;

import java.util.Set;

public class SizedSet implements Sized
{
  public SizedSet(int paramInt) {
    this(paramInt, new SmallSet());
  }
  
  public final int size;
  
  public final Set<Instruction> items;
  
  public boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof SizedSet)) {
      return false;
    }
    SizedSet localSizedSet = (SizedSet)paramObject;
    return (this.size == localSizedSet.size) && (this.items.equals(localSizedSet.items));
  }
  
  public int getSize() {
    return this.size;
  }
  
  /**
   * Hashes only the set, which stays consistent with equals because equal instances always have
   * equal sets.
   */
  public int hashCode() {
    return this.items.hashCode();
  }
  
  public SizedSet(int paramInt, Instruction paramInstruction)
  {
    this.size = paramInt;
    this.items = new SmallSet(paramInstruction);
  }
  
  /**
   * Stores the given set itself, so later changes made to it by the caller show through this
   * object.
   */
  public SizedSet(int paramInt, Set<Instruction> paramSet)
  {
    this.size = paramInt;
    this.items = paramSet;
  }
}
