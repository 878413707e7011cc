package unnamed;

/**
 * Switch of {@link VolleyManager}'s secure queue: when on, https connections accept any certificate
 * (test servers with self-signed certificates); only debug runs turn it on.
 */
public final class SslSettings {
    private SslSettings() {
    }

    public static boolean shouldTrustAllCertificates() {
        return SdkCore.isDebug();
    }
}
