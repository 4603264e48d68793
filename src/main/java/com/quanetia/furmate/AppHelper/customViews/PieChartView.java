/*
 * Draws a ring chart beneath its text: a filled background oval, a full-circle outline in the
 * stroke paint, then each Slice as a stroked arc. Slices start at 12 o'clock and each continues
 * clockwise from where the previous one ended. arcBounds is shared state: onSizeChanged insets it
 * by the outline width and centres it as a square, and onDraw may re-inset it for a thick last
 * slice. currentAngle is reset at the start of each onDraw and advanced by drawSlice, so slices
 * are laid out in list order. The text comes from super.onDraw, drawn last on top.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends AppTextView {

    private List<Slice> slices = new ArrayList<>(1);
    private final RectF arcBounds = new RectF(0, 0, 0, 0);
    private int strokeWidth;
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    /**
     * Running start angle in degrees, where 0 means the top of the circle; meaningful only during
     * one onDraw.
     */
    private float currentAngle = 0F;

    public PieChartView(Context ctx) {
        super(ctx);
        initStrokePaint();
    }

    public PieChartView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        // Attributes are read by index, defaulting to a black background, a white outline and a 5
        // dp width. initStrokePaint runs afterwards so the width read here reaches the paint.
        if (attrs != null) {
            TypedArray a = ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.PieChartView, 0, 0);

            try {
                bgPaint.setColor(a.getColor(0, Color.BLACK));
                strokePaint.setColor(a.getColor(1, Color.WHITE));
                strokeWidth = a.getDimensionPixelSize(2, UiHelper.dpToPixelsRounded(ctx, 5));
            } finally {
                a.recycle();
            }
        }
        initStrokePaint();
    }

    /**
     * 270 is added because canvas angles start at 3 o'clock. With sweeps 90 and 180, the first arc
     * covers 270..360 (12 to 3 o'clock), and the second starts at (90 + 270) % 360 = 0 and runs to
     * 180. Each slice's Path is reset and reused.
     */
    private void drawSlice(Slice slice, Canvas canvas) {
        slice.getPath().reset();
        slice.getPath().addArc(arcBounds, (currentAngle + 270F) % 360F, slice.getSweep());
        currentAngle += slice.getSweep();
        canvas.drawPath(slice.getPath(), slice.paint);
    }

    private void initStrokePaint() {
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Style.STROKE);
    }

    /**
     * Sets all four edges from the full view size, replacing any centring done in onSizeChanged.
     */
    private void setPiePadding(float thickness)  {
        arcBounds.left = thickness;
        arcBounds.top = thickness;
        arcBounds.right = getWidth() - thickness;
        arcBounds.bottom = getHeight() - thickness;
    }

    public void addSlice(Slice slice) {
        // Redraws only when the list reports that it changed.
        if (slices.add(slice))
            invalidate();
    }

    public int getBgColor() {
        return bgPaint.getColor();
    }

    /**
     * Returns the live list; changes made through it show on the next redraw.
     */
    public List<Slice> getSlices() {
        return slices;
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(arcBounds, bgPaint);
        currentAngle = 0F;

        // Only the last slice's thickness is checked. If it is wider than the outline, the bounds
        // are inset by that width instead so its stroke stays inside the view.
        if (!slices.isEmpty() && slices.get(slices.size() - 1).getThickness() > strokeWidth)
            setPiePadding(slices.get(slices.size() - 1).getThickness());

        circlePath.reset();
        circlePath.addArc(arcBounds, 270F, 360F);
        canvas.drawPath(circlePath, strokePaint);

        for (int i = 0; i < slices.size(); i++)
            drawSlice(slices.get(i), canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // EXACTLY takes the offered size, AT_MOST the smaller of the offer and 30 dp, and
        // UNSPECIFIED the 30 dp. For example, 30 dp is 90 px at 3x density, which an AT_MOST 60
        // caps to 60.
        int desiredDim = UiHelper.dpToPixelsRounded(getContext(), 30);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredDim, widthSize);
        } else {
            width = desiredDim;
        }
        
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredDim, heightSize);
        } else {
            height = desiredDim;
        }
        
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: 200 x 100 with strokeWidth 10 gives bounds 10,10,190,90. The 50 px half
        // difference then moves left to 60 and right to 140, leaving an 80 px square.
        super.onSizeChanged(w, h, oldw, oldh);
        arcBounds.right = w;
        arcBounds.bottom = h;
        setPiePadding(strokeWidth);

        if (w < h) {
            int diff = Math.abs(h - w);
            diff = diff / 2;
            arcBounds.top += diff;
            arcBounds.bottom -= diff;
        } else if (h < w) {
            int diff = Math.abs(w - h);
            diff = diff / 2;
            arcBounds.left += diff;
            arcBounds.right -= diff;
        }
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Left and right padding each grow by the outline width; top and bottom pass through
        // unchanged.
        super.setPadding(left + strokeWidth, top, right + strokeWidth, bottom);
    }

    /**
     * Keeps the caller's list itself, so later edits to that list also change the chart.
     */
    public void setSlices(List<Slice> slices) {
        this.slices = slices;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * One ring segment, with its own reusable Path and a stroke Paint whose width is the given
     * thickness converted from dp to rounded pixels; sweep is in degrees.
     */
    public static class Slice {

        private Path path = new Path();
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float sweep;

        public Slice(Context context, int thickness, int color, float sweep) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(UiHelper.dpToPixelsRounded(context, thickness));
            paint.setColor(color);
            this.sweep = sweep;
        }

        public Path getPath() {
            return path;
        }

        /**
         * Returned in pixels, so it compares directly with the outline strokeWidth in onDraw.
         */
        public float getThickness() {
            return paint.getStrokeWidth();
        }

        public float getSweep() {
            return sweep;
        }
    }
}
