package unnamed;

/** Looks a class up by name: the class, or null when it is not in the app. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static Class<?> find(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
