/*
 * Draws a filled disc, an outline, a clockwise arc from 12 o'clock and a round pointer at the
 * arc's end, with an inflated counter and caption over them. onSizeChanged fits a square into the
 * view and derives the center and radius that onDraw and the touch code both rely on. Touches go
 * through onTouch to a GestureDetector, which follows drags that begin on the ring;
 * updateFromTouch turns the position into sweepAngle and the counter text, and the view is then
 * redrawn. setCounterValue goes the other way, from a value to the angle.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.R;


/**
 * Ring-shaped value picker: the value is chosen by dragging a pointer around the ring.
 */
public class CircularSpinner extends FrameLayout implements View.OnTouchListener {

    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spinnerBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The square bounds of the disc, inset by strokeWidth and centered by onSizeChanged. Its top
     * edge is the 12 o'clock point used by updateFromTouch.
     */
    private final RectF pieRect = new RectF(0, 0, 0, 0);
    private final Path sweepPath = new Path();
    private final Path pointerPath = new Path();

    private TextView captionText;
    private TextView counterText;

    private int minValue;
    private int maxValue;
    private int strokeWidth;
    private int pointerRadius;
    private float radius;
    private float centerX, centerY;
    /**
     * Measured in degrees clockwise from 12 o'clock, 0 to 360. onDraw reads it for the arc and
     * pointer; touches and setCounterValue write it.
     */
    private double sweepAngle;

    public CircularSpinner(Context context) {
        this(context, null);
    }

    public CircularSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Load attributes
        init();

        // init must run first: it creates the counter and caption views used below and sets
        // defaults for the attributes to override.
        if (attrs != null) {
            final TypedArray
                    a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularSpinner, 0, 0);

