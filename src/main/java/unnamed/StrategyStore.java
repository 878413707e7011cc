package unnamed;

public interface StrategyStore {
    public StrategyResponse take(RequestKey requestKey) throws InterruptedException;
    public boolean exists(String s);
}
