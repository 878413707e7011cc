/*
 * Represents one stack map frame as a node in an ASM instruction list. The constructor turns
 * visitor-style arrays into lists and keeps only what the frame type needs: types -1 and 0 keep
 * locals and stack, 1 and 2 keep only locals, 4 keeps only stack, and 3 keeps neither. accept
 * replays the frame to a MethodVisitor, turning LabelNode entries back into Labels. clone copies
 * the frame and maps LabelNode entries through a label map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

public class FrameNode extends AbstractInsnNode {
    /**
     * The type of this frame, from -1 to 4.
     */
    public int type;

    /**
     * The types of the local variables of this frame. {@link LabelNode} elements
     * are replaced when the frame is visited or remapped.
     */
    public List<Object> locals;

    /**
     * The types of the operand stack elements of this frame. {@link LabelNode}
     * elements are replaced when the frame is visited or remapped.
     */
    public List<Object> stack;

    /**
     * Only clone uses this constructor; clone fills type, locals and stack itself.
     */
    private FrameNode() {
        super(-1);
    }

    /**
     * Constructs a new {@link FrameNode}. See {@link MethodVisitor#visitFrame}
     * for a description of the parameters.
     */
    public FrameNode(
            final int type,
            final int numLocal,
            final Object[] local,
            final int numStack,
            final Object[] stack) {
        super(-1);
        this.type = type;
        switch (type) {
            case -1:
            case 0:
                // The counts bound the copy, so the arrays may be longer than numLocal and
                // numStack.
                this.locals = ArrayToListUtils.toListN(numLocal, local);
                this.stack = ArrayToListUtils.toListN(numStack, stack);
                break;
            case 1:
                this.locals = ArrayToListUtils.toListN(numLocal, local);
                break;
            case 2:
                // For type 2 only the count matters, so it is kept as numLocal nulls; accept later
                // passes just the list size.
                this.locals = ArrayToListUtils.nullList(numLocal);
                break;
            case 3:
                break;
            case 4:
                // Type 4 always copies exactly one stack entry and ignores numStack.
                this.stack = ArrayToListUtils.toListN(1, stack);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public void accept(final MethodVisitor methodVisitor) {
        // Each case passes only the parts its type stored, with zero counts and null arrays for
        // the rest, so a list the constructor left null is never read.
        switch (type) {
            case -1:
            case 0:
                methodVisitor.visitFrame(
                        type, locals.size(), nonNullList(locals), stack.size(), nonNullList(stack));
                break;
            case 1:
                methodVisitor.visitFrame(type, locals.size(), nonNullList(locals), 0, null);
                break;
            case 2:
                methodVisitor.visitFrame(type, locals.size(), null, 0, null);
                break;
            case 3:
                methodVisitor.visitFrame(type, 0, null, 0, null);
                break;
            case 4:
                methodVisitor.visitFrame(type, 0, null, 1, nonNullList(stack));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Copies the list into a new array, turning each LabelNode into its Label; every other entry,
     * null included, passes through unchanged.
     */
    private static Object[] nonNullList(final List<Object> list) {
        int n = list.size();
        Object[] array = new Object[n];
        for (int i = 0; i < n; ++i) {
            Object o = list.get(i);
            if (o instanceof LabelNode) {
                o = ((LabelNode) o).getLabel();
            }
            array[i] = o;
        }
        return array;
    }

    @Override
    public AbstractInsnNode clone(final Map<LabelNode, LabelNode> labels) {
        FrameNode clone = new FrameNode();
        clone.type = this.type;

        // A null list stays null in the clone. Otherwise non-label entries are shared and each
        // LabelNode is looked up in labels.
        if (locals != null) {
            clone.locals = new ArrayList<>();
            for (int i = 0, n = locals.size(); i < n; ++i) {
                Object local = locals.get(i);
                if (local instanceof LabelNode) {
                    local = labels.get(local);
                }
                clone.locals.add(local);
            }
        }
        if (stack != null) {
            clone.stack = new ArrayList<>();
            for (int i = 0, n = stack.size(); i < n; ++i) {
                Object stack = this.stack.get(i);
                if (stack instanceof LabelNode) {
                    stack = labels.get(stack);
                }
                clone.stack.add(stack);
            }
        }
        return clone;
    }
}
