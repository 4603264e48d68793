package devs.mulham.horizontalcalendar.j;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class d_2 extends m_2 {

    private HorizontalCalendarView g;
    private devs.mulham.horizontalcalendar.b_2 f;

    private void a(int position) {
        // A position for which f.d is true is never reported to the listener.
        if (!f.d(position))
            f.a().b(f.c(position), position);
    }

    /**
     * c() and a(int) use f and g without null checks, so this must run before any snap lookup
     * reaches them.
     */
    public void a(devs.mulham.horizontalcalendar.b_2 adapter) {
        this.f = adapter;
        g = adapter.b();
        super.a(g);
    }

    // Once the snapped view has settled (or there is none), reports the position as selected.
    @Override
    public View c(RecyclerView.o_2 layoutManager) {
        View centerView = super.c(layoutManager);
        int position;
        // 1: the user is dragging
        if (g.getScrollState() != 1) {
            if (centerView == null) {
                position = f.g();
            } else {
                int[] snapDistance = a(layoutManager, centerView);
                // A nonzero distance on either axis means the view has not settled, so nothing is
                // reported; only a later call where both are zero reports it.
                if (snapDistance[0] == 0 && snapDistance[1] == 0)
                    position = layoutManager.m(centerView);
                else
                    return centerView;
            }

            a(position);
        }

        return centerView;
    }
}
