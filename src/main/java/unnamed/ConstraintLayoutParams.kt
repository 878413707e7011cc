/*
 * Extension helpers on ConstraintLayout.LayoutParams that anchor pairs of same-side edges, left to
 * left or top to top, either to a given view id or to the parent. Each helper writes only the
 * fields it names, so opposite-side anchors such as leftToRight stay unchanged. The clear helpers
 * unset nothing: they attach their two edges to the parent, just as resetAllConstraints does for
 * all four.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayot.LayoutParams 扩展函数
 *
 * 用途：批量设置约束连线
 * 支持左/右/上/下四个方向的约束设置，以及将约束连接到父布局
 */

private const val ZERO_SIZE = 0
private const val WRAP_CONTENT = -2
private const val UNSET = -1
/**
 * ConstraintLayout treats 0 as the parent id, so assigning it anchors an edge to the parent's
 * matching edge.
 */
private const val PARENT_ID = 0

// 常量访问函数
fun getZeroSize() = ZERO_SIZE
fun getWrapContent() = WRAP_CONTENT
fun getUnset() = UNSET
fun getParentId() = PARENT_ID

// 将所有约束连接到父布局
fun ConstraintLayout.LayoutParams.resetAllConstraints() {
    topToTop = PARENT_ID
    bottomToBottom = PARENT_ID
    leftToLeft = PARENT_ID
    rightToRight = PARENT_ID
}

// 设置指定约束
fun ConstraintLayout.LayoutParams.setLeftAndRight(id: Int) {
    // Anchoring both horizontal edges to one target centers the view horizontally on it under the
    // default bias.
    leftToLeft = id
    rightToRight = id
}

fun ConstraintLayout.LayoutParams.setTopAndBottom(id: Int) {
    topToTop = id
    bottomToBottom = id
}

fun ConstraintLayout.LayoutParams.setLeftAndTop(id: Int) {
    leftToLeft = id
    topToTop = id
}

fun ConstraintLayout.LayoutParams.setLeftAndBottom(id: Int) {
    leftToLeft = id
    bottomToBottom = id
}

fun ConstraintLayout.LayoutParams.setRightAndTop(id: Int) {
    rightToRight = id
    topToTop = id
}

fun ConstraintLayout.LayoutParams.setRightAndBottom(id: Int) {
    rightToRight = id
    bottomToBottom = id
}

// 将指定约束连接到父布局
fun ConstraintLayout.LayoutParams.clearLeftAndRight() {
    leftToLeft = PARENT_ID
    rightToRight = PARENT_ID
}

fun ConstraintLayout.LayoutParams.clearTopAndBottom() {
    topToTop = PARENT_ID
    bottomToBottom = PARENT_ID
}

fun ConstraintLayout.LayoutParams.clearLeftAndTop() {
    leftToLeft = PARENT_ID
    topToTop = PARENT_ID
}

fun ConstraintLayout.LayoutParams.clearLeftAndBottom() {
    leftToLeft = PARENT_ID
    bottomToBottom = PARENT_ID
}

fun ConstraintLayout.LayoutParams.clearRightAndTop() {
    rightToRight = PARENT_ID
    topToTop = PARENT_ID
}

fun ConstraintLayout.LayoutParams.clearRightAndBottom() {
    rightToRight = PARENT_ID
    bottomToBottom = PARENT_ID
}

// 设置所有方位到同一目标
fun ConstraintLayout.LayoutParams.setAllToId(id: Int) {
    // Same as calling setLeftAndRight and setTopAndBottom with one id.
    leftToLeft = id
    rightToRight = id
    topToTop = id
    bottomToBottom = id
}
