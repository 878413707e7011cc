/*
 * Fixed build-time flags describing a release, non-debug build of a library package.
 */
package unnamed;

/** The build-time configuration constants. */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.robinhood.ticker";
}
