package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One loaded native ad of an ad network ({@code T} is the network's ad object), as the ad view
 * templates show it: texts, images, video, and the views that take the clicks. The network
 * adapters fill in what their ad object has.
 */
public abstract class NativeAdData<T> {
    protected final T ad;
    protected AdListener4 callback;
    /** The template that shows this ad. */
    protected NativeAdLayout render;
    /** The ad's image urls, collected once by {@link #getImageUrls()}. */
    protected List<String> imageUrls;

    public NativeAdData(T ad, AdListener4 callback) {
        this.ad = ad;
        this.callback = callback;
    }

    /** Replaces the listener that hears this ad's impression and clicks (the loader hands in its own when it shows the ad). */
    public void setListener(AdListener4 listener) {
        this.callback = listener;
    }

    public T getAd() {
        return ad;
    }

    public String getTitle() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public List<String> getImageUrls() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    /** Name of the ad's source (the advertiser or the network), shown under the title. */
    public String getSource() {
        return null;
    }

    /** Drawable of the network's logo, 0 when it comes as {@link #getSourceIconUrl()}. */
    public int getSourceIconRes() {
        return 0;
    }

    public String getSourceIconUrl() {
        return null;
    }

    public NativeAdLayout getRender() {
        return render;
    }

    public void setRender(NativeAdLayout render) {
        this.render = render;
    }

    public boolean isDownloadAd() {
        return false;
    }

    /** The network's video view, or null for an image ad. */
    public View getVideoView() {
        return null;
    }

    /** The media of the ad: its video view when it has one. */
    public View getMediaContent() {
        return getVideoView();
    }

    /** Hands the ad container and the views that take clicks to the network. */
    public void registerClickViews(ViewGroup container, List<View> clickViews) {
    }

    /** The network's ad label text ("ad"), null for the template's own. */
    public String getAdLabel() {
        return null;
    }

    /** Called when the ad's material is ready to show. */
    public void onPrepared() {
    }

    /** Asks the network to bring the ad's material up to date. */
    public void refresh() {
    }

    /** The network reported the ad shown: tells the listener. */
    protected void trackImpression() {
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    /** The network reported a click on the ad: tells the listener. */
    protected void handleClick() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /** Binds the ad to its container and its root view. */
    public void bindView(ViewGroup container, View root) {
    }
}
