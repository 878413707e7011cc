package unnamed;

/** Returns its argument unchanged. */
public class SlientSurface {
    public static String getStringResFromJNI(String s) {
        return s;
    }
}
