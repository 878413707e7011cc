package unnamed;

/** Returns its argument unchanged. */
public class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
