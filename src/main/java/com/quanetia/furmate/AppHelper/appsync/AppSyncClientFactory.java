/*
 * Sets up an AppSync client builder with one of two kinds of authentication, chosen by which
 * constructor is used: an API key, or a Cognito user pool provider built from CognitoHelper's
 * pool. createClient then sets the region and server URL on that same builder and builds the
 * client. Because the builder is kept in a field, repeated createClient calls reuse the
 * authentication setting and overwrite the region and URL.
 */
package com.quanetia.furmate.AppHelper.appsync;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.regions.Regions;
import com.quanetia.furmate.AppHelper.AwsConfig;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.auth.UserPoolAuthProvider;

public class AppSyncClientFactory {

    private final AWSAppSyncClient.Builder builder;

    //Authenticates with an API key
    public AppSyncClientFactory(Context context, String apiKey) {

        builder = AWSAppSyncClient.builder();

        builder.context(context);

        builder.apiKey(
                new ApiKeyAuthProvider(apiKey)
        );

    }

    //Authenticates with the Cognito user pool
    public AppSyncClientFactory(Context context) {

        builder = AWSAppSyncClient.builder();

        builder.context(context);

        CognitoUserPoolsAuthProvider authProvider = createAuthProvider();

        builder.cognitoUserPoolsAuthProvider(
                authProvider
        );

    }

    private CognitoUserPoolsAuthProvider createAuthProvider() {

        return new UserPoolAuthProvider(CognitoHelper.getUserPool());

    }

    public AWSAppSyncClient createClient(String url, Regions regions) {

        // A null region falls back to the region in AwsConfig, so callers can pass null to use the
        // app default.
        if (regions == null) {

            builder.region(AwsConfig.region);

        } else {

            builder.region(regions);

        }

        builder.serverUrl(url);

        return builder.build();

    }

}
