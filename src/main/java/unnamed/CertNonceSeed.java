package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.transport.HMACSHA1NonceGenerator;
import org.eclipse.jgit.transport.NonceGenerator;

/**
 * Nonce seed and slop settings, read from the "receive" configuration section.
 */
public class CertNonceSeed {

    private String seed;

    private int slop;

    private NonceGenerator nonceSource;

    public CertNonceSeed() {
    }

    /**
     * @return seed used to create a nonce source
     */
    public String getSeed() {
        return seed;
    }

    /**
     * @param nonceSource nonce source to use instead of one created from the seed
     */
    public void setNonceSource(NonceGenerator nonceSource) {
        this.nonceSource = nonceSource;
    }

    /**
     * @return the set nonce source, else one created from the seed, else null
     */
    public NonceGenerator getNonceSource() {
        if (nonceSource != null) {
            return nonceSource;
        }
        if (seed != null) {
            return new HMACSHA1NonceGenerator(seed);
        }
        return null;
    }

    /**
     * @return configured nonce slop
     */
    public int getSlop() {
        return slop;
    }

    /**
     * @param seed seed used to create a nonce source
     */
    public void setSeed(String seed) {
        this.seed = seed;
    }

    /**
     * @param slop nonce slop
     */
    public void setSlop(int slop) {
        this.slop = slop;
    }

    public CertNonceSeed(Config cfg) {
        setSeed(cfg.getString("receive", null, "certnonceseed"));
        slop = cfg.getInt("receive", "certnonceslop", 0);
    }

    /**
     * Creates an instance from a configuration.
     */
    public static final Config.SectionParser<CertNonceSeed> FACTORY = (cfg) -> {
        return new CertNonceSeed(cfg);
    };
}
