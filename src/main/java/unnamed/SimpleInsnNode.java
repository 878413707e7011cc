package unnamed;

import java.util.Map;

public class SimpleInsnNode extends Instruction {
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
	public void accept(final CodeVisitor cv) {
		cv.visitInsn(opcode);
		acceptAnnotations(cv);
	}

	@Override
	public Instruction clone(final Map<CodeLabel, CodeLabel> clonedLabels) {
		return new SimpleInsnNode(opcode).cloneAnnotations(this);
	}
}
