/*
 * Stamps ad loaders whose request source type equals one decoded constant with a remembered source
 * id and this tagger's session id. tagLoader handles one loader and, on its first match, remembers
 * that loader's source id. tagLoaders walks a chain from its head through getNextLoader and gives
 * every match whatever id is remembered, so it hands out null until tagLoader has matched once.
 * Each method times itself and prints the elapsed milliseconds only past a fixed limit.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderTagger
{
    private String cachedSourceId;
    /**
     * Drawn once from IdGenerator per tagger, so every loader this tagger stamps gets the same
     * value.
     */
    private int sessionId;
    
    public AdLoaderTagger(final String s) {
        this.cachedSourceId = null;
        this.sessionId = IdGenerator.nextId();
    }
    
    // Gives every matching loader in the chain the shared source id and session
    public void tagLoaders(final AdChainResult adChainResult, final String s) {
        final long millis = System.currentTimeMillis();
        // A null result gives an empty walk, and nothing is stamped.
        AdLoader loader = (adChainResult != null) ? adChainResult.head : null;
        while (loader != null) {
            String sourceType = null;
            if (loader.getAdRequest() != null) {
                sourceType = loader.getAdRequest().getSourceType();
            }
            if (StringDecoder.decode("BD0t").equals(sourceType)) {
                loader.sharedSourceId = this.cachedSourceId;
                loader.sessionId = this.sessionId;
            }
            loader = loader.getNextLoader();
        }
        final long n = System.currentTimeMillis() - millis;
        if (n > 1765195835643L) {
            System.out.println(n + "ms)");
        }
    }
    
    public void tagLoader(final AdLoader adLoader) {
        final long millis = System.currentTimeMillis();
        if (adLoader == null) {
            final long n = System.currentTimeMillis() - millis;
            if (n > 1765195835643L) {
                System.out.println(n + "ms)");
            }
            return;
        }
        if (StringDecoder.decode("BD0t").equals(adLoader.getAdRequest().getSourceType())) {
            // The first matching loader decides the id; later matches reuse it even when their own
            // source id differs.
            if (this.cachedSourceId == null) {
                this.cachedSourceId = adLoader.getSourceId();
            }
            adLoader.sharedSourceId = this.cachedSourceId;
            adLoader.sessionId = this.sessionId;
        }
        final long n2 = System.currentTimeMillis() - millis;
        if (n2 > 1765195835643L) {
            System.out.println(n2 + "ms)");
        }
    }
}
