package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.text.MessageFormat;

/**
 * Utility class for hex encoding/decoding operations
 */
public final class HexUtils {
    private static final char[] hexDigits = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    /**
     * Converts hexadecimal string to byte array
     *
     * @param hexString Hexadecimal string to decode
     * @return Byte array representation of the hex string
     * @throws IllegalArgumentException if string contains invalid hex characters
     */
    public static byte[] hexToBytes(final String hexString) {
        final int len = hexString.length();
        // Length is halved, so input must have an even number of characters; an odd length reads
        // past the end at charAt(i + 1).
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            final int b1 = Character.digit(hexString.charAt(i), 16);
            final int b2 = Character.digit(hexString.charAt(i + 1), 16);
            if (b1 == -1 || b2 == -1) {
                throw new IllegalArgumentException(MessageFormat.format(JGitText.get().invalidHexString, hexString));
            }
            // Example: "a7" gives b1 = 10 and b2 = 7, so (10 << 4) | 7 = 167, stored as byte -89.
            data[i / 2] = (byte) ((b1 << 4) | b2);
        }
        return data;
    }

    /**
     * Converts byte array to hexadecimal string
     *
     * @param data Byte array to encode
     * @return Hexadecimal string representation of the bytes
     */
    public static String bytesToHex(final byte[] data) {
        final char[] hexChars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF undoes sign extension, so byte -89 becomes 167 and maps to "a7"
            // instead of a negative index.
            final int b = data[i] & 0xFF;
            hexChars[i * 2] = hexDigits[b >>> 4];
            hexChars[i * 2 + 1] = hexDigits[b & 0x0F];
        }
        return new String(hexChars);
    }
}
