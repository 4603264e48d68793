/*
 * Callback for log uploads that drops both the response and the failure, so a failed upload causes
 * no further logging.
 */
package app.sync.report;

import app.mutations.AddUserLogMutation;

import d.a.a.c_2.a;
import d.a.a.f.j_2;
import d.a.a.h.b_2;

/** Ignores the result of a log upload. */
public final class ReportCallback extends a<AddUserLogMutation.Data> {

    ReportCallback() {}

    @Override
    public void a(j_2<AddUserLogMutation.Data> data) {

    }

    @Override
    public void a(b_2 e) {

    }
}
