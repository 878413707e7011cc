package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

/**
 * 提供实现自定义信息流广告能力的接口
 */
public interface NativeAdLayout extends INativeAdView {
    /**
     * 直接获取传入的模板view
     *
     * @param <T> T为ViewGroup子类
     * @return 模版视图（view）
     */
    <T extends ViewGroup> T findContainer();

    /**
     * 获取自定义信息流广告布局view的实例对象
     *
     * @return 自定义信息流广告View
     */
    View getRootView();

    /**
     * 获取视频或图片广告资源渲染对应的view实例对象
     */
    ViewGroup getBannerContainer();

    /**
     * 获取广告Play/点击按钮.
     *
     * @return 播放按钮的控件实例对象
     */
    TextView getActionButton();

    /**
     * 获取海报view实例对象
     *
     * @return 获取海报Imageview的实例对象
     */
    ImageView getPosterView();

    /**
     * 获取icon图标的imageView实例对象
     *
     * @return 获取icon图标的Imageview
     */
    ImageView getIconView();

    /**
     * 获取广告标题的Textview实例对象
     *
     * @return 返回广告标题的控件实例对象
     */
    TextView getTitleView();

    /**
     * 描述view
     *
     * @return 获取描述文案的Textview
     */
    TextView getDescriptionView();

    /**
     * @return 获取Context的上下文
     */
    Context getContext();

    /**
     * 获取广告模板的布局Id函数
     *
     * @return 对应的布局ID
     */
    @LayoutRes
    int getLayoutId();

    /**
     * 设置广告标签是否可见
     *
     * @param visible 是否可见
     */
    void setAdLabelVisible(boolean visible);

    /**
     * 广告标签View对应实例函数
     *
     * @return 返回广告标签的ImageView控件实例
     */
    ImageView getTagView();

    /**
     * 设置广告是否可见
     *
     * @param isVisible 是否可见
     */
    @Deprecated
    void setAdVisible(boolean isVisible);

    /**
     * 描述广告或创意或广告卡片view
     *
     * @return 模板view实例
     */
    @NonNull
    View getContentView();

    /**
     * 设置是否启用视频
     *
     * @param isEnabled 是否启用
     */
    void setVideoEnabled(boolean isEnabled);
}
