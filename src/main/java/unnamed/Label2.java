/*
 * Marks a position in a method's bytecode and, until that position is known, records each place
 * that refers to it so resolve() can patch the bytes later. It also stores source line numbers
 * that accept() replays. Each label is a node in a control-flow graph whose edges form the
 * handlers list. markReachable() and pushSubroutine() walk that graph, using nextListed as an
 * intrusive worklist ended by SENTINEL. Call order matters: putReference() before resolve()
 * records a placeholder, and after it writes the final offset; getOffset() throws until resolve()
 * has run.
 */
package unnamed;

import java.util.Arrays;

public class Label2 {
    public static final int FLAG_DEBUG = 1;
    public static final int FLAG_RESOLVED = 4;
    public static final int FLAG_REACHABLE = 2;
    public static final int FLAG_PUSHED = 8;
    public static final int FLAG_JSR_TARGET = 4;
    public static final int FLAG_JUMP_TARGET = 32;
    public static final int FLAG_STORE = 64;
    public static final int FLAG_RETURN = 16;
    public static final int FLAG_MAX_SIZE = 6;
    /**
     * Shared end marker for worklists; it lets a non-null nextListed mean "on some list", so the
     * list end cannot be null.
     */
    public static final Label2 SENTINEL = new Label2();
    public short status;
    /**
     * markReachable() uses this as a group mark: 0 means not yet reached, and any other value is
     * the mark it was reached with.
     */
    public short bytecodeOffset;
    public ExpressAdBase forwardEdge;
    public short flags;
    private short lineNumber;
    /**
     * Slot 0 holds the count; extra lines beyond the first are stored from index 1.
     */
    private int[] otherLineNumbers;
    /**
     * Resolved position, meaningful only once FLAG_RESOLVED is set in flags.
     */
    public int bytecodeOffsetValue;
    /**
     * Head of the outgoing-edge list; each node's payload is a successor label.
     */
    public AdQueueNode handlers;
    public Label2 nextBasicBlock;

    /**
     * A forward reference packs its kind in the top 4 bits and the slot position in the low 28, so
     * a slot position must stay below 2^28; REFERENCE_WIDE_FLAG marks a 2-byte slot and
     * REFERENCE_SHORT_FLAG a 4-byte one, as putReference() and resolve() use them.
     */
    public static final int REFERENCE_WIDE_FLAG = 268435456;
    public static final int REFERENCE_SHORT_FLAG = 536870912;
    public static final int REFERENCE_TYPE_MASK = -268435456;
    public static final int OFFSET_MASK = 268435455;
    /**
     * Slot 0 holds the count of used slots, followed by pairs of (referring instruction offset,
     * kind | slot position).
     */
    private int[] forwardReferences;

    public Object info;

    public short inputStackSize;

    public short outputStackMax;

    /**
     * Worklist link; null means the label is on no list.
     */
    public Label2 nextListed;

    private void addForwardReference(final int sourceInsnBytecodeOffset, final int referenceType,
                                     final int referenceHandle) {
        if (forwardReferences == null) {
            forwardReferences = new int[FLAG_MAX_SIZE];
        }
        int referenceCount = forwardReferences[0];
        // The array grows by FLAG_MAX_SIZE (6) once fewer than two slots follow the count.
        // Starting at 6 slots, the third reference finds count 4, 4 + 2 >= 6, so the array becomes
        // 12.
        if (referenceCount + 2 >= forwardReferences.length) {
            forwardReferences =
                    Arrays.copyOf(forwardReferences, forwardReferences.length + FLAG_MAX_SIZE);
        }
        forwardReferences[++referenceCount] = sourceInsnBytecodeOffset;
        forwardReferences[++referenceCount] = referenceType | referenceHandle;
        forwardReferences[0] = referenceCount;
    }

