package unnamed;

/** Returns its argument unchanged. */
public class StringCipher {
    public static String decode(String s) {
        return s;
    }
}
