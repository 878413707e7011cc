/*
 * Supplies the native-ad base view with the widgets of a news-style layout. getLayoutId names the
 * resource, and each getter looks up one child by id in rootView. The root, poster and tag views
 * are returned as null. getContentView reuses the action button, and initRender installs a banner
 * image renderer on the single-image container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyleAdView extends NativeAdBaseView {

    public NewsStyleAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getRootView() {
        long tmp_start = System.currentTimeMillis();
        final long duration1 = System.currentTimeMillis() - tmp_start;
        if (duration1 > 1765195836063L){
            System.out.println(duration1 + "ms)");
        }
        // Returns null rather than any view, so callers must handle a missing root from this
        // subclass.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long tmp_start = System.currentTimeMillis();
        // The description is taken from the news_title child, going by the id lookup rather than
        // the method name.
        final TextView viewById = rootView.findViewById(R.id.news_title);
        final long duration2 = System.currentTimeMillis() - tmp_start;
        if (duration2 > 1765195836063L){
            System.out.println(duration2 + "ms)");
        }
        return viewById;
    }

    @Override
    public TextView getTitleView() {
        long tmp_start = System.currentTimeMillis();
        // The title is taken from the news_info child, the counterpart of the description lookup
        // above.
        final TextView viewById = rootView.findViewById(R.id.news_info);
        final long duration3 = System.currentTimeMillis() - tmp_start;
        if (duration3 > 1765195836063L){
            System.out.println(duration3 + "ms)");
        }
        return viewById;
    }

    @Override
    public void initRender() {
        long tmp_start = System.currentTimeMillis();
        // Unlike the one-argument form, this passes true as a second argument to
        // BannerImageRender, with news_single_img as the target container.
        setRenderListener(new BannerImageRender(getBannerContainer(), true));
        final long duration4 = System.currentTimeMillis() - tmp_start;
        if (duration4 > 1765195836063L){
            System.out.println(duration4 + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tmp_start = System.currentTimeMillis();
        // The image container this layout exposes; it is the view passed to the renderer in
        // initRender.
        final ViewGroup viewById = rootView.findViewById(R.id.news_single_img);
        final long duration5 = System.currentTimeMillis() - tmp_start;
        if (duration5 > 1765195836063L){
            System.out.println(duration5 + "ms)");
        }
        return viewById;
    }

    @Override
    public ImageView getPosterView() {
        long tmp_start = System.currentTimeMillis();
        final long duration6 = System.currentTimeMillis() - tmp_start;
        if (duration6 > 1765195836063L){
            System.out.println(duration6 + "ms)");
        }
        // This layout has no poster view.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long tmp_start = System.currentTimeMillis();
        // Looks up tv_btn, which also serves as the content view.
        final TextView viewById = rootView.findViewById(R.id.tv_btn);
        final long duration7 = System.currentTimeMillis() - tmp_start;
        if (duration7 > 1765195836063L){
            System.out.println(duration7 + "ms)");
        }
        return viewById;
    }

    @Override
    public @NonNull View getContentView() {
        long tmp_start = System.currentTimeMillis();
        // Content and action button are the same widget; if tv_btn is absent this returns null.
        final TextView actionButton = getActionButton();
        final long duration8 = System.currentTimeMillis() - tmp_start;
        if (duration8 > 1765195836063L){
            System.out.println(duration8 + "ms)");
        }
        return actionButton;
    }

    @Override
    public ImageView getTagView() {
        long tmp_start = System.currentTimeMillis();
        final long duration9 = System.currentTimeMillis() - tmp_start;
        if (duration9 > 1765195836063L){
            System.out.println(duration9 + "ms)");
        }
        // No ad tag view is provided by this style.
        return null;
    }

    @Override
    public int getLayoutId() {
        long tmp_start = System.currentTimeMillis();
        // The ids used above (news_title, news_info, news_single_img, tv_btn) must exist in this
        // layout for the lookups to return views.
        final int layoutId = R.layout.yg_sdk_native_ad_style_12;
        final long duration10 = System.currentTimeMillis() - tmp_start;
        if (duration10 > 1765195836063L){
            System.out.println(duration10 + "ms)");
        }
        return layoutId;
    }
}
