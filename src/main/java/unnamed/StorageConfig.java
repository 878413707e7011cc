/*
 * Holds access key, secret key, endpoint and bucket strings, and getInstance looks the instance up
 * through LocaleRegistry.
 */
package unnamed;

/**
 *
 * <b>类名称</b>：StorageConfig <br>
 */
public class StorageConfig extends TranslationBundle {

    public String accessKey;
    public String secretKey;
    public String endpoint;
    public String bucket;



    public static StorageConfig getInstance() {
        return LocaleRegistry.getComponent(StorageConfig.class);
    }
}
