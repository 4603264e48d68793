/*
 * Draws a configurable arc gauge made of a background arc, then either a progress arc or a small
 * point marker at the current value, optional divider ticks, and a leader line from the gauge edge
 * to two text labels. The XML constructor reads attributes by their index in the styleable array
 * and derives the degrees-per-value ratio and the divider geometry. initPaints then builds the
 * paints from those fields. setValue turns a value into valueAngle through ratio, and onDraw
 * rebuilds the arc bounds from the view width on every pass. Widths and caps reach the paints only
 * in initPaints, while onDraw reapplies the stroke, point and divider colours each frame.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quanetia.furmate.R;

public class CustomGauge extends View
{
    /**
     * White 4 px paint drawn on the same leader-line path after lineStrokePaint, so a wider line
     * stroke shows a thin white core.
     */
    public Paint guidePaint;
    private float lineStrokeWidth;
    private int lineStrokeColor;
    private Paint lineStrokePaint;
    private String lineStrokeCap;
    /**
     * Shrink factor for the gauge: each unit takes 2 * strokeWidth + 10 px off the diameter and
     * moves the arc down by strokeWidth + 5 px (see onDraw).
     */
    private int degreeGauge;
    private int endValue;
    private float strokeWidth;
    private int strokeColor;
    private Paint strokePaint;
    private String strokeCap;
    private int startAngle;
    private int sweepAngle;
    private int startValue;
    /**
     * 0 selects a progress arc from startAngle to valueAngle; a positive value instead draws a
     * marker this many degrees wide at valueAngle.
     */
    private int pointSize;
    private int pointStartColor;
    private int pointEndColor;
    private int value;
    private RectF arcRect;
    /**
     * Angle in degrees where the current value sits; equals startAngle until setValue is called.
     */
    private int valueAngle;
    /**
     * Direction of the leader line in degrees, measured like the arc angles; the line's end point
     * lies 200 px along this angle from the horizontal centre and gaugePointY.
     */
    private int lineAngle;
    private String lineText = "";
    private String valueLineText = "";
    private TextPaint textPaint;
    /**
     * Degrees of arc per unit of value, e.g. a 270 degree sweep over values 0..1000 gives 0.27.
     */
    private double ratio;
    /**
     * dividerSteps is the number of tick intervals, dividerAngleStep the degrees between ticks,
     * and dividerCount the angular width of each tick.
     */
    private int dividerSteps;
    private int dividerAngleStep;
    private boolean dividerDrawFirst;
    private boolean dividerDrawLast;
    private int dividerColor;
    private int dividerCount;

    public CustomGauge(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Every attribute is read before initPaints runs, because initPaints copies colours, widths
     * and caps out of the fields.
     */
    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = null;

        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0);

            setStrokeWidth(a.getDimension(13, 10f));
            setStrokeColor(a.getColor(12, ContextCompat.getColor(context, android.R.color.darker_gray)));
            setStrokeCap(a.getString(11));
            setStartAngle(a.getInt(9, 0));
            setSweepAngle(a.getInt(14, 360));
            setStartValue((a.getInt(10, 0)));
            setEndValue((a.getInt(5, 1000)));
            setPointSize(a.getInt(7, 0));
            setPointStartColor(a.getColor(8, ContextCompat.getColor(context, android.R.color.white)));
            setPointEndColor(a.getColor(6, ContextCompat.getColor(context, android.R.color.white)));

            setLineAngle(a.getInt(15, 45));
            setLineStrokeWidth(a.getDimension(19, 10f));
            setLineStrokeColor(a.getColor(18, 0));
            setLineStrokeCap(a.getString(17));
            setDegreeGauge(a.getInt(16, 0));
            setLineText(a.getString(20));
            setValueLineText(a.getString(21));

            // The two divider inputs stay local: they only feed the derived dividerCount,
            // dividerSteps and dividerAngleStep below.
            int dividerCountTemp = a.getInt(3, 0);
            setDividerColor(a.getColor(0, 1));
            int dividerStepsTemp = a.getInt(4, 0);
            setDividerDrawFirst(a.getBoolean(1, true));
            setDividerDrawLast(a.getBoolean(2, true));

            // Equal start and end values make the divisor zero, which gives an infinite ratio
            // rather than an exception because the division is done in double.
            ratio = Math.abs(this.sweepAngle) / (double) (this.endValue - this.startValue);

            if(dividerCountTemp > 0 && dividerStepsTemp > 0){
                // Integer arithmetic: a 360 sweep, values 0..1000 and a count of 10 give 1000 / 10
                // = 100 and 360 / 100 = 3 degrees per tick. A count larger than the value range
                // makes the inner quotient 0, and the division throws.
                dividerCount = sweepAngle / (Math.abs(this.endValue - this.startValue) / dividerCountTemp);
                // The step input acts as a percentage of the sweep: 10 gives 100 / 10 = 10 steps
                // and 360 / 10 = 36 degrees between ticks. Inputs above 100 give 0 steps, and the
                // next line throws.
                dividerSteps = 100 / dividerStepsTemp;
                dividerAngleStep = sweepAngle / dividerSteps;
            }
        } finally {
            // a is null only if obtainStyledAttributes itself threw.
            if (a != null) {
                a.recycle();
            }
        }

        initPaints();
    }

    /**
     * Returns y plus the vertical part of a 200 px line at lineAngle. Canvas y grows downward, so
     * angles between 0 and 180 move the point down; 45 degrees adds about 141 px.
     */
    private float getLineY(float y){
        double tempY = Math.sin(Math.toRadians(lineAngle)) * 200;
        tempY = tempY + y;
        return (float) tempY;
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        // A null or empty cap and "BUTT" both give flat ends and "ROUND" gives rounded ones; any
        // other string leaves the paint's cap as it was.
        if(TextUtils.isEmpty(strokeCap) || strokeCap.equals("BUTT"))
            strokePaint.setStrokeCap(Cap.BUTT);
        else if(strokeCap.equals("ROUND"))
            strokePaint.setStrokeCap(Cap.ROUND);

        strokePaint.setStyle(Style.STROKE);

        // value and valueAngle start at the bottom of the range, so the gauge shows empty until
        // setValue is called.
        value = startValue;
        valueAngle = startAngle;

        lineStrokePaint = new Paint();
        lineStrokePaint.setColor(lineStrokeColor);
        lineStrokePaint.setStrokeWidth(lineStrokeWidth);
        lineStrokePaint.setAntiAlias(true);

        if(TextUtils.isEmpty(lineStrokeCap) || lineStrokeCap.equals("BUTT"))
            lineStrokePaint.setStrokeCap(Cap.BUTT);
        else if(lineStrokeCap.equals("ROUND"))
            lineStrokePaint.setStrokeCap(Cap.ROUND);

        lineStrokePaint.setStyle(Style.STROKE);

        //create guide
        guidePaint = new Paint();
        guidePaint.setColor(Color.WHITE);
        guidePaint.setStrokeWidth(4);
        guidePaint.setAntiAlias(true);

        // The guide follows the line cap setting so its ends match the line beneath it.
        if(TextUtils.isEmpty(lineStrokeCap) || lineStrokeCap.equals("BUTT"))
            guidePaint.setStrokeCap(Cap.BUTT);
        else if(lineStrokeCap.equals("ROUND"))
            guidePaint.setStrokeCap(Cap.ROUND);

        guidePaint.setStyle(Style.STROKE);

        textPaint = new TextPaint();
        textPaint.setTextSize(35f);
        textPaint.setColor(pointStartColor);

        // Its bounds are set in onSizeChanged and recomputed in onDraw.
        arcRect = new RectF();

        value = startValue;
        valueAngle = startAngle;
    }

    /**
     * Horizontal counterpart of getLineY: the view centre plus cos(lineAngle) * 200. For example,
     * 45 degrees on a 1000 px view gives about 641.
     */
    private float getXEndingPoint(){
        double tempX = Math.cos(Math.toRadians(lineAngle)) * 200;
        tempX = tempX + (getWidth() / 2);
        return (float) tempX;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getEndValue() {
        return endValue;
    }

    /**
     * The base diameter is 70% of the view width; onDraw subtracts the degreeGauge insets from it.
     */
    public float getGaugeBaseWidth(){
        return (float) (0.7 * ( (float) getWidth() ));
    }

    public float getGaugeOffset() {
        return (degreeGauge * strokeWidth);
    }

    public int getPointEndColor() {
        return pointEndColor;
    }

    public int getPointSize() {
        return pointSize;
    }

    public int getPointStartColor() {
        return pointStartColor;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getStartValue() {
        return startValue;
    }

    public String getStrokeCap() {
        return strokeCap;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getValue() { return value; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float oval1TopRatio = 180f;
        float oval2TopRatio = 5f;

        float gaugeWidth = getGaugeBaseWidth();
        // Example: width 1000, degreeGauge 1 and strokeWidth 10 give a diameter of 700 - 20 - 10 =
        // 670 px, a left edge at (1000 - 670) / 2 = 165 and a top at 180 + 10 + 5 = 195.
        gaugeWidth = gaugeWidth - getGaugeOffset() * 2;
        gaugeWidth = gaugeWidth - (10 * degreeGauge);
        float offsetToMoveLeftRight = (getWidth() - gaugeWidth) / 2f;
        float offsetToMoveTopBottom = oval1TopRatio + getGaugeOffset() + (oval2TopRatio * degreeGauge);

        float top = offsetToMoveTopBottom;
        float bottom = offsetToMoveTopBottom + gaugeWidth;
        arcRect.set(offsetToMoveLeftRight, top, offsetToMoveLeftRight + gaugeWidth, bottom);

        // Default Stroke color
        strokePaint.setColor(strokeColor);
        // One paint serves every arc, so its colour is reset here after the previous frame left it
        // at the point or divider colour.
        strokePaint.setShader(null);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, strokePaint);

        strokePaint.setColor(pointStartColor);

        // The marker is centred on valueAngle only when that keeps it clear of startAngle. With
        // pointSize 10 and startAngle 135, a value angle of 200 spans 195..205, while 138 spans
        // 138..148.
        if (pointSize > 0){
            if(valueAngle > (startAngle + pointSize / 2))
                canvas.drawArc(arcRect, valueAngle - pointSize / 2, pointSize, false, strokePaint);
            else
                canvas.drawArc(arcRect, valueAngle, pointSize, false, strokePaint);
        }
        else {
            // Nothing is drawn at the start value; otherwise the progress arc runs from startAngle
            // to valueAngle.
            if (value != startValue)
                canvas.drawArc(arcRect, startAngle, valueAngle - startAngle, false, strokePaint);
        }

        if (dividerCount > 0) {
            strokePaint.setColor(dividerColor);

            // Ticks sit at startAngle + i * dividerAngleStep for i from 0 to dividerSteps
            // inclusive. With 10 steps and both flags true, 11 ticks are drawn; each flag drops
            // the first or last tick.
            int start = dividerDrawFirst ? 0 : 1;
            int stop = dividerDrawLast ? (dividerSteps + 1) : dividerSteps;

            for (int i = start; i < stop; i++) {
                canvas.drawArc(arcRect, startAngle + dividerAngleStep * i, dividerCount, false, strokePaint);
            }
        }

        // Example: at 45 degrees cos 0.71 rounds to 1, at 135 degrees to -1, and at 90 to 0, so
        // the line heads straight down with no sideways offset.
        int lineSide = (int) Math.round(Math.cos(Math.toRadians(lineAngle)));//value : 1(right) / -1(left) / 0
        float gaugePointY;
        // Angles under 180 point into the lower half, so the line starts 10 px inside the arc's
        // bottom edge; other angles start it 10 px inside the top edge.
        if(lineAngle < 180)
            gaugePointY = bottom - 10f;
        else
            gaugePointY = top + 10f;
        // The path starts 40 px sideways from the centre, runs to 40 px beyond the angled end
        // point, then goes 80 px horizontally outward.
        Path linePath = new Path();
        linePath.moveTo((getWidth() / 2) + (40 * lineSide), gaugePointY);
        linePath.lineTo(getXEndingPoint() + (40 * lineSide), getLineY(gaugePointY));
        linePath.lineTo(getXEndingPoint() + (120 * lineSide), getLineY(gaugePointY));
        canvas.drawPath(linePath,lineStrokePaint);
        canvas.drawPath(linePath,guidePaint);
        // Both labels sit 140 px out and are aligned away from the gauge, right-aligned on the
        // left side, so the text extends outward from the line's end.
        Align align = lineSide == -1 ? Align.RIGHT : Align.LEFT;
        textPaint.setTextAlign(align);
        // The lineText baseline sits just above the horizontal segment, and valueLineText sits 60
        // px below it.
        canvas.drawText(lineText,getXEndingPoint() + (140 * lineSide),getLineY(gaugePointY) - 4,textPaint);
        canvas.drawText(valueLineText,getXEndingPoint() + (140 * lineSide),getLineY(gaugePointY) + 60,textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Define all the constants
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a 1080 x 1920 offer gives 1080 x 1080. An UNSPECIFIED width with a height that
        // isn't larger takes the height even when it is 0. Only when no branch picks a side does
        // the view keep both offered sizes.
        int width;
        int height;

        // Square the view on the smaller non-zero side where possible
        if (widthSize < heightSize && widthSize != 0)
            height = width = widthSize;
        else if ((heightSize < widthSize && heightSize != 0) || widthMode == MeasureSpec.UNSPECIFIED)
            height = width = heightSize;
        else if (heightMode == MeasureSpec.UNSPECIFIED)
            width = height = widthSize;
        else {
            width = widthSize;
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Makes arcRect a centred square: right and bottom move to the new size, then the longer
        // side is trimmed by half the difference at each end. With top at 0, a 400 x 600 view
        // moves top to 100 and bottom to 500; left and top otherwise keep their current values.
        arcRect.right = w;
        arcRect.bottom = h;
        if (w < h) {
            int diff = Math.abs(h - w);
            diff = diff / 2;
            arcRect.top += diff;
            arcRect.bottom -= diff;
        } else if (h < w) {
            int diff = Math.abs(w - h);
            diff = diff / 2;
            arcRect.left += diff;
            arcRect.right -= diff;
        }
    }

    public void setDegreeGauge(int degreeGauge) {
        this.degreeGauge = degreeGauge;
    }
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerDrawFirst(boolean dividerDrawFirst) {
        this.dividerDrawFirst = dividerDrawFirst;
    }

    public void setDividerDrawLast(boolean dividerDrawLast) {
        this.dividerDrawLast = dividerDrawLast;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        // ratio is rebuilt only here and in the XML constructor, so the start value and sweep
        // angle must be set before the end value.
        ratio = Math.abs(this.sweepAngle) / (double) (this.endValue - this.startValue);
        invalidate();
    }

    public void setLineAngle(int lineAngle) {
        this.lineAngle = lineAngle;
    }

    public void setLineStrokeCap(String lineStrokeCap) {
        this.lineStrokeCap = lineStrokeCap;
    }

    public void setLineStrokeColor(int lineStrokeColor) {
        this.lineStrokeColor = lineStrokeColor;
    }

    public void setLineStrokeWidth(float lineStrokeWidth) {
        this.lineStrokeWidth = lineStrokeWidth;
    }

    public void setLineText(String lineText) {
        // null keeps the previous text, so onDraw always gets a non-null string, initially empty.
        if(lineText != null) {
            this.lineText = lineText;
            invalidate();
        }
    }

    public void setPointEndColor(int endColor) {
        this.pointEndColor = endColor;
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
        invalidate();
    }

    public void setPointStartColor(int startColor) {
        this.pointStartColor = startColor;
    }

    /*
        IMPORTANT NOTE:
        startAngle & sweepAngle work together,
        Changing startAngle will change the center of your arc,
        0 degree is at 3 o'clock and increase in clockwise
    */
    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void setStrokeCap(String strokeCap) {
        this.strokeCap = strokeCap;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        // Example: startAngle 135, startValue 0, ratio 0.27 and value 500 give 135 + 135 = 270.
        // The result is truncated to int, and values outside the range are not clamped, so the
        // angle can pass the end of the sweep.
        valueAngle = (int) (startAngle + (this.value - startValue) * ratio);
        invalidate();
    }

    public void setValueLineText(String valueLineText) {
        // Same null rule as setLineText but without invalidate, so the new text appears on the
        // next redraw.
        if(valueLineText != null) {
            this.valueLineText = valueLineText;
        }
    }
}
