/*
 * A shared stateless RefMapOperator that passes the map to RefMapOperator.identity and returns the
 * same map instance.
 */
package unnamed;

import java.util.Map;

public final class IdentityMapTransform implements RefMapOperator {
    public static final IdentityMapTransform INSTANCE = new IdentityMapTransform();

    @Override
    final public Map apply(Map map) {
        RefMapOperator.identity(map);
        return map;
    }
}
