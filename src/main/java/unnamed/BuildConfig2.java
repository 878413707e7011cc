/*
 * Holds compile-time constants describing one release build: debug off, its build type,
 * application id, version code and version name.
 */
package unnamed;

/** Fields from the variant currently being built. */
public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.adsdk.adsource.baidusource";
  public static final int VERSION_CODE = 30932;
  public static final String VERSION_NAME = "3.9.3.2";
}
