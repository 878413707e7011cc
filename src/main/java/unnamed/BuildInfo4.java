/*
 * Holds build metadata as public string fields on a TranslationBundle, and getInstance fetches the
 * shared instance through LocaleRegistry.getComponent, keyed by this class.
 */
package unnamed;

public class BuildInfo4 extends TranslationBundle{
     public String name;
     public String version;
     public String author;
     public String url;
     public String channel;
     public String buildTime;
     public String gitCommit;
     public String buildType;
     public String packageName;

    /** Get the instance of this bundle */
    public static BuildInfo4 getInstance() {
        return LocaleRegistry.getComponent(BuildInfo4.class);
    }
}
