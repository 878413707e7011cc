/*
 * Checks with Class.forName whether each given class name loads, stopping at the first that does
 * not; hasRequiredClasses passes a single name.
 */
package device.probe;

public final class ClassProbe {

    public static boolean hasRequiredClasses() {
        return allClassesLoadable(
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * Any Throwable, including linkage errors, counts as not found, and an empty list yields true.
     */
    private static boolean allClassesLoadable(final String... classNames) {
        boolean allFound = true;
        for (String className : classNames) {
            boolean found = false;
            try {
                Class.forName(className);
                found = true;
            } catch (final Throwable t) {
            }
            allFound &= found;
            if (!allFound) {
                break;
            }
        }
        return allFound;
    }
}
