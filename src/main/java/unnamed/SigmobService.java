package unnamed;

/**
 * SDK starter of the Sigmob ad network, as its androidx.startup initializer registers it
 * (AdSourceConfig.adSourceInitializerClass). Nothing reads that field yet, so it has no members.
 */
public class SigmobService {
}
