/*
 * Binds one NativeAdData onto a banner view tree that the constructor inflates from the subclass's
 * layout id. setNativeDate fills whichever title, subtitle, tag, button, description and icon
 * views the subclass getters return, and skips any that are null. It then notifies the render
 * listener and optionally adds a shake overlay. Last, it tags the container and hands it and the
 * click views back to the data object. bindExtras, setShakeEnabled and setLayoutId affect
 * rendering only if called before setNativeDate.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NativeBannerRenderer implements NativeAdLayout {

    public static final boolean FLAG_ENABLED = false;
    public static final boolean DEBUG = true;

    public AdProgressListener renderListener;
    private int layoutId;
    private Context appContext;
    public ViewGroup bannerContainer;
    private boolean shakeEnabled;

    public boolean hidden;
    public boolean locked;
    public boolean exposed;
    private String mainText;
    private String backupText;

    /**
     * getLayoutId() and initRender() run here, before any subclass field initializers, so their
     * overrides must not rely on subclass instance fields. Inflating with attachToRoot false uses
     * parent only for layout params.
     */
    public NativeBannerRenderer(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        bannerContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initRender();
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        hidden = enable;
    }

    @Override
    public void setAdLabelVisible(boolean visible) {
        locked = visible;
    }

    @Override
    public void setAdVisible(boolean visible) {
        exposed = visible;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public void setNativeDate(final NativeAdData<?> data) {
        LogUtils2.info(null, StringDecoder.decode(""));
        // A null ad leaves every view untouched and the listener unnotified.
        if (data == null) { return; }
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(resolveTitle(data));
        }
        TextView subTitleView = getSubTitleView();
        if (subTitleView != null) {
            String sourceText = data.getSource();
            // An empty or null source removes the subtitle with GONE, so it takes no space.
            if (TextUtils.isEmpty(sourceText)) {
                subTitleView.setVisibility(View.GONE);
            } else {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(sourceText);
            }
        }
        // A nonzero resource id takes precedence over a URL. With neither present, the tag view is
        // hidden.
        if (data.getSourceIconRes() != 0) {
            ImageView sourceView = getTagView();
            if (sourceView != null) {
                sourceView.setImageResource(data.getSourceIconRes());
            }
            ViewVisibilityUtil.showView(sourceView);
        } else if (!TextUtils.isEmpty(data.getSourceIconUrl())) {
            ImageView sourceView = getTagView();
            if (sourceView != null) {
                ImageLoader2.getInstance().displayImage(data.getSourceIconUrl(), sourceView, ImageOptions.defaultOptions());
            }
            ViewVisibilityUtil.showView(sourceView);
        } else {
            ViewVisibilityUtil.hideView(getTagView());
        }
        TextView actionButton = getActionButton();
        if (actionButton != null) {
            actionButton.setText(data.getButtonText());
        }
        TextView descriptionView = getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(resolveDesc(data));
        }
        // The listener is told the ad loaded before the icon and the click views are bound. By
        // default it is the ImageLoadTarget that initRender sets up for the poster view.
        if (renderListener != null) {
            renderListener.onAdLoaded(data);
        }
        // If a subclass supplies a parent group, the overlay is inflated straight into it.
        // Otherwise an overlay is added only when layoutId is 51, and only after layout.
        if (shakeEnabled) {
            ViewGroup parentView = findParentGroup();
            if (parentView != null) {
                LayoutInflater.from(parentView.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parentView, true);
            } else if (layoutId == 51) {
                addShakeLayer();
            }
        }
        ImageView iconView = getIconView();
        if (iconView != null) {
            String imgUrl = data.getIconUrl();
            // With no icon URL, the first image is used; for example, imageUrls [a, b] gives a.
            // Only null hides the view, and INVISIBLE keeps its space. An empty icon URL with no
            // image list is passed to the loader as is.
            if (TextUtils.isEmpty(imgUrl)) {
                List<String> imgUrls = data.getImageUrls();
                if (imgUrls != null && imgUrls.size() > 0) {
                    imgUrl = imgUrls.get(0);
                }
            }
            if (imgUrl != null) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().displayImage(imgUrl, iconView, ImageOptions.defaultOptions());
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }
        }
        // The tags let code that holds only the view recover the layout id and this renderer.
        ViewGroup container = getBannerContainer();
        container.setTag(R.id.tag_layout_id, getLayoutId());
        container.setTag(R.id.tag_native_render, this);
        List<View> clickViewList = collectClickViews();
        ViewGroup parentView = findContainer();
        // The renderer is attached to the data before the views are bound and the clicks are
        // registered.
        data.setRender(this);
        data.bindView(container, parentView);
        data.registerClickViews(container, clickViewList);
    }

    @Override
    public <T extends ViewGroup> T findContainer() {
        return (T) bannerContainer;
    }

    /**
     * Subclasses override this to host the shake overlay directly. The null default sends
     * setNativeDate to the deferred addShakeLayer path.
     */
    @Nullable
    public ViewGroup findParentGroup() {
        return null;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    private String resolveTitle(NativeAdData<?> data) {
        String titleText = data.getTitle();
        if (TextUtils.isEmpty(titleText)) {
            titleText = getDefaultText();
        }
        return titleText;
    }

    private String resolveDesc(NativeAdData<?> data) {
        String descText = data.getDesc();
        if (TextUtils.isEmpty(descText)) {
            descText = getDefaultText();
        }
        return descText;
    }

    /**
     * Uses mainText when it is non-empty, otherwise backupText, which may be null. Both stay null
     * until bindExtras supplies them.
     */
    private String getDefaultText() {
        String text;
        if (!TextUtils.isEmpty(mainText)) {
            text = mainText;
        } else {
            text = backupText;
        }
        return text;
    }

    public TextView getSubTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    public AdProgressListener getRenderListener() {
        return renderListener;
    }

    public void setRenderListener(AdProgressListener renderListener) {
        this.renderListener = renderListener;
    }

    /**
     * Runs from the constructor, so a poster view gets its image-loading listener before any ad is
     * set. setRenderListener can replace it later.
     */
    public void initRender() {
        ImageView posterView = getPosterView();
        if (posterView != null) {
            setRenderListener(new ImageLoadTarget(posterView));
        }
    }

    public void addIfNotNull(List<View> list, View item) {
        if (item != null) {
            list.add(item);
        }
    }

    public void setShakeEnabled(boolean enabled) {
        shakeEnabled = enabled;
    }

    /**
     * Measured size and position are not valid until layout, so the overlay is built on the first
     * global layout.
     */
    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        LogUtils2.debug(null, StringDecoder.decode(""));
        ViewGroup container = getBannerContainer();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // The listener removes itself first, so the overlay is added once rather than on
                // every layout pass.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The container must already be inside a ViewGroup by then. The overlay becomes
                // its sibling, added last so it draws on top, with the container's measured size
                // and x/y.
                ViewGroup parentView = (ViewGroup) container.getParent();
                View shakeLayer = LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parentView, false);
                parentView.addView(shakeLayer, new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
                shakeLayer.setX(container.getX());
                shakeLayer.setY(container.getY());
                long consumeTime = System.currentTimeMillis() - startTime;
                if (consumeTime > 1765195836049L) {
                    System.out.println(consumeTime + "");
                }
            }
        });
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1765195836049L) {
            System.out.println(consumeTime + "");
        }
    }

    /**
     * A null or empty map keeps the previous texts. A key missing from a non-empty map sets that
     * text to null.
     */
    public void bindExtras(Map<String, String> values) {
        long startTime = System.currentTimeMillis();
        if (values != null && values.size() > 0) {
            mainText = values.get(StringDecoder.decode(""));
            backupText = values.get(StringDecoder.decode(""));
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + mainText + StringDecoder.decode("") + backupText);
        }
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1765195836049L) {
            System.out.println(consumeTime + "");
        }
    }

    /**
     * The order is action button, container, icon, title, description, then content view. Null
     * views are skipped, so the list can be shorter than six.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> clickViewList = new ArrayList<>();
        addIfNotNull(clickViewList, getActionButton());
        addIfNotNull(clickViewList, getBannerContainer());
        addIfNotNull(clickViewList, getIconView());
        addIfNotNull(clickViewList, getTitleView());
        addIfNotNull(clickViewList, getDescriptionView());
        addIfNotNull(clickViewList, getContentView());
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1765195836049L) {
            System.out.println(consumeTime + "");
        }
        return clickViewList;
    }

}
