/*
 * An ASM tree node for a method-call instruction. It replays its owner, name, descriptor and
 * interface flag to a MethodVisitor and copies itself, with its annotations, on clone.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

public class MethodInstruction extends AbstractInsnNode {

    public String owner;

    public String name;

    public String descriptor;

    public boolean isInterface;

    public MethodInstruction(int opcode, String owner, String name, String descriptor) {
        // 185 is the JVM invokeinterface opcode, so only that opcode defaults the interface flag
        // to true.
        this(opcode, owner, name, descriptor, opcode == 185);
    }

    public MethodInstruction(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        super(opcode);

        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        acceptAnnotations(mv);
    }

    /**
     * isInterface is not recomputed here, so a caller that changes the opcode must set the flag as
     * well.
     */
    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public int getType() {
        // 5 is ASM's METHOD_INSN node type.
        return 5;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> clones) {
        return new MethodInstruction(opcode, owner, name, descriptor, isInterface).cloneAnnotations(this);
    }
}
