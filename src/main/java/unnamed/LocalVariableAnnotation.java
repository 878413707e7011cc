/*
 * Holds a local-variable annotation as lists of start labels, end labels and variable indices,
 * built from arrays at construction. It replays itself to a MethodVisitor by turning those lists
 * back into arrays.
 */
package unnamed;

import java.util.List;

public class LocalVariableAnnotation extends AnnotationBase
{
  public List<LabelNode> starts;
  public List<LabelNode> ends;
  public List<Integer> indices;
  
  public LocalVariableAnnotation(int paramInt1, Scope paramScope, LabelNode[] paramArrayOfLabel1, LabelNode[] paramArrayOfLabel2, int[] paramArrayOfInt, String paramString)
  {
    // 458752 == 0x70000, the API version passed to the base class
    this(458752, paramInt1, paramScope, paramArrayOfLabel1, paramArrayOfLabel2, paramArrayOfInt, paramString);
  }
  
  /**
   * The loop bound is the size of starts, so ends and indices need at least that many entries.
   * Each LabelNode is mapped through getLabel2 and each Integer is unboxed. The visitor returned
   * by visitLocalVariableAnnotation is then passed to the single-argument accept.
   */
  public void accept(MethodVisitor paramMethodVisitor, boolean paramBoolean)
  {
    int i = this.starts.size();
    Label[] arrayOfLabel1 = new Label[i];
    Label[] arrayOfLabel2 = new Label[this.ends.size()];
    int[] arrayOfInt = new int[this.indices.size()];
    for (int i1 = 0; i1 < i; i1++)
    {
      arrayOfLabel1[i1] = this.starts.get(i1).getLabel2();
      arrayOfLabel2[i1] = this.ends.get(i1).getLabel2();
      arrayOfInt[i1] = this.indices.get(i1).intValue();
    }
    accept(paramMethodVisitor.visitLocalVariableAnnotation(this.typeRef, scope, arrayOfLabel1, arrayOfLabel2, arrayOfInt, descriptor, paramBoolean));
  }
  
  /**
   * The first int goes to the base class along with the type reference, scope and descriptor; the
   * three arrays are copied into lists.
   */
  public LocalVariableAnnotation(int paramInt1, int paramInt2, Scope paramScope, LabelNode[] paramArrayOfLabel1, LabelNode[] paramArrayOfLabel2, int[] paramArrayOfInt, String paramString)
  {
    super(paramInt1, paramInt2, paramScope, paramString);
    this.starts = ArrayToListUtils.toList(paramArrayOfLabel1);
    this.ends = ArrayToListUtils.toList(paramArrayOfLabel2);
    this.indices = ArrayToListUtils.toIntegerList(paramArrayOfInt);
  }
}
