/*
 * Draws a layout whose lower edge is a quadratic curve filled with a vertical gradient, and tracks
 * how far it has collapsed under scrolling. setLayoutParams fixes the full and minimum heights and
 * seeds the collapsible total. The behavior then feeds signed scroll deltas into setConsumable and
 * setChange. Each onDraw rebuilds both paths from the current size, curveRatio and that total, so
 * the curve deepens as the view expands. onSizeChanged has to run before drawing so the shader and
 * background rectangle match the view size.
 */
package com.quanetia.furmate.AppHelper.customViews.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout attaches AppCircularToolbarBehavior on its own when this view is a direct
 * child, so no layout_behavior attribute is needed.
 */
@CoordinatorLayout.DefaultBehavior(AppCircularToolbarBehavior.class)
public class AppCircularToolbar extends LinearLayout{
    /**
     * Fraction of the view's height where the curve meets both side edges; it is also the lower
     * bound of the control-point ratio.
     */
    private float curveRatio;
    private int strokeInset;

    private Paint bgPaint;
    private Paint strokePaint;

    private int bgStartColor;
    private int bgEndColor;

    private int height;
    private int minHeight;
    /**
     * Running count of pixels still free to collapse: seeded with height − minHeight, lowered by
     * upward scrolls and raised again by downward ones.
     */
    private int consumable;
    /**
     * Holds the full height after layout, then the latest signed scroll delta;
     * AppScrollerBehaviour adds it to its child's top.
     */
    private int change;

    private Path strokePath;
    private Path bgPath;

    private RectF rect;

    public RectF getRect() {

        return rect;

    }

    /**
     * A strip strokeInset tall ends exactly where the curve starts, then the curve runs from the
     * left to the right edge with its middle pulled toward getQuadEndHeight.
     */
    private void buildStrokePath() {

        strokePath.reset();
        strokePath.addRect(0, getQuadStartHeight() - strokeInset, getWidth(), getQuadStartHeight(), Path.Direction.CCW);
        strokePath.moveTo(0, getQuadStartHeight());
        strokePath.quadTo(getWidth() / 2.0f, getQuadEndHeight(), getWidth(), getQuadStartHeight());

    }

    private void setRect(int left, float top, int right, float bottom) {

        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;

        Log.i("Rect size",rect.left + " "+ rect.top + "- "+rect.right+" "+rect.bottom);
    }

    private void buildBgPath() {

        bgPath.reset();
        bgPath.addRect(getRect(), Path.Direction.CCW);
        bgPath.moveTo(0, getQuadStartHeight());
        bgPath.quadTo(getWidth() / 2.0f, getQuadEndHeight(), getWidth(), getQuadStartHeight());

    }

    /**
     * The expression reduces to curveRatio + 0.35·curveRatio·consumable/(height − minHeight). With
     * curveRatio 0.8, height 300, minHeight 100 and consumable 200 it gives 0.8 + 0.28 = 1.08; at
     * consumable 0 it gives 0.8. Needs height greater than minHeight.
     */
    private float getControlPoint() {

        float cp_MinBound = curveRatio;
        float cp_MaxBound = curveRatio * 1.35f;
        float cp_Variance = cp_MaxBound - cp_MinBound;
        float cv_Ratio = (float) getConsumable() * ((float)height / ((float) height - (float) minHeight));
        return cp_MinBound + ((cp_Variance * cv_Ratio) / (float) height);

    }

    private float getQuadEndHeight() {

        Log.i("Control point", String.valueOf(getControlPoint()));
        return getHeight() * getControlPoint();

    }

    private float getQuadStartHeight() {

        return getHeight() * curveRatio;

    }


    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {

        return new CircularLayoutParams(getContext(), attrs);

    }

    public static class CircularLayoutParams extends LinearLayout.LayoutParams {

        public CircularLayoutParams(Context context, AttributeSet attrs) {

            super(context, attrs);

        }

    }

    public int getBgEndColor() {

        return bgEndColor;

    }

    public int getBgStartColor() {

        return bgStartColor;

    }

    public int getChange() {

        return change;

    }

    public int getConsumable() {

        if (consumable >= 0) {

            return consumable;

        }

        return 0;
    }

    public float getCurveRatio() {

        return curveRatio;

    }

    /**
     * Pixels the view can still expand: height 300, minHeight 100 and consumable 150 give 50.
     */
    public int getDownwardRange() {

        return height - minHeight - getConsumable();

    }

    /**
     * Returns -1 rather than 0 when nothing is left, and the behavior's non-positive check then
     * refuses to collapse further.
     */
    public int getUpwardRange() {

        if (getConsumable() > 0) {

            return getConsumable();

        }

        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The paths are rebuilt on every draw because the curve follows the current consumable
        // amount; the background is drawn second and covers any overlap.
        buildStrokePath();
        buildBgPath();

        canvas.drawPath(strokePath, strokePaint);
        canvas.drawPath(bgPath, bgPaint);

        Log.i("Canvas size",getLeft() + " "+ getTop() + "- "+getRight()+" "+getBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans the new height; the background rectangle is also set here because its
        // bottom depends on getHeight().
        bgPaint.setShader(new LinearGradient(0, 0.0f, 0, (float) getHeight(), bgStartColor, bgEndColor, Shader.TileMode.MIRROR));
        setRect(0, 0, getWidth(), getQuadStartHeight());
    }

    public void setBgEndColor(int endColor) {

        bgEndColor = endColor;
        bgPaint.setShader(new LinearGradient(0, 0.0f, 0, (float) getHeight(), bgStartColor, bgEndColor, Shader.TileMode.MIRROR));

        invalidate();
        requestLayout();

    }

    public void setBgStartColor(int startColor) {

        bgStartColor = startColor;
        bgPaint.setShader(new LinearGradient(0, 0.0f, 0, (float) getHeight(), bgStartColor, bgEndColor, Shader.TileMode.MIRROR));

        invalidate();
        requestLayout();

    }

    public void setChange(int change) {

        this.change = change;

    }

    /**
     * Adds to the running total rather than replacing it, so callers pass deltas.
     */
    public void setConsumable(int consumable) {

        this.consumable += consumable;

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {

        super.setLayoutParams(params);

        minHeight = getSuggestedMinimumHeight();

        // Expects an exact pixel height; MATCH_PARENT or WRAP_CONTENT would store a negative
        // value. Each call adds another height − minHeight to consumable.
        height = params.height;

        setChange(height);

        setConsumable(height - minHeight);

    }

    public AppCircularToolbar(Context context, AttributeSet attrs) {

        super(context, attrs);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePath = new Path();
        bgPath = new Path();
        rect = new RectF();
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);

    }
}