    /**
     * Pushes each successor that is on no list onto the front and returns the new head; when
     * FLAG_RETURN is set in flags, the second edge in handlers is left out.
     */
    private Label2 pushSuccessors(Label2 listHead) {
        for (AdQueueNode handler = handlers; handler != null; handler = handler.next) {
            final var isExceptionEdge = (flags & FLAG_RETURN) != 0 && handler == handlers.next;
            if (!isExceptionEdge) {
                final var successor = handler.payload;
                if (successor.nextListed == null) {
                    successor.nextListed = listHead;
                    listHead = successor;
                }
            }
        }
        return listHead;
    }

    public final void accept(final MethodVisitor methodVisitor, final boolean visitLineNumbers) {
        methodVisitor.visitLabel(this);
        // A stored line of 0 means none was recorded, so nothing but the label is visited.
        if (visitLineNumbers && lineNumber != 0) {
            // The line is kept as a short, so masking with 0xFFFF restores values up to 65535 that
            // were stored as negative.
            methodVisitor.visitLineNumber(lineNumber & 0xFFFF, this);
            if (otherLineNumbers != null) {
                int index = 1;
                while (index <= otherLineNumbers[0]) {
                    methodVisitor.visitLineNumber(otherLineNumbers[index], this);
                    index++;
                }
            }
        }
    }

    public int getOffset() {
        if ((flags & FLAG_RESOLVED) == 0) {
            throw new IllegalStateException("Label offset position has not been resolved yet");
        }
        return bytecodeOffsetValue;
    }

    @Override
    public String toString() {
        // Uses the identity hash rather than the offset, so it works before resolution.
        return "L" + System.identityHashCode(this);
    }

    /**
     * Marks this label resolved and fills every recorded placeholder with its distance from the
     * referring instruction; returns true only if some 2-byte slot could not hold that distance.
     */
    public final boolean resolve(final byte[] code, final int bytecodeOffset) {
        flags |= FLAG_RESOLVED;
        bytecodeOffsetValue = bytecodeOffset;
        if (forwardReferences == null) {
            return false;
        }
        boolean hasAsmInstructions = false;
        // Pairs are read from last to first: i points at the kind | slot entry and i - 1 at the
        // instruction offset.
        for (int i = forwardReferences[0]; i > 0; i -= 2) {
            final int sourceInsnBytecodeOffset = forwardReferences[i - 1];
            final int reference = forwardReferences[i];
            // Example: a label at 100 referenced from 40 gives 60, and a label at 10 referenced
            // from 40 gives -30.
            final int relativeOffset = bytecodeOffset - sourceInsnBytecodeOffset;
            int handle = reference & OFFSET_MASK;
            if ((reference & REFERENCE_TYPE_MASK) == REFERENCE_WIDE_FLAG) {
                // A distance such as 40000 exceeds 32767. The referring opcode byte is then raised
                // by 49 if its unsigned value is below 198, or by 20 otherwise, and the return
                // value reports it.
                if (relativeOffset < Short.MIN_VALUE || relativeOffset > Short.MAX_VALUE) {
                    // The offset does not fit in 16 bits: shift the opcode to a replacement form
                    byte opcode = code[sourceInsnBytecodeOffset];
                    if ((opcode & 0xFF) < 198) {
                        code[sourceInsnBytecodeOffset] = (byte) (opcode + 49);
                    } else {
                        code[sourceInsnBytecodeOffset] = (byte) (opcode + 20);
                    }
                    hasAsmInstructions = true;
                }
                // The two bytes are written big-endian, high byte first.
                code[handle++] = (byte) (relativeOffset >>> 8);
                code[handle] = (byte) relativeOffset;
            } else {
                // A four-byte slot is written big-endian, so a distance of -3 becomes FF FF FF FD.
                code[handle++] = (byte) (relativeOffset >>> 24);
                code[handle++] = (byte) (relativeOffset >>> 16);
                code[handle++] = (byte) (relativeOffset >>> 8);
                code[handle] = (byte) relativeOffset;
            }
        }
        return hasAsmInstructions;
    }

