/*
 * Exposes four build-identifying string constants: a package name, artifact ID, version and commit
 * hash.
 */
package unnamed;

public interface BoosterInfo3 {

    String PACKAGE_NAME = "com.didiglobal.booster";
    String ARTIFACT_ID = "booster-android-gradle-v3_5";
    String VERSION = "4.2.0";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
