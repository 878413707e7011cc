/*
 * An ASM tree node for the ldc instruction, which loads a constant. accept replays it into a
 * MethodVisitor along with its annotations, and clone copies it.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

public class ConstantLoadInsn extends AbstractInsnNode {
    public Object value;
    public ConstantLoadInsn(Object value) {
        // 18 is the JVM opcode of ldc
        super(18);
        this.value = value;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> labels) {
        // There are no labels to remap, so the map is ignored; the clone shares the same value
        // reference.
        return new ConstantLoadInsn(value).cloneAnnotations(this);
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitLdcInsn(value);
        acceptAnnotations(mv);
    }

    @Override
    public int getType() {
        // 9 is ASM's AbstractInsnNode.LDC_INSN node type.
        return 9;
    }
}
