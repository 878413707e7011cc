/*
 * Holds fixed build constants: the application id, a release build type, and debugging turned off.
 */
package unnamed;

public final class BuildConfig9 {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.torrerix.baby";

  public static final String BUILD_TYPE = "release";
}
