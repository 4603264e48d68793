/*
 * Turns a tips query response into a list of tip content strings and posts it to the LiveData
 * handed in by TipRepository.
 */
package app.tip;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.graphql.tips.GetTipsQuery;

import d.a.a.c_2;
import d.a.a.f.j_2;
import d.a.a.h.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import kotlin.collections.CollectionsKt;

public final class TipCallback extends c_2.a<GetTipsQuery.Data> {

    @NonNull
    private final MutableLiveData liveData;

    TipCallback(@NonNull MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@Nonnull j_2<GetTipsQuery.Data> response) {
        // When response.c() is false, each item's content is copied in order; the data,
        // getLatestTips and its items must be non-null, or requireNonNull throws. When it is true,
        // null is posted.
        if(!response.c()) {
            List<GetTipsQuery.Item> items = Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(response.a()).getLatestTips()).items());
            Collection<String> tips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (GetTipsQuery.Item item : items) {
                tips.add(item.getContent());
            }
            liveData.postValue(tips);
        } else {
            liveData.postValue(null);
        }
    }

    @Override
    public void a(@Nonnull b_2 e) {
        // This handler only logs, and nothing is posted, so the LiveData keeps no value for this
        // request.
        Log.e("Tip", e.toString());
    }
}
