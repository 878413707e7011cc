/*
 * Contract for named nodes that compute a diff against node lists.
 */
package unnamed;

import java.util.List;

/**
 * 树结构接口
 */
public interface TreeNode {
    void computeDiff(List<TreeNode> newNodeList, List<TreeNode> fooList);
    String getName();
}
