/*
 * A FrameLayout that shows either its first child or its other children. flip() turns the card
 * edge-on about the Y axis in 150ms and swaps which faces are visible at that moment. It then
 * turns back in from the opposite edge for another 150ms and runs onTurnBack. reset() returns to
 * the front without animation. showingFront records the current face, so successive flips
 * alternate.
 */
package com.torrerix.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可翻面的卡片：第一个子 View 是正面，其余是背面；flip() 绕 Y 轴翻转，翻完回调 onTurnBack
 */
public class DoubleSidedCard extends FrameLayout {

    private boolean enableFlip = true;
    private boolean showingFront = true;
    private Runnable onTurnBack;

    public DoubleSidedCard(Context context) {
        this(context, null);
    }

    public DoubleSidedCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSidedCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getEnableFlip() {
        return enableFlip;
    }

    /** 为 false 时卡片不响应点击（翻转进行中） */
    public void setEnableFlip(boolean enableFlip) {
        this.enableFlip = enableFlip;
        // Also sets the view's enabled state to match enableFlip.
        setEnabled(enableFlip);
    }

    public void setOnTurnBack(Runnable onTurnBack) {
        this.onTurnBack = onTurnBack;
    }

    public void flip() {
        ObjectAnimator half = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f).setDuration(150);
        half.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showFace(!showingFront);
                // Starting at -90 rather than 90 brings the new face in from the other edge, so
                // the rotation keeps the same direction.
                ObjectAnimator back = ObjectAnimator.ofFloat(DoubleSidedCard.this, View.ROTATION_Y, -90f, 0f).setDuration(150);
                back.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (onTurnBack != null) onTurnBack.run();
                    }
                });
                back.start();
            }
        });
        half.start();
    }

    /** 回到正面，不做动画 */
    public void reset() {
        setRotationY(0f);
        showFace(true);
    }

    private void showFace(boolean front) {
        showingFront = front;
        for (int i = 0; i < getChildCount(); i++) {
            // INVISIBLE keeps hidden faces in the layout, so the card size does not change between
            // faces. Until the first flip or reset, the inflated visibility is left as it is.
            getChildAt(i).setVisibility((i == 0) == front ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
