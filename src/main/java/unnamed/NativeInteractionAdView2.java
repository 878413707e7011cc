/*
 * Binds a dialog-style ad layout to BaseAdView: each getter looks up one ad part by id inside
 * rootView, and getLayoutId names the layout that rootView is expected to hold. Lookups run again
 * on every call, and findViewById returns null for an id the inflated layout lacks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView2 extends BaseAdView {

    public NativeInteractionAdView2(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public int getStyle() {
        // Always reports style 1, whatever the layout contains.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container_inner);
    }

    @Override
    public ImageView getIconView() {
        // This layout offers no icon view, so callers receive null here and must cope with it.
        return null;
    }

    @Override
    public TextView getActionButton() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    @NonNull
    public View getContentView() {
        // Returns the same view as getActionButton, so the content view and the action button are
        // one object.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownText() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getLayoutId() {
        // Every id looked up above must exist in this layout for its getter to return non-null.
        return R.layout.yg_sdk_interction_style_2;
    }

    @Override
    public ImageView getLogoView() {
        return rootView.findViewById(R.id.little_icon);
    }
}
