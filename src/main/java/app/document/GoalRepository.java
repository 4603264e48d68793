/*
 * Fetches and saves a pet's current goals through AppSync, handing each result to the caller as a
 * LiveData of Metrics that fills in once the request completes. getCurrentGoal first checks a
 * process-wide map keyed by pet id. On a miss it queries the network when the device is connected
 * and AppSync's local cache otherwise. handleGoalResponse, deliverGoal and deliverError give each
 * outcome of that read a FetchState before it is posted. saveGoal sends the same three goal
 * numbers back as a create mutation and caches them on success, so the next read for that pet
 * makes no request.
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
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;

import d.a.a.f.j_2;
import d.a.a.h.b_2;
import d.a.a.i.a;

import app.appsync.AppSyncRepository;
import app.cache.FetchState;
import app.cache.Metrics;
import app.goal.CreateGoalMutation;
import app.goal.GetCurrentGoalsQuery;
import app.pet.intake.PetDailyLogInput;
import app.pet.intake.PetIdInput;

import java.util.HashMap;
import java.util.Map;

public class GoalRepository extends AppSyncRepository {

    /**
     * Static, so every GoalRepository instance shares it, and no code here removes an entry once
     * it is stored.
     */
    private static final Map<String, Metrics> goalCache = new HashMap<>();

    public GoalRepository(Application application) {
        super(application);
    }

    /**
     * Goal numbers live in Metrics' generic fields: calIntake goes to scale, calBurn to maxSize
     * and waterIntake to minSize, and saveGoal reads them back in the same pairing. Missing values
     * become 0, and intValue truncates the two converted values, e.g. a calBurn of 412.9 is stored
     * as 412.
     */
    private Metrics handleGoalResponse(MutableLiveData<Metrics> liveData, GetCurrentGoalsQuery.GetCurrentGoal data, boolean shouldCache) {
        Metrics metrics = new Metrics();
        if (data != null) {
            Log.i("Response", data.toString());
            metrics.state = FetchState.SUCCESS;
            metrics.setScale(data.getCalIntake() == null ? 0 : data.getCalIntake());
            metrics.setMaxSize(data.getCalBurn() == null ? 0 : data.getCalBurn().intValue());
            metrics.setMinSize(data.getWaterIntake() == null ? 0 : data.getWaterIntake().intValue());
        } else {
            metrics.state = FetchState.NOT_FOUND;
        }
        // With null data the state is NOT_FOUND, so deliverGoal never stores anything under the
        // null pet id passed here.
        return deliverGoal(liveData, data != null ? data.getPetId() : null, metrics, shouldCache);
    }

    /**
     * Storing needs both SUCCESS and shouldCache, which lets a cache hit re-post its entry without
     * writing it again. postValue is used because it may be called from a background thread.
     */
    private Metrics deliverGoal(MutableLiveData<Metrics> liveData, String petId, Metrics metrics, boolean shouldCache) {
        if (metrics.state.compareTo(FetchState.SUCCESS) == 0 && shouldCache)
            goalCache.put(petId, metrics);
        liveData.postValue(metrics);
        return metrics;
    }

    /**
     * A failure still posts a Metrics, in the FAILED state, so observers can tell an error apart
     * from a missing goal (NOT_FOUND).
     */
    private void deliverError(MutableLiveData<Metrics> liveData, String error) {
        Log.d(GoalRepository.class.getName(), error);
        Metrics metrics = new Metrics();
        metrics.state = FetchState.FAILED;
        metrics.state.resolve(error);
        liveData.postValue(metrics);
    }

    public LiveData<Metrics> getCurrentGoal(String petId) {
        MutableLiveData<Metrics> liveData = new MutableLiveData<>();

        if (goalCache.containsKey(petId)) {
            deliverGoal(liveData, petId, goalCache.get(petId), false);
        } else {
            d.a.a.c_2.a<GetCurrentGoalsQuery.GetCurrentGoalsData> callback;
            AppSyncQueryCall call;
            a fetcher;
            // The response fetcher depends on whether the device is online
            if (AppUtils.isNetworkConnected(getApplication())) {
                callback = new d.a.a.c_2.a<GetCurrentGoalsQuery.GetCurrentGoalsData>() {
                    @Override
                    public void a(j_2<GetCurrentGoalsQuery.GetCurrentGoalsData> response) {
                        if (response.a() != null) {
                            handleGoalResponse(liveData, response.a().getCurrentGoal(), true);
                        } else {
                            handleGoalResponse(liveData, null, false);
                        }

                    }

                    @Override
                    public void a(b_2 e) {
                        deliverError(liveData, e.getMessage());
                    }
                };
                AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/goal/graphql", null);
                GetCurrentGoalsQuery.GetCurrentGoalsQueryBuilder queryBuilder = GetCurrentGoalsQuery.newBuilder();
                PetIdInput.Builder petIdInput = PetIdInput.builder();
                petIdInput.setPetId(petId);
                queryBuilder.setInput(petIdInput.build());
                GetCurrentGoalsQuery event = queryBuilder.build();
                call = client.query(event);
                fetcher = AppSyncResponseFetchers.NETWORK_ONLY;
            } else {
                callback = new d.a.a.c_2.a<GetCurrentGoalsQuery.GetCurrentGoalsData>() {
                    @Override
                    public void a(j_2<GetCurrentGoalsQuery.GetCurrentGoalsData> response) {
                        if (response.a() != null)
                            handleGoalResponse(liveData, response.a().getCurrentGoal(), false);
                        else {
                            Metrics metrics = new Metrics();
                            // Offline, a null response.a() yields NOT_SURE rather than the
                            // NOT_FOUND that the online path posts.
                            metrics.state = FetchState.NOT_SURE;
                            liveData.postValue(metrics);
                        }
                        // This check runs after a value has already been posted above, so a FAILED
                        // Metrics follows it when response.c() is true.
                        if (response.c())
                            deliverError(liveData, response.b().toString());
                    }

                    @Override
                    public void a(b_2 e) {
                        deliverError(liveData, e.toString());
                    }
                };
                AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/goal/graphql", null);
                GetCurrentGoalsQuery.GetCurrentGoalsQueryBuilder queryBuilder = GetCurrentGoalsQuery.newBuilder();
                PetIdInput.Builder petIdInput = PetIdInput.builder();
                petIdInput.setPetId(petId);
                queryBuilder.setInput(petIdInput.build());
                GetCurrentGoalsQuery event = queryBuilder.build();
                call = client.query(event);
                fetcher = AppSyncResponseFetchers.CACHE_ONLY;
            }
            call.responseFetcher(fetcher).enqueue(callback);
        }
        return liveData;
    }

    /**
     * On success the caller's own Metrics object is marked SUCCESS and cached under petId. On any
     * failure the LiveData receives null instead of a FAILED Metrics, so observers must handle
     * null.
     */
    public LiveData<Metrics> saveGoal(String petId, Metrics metrics) {
        MutableLiveData<Metrics> liveData = new MutableLiveData<>();
        d.a.a.c_2.a<CreateGoalMutation.CreateGoalData> callback = new d.a.a.c_2.a<CreateGoalMutation.CreateGoalData>() {
            @Override
            public void a(j_2<CreateGoalMutation.CreateGoalData> response) {
                if (response.c() || response.a() == null)
                    liveData.postValue(null);
                else {
                    metrics.state = FetchState.SUCCESS;
                    deliverGoal(liveData, petId, metrics, true);
                }
            }

            @Override
            public void a(b_2 e) {
                liveData.postValue(null);
            }
        };

        AWSAppSyncClient awsAppSyncClient = getViewModel().createClient("https://service.example/api/goal/graphql", null);

        Log.i("PetId", PreferenceStore.getExistingInstance().getSelectedPetId() + CognitoHelper.getUsername());

        CreateGoalMutation.CreateGoalMutationBuilder builder = CreateGoalMutation.newBuilder();
        PetDailyLogInput.Builder dailyLogBuilder = PetDailyLogInput.builder();
        dailyLogBuilder.setPetId(petId);
        // Reverses handleGoalResponse's mapping: maxSize is sent as calBurn and minSize as
        // waterIntake, each widened to double, so 412 becomes 412.0.
        dailyLogBuilder.setCalBurn((double) metrics.getMaxSize());
        dailyLogBuilder.setWaterIntake((double) metrics.getMinSize());
        dailyLogBuilder.setCalIntake(metrics.getScale());
        builder.setInput(dailyLogBuilder.build());
        CreateGoalMutation createGoalMutation = builder.build();
        awsAppSyncClient.mutate(createGoalMutation).enqueue(callback);
        return liveData;
    }
}
