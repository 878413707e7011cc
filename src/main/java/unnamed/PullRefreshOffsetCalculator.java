package unnamed;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Gives the pull-refresh layout its refresh offset, using only content height, top padding and the
 * bounded drag.
 */
public class PullRefreshOffsetCalculator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {
    @Override
    public int calculateRefreshOffset(int totalDrag, int pullRefreshHeight, int paddingTop, int contentHeight, int defaultMaxDragHeight, int boundedDragOffset) {
        // For example, height 100, padding 20 and drag 40 give min(80, 100 - (10 + 20)) = 70. Each
        // half is truncated separately.
        return Math.min(contentHeight - paddingTop, contentHeight - (paddingTop / 2 + boundedDragOffset / 2));
    }
}
