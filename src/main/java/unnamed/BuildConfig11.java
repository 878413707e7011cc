/*
 * Compile-time build constants: a release build, debugging off, version code 1, version name 1.0.
 */
package unnamed;

public final class BuildConfig11 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "me.weishu.freereflection";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
