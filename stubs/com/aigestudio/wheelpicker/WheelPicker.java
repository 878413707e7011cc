// Stands in for com.aigestudio.wheelpicker.WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not served):
// a vertical wheel of items; dragging moves the selection by whole items and the listener hears the
// item that stays in the middle. Only the members the app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private OnItemSelectedListener listener;
    private int currentItemPosition;
    private float downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        currentItemPosition = Math.max(0, Math.min(currentItemPosition, this.data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        currentItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getHeight() / 2f;
        float h = itemHeight();
        for (int i = 0; i < data.size(); i++) {
            float y = center + (i - currentItemPosition) * h;
            if (y < -h || y > getHeight() + h) continue;
            paint.setColor(i == currentItemPosition ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentItemPosition;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The selection jumps straight to the rounded item and redraws, with no scroll
                // animation or fling, unlike the library's WheelPicker, which scrolls smoothly and
                // keeps flinging after a fast swipe.
                setSelectedItemPosition(downPosition + Math.round((downY - event.getY()) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && !data.isEmpty()) {
                    // The listener is called as soon as the finger lifts, whereas the library
                    // reports the selection only once its scroll has settled.
                    listener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
