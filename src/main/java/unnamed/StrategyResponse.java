package unnamed;

/** The answer type that StrategyStore.take names; nothing calls take, so it carries nothing. */
public class StrategyResponse {
}
