/*
 * Draws a Wi-Fi signal icon as a dot plus concentric 90-degree arcs opening upward, fading bars
 * above the current signal level and optionally adding a lock bitmap. The other constructors chain
 * to the three-argument one, which reads colour and stroke-cap attributes and then builds the
 * paint shared by the setters and onDraw. onMeasure derives the icon size and its bottom-centre
 * anchor, setWifiState maps an RSSI to how many bars are opaque, and startAnimation cycles the
 * number of drawn bars until stopAnimation or detachment cancels it.
 */
package com.wl.wifilib.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.wl.wifilib.R;

public class WifiSignalView extends View {
    private int topOffset;
    private Bitmap lockIcon;

    private int size;
    private Paint paint;
    private int centerX;
    private int centerY;
    private Paint.Cap strokeCap;
    private ValueAnimator animator;
    /**
     * Starts at 5 so every drawn bar is opaque until setWifiState supplies a level of 0 to 4.
     */
    private int signalLevel = 5;
    /**
     * Bars drawn: 4 at rest, 1 to 5 while animating.
     */
    private int barCount = 4;
    private int contentWidth;
    private int contentHeight;
    private boolean locked;
    private int wifiColor;


    public WifiSignalView(Context context) {
        this(context, null);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(wifiColor);
        paint.setStrokeCap(strokeCap);
        Resources resources = getResources();
        lockIcon = BitmapFactory.decodeResource(resources, R.mipmap.icon_lock);
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Only resets when an animator has existed; otherwise barCount is still 4.
            barCount = 4;
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops the endlessly repeating animator from invalidating a view that has
        // left the window.
        stopAnimation();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int step = size / 4;
        // step / 2 is integer division, so size 100 gives step 25, stroke 12 and arcs reaching
        // radius 50, 75 and 100.
        float strokeWidth = step / 2;
        paint.setStrokeWidth(strokeWidth);

        for (int i = 1; i <= barCount; i++) {
            float radius = step * i;

            // Bars up to signalLevel are opaque, the rest drawn at alpha 50 of 255.
            if (i <= signalLevel) {
                paint.setAlpha(255);
            } else {
                paint.setAlpha(50);
            }
            if (i == 1) {
                paint.setStyle(Paint.Style.FILL);
                // The first bar is a dot of radius strokeWidth whose bottom edge touches centerY.
                canvas.drawCircle(centerX, centerY - strokeWidth, strokeWidth, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                // With ROUND caps the rect is narrowed by a quarter stroke on each side,
                // horizontally only.
                float padding = strokeCap == Paint.Cap.ROUND ? paint.getStrokeWidth() / 4 : 0;
                int startAngle = -135;
                int sweepAngle = 90;
                // Insetting by half a stroke keeps bar i's outer edge at step * i; from -135 over
                // 90 degrees the arc spans upper left to upper right.
                RectF arcRectF = new RectF(centerX - (radius - strokeWidth / 2f) + padding, centerY - (radius - strokeWidth / 2f)
                        , centerX + (radius - strokeWidth / 2f) - padding, centerY + (radius - strokeWidth / 2f));
                canvas.drawArc(arcRectF, startAngle, sweepAngle, false, paint);
            }
        }

        if (locked) {
            int baseMargin = 8;
            paint.setAlpha(255);
            // The lock sits one step right of centre and one step plus 8 px above the bottom
            // anchor.
            canvas.drawBitmap(lockIcon, centerX + step, centerY - step - baseMargin, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        contentHeight = resolveSize(heightSize, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        contentWidth = resolveSize(widthSize, widthMeasureSpec);
        // A 90-degree wedge of radius size is size * sqrt(2) wide, so this is the largest radius
        // fitting both dimensions. Example: 200 x 100 gives min(141, 100) = 100, topOffset 0,
        // centre (100, 100).
        size = (int) (Math.min(contentWidth / Math.sqrt(2), contentHeight));
        topOffset = (contentHeight - size) / 2;
        centerX = contentWidth / 2;
        // centerY is the bottom of the vertically centred size-high box, the point the arcs fan
        // out from.
        centerY = contentHeight - topOffset;

        setMeasuredDimension(contentWidth, contentHeight);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        postInvalidate();
    }

    public void setWifiColor(int wifiColor) {
        this.wifiColor = wifiColor;
        // paint is never null here because the constructor always builds it.
        paint.setColor(wifiColor);
        postInvalidate();
    }

    public void setWifiState(int rssi) {
        // With 5 levels the result is 0 to 4, so bar 5, drawn only while animating, stays faded
        // once this is called.
        signalLevel = WifiManager.calculateSignalLevel(rssi, 5);
        postInvalidate();
    }

    public WifiSignalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void startAnimation() {
        // Cancelling first keeps a single animator writing barCount.
        stopAnimation();
        animator = ValueAnimator.ofInt(1, 5);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                barCount = (int) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        int duration = 400;
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Infinite reverse repeats make barCount climb from 1 to 5 and fall back, 400 ms per leg,
        // until cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public WifiSignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WifiSignalView);
        wifiColor = array.getColor(R.styleable.WifiSignalView_wf_wifiColor, Color.BLACK);
        // Colour defaults to black; the cap attribute defaults to 0, mapping 0 to BUTT, 1 to ROUND
        // and anything else to SQUARE.
        int typeId = array.getColor(R.styleable.WifiSignalView_wf_stoke_cap, 0);

        if (typeId == 0) {
            strokeCap = Paint.Cap.BUTT;

        } else if (typeId == 1) {
            strokeCap = Paint.Cap.ROUND;
        } else {
            strokeCap = Paint.Cap.SQUARE;
        }

        array.recycle();

        // initPaint comes last because it reads wifiColor and strokeCap set above.
        initPaint();
    }

}
