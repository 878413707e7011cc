/*
 * Native ad view for one layout style that maps each role the base class asks for to a view id in
 * that layout. Every getter searches rootView again on each call, and nothing is cached. The
 * action button and the content view are the same tv_ad_btn view, and there is no poster view.
 * Rendering of the image area is handed to a BannerImageRender built over the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle5View extends NativeAdBaseView {
    public NativeAdStyle5View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseButton() {
        long tempTime = System.currentTimeMillis();
        // Looked up in rootView on every call.
        View result = this.rootView.findViewById(R.id.close_btn);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long tempTime = System.currentTimeMillis();
        // The description role is filled by the view with id tv_ad_title, and the title role below
        // by tv_ad_icon_name.
        TextView result = (TextView) this.rootView.findViewById(R.id.tv_ad_title);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    @Nullable
    public ViewGroup findParentGroup() {
        long tempTime = System.currentTimeMillis();
        // Marked @Nullable, so callers must handle a layout without fl_shake_group.
        ViewGroup result = (ViewGroup) this.rootView.findViewById(R.id.fl_shake_group);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long tempTime = System.currentTimeMillis();
        TextView result = (TextView) this.rootView.findViewById(R.id.tv_ad_icon_name);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long tempTime = System.currentTimeMillis();
        ImageView result = (ImageView) this.rootView.findViewById(R.id.iv_ad_icon);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public void initRender() {
        long tempTime = System.currentTimeMillis();
        // The renderer receives the banner container as it is looked up at this moment.
        setRenderListener(new BannerImageRender(getBannerContainer()));
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tempTime = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) this.rootView.findViewById(R.id.fl_ad_img);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getPosterView() {
        long tempTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        // This layout has no poster view.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long tempTime = System.currentTimeMillis();
        // The same view is returned by getContentView, so clicks on the content and on the action
        // button reach one view.
        TextView result = (TextView) this.rootView.findViewById(R.id.tv_ad_btn);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    @NonNull
    public View getContentView() {
        long tempTime = System.currentTimeMillis();
        View result = this.rootView.findViewById(R.id.tv_ad_btn);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long tempTime = System.currentTimeMillis();
        ImageView result = (ImageView) this.rootView.findViewById(R.id.iv_tag);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long tempTime = System.currentTimeMillis();
        // Layout resource that holds every id looked up in this class.
        int result = R.layout.yg_sdk_native_ad_style_5;
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836072L) {
            System.out.println(useTime + "ms)");
        }
        return result;
    }
}
