/*
 * Build constants for a bundled library: release build type, no flavor, debug off, version name
 * 1.0, version code 1.
 */
package unnamed;

public final class LibraryInfo {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.zui.opendeviceidlibrary";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
}