    /**
     * While the short field is 0 the value goes there; later lines append to otherLineNumbers.
     * That array starts at 4 slots and grows by 4 (the value of FLAG_RESOLVED), so the fourth
     * extra line reaches index 4 and triggers growth to 8.
     */
    public final void addLineNumber(final int lineNumber) {
        if (this.lineNumber == 0) {
            this.lineNumber = (short) lineNumber;
        } else {
            if (otherLineNumbers == null) {
                otherLineNumbers = new int[FLAG_RESOLVED];
            }
            int index = ++otherLineNumbers[0];
            if (index >= otherLineNumbers.length) {
                otherLineNumbers = Arrays.copyOf(otherLineNumbers, otherLineNumbers.length + FLAG_RESOLVED);
            }
            otherLineNumbers[index] = lineNumber;
        }
    }

    /**
     * Stamps offset into the still-zero bytecodeOffset of every label reachable through handlers;
     * offset must be non-zero, since 0 is what marks a label as unvisited.
     */
    public final void markReachable(final short offset) {
        // Setting this label's link to SENTINEL makes it the list's only entry and keeps
        // pushSuccessors() from adding it twice.
        nextListed = SENTINEL;
        Label2 nextListed = this;
        while (nextListed != SENTINEL) {
            Label2 reachableLabel = nextListed;
            nextListed = nextListed.nextListed;
            // The link is cleared on pop, so visited labels are recognised by their non-zero
            // bytecodeOffset instead.
            reachableLabel.nextListed = null;
            if (reachableLabel.bytecodeOffset == 0) {
                reachableLabel.bytecodeOffset = offset;
                nextListed = reachableLabel.pushSuccessors(nextListed);
            }
        }
    }

    /**
     * Visits each label reachable from this one exactly once. Each visited label with FLAG_STORE
     * set and a bytecodeOffset differing from caller's gets a new first edge, holding
     * outputStackMax, to the payload of caller's first handler. For such labels, caller.handlers
     * must be non-null.
     */
    public final void pushSubroutine(final Label2 caller) {
        Label2 listOfReachables = nextListed = SENTINEL;
        Label2 nextListed = this;
        while (nextListed != SENTINEL) {
            Label2 reachableLabel = nextListed;
            nextListed = nextListed.nextListed;
            // Popped labels are chained onto listOfReachables, so their link stays non-null and
            // pushSuccessors() never pushes them again.
            reachableLabel.nextListed = listOfReachables;
            listOfReachables = reachableLabel;
            if ((reachableLabel.flags & FLAG_STORE) != 0
                    && reachableLabel.bytecodeOffset != caller.bytecodeOffset) {
                reachableLabel.handlers = new AdQueueNode(reachableLabel.outputStackMax, caller.handlers.payload,
                        reachableLabel.handlers);
            }
            // This runs after any new edge is added, so that edge's target is visited too.
            nextListed = reachableLabel.pushSuccessors(nextListed);
        }
        // Unlink every visited label again
        while (listOfReachables != SENTINEL) {
            Label2 next = listOfReachables.nextListed;
            listOfReachables.nextListed = null;
            listOfReachables = next;
        }
    }

    public final Label2 getCanonicalLabel() {
        // When forwardEdge is set, its successor is returned in place of this label.
        return forwardEdge == null ? this : forwardEdge.successor;
    }

    /**
     * Before resolution, writes a -1 placeholder at out.length (4 bytes if wideOffset, else 2) and
     * records that position for resolve(). After resolution, writes bytecodeOffsetValue minus
     * sourceInsnBytecodeOffset directly, e.g. 100 - 40 = 60.
     */
    public final void putReference(
            final ByteVector out, final int sourceInsnBytecodeOffset, final boolean wideOffset) {
        if ((flags & FLAG_RESOLVED) == 0) {
            if (wideOffset) {
                addForwardReference(sourceInsnBytecodeOffset, REFERENCE_SHORT_FLAG, out.length);
                out.putInt(-1);
            } else {
                addForwardReference(sourceInsnBytecodeOffset, REFERENCE_WIDE_FLAG, out.length);
                out.putShort(-1);
            }
        } else if (wideOffset) {
            out.putInt(bytecodeOffsetValue - sourceInsnBytecodeOffset);
        } else {
            out.putShort(bytecodeOffsetValue - sourceInsnBytecodeOffset);
        }
    }
}
