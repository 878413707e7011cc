/*
 * Holds string key names: five short keys for a class name, a package name and parameter keys,
 * types and values, plus two fully qualified keys for an alias and tags.
 */
package unnamed;

public final class PushKeys {

    public static final String CLASS_NAME_KEY = "className";
    public static final String PACKAGE_NAME_KEY = "pkgName";
    public static final String PARAM_KEYS_KEY = "paramKeys";
    public static final String PARAM_TYPES_KEY = "paramTypes";
    public static final String PARAM_VALUES_KEY = "paramVals";
    public static final String ALIAS_KEY = "com.vivo.pushservice.app.alias";
    public static final String TAGS_KEY = "com.vivo.pushservice.app.tags";
}
