/*
 * Holds one fetch target: a url fixed at construction, a mutable weight and a pending
 * AdChainLoader2 reference, plus four static keys built by StringDecoder when the class loads.
 */
package unnamed;

public class FetchRequest {
    public final String url;
    public double weight;
    public AdChainLoader2 pending;
    public static final String DEFAULT_KEY_1 = StringDecoder.decode("");
    public static final String DEFAULT_KEY_2 = StringDecoder.decode("");
    public static final String DEFAULT_KEY_3 = StringDecoder.decode("");
    public static final String DEFAULT_KEY_4 = StringDecoder.decode("");

    public FetchRequest(String url) {
        this.url = url;
    }
}
