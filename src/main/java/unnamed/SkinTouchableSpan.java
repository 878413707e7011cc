/*
 * Draws a clickable text span whose text and background colors switch between a normal and a
 * pressed pair, driven by the pressed flag that a touch handler sets through setPressed. Colors
 * come either directly from the four-color constructor or from theme attr ids that the
 * five-argument constructor resolves, and handle resolves those ids again against the new theme on
 * each skin change. Subclasses supply onSpanClick, which onClick calls only while the widget is
 * attached to a window, and every click is then reported to the click-tracking helper.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.link.ITouchableSpan;
import com.qmuiteam.qmui.skin.IQMUISkinHandlerSpan;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

/**
 * 支持换肤的 Span
 *
 */
public abstract class SkinTouchableSpan extends ClickableSpan implements ITouchableSpan, IQMUISkinHandlerSpan {
    /**
     * Log tag for the message handle writes when no attr ids are set.
     */
    private static final String TAG = "QMUITouchableSpan";

    /**
     * Chooses which color pair updateDrawState applies; only setPressed changes it.
     */
    private boolean pressed;
    private boolean underline = false;

    @ColorInt
    private int normalTextColor;
    @ColorInt
    private int pressedTextColor;
    @ColorInt
    private int normalBackgroundColor;
    @ColorInt
    private int pressedBackgroundColor;
    /**
     * Theme attr ids for the four colors; an id of 0 means that color is not themed, and handle
     * leaves it unchanged.
     */
    private int normalBackgroundAttrId;
    private int pressedBackgroundAttrId;
    private int normalTextColorAttrId;
    private int pressedTextColorAttrId;

    /**
     * 是否下划线
     *
     * @param underline 是否显示下划线
     */
    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /**
     * 是否开启了下划线
     */
    public boolean isUnderline() {
        return underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // setPressed alone does not repaint; the new pair appears on the next call here. Example:
        // with pressed true, the text uses pressedTextColor on pressedBackgroundColor.
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // bgColor is a public TextPaint field rather than a setter; a color left at 0 is fully
        // transparent.
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
        ds.setUnderlineText(underline);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View widget) {
        // A widget that is no longer attached skips the callback, but the tracking call below
        // still runs.
        if (ViewCompat.isAttachedToWindow(widget)) {
            this.onSpanClick(widget);
        }

        // 埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * Supplied by subclasses; reached only through onClick, and only for an attached widget.
     */
    public abstract void onSpanClick(View widget);

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /**
     * 跟随主题,在主题切换时会回调
     *
     * @param widget     View
     * @param skinManger 皮肤管理器
     * @param resId      资源id
     * @param theme      主题
     */
    @Override
    public void handle(@NotNull View widget, @NotNull QMUISkinManager skinManger, int resId, @NotNull Resources.Theme theme) {

        // Stays true only if all four attr ids are 0, which is always the case after the
        // four-color constructor.
        boolean ignore = true;
        if (normalTextColorAttrId != 0) {
            // Each id is resolved against the theme passed in, not against the view, so colors
            // follow the theme being switched to.
            normalTextColor = QMUIResHelper.getAttrColor(theme, normalTextColorAttrId);
            ignore = false;
        }
        if (pressedTextColorAttrId != 0) {
            pressedTextColor = QMUIResHelper.getAttrColor(theme, pressedTextColorAttrId);
            ignore = false;
        }
        if (normalBackgroundAttrId != 0) {
            normalBackgroundColor = QMUIResHelper.getAttrColor(theme, normalBackgroundAttrId);
            ignore = false;
        }
        if (pressedBackgroundAttrId != 0) {
            pressedBackgroundColor = QMUIResHelper.getAttrColor(theme, pressedBackgroundAttrId);
            ignore = false;
        }
        // There is nothing to refresh: the colors keep their constructor values and only a log
        // line is written.
        if (ignore) {
            LogUtils2.info(TAG, "There are no attrs for skin. Please use constructor with 5 parameters");
        }
    }

    /**
     * @param view                  TextView
     * @param normalTextColorAttrId 正常时文字颜色attrId
     * @param pressedTextColorAttrId  按下时文字颜色attrId
     * @param normalBackgroundAttrId   正常时文字背景颜色attrId
     * @param pressedBackgroundAttrId 按下时文字背景颜色attrId
     */
    public SkinTouchableSpan(View view, int normalTextColorAttrId,
                             int pressedTextColorAttrId, int normalBackgroundAttrId, int pressedBackgroundAttrId) {
        // The attr ids are kept so handle can resolve them again on each theme switch. A color
        // whose id is 0 stays at the int default 0, which is fully transparent.
        this.normalBackgroundAttrId = normalBackgroundAttrId;
        this.pressedBackgroundAttrId = pressedBackgroundAttrId;
        this.normalTextColorAttrId = normalTextColorAttrId;
        this.pressedTextColorAttrId = pressedTextColorAttrId;
        if (normalTextColorAttrId != 0) {
            // Initial colors come from the view's current skin; handle later resolves the same ids
            // from a theme instead.
            this.normalTextColor = QMUISkinHelper.getSkinColor(view, normalTextColorAttrId);
        }
        if (pressedTextColorAttrId != 0) {
            this.pressedTextColor = QMUISkinHelper.getSkinColor(view, pressedTextColorAttrId);
        }
        if (normalBackgroundAttrId != 0) {
            this.normalBackgroundColor = QMUISkinHelper.getSkinColor(view, normalBackgroundAttrId);
        }
        if (pressedBackgroundAttrId != 0) {
            this.pressedBackgroundColor = QMUISkinHelper.getSkinColor(view, pressedBackgroundAttrId);
        }
    }

    /**
     * @param normalTextColor       正常时文字颜色
     * @param pressedTextColor      按下时文字颜色
     * @param normalBackgroundColor 正常时文字背景颜色
     * @param pressedBackgroundColor 按下时文字背景颜色
     */
    public SkinTouchableSpan(@ColorInt int normalTextColor,
                             @ColorInt int pressedTextColor,
                             @ColorInt int normalBackgroundColor,
                             @ColorInt int pressedBackgroundColor) {
        // This constructor leaves all attr ids at 0, so handle only logs and never replaces
        // these colors.
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    /**
     * 获取正常时文字背景色
     */
    public int getNormalBackgroundColor() {
        return normalBackgroundColor;
    }

    /**
     * 获取按下时文字背景色
     */
    public int getPressedBackgroundColor() {
        return pressedBackgroundColor;
    }

    /**
     * 获取普通状态文字颜色
     */
    public int getNormalTextColor() {
        return normalTextColor;
    }

    /**
     * 获取按压状态文字颜色
     */
    public int getPressedTextColor() {
        return pressedTextColor;
    }

    /**
     * 获取按压状态
     */
    public boolean isPressed() {
        return pressed;
    }

    /**
     * 设置正常状态文字颜色
     *
     * @param normalTextColor 正常状态文字颜色
     */
    public void setNormalTextColor(int normalTextColor) {
        // Overwritten on the next handle if the matching text-color attr id is non-zero.
        this.normalTextColor = normalTextColor;
    }

    /**
     * 设置按下状态文字颜色
     *
     * @param pressedTextColor 按下状态文字颜色
     */
    public void setPressedTextColor(int pressedTextColor) {
        // Like setNormalTextColor, this value is replaced on the next handle when
        // pressedTextColorAttrId is non-zero.
        this.pressedTextColor = pressedTextColor;
    }
}
