/*
 * Native ad layout for style 19 that inflates R.layout.yg_sdk_native_ad_style_19 and finds its
 * child views by id inside the inherited rootView. initRender uses getBannerContainer to attach a
 * BannerImageRender with rounded corners. Of the child views, only the banner container, tag and
 * title are looked up. The root, description, icon, poster and action-button getters return null.
 * Every method times itself with System.currentTimeMillis and prints the elapsed milliseconds only
 * when they exceed the constant in its comparison.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19View extends NativeAdBaseView {

    public NativeAdStyle19View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void initRender() {
        // rootView must already hold the inflated layout, because getBannerContainer dereferences
        // it. The corner radius is the style 15 dimension, converted to whole pixels.
        long timestamp = System.currentTimeMillis();
        setRenderListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(
                        R.dimen.yg_sdk_ad_style_15_corner)));
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer(){
        long timestamp = System.currentTimeMillis();
        // The view is looked up on every call rather than cached, so the result always reflects
        // the current contents of rootView.
        ViewGroup bannerContainer = rootView.findViewById(R.id.fl_ad_img);
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getTagView() {
        long timestamp = System.currentTimeMillis();
        // findViewById returns null if the inflated layout has no R.id.iv_tag, so callers should
        // expect null.
        ImageView iv_tag = rootView.findViewById(R.id.iv_tag);
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return iv_tag;
    }

    @Override
    public TextView getTitleView() {
        long timestamp = System.currentTimeMillis();
        TextView tv_ad_title = rootView.findViewById(R.id.tv_ad_title);
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return tv_ad_title;
    }

    @Override
    public int getLayoutId() {
        long timestamp = System.currentTimeMillis();
        // This is the layout resource the base view is expected to inflate into rootView, which
        // the id lookups in this class depend on.
        int ding = R.layout.yg_sdk_native_ad_style_19;
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return ding;
    }

    @Override
    public View getRootView() {
        // Returns null rather than rootView; the inflated layout is exposed through getContentView
        // instead.
        long timestamp = System.currentTimeMillis();
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        // This getter and the three that follow all return null, so style 19 offers no
        // description, icon, poster or action-button view and callers must check for null.
        long timestamp = System.currentTimeMillis();
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long timestamp = System.currentTimeMillis();
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getPosterView() {
        long timestamp = System.currentTimeMillis();
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long timestamp = System.currentTimeMillis();
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return null;
    }

    @Override
    @NonNull
    public View getContentView() {
        // Returns rootView unchanged; the @NonNull contract holds only if rootView was assigned
        // before this call.
        long timestamp = System.currentTimeMillis();
        ViewGroup viewGroup = rootView;
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836065L) {
            System.out.println(millis + "ms)");
        }
        return viewGroup;
    }
}
