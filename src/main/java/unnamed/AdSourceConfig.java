package unnamed;

/**
 * How one ad network joins the SDK, as its androidx.startup initializer registers it with
 * {@link AdPlatformManager}: the key it is filed under, the class that starts the network's SDK,
 * the class that makes its loaders, and its source id.
 */
public class AdSourceConfig {
    public String key;
    public Class<?> adSourceInitializerClass;
    public Class<?> adWorkClass;
    public int adSource;
    public String desc;
    public int targetCode;
    public String targetName;
}
