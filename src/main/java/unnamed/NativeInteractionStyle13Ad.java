/*
 * An interaction ad view style that exposes views looked up by id in the inherited rootView, with
 * getLayoutId naming the layout those ids come from. Close button, title, subtitle, action text,
 * icon, tag, banner container and the clickable content area are found afresh on each call.
 * Description and logo return null, so this style has neither. getStyle reports a fixed value, and
 * adjustStatusBarHeight sizes a placeholder view to the real status bar height after the base
 * class runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionStyle13Ad extends BaseAdView {

    public NativeInteractionStyle13Ad(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        // Like the other lookups below, this returns null if the inflated layout lacks the id.
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubTitleView() {
        final long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_title_tv);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    /**
     * The same constant is returned for every instance; it does not depend on layout or content.
     */
    @Override
    public int getStyle() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.advanced_view_container);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return R.layout.yg_sdk_interction_style_13;
    }

    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        final long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_action_text);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        final long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public void adjustStatusBarHeight() {
        final long startTime = System.currentTimeMillis();
        // The base class adjustment runs first, then the placeholder view is sized.
        super.adjustStatusBarHeight();
        View statusBarView = rootView.findViewById(R.id.tv_status_bar);
        // The height goes into the existing LayoutParams object, so it takes effect on the next
        // layout pass; a layout without tv_status_bar makes this line throw NullPointerException.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext().getResources());
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
    }

    @NonNull
    @Override
    public View getContentView() {
        final long startTime = System.currentTimeMillis();
        // The content view is the click button view rather than rootView; since findViewById can
        // return null, the @NonNull promise depends on the layout having this id.
        View view = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836055L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

}
