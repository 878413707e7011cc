package unnamed;

/**
 * A view that shows one ad; the templates of the ad view factories implement it.
 */
public interface AdView {
}
