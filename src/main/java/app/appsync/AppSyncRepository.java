/*
 * Base class for repositories that talk to AppSync. Each constructor builds an
 * AppSyncClientFactory from the application, and every constructor except the deprecated one also
 * creates the AWSAppSyncClient for the given endpoint. Subclasses send their operations through
 * getClient and hand results to checkResponse and failures to logException. Both of those end in
 * logError, which writes to logcat, appends to log.txt in the app's files directory, and uploads
 * through a new StackTraceReporter when the current Cognito user has an id.
 */
package app.appsync;

import android.app.Application;
import android.util.Log;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Response;
import com.quanetia.furmate.AppHelper.AppFiles;
import com.quanetia.furmate.AppHelper.AppUtils2;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.appsync.AppSyncClientFactory;

import app.sync.report.StackTraceReporter;

import d.a.a.f.j_2;

import java.io.File;

public abstract class AppSyncRepository {
    private final Application application;
    private final AppSyncClientFactory viewModel;
    private AWSAppSyncClient client;

    @Deprecated
    public AppSyncRepository(Application application) {
        this.application = application;
        this.viewModel = new AppSyncClientFactory(this.application);
    }

    /**
     * Gives the factory no API key; the three-argument constructor passes one.
     */
    public AppSyncRepository(Application application, String endpoint) {
        this.application = application;
        this.viewModel = new AppSyncClientFactory(this.application);
        this.client = viewModel.createClient(endpoint, null);
    }

    public AppSyncRepository(Application application, String endpoint, String apiKey) {
        this.application = application;
        this.viewModel = new AppSyncClientFactory(application, apiKey);
        this.client = this.viewModel.createClient(endpoint, null);
    }

    private void logError(String message) {
        Log.e(getClass().getCanonicalName(), message);

        AppUtils2.appendToFile(message, new File(AppFiles.getFilesDirectory(application), "log.txt"));

        // StackTraceReporter is itself a subclass, but its ReportCallback ignores every result, so
        // a failed upload does not come back into logError.
        if (CognitoHelper.getUserPool().getCurrentUser().getUserId() != null) {
            new StackTraceReporter(application).logError(message);
        }
    }

    public AppSyncClientFactory getViewModel() {
        return viewModel;
    }

    protected void logException(Exception e) {
        logError(Log.getStackTraceString(e));
    }
    /**
     * Logs b() when c() is true and returns c(), so callers can branch on the same flag that
     * triggered the log.
     */
    protected boolean checkResponse(j_2<?> response){
        if (response.c()) logError(response.b().toString());
        return response.c();
    }

    /**
     * The same check for callers that hold the Apollo response under its real name.
     */
    protected boolean checkResponse(Response<?> response) {
        return checkResponse(new j_2<>(response));
    }
    public Application getApplication() {
        return application;
    }
    public AWSAppSyncClient getClient() {
        return client;
    }
}
