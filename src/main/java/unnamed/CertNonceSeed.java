package unnamed;

/**
 * Nonce seed and slop settings, read from the "receive" configuration section.
 */
public class CertNonceSeed {

    private String seed;

    private int slop;

    private NonceVerifier nonceSource;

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
    public void setNonceSource(NonceVerifier nonceSource) {
        this.nonceSource = nonceSource;
    }

    /**
     * @return the set nonce source, else one created from the seed, else null
     */
    public NonceVerifier getNonceSource() {
        if (nonceSource != null) {
            return nonceSource;
        }
        if (seed != null) {
            return new HmacNonceGenerator(seed);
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
    public static final Config.ConfigFactory<CertNonceSeed> FACTORY = (cfg) -> {
        return new CertNonceSeed(cfg);
    };
}
