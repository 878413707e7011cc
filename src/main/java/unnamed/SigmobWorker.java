package unnamed;

/**
 * Loader factory of the Sigmob ad network, as its androidx.startup initializer registers it
 * (AdSourceConfig.adWorkClass). Nothing reads that field yet, so it has no members.
 */
public class SigmobWorker {
}
