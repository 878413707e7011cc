/*
 * Instruction node pairing a source line with a label. accept() reports the line with the label's
 * offset, and clone() keeps the line while mapping the label through clonedLabels.
 */
package unnamed;

import java.util.Map;

public class LineNumberInsn extends Instruction {
    public int lineNumber;
    public Label label;

    public LineNumberInsn(int lineNumber, Label label) {
        super(-1);
        this.lineNumber = lineNumber;
        this.label = label;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitLineNumber(lineNumber, label.getOffset());
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public Instruction clone(Map<Label, Label> clonedLabels) {
        return new LineNumberInsn(lineNumber, cloneLabel(label, clonedLabels));
    }
}
