/*
 * Writes a progress value into the wrapped TextView as formatted text, and hides the view once the
 * value drops below zero.
 */
package unnamed;

import android.widget.TextView;

/**
 * 倒计时
 */
public class CountdownView extends ViewRef {

    public CountdownView(TextView view) {
        super(view);
    }

    @Override
    public void onProgress(int persent) {
        long startTime = System.currentTimeMillis();

        TextView view = getView();
        if (view != null) {
            view.setText(String.format(StringDecoder.decode("YgoU"), persent));
        }
        // A negative value is still written as text first, and then the view is hidden.
        if (persent < 0) {
            ViewVisibilityUtil.hideView(view);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836047L) {
            System.out.println(cost + "ms)");
        }
    }
}
