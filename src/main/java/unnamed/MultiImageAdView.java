/*
 * Binds a multi-image ad layout: after the base class fills the common fields, up to one URL per
 * child of the image container is loaded, and views are shown or hidden to match. The getters
 * return views looked up by id under rootView, the root view itself, or null where this layout has
 * no such view. Each method times itself and prints the elapsed milliseconds only when they exceed
 * a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class MultiImageAdView extends NativeAdBaseView {

    public MultiImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> dataRef) {
        long startTime = System.currentTimeMillis();
        // Base binding runs first; if the layout has no image container, image binding is skipped.
        super.setNativeDate(dataRef);
        LinearLayout imgContainer = rootView.findViewById(R.id.multiple_img_container);
        if (imgContainer != null) {
            // A null or empty list is handled in bindImages by hiding the whole container.
            List<String> imageUrls = dataRef.getImageUrls();
            bindImages(imgContainer, imageUrls);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Example: three URLs and four children show and load the first three images, leave the fourth
     * invisible, then show the container.
     */
    private void bindImages(LinearLayout imgsLayout, List<String> images) {
        long startTime = System.currentTimeMillis();
        if (images == null || images.isEmpty()) {
            ViewVisibilityUtil.hideView(imgsLayout);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836071L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        // Extra URLs beyond the child count are ignored. Children beyond the URL count are made
        // invisible.
        int min = Math.min(images.size(), imgsLayout.getChildCount());
        for (int i = 0; i < imgsLayout.getChildCount(); i++) {
            // Every child must be an ImageView, or this cast throws.
            ImageView view = (ImageView) imgsLayout.getChildAt(i);
            if (i < min) {
                ViewVisibilityUtil.showView(view);
                ImageLoader2.getInstance().displayImage(images.get(i), view, ImageOptions.defaultOptions());
            } else {
                // INVISIBLE keeps each unused child's space, so the row of images keeps its
                // layout.
                view.setVisibility(View.INVISIBLE);
            }
        }
        // Shown again because an earlier call with no images may have hidden the container.
        ViewVisibilityUtil.showView(imgsLayout);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Returns the close button found under rootView, not rootView itself.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description comes from news_title, while the title below comes from news_info.
        TextView view = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        // This layout has no banner container.
        return null;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        // No action button here, as with the banner, poster and tag views.
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        long startTime = System.currentTimeMillis();
        // The whole root view serves as the content view.
        View view = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout in which all ids above are looked up.
        int layout = R.layout.yg_sdk_native_ad_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836071L) {
            System.out.println(elapsed + "ms)");
        }
        return layout;
    }
}
