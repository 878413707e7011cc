/*
 * Callback receiving one RewardedAd entry with a ViewConfig per visit.
 */
package unnamed;

public interface TreeVisitor {
    void visit(RewardedAd entry, ViewConfig depth);
}
