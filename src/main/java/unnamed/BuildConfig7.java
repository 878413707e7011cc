/*
 * Release build constants: debugging off, application id, and build type.
 */
package unnamed;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torrerix.page_travel";
  public static final String BUILD_TYPE = "release";
}