            try {
                // Attributes are read by position in the R.styleable.CircularSpinner array. For
                // the paints, sizes and range, each default equals the value init already set.
                sweepPaint.setColor(a.getColor(10, Color.BLACK));
                pointerPaint.setColor(a.getColor(5, Color.BLACK));
                strokePaint.setColor(a.getColor(8, Color.WHITE));
                spinnerBgPaint.setColor(a.getColor(7, Color.BLUE));
                strokeWidth = a.getDimensionPixelSize(9, UiHelper.dpToPixelsRounded(context, 5));
                pointerRadius = a.getDimensionPixelSize(6, UiHelper.dpToPixelsRounded(context, 10));
                minValue = a.getInt(4, 0);
                maxValue = a.getInt(3, 100);
                TextViewCompat.setTextAppearance(captionText, a.getResourceId(1, 0));
                captionText.setText(a.getText(0));
                TextViewCompat.setTextAppearance(counterText, a.getResourceId(2, 0));

                // init already copied the default width into the paints, so the width read from
                // the attributes must be copied into them again.
                updateStrokeWidths();
            } finally {
                a.recycle();
            }
        }
    }

    private void init() {
        sweepPaint.setColor(Color.BLACK);
        strokePaint.setColor(Color.WHITE);
        pointerPaint.setColor(Color.BLACK);
        spinnerBgPaint.setColor(Color.BLUE);

        pointerRadius = UiHelper.dpToPixelsRounded(getContext(), 10);
        strokeWidth = UiHelper.dpToPixelsRounded(getContext(), 5);
        strokePaint.setStrokeWidth(strokeWidth);
        sweepPaint.setStrokeWidth(strokeWidth);
        minValue = 0;
        maxValue = 100;

        // ViewGroups skip onDraw by default; without this the ring would not be drawn.
        setWillNotDraw(false);

        strokePaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStyle(Paint.Style.FILL);
        spinnerBgPaint.setStyle(Paint.Style.FILL);

        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search inside this view.
        final View v = View.inflate(getContext(), R.layout.circular_spinner, this);
        counterText = v.findViewById(R.id.counterText);
        captionText = v.findViewById(R.id.captionText);
        setCounterValue(minValue);

        // Field initializers run before the constructor body, so gestureDetector already exists
        // when touches start arriving.
        setOnTouchListener(this);
    }

    private void updateFromTouch(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
        // Applies the law of cosines to the center, the circle's top point and the touch: chord is
        // touch-to-top, linearSpringLength is touch-to-center, and center-to-top is radius. E.g.
        // center (100,100), radius 90, touch (190,100): distance 90, chord about 127.3, numerator
        // 0, angle 90°.
        double chord = Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - pieRect.top, 2));
        double linearSpringLength = Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2));
        double squaredAngle = Math.pow(radius, 2) + Math.pow(linearSpringLength, 2) - Math.pow(chord, 2);
        double squaredAL = (2 * radius) * linearSpringLength;
        sweepAngle = Math.acos(squaredAngle / squaredAL);
        sweepAngle = Math.toDegrees(sweepAngle);
        // acos only yields 0 to 180 degrees, so points left of the center are mapped to 180 to 360
        Log.d("InCircle", "chord" + chord);
        // E.g. a touch at (10,100) also gives 90° from acos, but it lies left of the center, so it
        // becomes 270°.
        if (x < centerX) {

            sweepAngle = 180 - sweepAngle + (180);
            Log.d("InCircle", "angle" + sweepAngle);
        }
        counterText.setVisibility(VISIBLE);
        // angle / 3.6 is the percentage of a full turn, scaled into the range and truncated: in
        // 0..100, 90° gives 25 and 359° gives 99. This method does not check the range or redraw;
        // the gesture callbacks invalidate afterwards.
        counterText.setText(String.valueOf((int) (minValue + (sweepAngle / 3.6) / 100 * (maxValue - minValue))));

    }

    private boolean isInsideRing(float x, float y) {
        // Squared distance of the point from the center
        double distanceFromCenter = Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2);
        // The bounds are squared to match the squared distance, giving a band strokeWidth wide on
        // each side of the circle: radius 90 and stroke 5 accept distances 85 to 95.
        double outerRadius = Math.pow(radius + strokeWidth, 2);
        double innerRadius = Math.pow(radius - strokeWidth, 2);
        // check if in ring or outside of it
        return distanceFromCenter <= outerRadius && distanceFromCenter >= innerRadius;
    }

    private void updateStrokeWidths() {
        strokePaint.setStrokeWidth(strokeWidth);
        sweepPaint.setStrokeWidth(strokeWidth);
    }

    private void setPiePadding(float padding) {
        pieRect.left = padding;
        pieRect.top = padding;
        pieRect.right = getWidth() - padding;
        pieRect.bottom = getHeight() - padding;
    }

    public TextView getCaptionText() {
        return captionText;
    }

    public int getCounterValue() {
        return Integer.parseInt(counterText.getText().toString());
    }

    public int getMax() {
        return maxValue;
    }

    public int getMin() {
        return minValue;
    }

    public int getPointerColor() {
        return pointerPaint.getColor();
    }

    public int getSpinnerBg() {
        return spinnerBgPaint.getColor();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public int getSweepColor() {
        return sweepPaint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw background
        canvas.drawOval(pieRect, spinnerBgPaint);
        // Draw outlining circle
        canvas.drawOval(pieRect, strokePaint);
        // Draw sweep
        sweepPath.reset();
        // Android arc angles start at 3 o'clock and grow clockwise, so 270 puts the start at 12
        // o'clock.
        sweepPath.addArc(pieRect, 270, (float) sweepAngle);
        canvas.drawPath(sweepPath, sweepPaint);
        // Draw pointer
        pointerPath.reset();
        // Places the pointer at the arc's end using screen angles: a sweep of 90° gives (90+270) %
        // 360 = 0°, the point (centerX + radius, centerY).
        pointerPath.addCircle(
                centerX + (radius * ((float) Math.cos(Math.toRadians((sweepAngle + 270) % 360)))),
                centerY + (radius * ((float) Math.sin(Math.toRadians((sweepAngle + 270) % 360)))),
                pointerRadius, Path.Direction.CW);
        canvas.drawPath(pointerPath, pointerPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Define pie rect
        pieRect.right = w;
        pieRect.bottom = h;

        // Replaces the right and bottom just set, insetting all four edges by strokeWidth from the
        // view size.
        setPiePadding(strokeWidth);

        // Shrinks the longer side so the oval becomes a circle. E.g. w 200, h 300, stroke 5 gives
        // (5,5,195,295); the margin of 50 then gives (5,55,195,245), a 190-px square with center
        // (100,150) and radius 95.
        if (w < h) {
            // If width is less than height change height to scale to circle size
            int margin = Math.abs(h - w) / 2;
            pieRect.top += margin;
            pieRect.bottom -= margin;
        } else if (h < w) {
            int margin = Math.abs(w - h) / 2;
            pieRect.left += margin;
            pieRect.right -= margin;
        }

        centerX = (pieRect.left + pieRect.right) / 2;
        centerY = (pieRect.top + pieRect.bottom) / 2;
        radius = (pieRect.right - pieRect.left) / 2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Out-of-range values are ignored silently. The sweep is (value - min) * 360 / (max - min); for
     * example, 25 in the range 0..100 gives 90°.
     */
    public void setCounterValue(int value) {
        // Don't accept invalid values
        if (value < minValue || value > maxValue) {
            return;
        }
        // Update text counter
        counterText.setVisibility(VISIBLE);
        counterText.setText(String.valueOf(value));
        // Update sweep
        sweepAngle = ((value - minValue) * 360f) / (maxValue - minValue);
        // Redraw spinner
        invalidate();
    }

    /**
     * Only stores the bound; the value, text and sweep shown are not recomputed until the next
     * setCounterValue or touch.
     */
    public void setMax(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMin(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left + strokeWidth, top, right + strokeWidth, bottom);
    }

    public void setPointerColor(int pointerColor) {
        this.pointerPaint.setColor(pointerColor);
    }

    public void setSpinnerBg(int spinnerBg) {
        this.spinnerBgPaint.setColor(spinnerBg);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokePaint.setColor(strokeColor);
    }

    public void setSweepColor(int sweepColor) {
        this.sweepPaint.setColor(sweepColor);
    }

    private GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning false for a down off the ring leaves the gesture unclaimed, so only drags
            // that begin on the ring are followed.
            return isInsideRing(event.getX(), event.getY());
        }

        @Override
        public boolean onScroll(MotionEvent ignore, MotionEvent event, float distanceX, float distanceY) {
            // Once a drag has started, every move updates the value, even after the finger leaves
            // the ring.
            updateFromTouch(event);
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (isInsideRing(event.getX(), event.getY())) {
                updateFromTouch(event);
                invalidate();
            }
            return true;
        }

    });
}
