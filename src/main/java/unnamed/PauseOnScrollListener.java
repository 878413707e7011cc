package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Listener-helper for {@link android.widget.AbsListView AbsListView} which allows to lock/unlock
 * image loading while scrolling.<br /> You can set this listener directly to AbsListView: <br
 * />
 * {@link android.widget.AbsListView#setOnScrollListener(OnScrollListener) AbsListView.setOnScrollListener(listener)}.<br
 * /> Also can set additional external listener: <br />
 * {@link android.widget.AbsListView#setOnScrollListener(OnScrollListener) AbsListView.setOnScrollListener(pauseOnScrollListener)}.
 *
 * @see AbsListView.OnScrollListener
 */
public class PauseOnScrollListener implements OnScrollListener {

    private ImageLoader pauseHandler;

    private final boolean pauseOnFling;

    private final boolean pauseOnScroll;

    private final OnScrollListener wrappedListener;

    /**
     * Constructor
     *
     * @param pauseOnScroll Whether {@link ImageLoader#pauseLoading() pause loading} during touch
     *                      scrolling
     * @param pauseOnFling  Whether {@link ImageLoader#pauseLoading() pause loading} during fling
     */
    public PauseOnScrollListener(ImageLoader pauseHandler, boolean pauseOnScroll, boolean pauseOnFling) {
        this(pauseHandler, pauseOnScroll, pauseOnFling, null);
    }

    /**
     * Constructor
     *
     * @param pauseOnScroll          Whether {@link ImageLoader#pauseLoading() pause loading} during
     *                               touch scrolling
     * @param pauseOnFling           Whether {@link ImageLoader#pauseLoading() pause loading} during
     *                               fling
     * @param customListener Your custom {@link OnScrollListener} for {@link AbsListView}
     */
    public PauseOnScrollListener(
            ImageLoader pauseHandler,
            boolean pauseOnScroll,
            boolean pauseOnFling,
            OnScrollListener customListener) {
        this.pauseHandler = pauseHandler;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        wrappedListener = customListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (wrappedListener != null) {
            wrappedListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                pauseHandler.resume();
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) {
                    pauseHandler.pause();
                }
                break;
            case OnScrollListener.SCROLL_STATE_FLING:
                if (pauseOnFling) {
                    pauseHandler.pause();
                }
                break;
            default:
                break;
        }
        if (wrappedListener != null) {
            wrappedListener.onScrollStateChanged(view, scrollState);
        }
    }
}
