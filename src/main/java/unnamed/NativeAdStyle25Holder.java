/*
 * Supplies the layout and child views for one native ad style to NativeAdBaseView. getLayoutId
 * names the layout resource, and each view getter looks up its view inside container by id on
 * every call. The image is drawn by a BannerImageRender that targets the news_single_img group.
 * Its corner radius is read in pixels from the style-15 dimension.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle25Holder extends NativeAdBaseView {
	public NativeAdStyle25Holder(Context context, ViewGroup container) {
		super(context, container);
	}

	@Override
	public int getLayoutId() {
		long e = System.currentTimeMillis();
		int layoutId = R.layout.yg_sdk_native_ad_style_25;
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return layoutId;
	}

	/**
	 * The renderer draws into the group that getBannerContainer returns, so both must refer to the
	 * same view id.
	 */
	@Override
	public void initRender() {
		long e = System.currentTimeMillis();
		setRenderListener(new BannerImageRender(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
	}

	@Override
	public ViewGroup getBannerContainer() {
		long e = System.currentTimeMillis();
		ViewGroup group = container.findViewById(R.id.news_single_img);
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return group;
	}

	/**
	 * Returns null: this layout provides no separate title view, and the title text is returned by
	 * getDescriptionView instead.
	 */
	@Override
	public TextView getTitleView() {
		long e = System.currentTimeMillis(), f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return null;
	}

	@Override
	public TextView getDescriptionView() {
		long e = System.currentTimeMillis();
		// The description slot is bound to the view whose id is news_title, so the base class
		// writes description text into the title-styled view.
		TextView view = container.findViewById(R.id.news_title);
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return view;
	}

	/**
	 * Returns null, like getActionButton below, because this style has no poster image view and no
	 * action button.
	 */
	@Override
	public ImageView getPosterView() {
		long e = System.currentTimeMillis(), f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return null;
	}

	@Override
	public ImageView getTagView() {
		long e = System.currentTimeMillis();
		ImageView view = container.findViewById(R.id.ad_tag);
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return view;
	}

	@Override
	public View getRootView() {
		long e = System.currentTimeMillis();
		// The root view is the iv_btn child, not the whole layout; getContentView returns the
		// whole container.
		View view = container.findViewById(R.id.iv_btn);
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return view;
	}

	@Override
	public TextView getActionButton() {
		long e = System.currentTimeMillis(), f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return null;
	}

	@NonNull
	@Override
	public View getContentView() {
		long e = System.currentTimeMillis();
		ViewGroup group = container;
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836068L) System.out.println(f + "ms)");
		return group;
	}
}
