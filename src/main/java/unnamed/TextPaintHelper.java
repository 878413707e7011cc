/*
 * Static helpers that change the Paint of a given TextView in place. applyStroke sets
 * FILL_AND_STROKE style with a stroke width, and setStrokeOne through setStrokeFour delegate to it
 * with widths 1 to 4. Other helpers switch fake bold on or off, reset the stroke to width 0, or
 * replace the paint flags with strike-through plus anti-aliasing. Each helper measures its own
 * elapsed milliseconds and prints them only above a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * TextView 画笔通用工具类
 * <p>
 * 用途：
 * 1. 重置描边
 * 2. 设置 fake bold
 * 3. 设置 STRIKE_THRU_TEXT_FLAG 的 paint flags
 */
public class TextPaintHelper {
    public static void resetTextStroke(TextView textView) {
        long start = System.currentTimeMillis();


        // 标准：填充 + 描边，同时宽度 = 0（实现真正的重置）
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // This leaves the same paint state as applyStroke(textView, 0), so a reset and a clamped
        // negative width end up identical.
        textView.getPaint().setStrokeWidth(0);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856157L) {
            System.out.println(cost + "ms)");
        }
    }

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
     * 描边相关
     * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
     */

    public static void setStrokeTwo(TextView textView) {
        long start = System.currentTimeMillis();

        applyStroke(textView, 2);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856156L) {
            System.out.println(cost + "ms)");
        }
    }

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
     * Fake Bold（系统伪粗体）
     * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
     */

    public static void enableFakeBold(TextView textView) {
        long start = System.currentTimeMillis();

        // Fake bold is stored as a Paint flag, so a later applyPaintFlags call, which replaces all
        // flags, turns it off again.
        textView.getPaint().setFakeBoldText(true);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856156L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void disableFakeBold(TextView textView) {
        long start = System.currentTimeMillis();

        textView.getPaint().setFakeBoldText(false);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856156L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void setStrokeOne(TextView textView) {
        long start = System.currentTimeMillis();

        applyStroke(textView, 1);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856156L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void applyStroke(TextView textView, int index) {
        long start = System.currentTimeMillis();

        // Negative widths are clamped, so applyStroke(v, -3) behaves like resetTextStroke. The int
        // becomes the float stroke width in pixels.
        if (index < 0) index = 0;

        // 标准：填充 + 描边
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(index);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856157L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void setStrokeFour(TextView textView) {
        long start = System.currentTimeMillis();

        applyStroke(textView, 4);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856157L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void setStrokeThree(TextView textView) {
        long start = System.currentTimeMillis();

        applyStroke(textView, 3);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856156L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 设置 STRIKE_THRU_TEXT_FLAG + ANTI_ALIAS_FLAG 到 TextView Paint
     */
    public static void applyPaintFlags(TextView title) {
        long start = System.currentTimeMillis();

        // setFlags replaces the whole flag set instead of adding to it. Any flag set earlier, such
        // as fake bold from enableFakeBold, is cleared, leaving only strike-through and
        // anti-aliasing.
        title.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG |
                        Paint.ANTI_ALIAS_FLAG
        );

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195856157L) {
            System.out.println(cost + "ms)");
        }
    }
}
