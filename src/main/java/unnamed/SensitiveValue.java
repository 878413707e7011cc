/*
 * Named credential-style values that can each be wiped through clear. Each subclass holds one kind
 * of value: a String, a char array, a boolean, or nothing. The secure flag and the name are fixed
 * at construction and only reported back. The two Default classes take their names from JGitText,
 * and the char form is marked secure. CharSecret zeroes its array on clear, and before every
 * replacement, so old contents do not linger.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.util.Arrays;

public abstract class SensitiveValue {

    private final String name;
    private final boolean secure;

    public SensitiveValue(String name, boolean secure) {
        this.name = name;
        this.secure = secure;
    }

    public boolean isSecure() {
        return this.secure;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Each subclass resets its own value: String to null, chars zeroed then nulled, boolean to
     * false, nothing for EmptySecret.
     */
    abstract public void clear();

    public static class StringSecret extends SensitiveValue {
        private String value;
        public StringSecret(String name, boolean secure) {
            super(name, secure);
        }

        public String getValue() {
            return this.value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void clear() {
            this.value = null;
        }
    }

    /**
     * Named with JGitText's credentialUsername text and marked not secure.
     */
    public static class DefaultStringSecret extends StringSecret {
        public DefaultStringSecret() {
            super(JGitText.get().credentialUsername,false);
        }
    }

    public static class CharSecret extends SensitiveValue {
        private char[] chars;

        public CharSecret(String name, boolean secure) {
            super(name, secure);
        }

        // Overwrites the held characters before dropping them.
        @Override
        public void clear() {
            // The null check makes repeated clear calls harmless.
            if (this.chars != null) {
                Arrays.fill(this.chars, (char) 0);
                this.chars = null;
            }
        }

        /**
         * Takes the caller's array by reference, so a later clear or set zeroes the caller's copy
         * too. Passing the array already held zeroes it first, leaving an all-zero array.
         */
        public void setChars(char[] chars) {
            clear();
            this.chars = chars;
        }

        /**
         * Returns the held array itself, so changes by the caller affect this object.
         */
        public char[] getChars() {
            return this.chars;
        }

        /**
         * Stores a private copy, so a later clear never touches the caller's array. A null
         * argument leaves chars null after the clear.
         */
        public void setCharsCopy(char[] chars) {
            clear();
            if (chars != null) {
                this.chars = new char[chars.length];
                System.arraycopy(chars, 0, this.chars, 0, chars.length);
            }
        }
    }

    /**
     * Marked secure; the no-argument form takes its name from JGitText's credentialPassword text.
     */
    public static class DefaultCharSecret extends CharSecret {
        public DefaultCharSecret() {
            super(JGitText.get().credentialPassword,true);
        }

        public DefaultCharSecret(String name) {
            super(name, true);
        }
    }

    public static class BooleanSecret extends SensitiveValue {
        private boolean flag;

        public BooleanSecret(String name) {
            super(name, false);
        }

        @Override
        public void clear() {
            // false is the cleared state, indistinguishable from a flag never set.
            this.flag = false;
        }

        public boolean isFlag() {
            return this.flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * Holds no value, so clearing has nothing to reset.
     */
    public static class EmptySecret extends SensitiveValue {
        public EmptySecret(String name) {
            super(name, false);
        }

        @Override
        public void clear() {
        }
    }
}
