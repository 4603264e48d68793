/*
 * Sends pet activity and water-intake records to the health GraphQL endpoint and reads them back.
 * Each method returns a LiveData that receives the server's payload once the AppSync call
 * completes. Every method follows one pattern: build the input object, enqueue the mutation or
 * query, and post one field pulled out of the response in the callback. Queries use NETWORK_ONLY,
 * so they go to the server rather than AppSync's local cache. When the request fails, or the field
 * can't be reached, nothing is posted, and observers are not called.
 */
package app.document;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import d.a.a.c_2.a;
import d.a.a.f.j_2;
import d.a.a.h.b_2;

import app.activity.AddActivityMutation;
import app.activity.AddWaterIntakeMutation;
import app.activity.GetActivitiesListQuery;
import app.activity.GetActivityListQuery;
import app.activity.GetWaterIntakeQuery;
import app.appsync.AppSyncRepository;
import app.filter.criteria.ActivityType;
import app.filter.criteria.CreateActivityInput;
import app.filter.criteria.ListActivitiesByRangeInput;
import app.filter.criteria.ListActivitiesInput;
import app.filter.criteria.QueryActivitiesInput;
import app.filter.criteria.WaterIntakeInput;

import java.util.List;

public class HealthRepository extends AppSyncRepository {

    public HealthRepository(Application application) {
        super(application, "https://service.example/api/health/graphql");
    }

    public LiveData<AddWaterIntakeMutation.PutWaterIntake> addWaterIntake(int quantity, String createDate, String petId) {
        MutableLiveData<AddWaterIntakeMutation.PutWaterIntake> liveData = new MutableLiveData<>();
        // This method and getWaterIntake take their client from getClient. addActivity and the two
        // activity-list queries instead call createClient directly with the health endpoint.
        AWSAppSyncClient client = getClient();
        AddWaterIntakeMutation.Builder mutation = AddWaterIntakeMutation.builder();
        WaterIntakeInput.Builder input = WaterIntakeInput.builder();
        input.setQuantity(quantity);
        input.setCreateDate(createDate);
        input.setPetId(petId);
        mutation.setInput(input.build());
        client.mutate(mutation.build()).enqueue(new a<AddWaterIntakeMutation.PutWaterIntakeData>() {
            @Override
            public void a(j_2<AddWaterIntakeMutation.PutWaterIntakeData> graphqlResponse) {
                // If response.a() returns null, the chained call throws a NullPointerException
                // that this catch absorbs, so the LiveData gets no value, the same as on a failed
                // request.
                try {
                    AddWaterIntakeMutation.PutWaterIntake putWaterIntake = graphqlResponse.a().getPutWaterIntake();
                    liveData.postValue(putWaterIntake);
                } catch (RuntimeException ignored) {

                }
            }

            @Override
            public void a(b_2 e) {
                // The failure is only logged; no value is posted, so observers hear nothing either
                // way.
                logException(e);
            }
        });
        return liveData;
    }

    /**
     * Records one activity for a pet. cal is widened to double for calBurn (250 becomes 250.0),
     * while duration is sent as the int given.
     */
    public LiveData<AddActivityMutation.CreateActivity> addActivity(ActivityType activityType,
                                                                    int cal,
                                                                    int duration,
                                                                    String createDate,
                                                                    String petId) {
        MutableLiveData<AddActivityMutation.CreateActivity> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/health/graphql", null);
        AddActivityMutation.Builder mutation = AddActivityMutation.builder();
        CreateActivityInput.Builder input = CreateActivityInput.builder();
        input.setActivityType(activityType);
        input.setCalBurn((double) cal);
        input.setCreateDate(createDate);
        input.setDuration(duration);
        input.setPetId(petId);
        mutation.setInput(input.build());
        // Mutations take no response fetcher here; the result is posted from the callback with
        // postValue.
        client.mutate(mutation.build())
                .enqueue(new a<AddActivityMutation.CreateActivityData>() {
                    @Override
                    public void a(j_2<AddActivityMutation.CreateActivityData> graphqlResponse) {
                        try {
                            AddActivityMutation.CreateActivity createActivity = graphqlResponse.a().getCreateActivity();
                            liveData.postValue(createActivity);
                        } catch (RuntimeException ignored) {

                        }
                    }

                    @Override
                    public void a(b_2 e) {
                        logException(e);
                    }
                });

        return liveData;

    }

