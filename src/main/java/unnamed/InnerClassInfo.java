/*
 * Holds one inner-class entry (name, outer name, inner name and access flags) and replays it to an
 * ASM ClassVisitor through visitInnerClass in that argument order.
 */
package unnamed;
import org.objectweb.asm.ClassVisitor;

public class InnerClassInfo {

    public String name;
    public String outerName;
    public String innerName;
    public int accessFlags;

    public InnerClassInfo(String name, String outerName, String innerName, int accessFlags) {
        this.name = name;
        this.outerName = outerName;
        this.innerName = innerName;
        this.accessFlags = accessFlags;
    }

    public void accept(ClassVisitor classVisitor) {
        classVisitor.visitInnerClass(this.name, this.outerName, this.innerName, this.accessFlags);
    }
}
