package unnamed;

/** The key type that StrategyStore.take names; nothing calls take, so it carries nothing. */
public class RequestKey {
}
