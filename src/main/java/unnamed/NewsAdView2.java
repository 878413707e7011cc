/*
 * Binds a native ad to the style-15 news layout: getLayoutId names the layout, and the view
 * getters look up the title, description, single-image container and button by id in the inherited
 * rootView, which must be set before any getter runs. initRender passes the image container and a
 * corner radius taken from resources to a BannerImageRender, which becomes the render listener.
 * The root, poster and tag getters return null, and the action button also serves as the content
 * view. Each method times its own body and prints the elapsed milliseconds only when they pass a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView2 extends NativeAdBaseView {

	public NewsAdView2(Context context, ViewGroup container) {
		super(context, container);
	}

	@Override public View getRootView() {
		long currentTimeMillis = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		// No separate root view is supplied here; callers receive null.
		return null;
	}

	@Override public TextView getDescriptionView() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = rootView.findViewById(R.id.news_info);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return view;
	}

	@Override public TextView getTitleView() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = rootView.findViewById(R.id.news_title);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return view;
	}

	@Override
	public void initRender() {
		long currentTimeMillis = System.currentTimeMillis();
		// getBannerContainer reads rootView, so initRender only works once the layout is in place;
		// getDimensionPixelSize turns the corner dimension into whole pixels.
		setRenderListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
	}

	@Override
	public ViewGroup getBannerContainer() {
		long currentTimeMillis = System.currentTimeMillis();
		ViewGroup group = rootView.findViewById(R.id.news_single_img);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return group;
	}

	@Override
	public ImageView getPosterView() {
		long currentTimeMillis = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return null;
	}

	@Override public TextView getActionButton() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = rootView.findViewById(R.id.tv_btn);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return view;
	}

	@NonNull @Override public View getContentView() {
		long currentTimeMillis = System.currentTimeMillis();
		// The content view is the same TextView as the action button, so the button is the whole
		// content area.
		TextView view = getActionButton();
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return view;
	}

	@Override public ImageView getTagView() {
		long currentTimeMillis = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return null;
	}

	@Override public int getLayoutId() {
		long currentTimeMillis = System.currentTimeMillis();
		// Each id the getters look up (news_info, news_title, news_single_img, tv_btn) must exist
		// in this layout, or findViewById returns null for it.
		int layoutId = R.layout.yg_sdk_native_ad_style_15;
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1765195836064L) {
			System.out.println(elapsed + "ms)");
		}
		return layoutId;
	}
}
