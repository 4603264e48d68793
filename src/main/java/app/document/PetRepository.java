/*
 * Creates, updates and reads pet profiles through AppSync, carrying each pet in an Article whose
 * generic fields hold the profile, and returns a LiveData per call. A process-wide map keyed by
 * pet id serves repeat getPet calls without a request. Network reads and successful create or
 * update calls fill that map. Reads use the network when connected and AppSync's local cache
 * otherwise, and failures arrive as an Article in the FAILED state. The mapping in
 * convertPetResponse must stay the inverse of the one savePet and updatePet send, or fields come
 * back swapped.
 */
package app.document;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.AppSyncQueryCall;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.quanetia.furmate.AppHelper.AppUtils;

import d.a.a.f.j_2;
import d.a.a.h.b_2;
import d.a.a.i.a;

import app.appsync.AppSyncRepository;
import app.cache.Article;
import app.cache.FetchState;
import app.pet.mutation.CreatePetMutation;
import app.pet.mutation.GetPetQuery;
import app.pet.mutation.UpdatePetMutation;
import app.pet.records.Pet;
import app.pet.records.PetProfile;

import java.util.HashMap;
import java.util.Map;

public class PetRepository extends AppSyncRepository {
    /**
     * Static and shared by every instance, keyed by getSource, which holds the pet's server id.
     * Entries are the Article objects callers passed in, so later changes to those objects show in
     * the cache too.
     */
    private static final Map<String, Article> petCache = new HashMap<>();

    public PetRepository(Application application) {
        super(application);
    }

    private Article handlePetResponse(MutableLiveData<Article> liveData, Article metrics, boolean shouldCache) {
        if (metrics.state.compareTo(FetchState.SUCCESS) == 0 && shouldCache)
            petCache.put(metrics.getSource(), metrics);
        liveData.postValue(metrics);
        return metrics;
    }

    /**
     * Mapping: name→description, dob→date, gender→level, height→rating, weight→score, id→source,
     * imageId→title, breed→url, petType→category, and bcs→count through intValue.
     */
    private Article convertPetResponse(MutableLiveData<Article> liveData, GetPetQuery.Pet data, boolean shouldCache) {
        Article metrics = new app.cache.AddPetBean();
        if (data != null) {
            metrics.state = FetchState.SUCCESS;
            metrics.setDescription(data.getName());
            metrics.setDate(data.getDob());
            metrics.setLevel(data.getGender());
            metrics.setRating(data.getHeight());
            metrics.setScore(data.getWeight());
            metrics.setSource(data.getId());
            metrics.setTitle(data.getImageId());
            metrics.setUrl(data.getBreed());
            // When bcs is null, count is left at whatever the new AddPetBean starts with, not set
            // to 0.
            if(data.getBcs() != null)
                metrics.setCount(data.getBcs().intValue());
            metrics.setCategory(data.getPetType());
        } else {
            // NOT_FOUND results are never stored, because handlePetResponse caches only SUCCESS.
            metrics.state = FetchState.NOT_FOUND;
        }
        return handlePetResponse(liveData, metrics, shouldCache);
    }

    /**
     * Errors post a plain Article in the FAILED state rather than an AddPetBean, carrying the
     * message passed in.
     */
    private void deliverError(MutableLiveData<Article> liveData, String error) {
        Log.d(PetRepository.class.getName(), error);
        Article metrics = new Article();
        metrics.state = FetchState.FAILED;
        metrics.state.resolve(error);
        liveData.postValue(metrics);
    }

    /**
     * Creates the pet, then writes the returned id into the caller's Article so it can be cached
     * and found later by getPet.
     */
    public LiveData<Article> savePet(Article metrics) {
        MutableLiveData<Article> liveData = new MutableLiveData<>();

        d.a.a.c_2.a<CreatePetMutation.CreatePetData> callback = new d.a.a.c_2.a<CreatePetMutation.CreatePetData>() {
            @Override
            public void a(j_2<CreatePetMutation.CreatePetData> response) {
                Log.i("Response:", response.toString() + response.c());
                // The two checks split on response.c(), so at most one value is posted per
                // response. When response.c() is false and response.a() is null, nothing is
                // posted.
                if (response.c())
                    deliverError(liveData, response.b().toString());
                if (!response.c() && response.a() != null) {
                    metrics.state = FetchState.SUCCESS;
                    // The caller's Article is changed in place, gaining SUCCESS and the server id
                    // as its source, and that same object becomes the cache entry.
                    metrics.setSource(response.a().getCreatePet().getId());
                    handlePetResponse(liveData, metrics, true);
                }
            }

            @Override
            public void a(b_2 e) {
                deliverError(liveData, e.toString());
            }
        };
        AWSAppSyncClient awsAppSyncClient = getViewModel().createClient("https://service.example/api/pet/graphql", null);
        CreatePetMutation.CreatePetBuilder builder = CreatePetMutation.builder();
        PetProfile.PetProfileBuilder input = PetProfile.builder();
        input.setBreed(metrics.getUrl());
        // Fields are read using the inverse of convertPetResponse's mapping, e.g. url is sent as
        // breed and count as body condition score.
        input.setBodyConditionScore(metrics.getCount());
        input.setGender(metrics.getLevel());
        input.setVetId("12233");
        input.setName(metrics.getDescription());
        input.setDob(metrics.getDate());
        input.setType(metrics.getCategory());
        input.setHeight(metrics.getRating());
        input.setImageId(metrics.getTitle());
        input.setWeight(metrics.getScore());
        builder.setInput(input.build());
        CreatePetMutation createPetMutation = builder.build();
        awsAppSyncClient.mutate(createPetMutation).enqueue(callback);
        return liveData;
    }

