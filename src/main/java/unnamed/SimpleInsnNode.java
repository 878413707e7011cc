/*
 * Holds one ASM tree instruction without operands, which writes itself to a MethodVisitor and
 * clones itself with its annotations.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

public class SimpleInsnNode extends AbstractInsnNode {
	/**
	 * Creates an instruction without operands for the given opcode.
	 */
	public SimpleInsnNode(final int opcode) {
		super(opcode);
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public void accept(final MethodVisitor cv) {
		cv.visitInsn(opcode);
		// Must follow visitInsn, since ASM ties instruction annotations to the instruction visited
		// just before.
		acceptAnnotations(cv);
	}

	@Override
	public AbstractInsnNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
		return new SimpleInsnNode(opcode).cloneAnnotations(this);
	}
}
