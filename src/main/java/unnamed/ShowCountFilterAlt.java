package unnamed;

/** The chain manager of a preload batch: the bidding/waterfall manager of the position's preloaded loaders (AdLoadManager2). */
public class ShowCountFilterAlt extends WaterfallAdShow {
    public ShowCountFilterAlt(ClientOptions options) {
        super(options);
    }
}
