/*
 * Turns chart axis values into "dd MMM" date labels: each value is read as a whole number of days
 * from a base date, counted forward or backward by the direction flag. The base date defaults to
 * the moment of construction, and direction defaults to forward.
 */
package com.quanetia.furmate.module.home.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateAxisFormatter implements IAxisValueFormatter {

    private Calendar baseDate;
    private int direction;

    public DateAxisFormatter() {
        this.direction = 1;
        baseDate = Calendar.getInstance();
    }

    // The axis value is a day offset from the base date
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(baseDate.getTimeInMillis());
        // The cast applies before the multiply, so fractions are cut off first: 2.7 going backward
        // gives (int)2.7 * -1 = -2, two days before the base date.
        calendar.add(Calendar.DAY_OF_MONTH, (int)value * direction);

        return new SimpleDateFormat("dd MMM").format(calendar.getTimeInMillis());
    }

    public void setBaseDate(Calendar baseDate) {
        this.baseDate = baseDate;
    }

    public void setForward(boolean forward) {
        direction = forward ? 1 : -1;
    }
}
