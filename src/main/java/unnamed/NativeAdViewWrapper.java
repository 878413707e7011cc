/*
 * Decorates another NativeAdLayout so that a NativeAdContainer sits around the delegate's
 * container view. The constructor swaps the container into the view tree once. After that,
 * findContainer returns the new container, and every other call is forwarded to the delegate. Each
 * method is wrapped in a millisecond timer that prints the elapsed time only above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements NativeAdLayout {
    /**
     * Supplies the views and behaviour for every method except findContainer.
     */
    public final NativeAdLayout delegate;
    /**
     * Becomes the parent of the delegate's original container and is what findContainer hands out.
     */
    public final NativeAdContainer container;

    public NativeAdViewWrapper(NativeAdLayout view) {
        this.delegate = view;

        // Put the delegate's container inside a NativeAdContainer, taking its place in the parent
        final ViewGroup original = view.findContainer();
        // Built from the original's Context so both views share it.
        this.container = new NativeAdContainer(original.getContext());

        // When the original has no parent, nothing is replaced; the original only goes into the
        // new container, which stays unattached until the caller adds it somewhere.
        if (original.getParent() != null) {
            ViewGroup parent = (ViewGroup) original.getParent();
            // Index and layout params are read before removeView, since removal detaches the
            // original and shifts the later siblings down.
            int index = parent.indexOfChild(original);
            ViewGroup.LayoutParams params = original.getLayoutParams();
            parent.removeView(original);
            // Placed at the original's index with the original's layout params; the original then
            // fills the container.
            original.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        // Runs in both branches; the original must have no parent here or addView throws
        // IllegalStateException, which the removal above ensures when it had one.
        container.addView(original);
    }

    @Override
    public void setAdVisible(boolean isVisible) {
        // Every method below repeats this measure-and-print pattern; it reads currentTimeMillis,
        // so a wall-clock change during the call also shifts diff.
        long st = System.currentTimeMillis();
        delegate.setAdVisible(isVisible);
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
    }

    @Override
    public View getRootView() {
        // This forwards the interface's getRootView to the delegate, because the wrapper itself
        // extends no View.
        long st = System.currentTimeMillis();
        View rootView = delegate.getRootView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return rootView;
    }

    @Override
    public TextView getDescriptionView() {
        long st = System.currentTimeMillis();
        TextView descriptionView = delegate.getDescriptionView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return descriptionView;
    }

    @Override
    public TextView getTitleView() {
        long st = System.currentTimeMillis();
        TextView titleView = delegate.getTitleView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long st = System.currentTimeMillis();
        ImageView iconView = delegate.getIconView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return iconView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long st = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long st = System.currentTimeMillis();
        Context context = delegate.getContext();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return context;
    }

    @Override
    public void setAdLabelVisible(boolean isVisible) {
        long st = System.currentTimeMillis();
        delegate.setAdLabelVisible(isVisible);
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long st = System.currentTimeMillis();
        // The data is handed on unchanged, so the delegate binds it to its own views inside the
        // new container.
        delegate.setNativeDate(data);
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
    }

    @Override
    public <T extends ViewGroup> T findContainer() {
        long st = System.currentTimeMillis();
        // Returns this wrapper's container rather than the delegate's, so callers bind to the
        // NativeAdContainer.
        NativeAdContainer container1 = this.container;
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        // The cast to T is unchecked, so a caller expecting a ViewGroup subtype other than
        // NativeAdContainer gets a ClassCastException where it assigns the result.
        return (T) container1;
    }

    @Override
    public ImageView getPosterView() {
        long st = System.currentTimeMillis();
        ImageView posterView = delegate.getPosterView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return posterView;
    }

    @Override
    public TextView getActionButton() {
        long st = System.currentTimeMillis();
        TextView actionButton = delegate.getActionButton();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return actionButton;
    }

    @NonNull
    @Override
    public View getContentView() {
        long st = System.currentTimeMillis();
        View contentView = delegate.getContentView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return contentView;
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        long st = System.currentTimeMillis();
        delegate.setVideoEnabled(enable);
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
    }

    @Override
    public ImageView getTagView() {
        long st = System.currentTimeMillis();
        ImageView tagView = delegate.getTagView();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return tagView;
    }

    @Override
    public int getLayoutId() {
        long st = System.currentTimeMillis();
        // The id is the delegate's, which has no knowledge of the NativeAdContainer wrapped around
        // its container.
        int layoutId = delegate.getLayoutId();
        long diff = System.currentTimeMillis() - st;
        if (diff > 1765195837061L) System.out.println(diff + "ms)");
        return layoutId;
    }

}
