package unnamed;

/**
 * The information of the booster build plugin.
 */
public interface BoosterInfo2 {

    String PACKAGE_NAME = "com.didiglobal.booster";
    String VERSION_NAME = "4.2.0";
    String PLUGIN_NAME = "booster-android-gradle-v4_2";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
