package com.quanetia.furmate.AppHelper.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The REST download of a stored document, made through ApiClient's Retrofit: the body of the file
 * behind a download URL that the document server handed out.
 */
public interface DownloadService
{
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
