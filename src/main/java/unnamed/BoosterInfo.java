package unnamed;

/**
 * The information about Booster
 *
 */
public interface BoosterInfo {

    /**
     * The group id
     */
    String GROUP_ID = "com.didiglobal.booster";

    /**
     * The version name
     */
    String VERSION = "4.2.0";

    /**
     * The artifact name
     */
    String ARTIFACT_ID = "booster-transform-asm";

    /**
     * The git commit hash
     */
    String COMMIT = "2a4581ceac600a151b42f093cece1882158dd66c";

}