    /**
     * Lists a pet's activities for a single createDate, whereas getActivitiesList takes a date
     * range.
     */
    public LiveData<GetActivityListQuery.ActivityList> getActivityList(String createDate, String petId) {
        MutableLiveData<GetActivityListQuery.ActivityList> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/health/graphql", null);
        GetActivityListQuery.GetActivityListBuilder activityBuilder = GetActivityListQuery.builder();
        QueryActivitiesInput.Builder input = QueryActivitiesInput.builder();
        input.setCreateDate(createDate);
        input.setPetId(petId);
        activityBuilder.setInput(input.build());
        client.query(activityBuilder.build())
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(new a<GetActivityListQuery.ActivityData>() {
                    // Same guard as above: a null response.a() or a thrown RuntimeException leaves
                    // the LiveData without a value.
                    @Override
                    public void a(j_2<GetActivityListQuery.ActivityData> graphqlResponse) {
                        try {
                            GetActivityListQuery.ActivityList list = graphqlResponse.a().getListDailyActivity();
                            liveData.postValue(list);
                        } catch (RuntimeException ignored) {

                        }
                    }

                    @Override
                    public void a(b_2 e) {
                        logException(e);
                    }
                });
        return liveData;
    }

    /**
     * Argument order is toDate, then fromDate, then petId. Swapping the two dates at a call site
     * still compiles but sends a reversed range.
     */
    public LiveData<GetActivitiesListQuery.ActivitiesList> getActivitiesList(String toDate, String fromDate, String petId) {
        MutableLiveData<GetActivitiesListQuery.ActivitiesList> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/health/graphql", null);
        GetActivitiesListQuery.GetActivitiesListBuilder activitiesBuilder = GetActivitiesListQuery.builder();
        ListActivitiesInput.Builder input = ListActivitiesInput.builder();
        input.setToDate(toDate);
        input.setFromDate(fromDate);
        input.setPetId(petId);
        activitiesBuilder.setInput(input.build());
        client.query(activitiesBuilder.build())
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(new a<GetActivitiesListQuery.ActivitiesData>() {
                    @Override
                    public void a(j_2<GetActivitiesListQuery.ActivitiesData> graphqlResponse) {
                        try {
                            GetActivitiesListQuery.ActivitiesList list = graphqlResponse.a().getListActivity();
                            liveData.postValue(list);
                        } catch (RuntimeException ignored) {

                        }
                    }

                    @Override
                    public void a(b_2 e) {
                        logException(e);
                    }
                });
        return liveData;
    }

    /**
     * Uses the same toDate, fromDate, petId order as getActivitiesList, but builds a
     * ListActivitiesByRangeInput and posts only the list of items from the result.
     */
    public LiveData<List<GetWaterIntakeQuery.Item>> getWaterIntake(String toDate, String fromDate, String petId) {
        MutableLiveData<List<GetWaterIntakeQuery.Item>> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getClient();
        GetWaterIntakeQuery.Builder query = GetWaterIntakeQuery.builder();
        ListActivitiesByRangeInput.Builder input = ListActivitiesByRangeInput.builder();
        input.setToDate(toDate);
        input.setFromDate(fromDate);
        input.setPetId(petId);
        query.setInput(input.build());
        client.query(query.build()).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(new a<GetWaterIntakeQuery.Data>() {
            @Override
            public void a(j_2<GetWaterIntakeQuery.Data> response) {
                try {
                    GetWaterIntakeQuery.ListWaterIntake intakeData = response.a().getListWaterIntake();
                    // A null getListWaterIntake result makes getItems throw, and the catch below
                    // absorbs it. So an absent list posts nothing, not null or an empty list.
                    liveData.postValue(intakeData.getItems());
                } catch (RuntimeException ignored) {

                }
            }

            @Override
            public void a(b_2 e) {
                // As in the other methods, a failed request is logged only and the LiveData stays
                // empty.
                logException(e);
            }
        });

        return liveData;

    }
}
