/*
 * Builds a tips query filtered by type and limit and enqueues it with a TipCallback bound to a
 * fresh LiveData.
 */
package app.tip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import app.appsync.AppSyncRepository;
import app.graphql.tips.GetTipsQuery;
import app.tips.TipFilter;
import app.tips.TipType;

import d.a.a.k.i.e_2;

import java.util.List;

public final class TipRepository extends AppSyncRepository {

    public TipRepository(@NonNull Application application) {
        super(application, "https://app.example/api/content/graphql");
    }
    
    /**
     * Each call sends a new request and returns a new LiveData that TipCallback fills later, so
     * callers must observe the returned instance rather than reuse an earlier one.
     */
    public final LiveData<List<String>> fetchTips(@NonNull TipType tipType, int limit) {
        MutableLiveData<List<String>> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getClient();
        client.query(GetTipsQuery.builder().input(TipFilter.newBuilder()
                .limit(limit)
                .tipType(tipType)
                .build())
                .build()).responseFetcher(new e_2()).enqueue(new TipCallback(liveData));
        return liveData;
    }
}
