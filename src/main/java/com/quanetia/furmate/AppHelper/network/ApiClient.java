/*
 * Lazily builds one shared Retrofit instance and caches it in a static field, so every later call
 * returns the same client. The base URL is read from the stored file-server URL on the first call
 * only; the OkHttp client logs traffic, re-sends 307/308 requests and waits up to 30 seconds to
 * connect or read, and responses are converted through a Jackson mapper with the Kotlin module.
 */
package com.quanetia.furmate.AppHelper.network;

import com.quanetia.furmate.AppHelper.NetworkConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import app.net.json.JsonConverterFactory;

public class ApiClient
{
    private static Retrofit client = null;

    public static Retrofit getClient()
    {
        if (client == null)
        {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(com.quanetia.furmate.AppHelper.PreferenceStore.getExistingInstance().getFileServerUrl());
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(NetworkConfig.logLevel);
            // Added first, so it wraps the redirect interceptor and logs the final response after
            // any resend.
            httpClient.addInterceptor(logging);

            // Re-send the original request to the Location of a 307/308 redirect
            httpClient.addInterceptor(chain -> {
                Request original = chain.request();
                Response orig = chain.proceed(original);

                if (orig.code() == 307 ||
                        orig.code() == 308)
                {
                    Request.Builder r = original.newBuilder();
                    // Without a Location header the default is the original URL, so the same
                    // request is sent again; only one hop is followed.
                    r.url(original.url().resolve(orig.header("Location", original.url().toString())));
                    // Closing the first response frees its connection before the second call.
                    orig.close();
                    return chain.proceed(r.build());
                }

                return orig;
            });


            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);

            builder.client(httpClient.build());

            ObjectMapper mapper = new ObjectMapper();
            mapper.registerModule(new KotlinModule());

            builder.addConverterFactory(JsonConverterFactory.create(mapper));
            client = builder.build();
        }

        return client;
    }
}
