/*
 * Character node that matches exactly one stored character by plain equality, so matching is
 * case-sensitive.
 */
package unnamed;

/**
 * String matching with single character.
 */
public final class SingleCharMatcher extends CharNode {
	private final char charValue;

	public SingleCharMatcher(char ch) {
		super(false);
		this.charValue = ch;
	}

	@Override
	public final boolean matches(char ch) {
		return ch == charValue;
	}

	@Override
	public String toString() {
		return String.valueOf(charValue);
	}
}
