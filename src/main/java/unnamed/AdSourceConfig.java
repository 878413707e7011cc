package unnamed;

/**
 * How one ad network joins the SDK, as its androidx.startup initializer registers it with
 * {@link AdPlatformManager}: the key it is filed under, the class that starts the network's SDK,
 * the class that makes its loaders, and its source id. (The initializers fill one of two field
 * sets: key/adSourceInitializerClass/adWorkClass/adSource or sourceKey/sdkClass/loaderFactoryClass/sourceId.)
 */
public class AdSourceConfig {
    public String key;
    public String sourceKey;
    public Class<?> adSourceInitializerClass;
    public Class<?> sdkClass;
    public Class<?> adWorkClass;
    public Class<?> loaderFactoryClass;
    public int adSource;
    public int sourceId;
    public String sourceSecret;
    public String desc;
    public int targetCode;
    public String targetName;
}
