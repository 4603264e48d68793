package app.sync.report;

import android.app.Application;

import app.appsync.AppSyncRepository;
import app.diagnostics.DiagnosticReport;
import app.diagnostics.Platform;
import app.mutations.AddUserLogMutation;

/** Uploads stack traces as user log entries. */
public final class StackTraceReporter extends AppSyncRepository {

    /**
     * Uses the user endpoint without an API key.
     */
    public StackTraceReporter(Application application) {
        super(application, "https://app.example/api/user/graphql");
    }

    /** Sends the stack trace together with the device OS and the app version. */
    public void logError(String stackTrace) {
        // The result is dropped by ReportCallback. The OS is always sent as android and the app
        // version always as "42".
        getClient().mutate(AddUserLogMutation
                .newBuilder()
                .input(DiagnosticReport
                        .builder()
                        .setDeviceOs(Platform.android)
                        .setAppVersion(String.valueOf(42))
                        .setLogs(stackTrace)
                        .build())
                .build())
                .enqueue(new ReportCallback());
    }
}
