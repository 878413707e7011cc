package unnamed;

/** Returns its argument unchanged. */
public class StringDecryptor {
    public static String decrypt(String s) {
        return s;
    }
}
