/*
 * Compile-time constants naming a release build with debugging off and the library's package.
 */
package unnamed;

public final class LibraryBuildConfig {

    public static final boolean ENABLE_DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.ui";

}
