/*
 * Draws a speed-style gauge: a translucent 270-degree track, five dots, a coloured progress arc
 * ending in a triangular pointer, and a centred value with its unit beneath. onMeasure sizes the
 * view from the available width and fills arcRect, which every draw step uses for its centre and
 * bounds, so drawing depends on measurement having run first. setValue turns a number into
 * sweepAngle, splits the caption into valueText and unitText, and requests a redraw. onDraw runs
 * four draw steps in a fixed order over one shared Paint, so each step inherits the colour, alpha
 * and style the previous one left.
 */
package com.wl.wifilib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.common.util.DisplayUtil;
import com.vallelia.cleaner.StringDecryptor;
import com.wl.wifilib.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashBoardView extends View {
    private int radius;
    private int color;
    private Paint paint;
    private Path path;
    private float sweepAngle;
    private int contentHeight;
    private int contentWidth;
    private float baseSweep;
    private RectF arcRect;
    private int padding;
    private float startAngle;

    private String valueText;
    private String unitText;
    /**
     * Characters matching this pattern mark where the numeric part of the caption ends;
     * findSplitIndex tests one character at a time against it.
     */
    private final Pattern splitPattern = Pattern.compile(StringDecryptor.decrypt(""), Pattern.CASE_INSENSITIVE);

    public DashBoardView(Context context) {
        this(context, null);
    }

    private void init() {
        path = new Path();
        paint = new Paint();
        arcRect = new RectF();

        paint.setAntiAlias(true);
        color = Color.parseColor(StringDecryptor.decrypt(""));
        paint.setColor(color);
        padding = DisplayUtil.dp2px(16);
        // Canvas angles run clockwise from three o'clock, so 135 degrees is the lower left; the
        // 10-degree sweep means a zero value still shows a short arc.
        startAngle = 135;
        baseSweep = 10;
        sweepAngle = 10;

        valueText = StringDecryptor.decrypt("");
        unitText = StringDecryptor.decrypt("");
    }

    // Index just past the last character (scanning from the end, excluding index 0) that matches splitPattern.
    private int findSplitIndex(String text) {
        // Returning 1 when nothing matches leaves only the first character in valueText and the
        // rest in unitText.
        for (int i = text.length() - 1; i > 0; i--) {
            String replace = String.valueOf(text.charAt(i));
            Matcher matcher = splitPattern.matcher(replace);
            if (matcher.matches()) {
                return i + 1;
            }
        }
        return 1;
    }

    private void drawPointer(Canvas canvas) {
        int count = canvas.save();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(20);
        // The progress arc is yellow, and that yellow stays on the paint for the number drawn in
        // drawValueText.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
        canvas.translate(arcRect.centerX(), arcRect.centerY());
        // Rotating to the arc's end angle points the positive x axis at the arc's end, so the
        // triangle below has its tip at radius - 50 and a 60 px wide base at radius - 90, just
        // inside the 20 px stroke.
        canvas.rotate(startAngle + sweepAngle);
        path.reset();
        path.moveTo(radius - 20 - 30, 0);
        int margin = 30;
        int pointerLength = 40;
        path.lineTo(radius - 20 - margin - pointerLength, 30);
        path.lineTo(radius - 20 - margin - pointerLength, -30);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(count);
    }

    private void drawValueText(Canvas canvas) {
        float numberSize = getResources().getDimension(R.dimen.wf_wifi_speed_number_size);
        paint.setTextSize(numberSize);
        paint.setFakeBoldText(true);
        int y = 50;
        // The number keeps the colour left by drawPointer and is centred horizontally with its
        // baseline on the arc centre.
        canvas.drawText(valueText, arcRect.centerX() - paint.measureText(valueText) / 2, arcRect.centerY(), paint);
        paint.setColor(Color.WHITE);
        // Height is measured while the larger number size is still set, so the unit baseline sits
        // one number-line height below centre, less the 50 px held in y.
        float textHeight = getTextHeight(paint);
        paint.setFakeBoldText(false);
        float unitSize = getResources().getDimension(R.dimen.wf_wifi_speed_unit_size);
        paint.setTextSize(unitSize);
        canvas.drawText(unitText, arcRect.centerX() - paint.measureText(unitText) / 2, arcRect.centerY() + textHeight - y, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the track and dots use translucent white, drawPointer switches to yellow,
        // and drawValueText relies on that colour.
        drawBackgroundArc(canvas);
        drawTicks(canvas);
        drawPointer(canvas);
        drawValueText(canvas);
    }


    public DashBoardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void drawBackgroundArc(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(20);
        // setColor also replaces alpha, so the alpha of 100 has to come after the white colour to
        // take effect.
        paint.setColor(Color.WHITE);
        paint.setAlpha(100);
        // A 270-degree track from 135 degrees ends at 45 degrees, leaving the gap at the bottom.
        canvas.drawArc(arcRect, startAngle, 270, false, paint);
    }

    // Maps value in [0, 100000000] onto a 250 degree sweep added to the base sweep.
    public void setValue(long value, String text) {
        long maxVal = 100000000;
        int maxSweep = 250;
        // Example: 50,000,000 gives 0.5 * 250 + 10 = 135 degrees, and 100,000,000 gives 260, still
        // inside the 270-degree track; the float factor keeps small values from truncating to
        // zero.
        sweepAngle = value * 1f / maxVal * maxSweep + baseSweep;
        splitText(text);
        postInvalidate();
    }

    private void splitText(String rawText) {
        // An empty string makes substring(0, 1) throw StringIndexOutOfBoundsException, and null
        // throws NullPointerException.
        int startIndex = findSplitIndex(rawText);
        valueText = rawText.substring(0, startIndex);
        unitText = rawText.substring(startIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        contentWidth = widthSize - padding * 2;
        radius = contentWidth / 2;
        // The arc's ends at 45 and 135 degrees lie radius * cos 45 below the centre, which bounds
        // the height. Example: width 400 and a 48 px padding give contentWidth 304, radius 152 and
        // contentHeight 152 + 107 = 259.
        contentHeight = (int) (radius + radius * Math.cos(Math.toRadians(45)));
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(contentWidth + padding * 2, MeasureSpec.EXACTLY)
                , MeasureSpec.makeMeasureSpec(contentHeight + padding * 2, MeasureSpec.EXACTLY));

        int left = getMeasuredWidth() / 2 - radius;
        int right = getMeasuredWidth() / 2 + radius;
        // top reduces to padding, so arcRect is a square of side 2 * radius centred horizontally.
        int top = padding + radius - radius;
        int bottom = padding + radius + radius;
        arcRect.set(left, top, right, bottom);
    }

    private void drawTicks(Canvas canvas) {
        int count = canvas.save();
        canvas.translate(arcRect.centerX(), arcRect.centerY());
        // Dots sit at 35, -27.5, -90, -152.5 and -215 degrees, spreading from lower right over the
        // top to lower left, at radius - 30 so they lie just inside the track, filled in the
        // translucent white left by drawBackgroundArc.
        int angle = 35;
        canvas.rotate(angle);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(radius - 20 - 10, 0, 10, paint);
            canvas.rotate(-62.5f);
        }
        canvas.restoreToCount(count);
    }

    private float getTextHeight(Paint textPaint) {
        float textHeight = 0f;
        if (textPaint != null) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Ascent-to-descent span at the paint's current text size; a null paint yields 0.
            textHeight = fontMetrics.descent - fontMetrics.ascent;
        }
        return textHeight;
    }

}
