/*
 * Compile-time build constants: tracing off, release build type, version name and code,
 * application id and an empty flavor.
 */
package unnamed;

public final class BuildConfig3 {
  public static final boolean ENABLE_TRACE = false;

  public static final String VERSION = "1.0";

  public static final String BUILD_TYPE = "release";

  public static final String APP_ID = "tyrant.explosionfield";

  public static final int VERSION_CODE = 1;

  public static final String FLAVOR = "";
}
