/*
 * Presents a native ad made of a single image. Most view getters return null, the whole rootView
 * serves as the content view, and initRender installs a BannerImageRender that draws into the
 * news_single_img container, with a corner radius read from a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeSingleImageAdView extends NativeAdBaseView {
    public NativeSingleImageAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void initRender() {
        // Reads the container and the corner radius when rendering starts, so rootView must
        // already hold the inflated layout; getDimensionPixelSize rounds the dimen to whole
        // pixels.
        setRenderListener(new BannerImageRender(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return null;
    }

    @Override
    @NonNull
    public View getContentView() {
        // Returns rootView itself, so the entire ad area counts as content rather than any one
        // child view.
        return rootView;
    }

    @Override
    public ImageView getTagView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_26;
    }
}
