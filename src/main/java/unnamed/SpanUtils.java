/*
 * Builds a CharSequence with an image span before and/or after the text, using QMUI margin image
 * spans. createIconSpannable does the work; every other method fills some of its arguments with 0
 * or null and calls it. The conditional variants put a single icon on the left when enabled or on
 * the right when not. The passed drawables have their bounds set in place to their intrinsic size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.span.QMUIMarginImageSpan;

public class SpanUtils {
    public static CharSequence createIconSpannable(
            CharSequence text,
            int leftIconMarginPx,
            Drawable leftIcon,
            int leftAlignment,
            int leftPadding,
            Drawable rightIcon,
            int rightAlignment,
            int padding,
            @Nullable View view
    ) {
        // With no icons, the original text object is returned unchanged.
        if (leftIcon == null && rightIcon == null) {
            return text;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            // Each icon takes a six-character placeholder text that the image span draws over.
            spannable.append("[icon]");
            final int end = spannable.length();
            // leftIconMarginPx goes into the fourth argument here, while the right span puts
            // leftPadding into the third; both get padding as the fifth.
            QMUIAlignMiddleImageSpan iconSpan = new QMUIMarginImageSpan(leftIcon, -100, 0, leftIconMarginPx, padding);
            // leftAlignment is passed as the tint argument, together with the optional view.
            iconSpan.setSkinSupportWithTintColor(view, leftAlignment);
            iconSpan.setAvoidSuperChangeFontMetrics(true);
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span, but
            // not text inserted at its end.
            spannable.setSpan(iconSpan, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        spannable.append(text);
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
            // For the text "Hi" with both icons, the left span covers 0 to 6, the text covers 6 to
            // 8, and this span covers 8 to 14.
            int start = spannable.length();
            spannable.append("[icon]");
            int end = spannable.length();
            QMUIAlignMiddleImageSpan iconSpan = new QMUIMarginImageSpan(rightIcon, -100, leftPadding, 0, padding);
            iconSpan.setSkinSupportWithTintColor(view, rightAlignment);
            iconSpan.setAvoidSuperChangeFontMetrics(true);
            spannable.setSpan(iconSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence withLeadingIcon(
            boolean enabled,
            int iconPadding,
            CharSequence text,
            Drawable icon,
            int iconMarginPx
    ) {
        // iconPadding becomes the margin argument and iconMarginPx the padding that both spans
        // get; there is no gravity and no view.
        return withConditionalIcon(enabled, iconPadding, text, icon, iconMarginPx, 0, null);
    }

    public static CharSequence withIcons(
            CharSequence text,
            int leftIconMarginPx,
            Drawable leftIcon,
            int padding,
            Drawable rightIcon
    ) {
        // padding here reaches only a right span, through the leftPadding slot; the padding slot
        // shared by both spans gets 0.
        return withIconsNoView(text, leftIconMarginPx, leftIcon, padding, rightIcon, 0);
    }

    public static CharSequence withIconsAndView(
            CharSequence text,
            int leftIconMarginPx,
            Drawable leftIcon,
            int leftAlignment,
            int leftPadding,
            Drawable rightIcon,
            int rightAlignment,
            @Nullable View view
    ) {
        return createIconSpannable(
                text,
                leftIconMarginPx,
                leftIcon,
                leftAlignment,
                leftPadding,
                rightIcon,
                rightAlignment,
                0,
                view
        );
    }

    public static CharSequence withConditionalIcon(
            boolean enabled,
            int leftIconMarginPx,
            CharSequence text,
            Drawable icon,
            int padding,
            int gravity,
            @Nullable View view
    ) {
        // When enabled, the icon goes on the left with leftIconMarginPx and gravity. When not, it
        // goes on the right, with leftIconMarginPx moved into the leftPadding slot and gravity
        // into rightAlignment. For example, enabled false with a margin of 8 builds a right span
        // whose third argument is 8.
        return createIconSpannable(
                text,
                enabled ? leftIconMarginPx : 0,
                enabled ? icon : null,
                enabled ? gravity : 0,
                enabled ? 0 : leftIconMarginPx,
                enabled ? null : icon,
                enabled ? 0 : gravity,
                padding,
                view
        );
    }

    public static CharSequence withIconsNoView(
            CharSequence text,
            int leftIconMarginPx,
            Drawable leftIcon,
            int padding,
            Drawable rightIcon,
            int placeholderImageRes
    ) {
        // placeholderImageRes is passed as the padding argument that both spans receive.
        return createIconSpannable(
                text,
                leftIconMarginPx,
                leftIcon,
                0,
                padding,
                rightIcon,
                0,
                placeholderImageRes,
                null
        );
    }

    public static CharSequence withOptionalIcon(
            boolean enabled,
            int leftIconMarginPx,
            CharSequence text,
            Drawable icon
    ) {
        // Same as withLeadingIcon with a padding of 0.
        return withLeadingIcon(enabled, leftIconMarginPx, text, icon, 0);
    }

    public static CharSequence withOptionalIconAndView(
            boolean enabled,
            int leftIconMarginPx,
            CharSequence text,
            Drawable icon,
            int gravity,
            @Nullable View view
    ) {
        // Same as withConditionalIcon with a padding of 0.
        return withConditionalIcon(enabled, leftIconMarginPx, text, icon, 0, gravity, view);
    }
}
