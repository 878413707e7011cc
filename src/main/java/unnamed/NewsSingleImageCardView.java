/*
 * Native ad card built from one layout resource, showing a news title as its description, an ad
 * tag and a single image container. initRender attaches a BannerImageRender bound to that
 * container. Lookups go through the inherited rootView. Title, poster, action button and
 * getRootView return null, while getContentView hands back rootView itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * @Description 新闻信息单图广告模板
 */
public class NewsSingleImageCardView extends NativeAdBaseView {
    public NewsSingleImageCardView(Context context, ViewGroup parent){
        super(context,parent);
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void initRender() {
        // getBannerContainer searches rootView here, so rootView must already be set before
        // initRender runs.
        setRenderListener(new BannerImageRender(getBannerContainer()));

    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_27;
    }
}
