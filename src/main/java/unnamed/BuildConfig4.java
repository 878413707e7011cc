/*
 * Compile-time build constants for a release build: debug flag, build type, application id and
 * version code and name.
 */
package unnamed;

/**
 * 自动生成的BuildConfig
 */
public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.talratra.guang.adsource.gdtsource";
  public static final int VERSION_CODE = 30932;
  public static final String VERSION_NAME = "3.9.3.2";
}