    public LiveData<Article> getPet(String petId) {
        MutableLiveData<Article> liveData = new MutableLiveData<>();

        // A hit posts the cached Article directly, bypassing handlePetResponse.
        if (petCache.containsKey(petId)) {
            liveData.postValue(petCache.get(petId));
        } else {
            d.a.a.c_2.a<GetPetQuery.Data> callback;
            AppSyncQueryCall call;
            a fetcher;
            // The response fetcher depends on whether the device is online
            if (AppUtils.isNetworkConnected(getApplication())) {
                callback = new d.a.a.c_2.a<GetPetQuery.Data>() {
                    @Override
                    public void a(j_2<GetPetQuery.Data> response) {
                        // Online results are cached. A null response.a() yields NOT_FOUND, which
                        // is not cached.
                        if (response.a() != null)
                            convertPetResponse(liveData, response.a().getPet(), true);
                        else {
                            convertPetResponse(liveData, null, false);
                        }

                    }

                    @Override
                    public void a(b_2 e) {
                        deliverError(liveData, e.getMessage());
                    }
                };
                AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/pet/graphql", null);
                GetPetQuery.Builder builder = GetPetQuery.builder();
                builder.setId(petId);
                call = client.query(builder.build());
                fetcher = AppSyncResponseFetchers.NETWORK_ONLY;
            } else {
                callback = new d.a.a.c_2.a<GetPetQuery.Data>() {
                    @Override
                    public void a(j_2<GetPetQuery.Data> response) {
                        // Offline results are never cached. A null response.a() yields NOT_SURE,
                        // which differs from the online NOT_FOUND.
                        if (response.a() != null)
                            convertPetResponse(liveData, response.a().getPet(), false);
                        else {
                            Article metrics = new Article();
                            metrics.state = FetchState.NOT_SURE;
                            liveData.postValue(metrics);
                        }
                        // Runs after a value has already been posted above, so a FAILED Article
                        // follows it when response.c() is true.
                        if (response.c())
                            deliverError(liveData, response.b().toString());
                    }

                    @Override
                    public void a(b_2 e) {
                        deliverError(liveData, e.toString());
                    }
                };
                AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/pet/graphql", null);
                GetPetQuery.Builder builder = GetPetQuery.builder();
                builder.setId(petId);
                call = client.query(builder.build());
                fetcher = AppSyncResponseFetchers.CACHE_ONLY;
            }
            call.responseFetcher(fetcher).enqueue(callback);
        }
        return liveData;
    }

    /**
     * Sends every profile field with the pet's source as its id. On success it marks the caller's
     * Article SUCCESS and caches it under that id, replacing any earlier entry so getPet returns
     * the updated profile.
     */
    public LiveData<Article> updatePet(Article metrics) {
        MutableLiveData<Article> liveData = new MutableLiveData<>();

        d.a.a.c_2.a<UpdatePetMutation.Data> callback = new d.a.a.c_2.a<UpdatePetMutation.Data>() {
            @Override
            public void a(j_2<UpdatePetMutation.Data> response) {
                Log.i("Response:", response.toString());
                // A null response.a() is handled like response.c() being true: both report the
                // text of response.b() as the error.
                if (response.c() || response.a() == null)
                    deliverError(liveData, response.b().toString());
                 else {
                    metrics.state = FetchState.SUCCESS;
                    handlePetResponse(liveData, metrics, true);
                }

            }

            @Override
            public void a(b_2 e) {
                deliverError(liveData, e.toString());
            }
        };
        AWSAppSyncClient awsAppSyncClient = getViewModel().createClient("https://service.example/api/pet/graphql", null);
        UpdatePetMutation.Builder builder = UpdatePetMutation.builder();
        Pet.PetBuilder input = Pet.builder();
        input.setBreed(metrics.getUrl());
        input.setBcs(metrics.getCount());
        input.setGender(metrics.getLevel());
        input.setVetId("12233");
        input.setDob(metrics.getDate());
        input.setType(metrics.getCategory());
        input.setHeight(metrics.getRating());
        input.setImageId(metrics.getTitle());
        input.setId(metrics.getSource());
        input.setName(metrics.getDescription());
        input.setWeight(metrics.getScore());
        builder.input(input.build());
        UpdatePetMutation createPetMutation = builder.build();
        awsAppSyncClient.mutate(createPetMutation).enqueue(callback);
        return liveData;
    }
}
