/*
 * Draws an arc gauge whose geometry is worked out again on each onDraw from the view's size and
 * padding. setValue stores the number and calls invalidate, so the next draw shows it. The
 * constructor reads the end value once and sets up the two stroke paints, which share one width.
 */
package com.ns12.pickroll.utility.customGauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc gauge: a grey track of 270 degrees, open at the bottom, with a coloured arc over it whose
 * length is the value's share of the range 0..end. The end value is 100, or the layout's
 * android:max if it is given as a plain number. Values outside the range are clamped when drawn.
 *
 * Written in Java so that Kotlin callers can use both the {@code value} property and the
 * {@code setValue(Int)} / {@code setValue(Float)} calls.
 */
public class CustomGauge extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Angles run clockwise from the 3 o'clock position. Starting at 135 degrees and sweeping 270
     * ends at 45 degrees, which leaves a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final int mStartValue = 0;
    private final int mEndValue;
    private int mValue;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CustomGauge(Context context) {
        this(context, null);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        int end = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "max", 100) : 100;
        // An end of 0 or below falls back to 100, which keeps the divisor in onDraw positive.
        mEndValue = end > mStartValue ? end : 100;
        // Ten density-independent pixels, for example 30 px on a screen of density 3.
        float strokeWidth = 10 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        mValuePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setStrokeCap(Paint.Cap.ROUND);
        mValuePaint.setStrokeWidth(strokeWidth);
        mValuePaint.setColor(Color.rgb(0xF5, 0x7C, 0x00));
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
        // Only the drawing clamps the value, so getValue returns exactly what was set, even when
        // it lies out of range.
        invalidate();
    }

    /** Rounds the value to the nearest whole number. */
    public void setValue(float value) {
        // Math.round rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
        setValue(Math.round(value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width, so the outer edge of the stroke stays inside
        // the square instead of being cut off.
        float inset = mTrackPaint.getStrokeWidth() / 2f;
        // The arc sits in the largest square that fits inside the padding, centred along the
        // longer side.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mRect.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);

        // For example, with an end of 100 and a value of 40 the sweep is 270 × 40 / 100 = 108
        // degrees. A value of 150 draws the full 270 degrees, and a value of -5 draws nothing.
        int clamped = Math.max(mStartValue, Math.min(mValue, mEndValue));
        float sweep = SWEEP_ANGLE * (clamped - mStartValue) / (float) (mEndValue - mStartValue);
        // A value at or below the start leaves only the grey track.
        if (sweep > 0f) {
            canvas.drawArc(mRect, START_ANGLE, sweep, false, mValuePaint);
        }
    }
}
