package unnamed;

/**
 * What a closed ad leaves to its listeners (nothing is carried yet: the callers create it empty).
 */
public class AdInfo4 {
}
