package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.DoNotMock;

/**
 * A function from a node in a graph to all nodes to which it has an
 * out-edge to.
 */
@Beta
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
public interface NodeSuccessors<N> {

  Iterable<? extends N> successorsOf(N node);
}
