/*
 * Compile-time build constants for a release build with DEBUG off, plus a debug property key and
 * version code and name.
 */
package unnamed;

/**
 * Build configuration constants.
 */
public final class BuildConfig6 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String DEBUG_PROPERTY_KEY = "com.example.support.debug";
  public static final int VERSION_CODE = 30920;
  public static final String VERSION_NAME = "3.9.2.0";
}
