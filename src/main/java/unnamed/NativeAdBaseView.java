package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the native ad templates: inflates the template's layout ({@link #getLayoutId()}) for
 * the container it is made for, then lets the template set up its image render
 * ({@link #initRender()}). {@link #setNativeDate} fills the texts of the template from the ad and
 * hands the template's views to the ad network for the clicks. A template returns null for the
 * views its layout does not have.
 */
public abstract class NativeAdBaseView implements NativeAdLayout {
    protected final Context context;
    protected final ViewGroup container;
    protected final ViewGroup rootView;
    protected NativeAdData<?> nativeData;
    /** Draws the ad's images or video into the banner container (see {@link NativeBannerRenderer}). */
    protected AdProgressListener renderListener;
    private boolean videoEnabled = true;

    public NativeAdBaseView(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        initRender();
    }

    /** Sets up how the ad's images or video are drawn into {@link #getBannerContainer()}. */
    public void initRender() {
    }

    public AdProgressListener getRenderListener() {
        return renderListener;
    }

    public void setRenderListener(AdProgressListener renderListener) {
        this.renderListener = renderListener;
    }

    /** The group a template adds its extra layers to; null when it has none. */
    public ViewGroup findParentGroup() {
        return null;
    }

    public TextView getSubTitleView() {
        return null;
    }

    /** The ad network's logo; null when the template has none. */
    public View getLogoView() {
        return null;
    }

    /** Lets a full-screen template make room for the status bar. */
    public void adjustStatusBarHeight() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T findContainer() {
        return (T) rootView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return null;
    }

    public View getCloseButton() {
        return null;
    }

    @Override
    public void setAdLabelVisible(boolean visible) {
        ImageView tag = getTagView();
        if (tag != null) {
            tag.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setAdVisible(boolean isVisible) {
        rootView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVideoEnabled(boolean isEnabled) {
        videoEnabled = isEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * Shows {@code data}: title, description and button text go to their views, and the content
     * view and the button are handed to the network as the views that take the clicks.
     */
    @Override
    public void setNativeDate(NativeAdData<?> data) {
        nativeData = data;
        if (data == null) {
            return;
        }
        setText(getTitleView(), data.getTitle());
        setText(getDescriptionView(), data.getDesc());
        setText(getActionButton(), data.getButtonText());
        List<View> clickViews = new ArrayList<>();
        clickViews.add(getContentView());
        if (getActionButton() != null) {
            clickViews.add(getActionButton());
        }
        data.registerClickViews(rootView, clickViews);
        if (renderListener != null) {
            renderListener.onAdLoaded(data);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }
}
