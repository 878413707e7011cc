/*
 * Bundles an owner, a name, a HandleSpec and an argument array into a value object that compares
 * and hashes by all four, and replays them as one visitInvokeDynamicInsn call on wk1.
 */
package unnamed;

import java.util.Arrays;

public final class ConstantDynamicSpec {
	
	private final String name;
	private final String owner;
	private final HandleSpec handle;
	private final Object[] arguments;

	/**
	 * The varargs array is stored as given, not copied, so a caller that keeps and later changes
	 * it also changes what equals, hashCode and getArguments see.
	 */
	public ConstantDynamicSpec(String owner, String name, HandleSpec handle, Object... arguments) {
		this.owner = owner;
		this.name = name;
		this.handle = handle;
		this.arguments = arguments;
	}

	public void visitInvokeDynamicInsn(wk1 mv) {
		mv.visitInvokeDynamicInsn(owner, name, handle, arguments);
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof ConstantDynamicSpec)) {
			return false;
		} else {
			ConstantDynamicSpec other = (ConstantDynamicSpec) o;

			// Arguments are compared element by element with equals, so nested arrays match only
			// by identity; owner, name and handle must be non-null or this throws
			// NullPointerException.
			return owner.equals(other.owner) && name.equals(other.name) && handle.equals(other.handle) && Arrays.equals(arguments, other.arguments);
		}
	}

	@Override
	public int hashCode() {
		// Each field hash is rotated by a different multiple of 8 bits before the XOR, so equal
		// owner and name strings do not cancel each other out.
		return owner.hashCode() ^ Integer.rotateLeft(name.hashCode(), 8) ^ Integer.rotateLeft(handle.hashCode(), 16) ^ Integer.rotateLeft(Arrays.hashCode(arguments), 24);
	}

	@Override
	public String toString() {
		return owner + " : " + name + " " + handle + " " + Arrays.toString(arguments);
	}

	public Object getArgument(int index) {
		return arguments[index];
	}

	public HandleSpec getHandle() {
		return handle;
	}

	public String getOwner() {
		return owner;
	}

	public int getArgumentCount() {
		return arguments.length;
	}

	public Object[] getArguments() {
		return arguments;
	}

	// long and double values take two slots
	public int getSize() {
		// Only the first character of name decides: a name starting with J or D gives 2, any other
		// gives 1, and an empty name throws StringIndexOutOfBoundsException.
		char dim = name.charAt(0);

		return dim == 'J' || dim == 'D' ? 2 : 1;
	}
}
