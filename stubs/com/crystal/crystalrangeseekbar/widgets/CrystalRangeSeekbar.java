package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/** Stand-in for the CrystalRangeSeekbar library (com.crystal.crystalrangeseekbar), which is not served: a bar with two thumbs; dragging a thumb moves that end of the selected range. */
public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // No custom XML attributes are read here, unlike the library, which takes its range and
        // colours from them; the range stays 0 to 100 until setMinValue or setMaxValue is called.
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public CrystalRangeSeekbar setMinValue(Float value) {
        if (value != null) {
            minValue = value;
            selectedMin = value;
            notifyChange();
        }
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(Float value) {
        if (value != null) {
            maxValue = value;
            selectedMax = value;
            notifyChange();
        }
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyChange();
    }

    private void notifyChange() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
        invalidate();
    }

    private float valueAt(float x) {
        float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        float fraction = Math.min(1f, Math.max(0f, (x - getPaddingLeft()) / width));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float value = valueAt(event.getX());
            if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) {
                selectedMin = Math.min(value, selectedMax);
            } else {
                selectedMax = Math.max(value, selectedMin);
            }
            notifyChange();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float range = Math.max(1e-6f, maxValue - minValue);
        float left = getPaddingLeft(), width = getWidth() - getPaddingLeft() - getPaddingRight();
        float start = left + width * (selectedMin - minValue) / range;
        float end = left + width * (selectedMax - minValue) / range;
        paint.setStrokeWidth(y / 4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, left + width, y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(start, y, end, y, paint);
        canvas.drawCircle(start, y, y / 2, paint);
        canvas.drawCircle(end, y, y / 2, paint);
    }
}
