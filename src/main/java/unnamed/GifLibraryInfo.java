/*
 * Build constants for a bundled GIF library: release build type, no flavor, debug off, plus its
 * version and package names.
 */
package unnamed;

public final class GifLibraryInfo {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.2.17";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "pl.droidsonroids.gif";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
}
