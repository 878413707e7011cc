package unnamed;

/** Returns its argument unchanged. */
public class StringUtils2 {
    public static String getTransformed(String s) {
        return s;
    }
}
