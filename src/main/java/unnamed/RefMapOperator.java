/*
 * Declares a transform that turns one String-keyed Ref map into another, with identity helpers.
 */
package unnamed;

import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface RefMapOperator {

	Map<String, Ref> apply(Map<String, Ref> input);

	/**
	 * Returns the same map object it was given, raw-typed and without copying it.
	 */
	static Map identity(Map map) {
		return map;
	}

	RefMapOperator IDENTITY = IdentityMapTransform.INSTANCE;
}
