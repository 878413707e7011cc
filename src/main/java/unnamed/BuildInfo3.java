/*
 * Holds compile-time constants naming the library package, version, artifact and commit.
 */
package unnamed;

public interface BuildInfo3 {
    String LIBRARY_PACKAGE = "com.didiglobal.booster";

    String VERSION = "4.2.0";

    String ARTIFACT_ID = "booster-kotlinx";

    String COMMIT_ID = "2a4581ceac600a151b42f093cece1882158dd66c";
}
