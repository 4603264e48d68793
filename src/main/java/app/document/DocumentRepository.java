/*
 * Sends document metadata updates and fetches pages of a pet's document list through the AppSync
 * client from AppSyncRepository. updateMetadata turns a DocumentEntity into a RecordInput
 * mutation. It reports the outcome as a LabeledState on a LiveData that it returns at once, before
 * the request completes. fetchDocuments returns nothing. It pages with a next token kept per pet
 * in PreferenceStore and writes each received page into the Room document table, so the token and
 * the table are state shared across calls.
 */
package app.document;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;

import app.appsync.AppSyncRepository;
import app.cache.FetchState;
import app.cache.LabeledState;
import app.documents.DocumentMetadataListQuery;
import app.documents.UpdateDocMetadataMutation;
import app.graphql.types.RecordInput;
import app.graphql.types.RecordsQuery;

import d.a.a.c_2;
import d.a.a.f.j_2;
import d.a.a.h.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DocumentRepository extends AppSyncRepository {

    public DocumentRepository(Application application) {
        super(application, "https://app.example/api/document/graphql");
    }

    /**
     * Blank or whitespace-only descriptions and empty link ids are sent as null, which mirrors the
     * empty-string defaults that fetchDocuments stores: a server null description becomes ""
     * locally and goes back as null. getLinkId() must not be null, since isEmpty() is called on it
     * directly.
     */
    public final LiveData<LabeledState> updateMetadata(DocumentEntity document) {
        MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getClient();
        client.mutate(UpdateDocMetadataMutation.builder().setInput(RecordInput.builder()
                .setId(document.getId())
                .setDescription(StringsKt.isBlank(document.getDescription()) ? null : document.getDescription())
                .setTags(CollectionsKt.toList(document.getTags()))
                .setLinkId(document.getLinkId().isEmpty() ? null : document.getLinkId())
                .setLinked(document.isLinked())
                .setKlass(document.getKlass())
                .setName(document.getName())
                .setLinkType(document.getLinkType())
                .build())
                .build()).enqueue(new c_2.a<UpdateDocMetadataMutation.Data>() {
            @Override
            public void a(@Nonnull j_2<UpdateDocMetadataMutation.Data> response) {
                // When checkResponse returns true, the state is FAILED and its label is the text
                // of response.b(). Otherwise it is SUCCESS, labelled with the updated record's id,
                // or with null if the data or the update field is absent.
                if(checkResponse(response)) {
                    LabeledState labeledState = new LabeledState();
                    labeledState.setLabel(response.b().toString());
                    labeledState.state = FetchState.FAILED;
                    liveData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    UpdateDocMetadataMutation.Data data = response.a();
                    labeledState.setLabel(data != null && data.getUpdateDocMetadata() != null ? data.getUpdateDocMetadata().getId() : null);
                    labeledState.state = FetchState.SUCCESS;
                    liveData.postValue(labeledState);
                }
            }
            // This handler also posts a FAILED state, so an observer of the returned LiveData gets
            // a result from either handler.
            @Override
            public void a(@Nonnull b_2 e) {
                logException(e);
                LabeledState labeledState = new LabeledState();
                labeledState.setLabel(e.getMessage());
                labeledState.state = FetchState.FAILED;
                liveData.postValue(labeledState);
            }
        });
        return liveData;
    }

    public final void fetchDocuments(@NonNull String petId) {

        // With a connection the list comes only from the network; without one it comes only from
        // the AppSync cache, so offline calls can still fill the table from earlier cached
        // responses.
        d.a.a.i.a fetcher = AppUtils.isNetworkConnected(getApplication()) ?
                AppSyncResponseFetchers.NETWORK_ONLY :
                AppSyncResponseFetchers.CACHE_ONLY;

        AWSAppSyncClient client = getClient();
        // Resumes from the token saved for this pet, so successive calls walk forward ten items at
        // a time.
        client.query(DocumentMetadataListQuery.builder().input(RecordsQuery.builder()
                .setLimit(10)
                .setPetId(petId)
                .setNextToken(PreferenceStore.getInstance().getDocumentNextToken(petId))
                .build()).build()).responseFetcher(fetcher).enqueue(new c_2.a<DocumentMetadataListQuery.Data>() {
            @Override
            public void a(@Nonnull j_2<DocumentMetadataListQuery.Data> response) {

                Log.i("Doc", response.toString());

                if(response.a() != null &&  response.a().listPetDocuments() != null) {

                    // The token is saved before the items are processed, so the next call
                    // continues after this page even if mapping or inserting the rows throws.
                    if (response.a().listPetDocuments().nextToken() != null) {
                        PreferenceStore.getInstance().putDocumentNextToken(petId, response.a().listPetDocuments().nextToken());
                    }

                    // items() must be non-null, otherwise requireNonNull throws inside the
                    // callback; the list's size then sets the ArrayList's initial capacity.
                    List<DocumentMetadataListQuery.Item> documentItems = Objects.requireNonNull(Objects.requireNonNull(response.a().listPetDocuments()).items());
                    Collection<DocumentEntity> documents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentItems, 10));
                    for (DocumentMetadataListQuery.Item documentItem : documentItems) {
                        // Null server fields get local defaults: tags become an empty set,
                        // description and link_id become empty strings, and linked becomes false.
                        // Duplicate tags collapse when they are converted to a set.
                        documents.add(new DocumentEntity(petId, documentItem.id(), documentItem.createdAt(),
                                documentItem.name(), documentItem.type(), documentItem.klass(),
                                documentItem.tags() != null ? CollectionsKt.toSet(documentItem.tags()) : new LinkedHashSet<>(),
                                documentItem.description() != null ? documentItem.description() : "",
                                documentItem.linked() != null ? documentItem.linked() : false,
                                documentItem.link_id() != null ? documentItem.link_id() : "",
                                documentItem.link_type(), documentItem.size()));
                    }
                    List<DocumentEntity> items = CollectionsKt.toList(documents);

                    Database.getInstance(getApplication()).documentDao().insertAll(items);

                }
            }

            @Override
            public void a(@Nonnull b_2 e) {
                // Errors here are only logged, and neither the stored token nor the table changes.
                Log.e("Doc", e.toString());
            }
        });

    }

}
