/*
 * Holds public string fields for user, session, device, build, server address, token and region.
 * The static accessor fetches the shared AppConfig component from LocaleRegistry rather than
 * constructing one.
 */
package unnamed;

public class AppConfig extends TranslationBundle {




    public String userId;
    public String sessionId;

    public String deviceId;
    public String packageName;
    public String appVersion;
    public String channel;
    public String buildType;


    public String callbackUrl;
    public String host;
    public String endpoint;

    public String token;

    public String region;
    public String locale2;

    public static AppConfig getInstance(){
        return LocaleRegistry.getComponent(AppConfig.class);
    }
}
