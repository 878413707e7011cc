/*
 * Supplies the native-ad base view with the widgets of one layout resource. getLayoutId names the
 * layout, and each getter looks up one child by id in rootView. getPosterView supplies no view,
 * getContentView reuses the action button, and initRender installs a banner image renderer on the
 * banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LockerStyleAdView extends NativeAdBaseView {

    public LockerStyleAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getRootView() {
        long tmp_start = System.currentTimeMillis();
        // Despite the method name, this returns the close_btn child, not rootView itself.
        // findViewById yields null if the layout lacks that id.
        final View viewById = rootView.findViewById(R.id.close_btn);
        final long duration1 = System.currentTimeMillis() - tmp_start;
        if (duration1 > 1765195836074L){
            System.out.println(duration1 + "ms)");
        }
        return viewById;
    }

    @Override
    public TextView getDescriptionView() {
        long tmp_start = System.currentTimeMillis();
        // Returns the des child; null if the current layout has no such id.
        final TextView viewById = rootView.findViewById(R.id.des);
        final long duration2 = System.currentTimeMillis() - tmp_start;
        if (duration2 > 1765195836074L){
            System.out.println(duration2 + "ms)");
        }
        return viewById;
    }

    @Override
    public TextView getTitleView() {
        long tmp_start = System.currentTimeMillis();
        // Returns the title child looked up in rootView on every call, with nothing cached.
        final TextView viewById = rootView.findViewById(R.id.title);
        final long duration3 = System.currentTimeMillis() - tmp_start;
        if (duration3 > 1765195836074L){
            System.out.println(duration3 + "ms)");
        }
        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long tmp_start = System.currentTimeMillis();
        // Returns the icon image view from the inflated layout.
        final ImageView viewById = rootView.findViewById(R.id.icon);
        final long duration4 = System.currentTimeMillis() - tmp_start;
        if (duration4 > 1765195836074L){
            System.out.println(duration4 + "ms)");
        }
        return viewById;
    }

    @Override
    public void initRender() {
        long tmp_start = System.currentTimeMillis();
        // getBannerContainer must find banner_container in rootView for the renderer to have a
        // target, so this runs after rootView is set.
        setRenderListener(new BannerImageRender(getBannerContainer()));
        final long duration5 = System.currentTimeMillis() - tmp_start;
        if (duration5 > 1765195836074L){
            System.out.println(duration5 + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tmp_start = System.currentTimeMillis();
        // This container is the view handed to BannerImageRender in initRender.
        final ViewGroup viewById = rootView.findViewById(R.id.banner_container);
        final long duration6 = System.currentTimeMillis() - tmp_start;
        if (duration6 > 1765195836074L){
            System.out.println(duration6 + "ms)");
        }
        return viewById;
    }

    @Override
    public ImageView getPosterView() {
        long tmp_start = System.currentTimeMillis();
        final long duration7 = System.currentTimeMillis() - tmp_start;
        if (duration7 > 1765195836074L){
            System.out.println(duration7 + "ms)");
        }
        // No poster view exists in this layout, so callers must accept null.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long tmp_start = System.currentTimeMillis();
        final TextView viewById = rootView.findViewById(R.id.btn);
        final long duration8 = System.currentTimeMillis() - tmp_start;
        if (duration8 > 1765195836074L){
            System.out.println(duration8 + "ms)");
        }
        return viewById;
    }

    @Override
    public @NonNull View getContentView() {
        long tmp_start = System.currentTimeMillis();
        // The action button doubles as the content view, so both getters return the same btn
        // widget.
        final TextView actionButton = getActionButton();
        final long duration9 = System.currentTimeMillis() - tmp_start;
        if (duration9 > 1765195836074L){
            System.out.println(duration9 + "ms)");
        }
        return actionButton;
    }

    @Override
    public ImageView getTagView() {
        long tmp_start = System.currentTimeMillis();
        // Returns the ad_tag image view.
        final ImageView viewById = rootView.findViewById(R.id.ad_tag);
        final long duration10 = System.currentTimeMillis() - tmp_start;
        if (duration10 > 1765195836074L){
            System.out.println(duration10 + "ms)");
        }
        return viewById;
    }

    @Override
    public int getLayoutId() {
        long tmp_start = System.currentTimeMillis();
        // This resource decides which ids the lookups above can find; changing it requires keeping
        // close_btn, des, title, icon, banner_container, btn and ad_tag.
        final int layoutId = R.layout.yg_sdk_native_ad_style_locker2;
        final long duration11 = System.currentTimeMillis() - tmp_start;
        if (duration11 > 1765195836074L){
            System.out.println(duration11 + "ms)");
        }
        return layoutId;
    }
}
