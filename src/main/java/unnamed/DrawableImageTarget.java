/*
 * Shows a Drawable loaded by Glide in an ImageView. Glide's ImageViewTarget runs the load
 * lifecycle and calls setResource, which passes the drawable straight to the wrapped view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 注释说明：Drawable资源图片的处理Target
 * 专用于处理Drawable类型图片资源的显示到ImageView，
 * 继承自ImageViewTarget并实现将Drawable设置到目标ImageView的功能。
 */
public class DrawableImageTarget extends ImageViewTarget<Drawable> {

    /**
     * 构造函数
     * @param view 目标ImageView
     */
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * 将传入的Drawable资源设置到ImageView显示，支持null值
     * @param resource 待显示的Drawable资源，可能为null
     */
    @Override
    public void setResource(@Nullable Drawable resource) {
        // A null resource clears the image, because ImageView.setImageDrawable(null) removes the
        // current drawable.
        view.setImageDrawable(resource);
    }

    // 已弃用的构造函数
    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }
}
