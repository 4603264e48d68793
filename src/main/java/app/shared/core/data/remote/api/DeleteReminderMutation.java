/*
 * Declares one Retrofit GET whose full address is supplied per call through @Url; the answer comes
 * back as the raw, unparsed response body.
 */
package app.shared.core.data.remote.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The file server's download call, as DocumentDownloadTask makes it through ApiClient: the file at
 * an address getDocumentUrl gave (signed by the server, so it needs no token).
 */
public interface DeleteReminderMutation {

    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
