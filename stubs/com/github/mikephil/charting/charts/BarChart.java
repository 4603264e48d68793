/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): charts.BarChart, a
 * View that draws the bars of its BarData on its Canvas: the grid background, one bar per entry
 * (with its shadow if asked), each bar's value, the highlighted bar shaded, the x axis labels
 * through the axis formatter, the y axes, the legend and the description where enabled. It takes no
 * touch gestures. Only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private BarData data;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private float highlightX = Float.NaN;
    private int highlightDataSet = -1;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** The stand-in takes no touch gestures, so it neither zooms nor pinches. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        highlightX = Float.NaN;
        notifyDataSetChanged();
    }

    public BarData getData() {
        return data;
    }

    /** Redraws after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Shades the bar at x of the given data set; a negative index or NaN clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        if (dataSetIndex < 0 || Float.isNaN(x) || data == null || data.getDataSetByIndex(dataSetIndex) == null) {
            highlightX = Float.NaN;
            highlightDataSet = -1;
        } else {
            highlightX = x;
            highlightDataSet = dataSetIndex;
        }
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelSize = dp(10f);
        // The library measures the axis labels to size these margins; this stub reserves a fixed
        // 30dp for each enabled y axis and 5dp otherwise, and one and a half label heights for the
        // x axis and the legend.
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? dp(30f) : dp(5f));
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? dp(30f) : dp(5f));
        float top = getPaddingTop() + dp(5f)
                + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelSize * 1.5f : 0f);
        float bottom = getHeight() - getPaddingBottom() - dp(5f)
                - (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelSize * 1.5f : 0f)
                - (legend.isEnabled() ? labelSize * 1.5f : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setTextSize(labelSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        if (description.isEnabled()) {
            paint.setColor(Color.BLACK);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), paint);
        }
        if (data == null || data.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float barWidth = data.getBarWidth();
        float xMin = data.getXMin() - barWidth / 2f;
        float xMax = data.getXMax() + barWidth / 2f;
        // Unlike the library, which takes the y range from the axis and its space settings, this
        // stub always spans zero to the data's extremes and adds a tenth on top: values 3 and 8
        // give 0 to 8.8, and all values equal to zero give 0 to 1.1.
        float yMin = Math.min(0f, data.getYMin());
        float yMax = Math.max(0f, data.getYMax());
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        yMax += (yMax - yMin) * 0.1f;
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        // y axes: five steps from the lowest to the highest value
        paint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i <= 4; i++) {
            float value = yMin + (yMax - yMin) * i / 4f;
            float y = bottom - (value - yMin) * yScale;
            paint.setColor(Color.GRAY);
            if (axisLeft.isEnabled()) {
                if (axisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(Math.round(value)), left - dp(3f), y, paint);
            }
            if (axisRight.isEnabled()) {
                if (axisRight.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(Math.round(value)), right + dp(3f), y, paint);
            }
        }

        // x axis: labels at multiples of the granularity, no more than the label count
        if (xAxis.isEnabled()) {
            float granularity = Math.max(xAxis.getGranularity(), Float.MIN_NORMAL);
            float step = granularity * (float) Math.ceil((data.getXMax() - data.getXMin()) / granularity
                    / Math.max(1, xAxis.getLabelCount() - 1));
            if (step <= 0f) {
                step = granularity;
            }
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + labelSize * 1.2f : top - labelSize * 0.4f;
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value = (float) Math.ceil(data.getXMin() / step) * step; value <= data.getXMax(); value += step) {
                float x = left + (value - xMin) * xScale;
                paint.setColor(Color.GRAY);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                paint.setColor(Color.BLACK);
                canvas.drawText(xAxis.getFormattedLabel(value), x, labelY, paint);
            }
        }

        // bars, their values and the highlight
        float zeroY = bottom - (0f - yMin) * yScale;
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float barLeft = left + (entry.getX() - barWidth / 2f - xMin) * xScale;
                float barRight = left + (entry.getX() + barWidth / 2f - xMin) * xScale;
                float valueY = bottom - (entry.getY() - yMin) * yScale;
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barLeft, top, barRight, bottom, paint);
                }
                rect.set(barLeft, Math.min(valueY, zeroY), barRight, Math.max(valueY, zeroY));
                paint.setColor(set.getColor());
                canvas.drawRect(rect, paint);
                if (s == highlightDataSet && entry.getX() == highlightX) {
                    paint.setColor(Color.argb(set.getHighLightAlpha(), 0, 0, 0));
                    canvas.drawRect(rect, paint);
                }
                float value = entry.getY();
                // The library formats bar values through the data set's value formatter; this stub
                // prints whole numbers bare and others with one decimal in the default locale, so
                // 3.0 gives "3" and 2.46 gives "2.5".
                String text = value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
                paint.setColor(drawValueAboveBar ? Color.BLACK : Color.WHITE);
                canvas.drawText(text, (barLeft + barRight) / 2f,
                        drawValueAboveBar ? rect.top - dp(3f) : rect.top + paint.getTextSize(), paint);
            }
        }

        // legend: a colour square and the label of each data set
        if (legend.isEnabled()) {
            paint.setTextSize(labelSize);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft() + dp(5f);
            float y = getHeight() - getPaddingBottom() - dp(5f);
            for (IBarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - labelSize, x + labelSize, y, paint);
                x += labelSize * 1.5f;
                paint.setColor(Color.BLACK);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + labelSize;
            }
        }
    }
}
