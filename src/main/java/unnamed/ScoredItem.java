package unnamed;

/**
 * An ad that arrived in a high-eCPM pool ({@link PositionAdPoolManager}): what it is, the kind of pool (2: position
 * pool), the ad position type it serves, and its price as score.
 */
public class ScoredItem {
    public final AdBean bean;
    public final int type;
    public final int positionId;
    public final double score;

    public ScoredItem(AdBean bean, int type, int positionId) {
        this.bean = bean;
        this.type = type;
        this.positionId = positionId;
        this.score = bean != null && bean.getPrice() != null ? bean.getPrice() : 0;
    }
}
