/*
 * Records a pet's meals and the foods within them against the nutrition GraphQL endpoint, and
 * reads meals back for a date range. Each call returns its own LiveData and builds a fresh client
 * through createClient. A callback posts only when both response.a() and the nested result are
 * non-null. Otherwise it posts nothing, and when response.c() is true it also logs response.b().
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

import app.appsync.AppSyncRepository;
import app.mutation.CreateFoodMutation;
import app.mutation.CreateMealMutation;
import app.mutation.GetMealsQuery;
import app.petcare.MealLog;
import app.petcare.MealType;
import app.petcare.MeasureUnit;
import app.petcare.PetEvent;
import app.petcare.PetQuery;

public class NutritionRepository extends AppSyncRepository {

    public NutritionRepository(Application application) {
        super(application);
    }

    /**
     * Parameters arrive as to, from, petId, while the input is filled from first, so call sites
     * must pass the end of the range before the start.
     */
    public LiveData<GetMealsQuery.MealsInRange> getMealsInRange(String to, String from, String petId) {
        MutableLiveData<GetMealsQuery.MealsInRange> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/nutrition/graphql", null);
        GetMealsQuery.Builder query = GetMealsQuery.builder();
        PetQuery.PetQueryBuilder input = PetQuery.builder();
        input.setFrom(from);
        input.setTo(to);
        input.setPetId(petId);
        query.input(input.build());
        // NETWORK_ONLY sends the query to the server on every call instead of reading AppSync's
        // local cache.
        client.query(query.build())
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(new a<GetMealsQuery.Data>() {
                    @Override
                    public void a(j_2<GetMealsQuery.Data> response) {
                        if (response.a() == null || response.a().getGetAllMealsInRange() == null) {
                            if (response.c())
                                logException(new b_2(response.b().toString()));
                        } else {
                            liveData.postValue(response.a().getGetAllMealsInRange());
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
     * Adds one food entry to the meal named by mealId, with quantity measured in the given
     * MeasureUnit. refId and petId are passed through unchanged.
     */
    public LiveData<CreateFoodMutation.CreateFood> createFood(String mealId, String refId, String petId, MeasureUnit metric, double quantity) {
        MutableLiveData<CreateFoodMutation.CreateFood> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/nutrition/graphql", null);
        CreateFoodMutation.CreateFoodBuilder builder = CreateFoodMutation.builder();

        MealLog.MealLogBuilder mealLogBuilder = MealLog.builder();
        mealLogBuilder.setMealId(mealId);
        mealLogBuilder.setMetric(metric);
        mealLogBuilder.setQuantity(quantity);
        mealLogBuilder.setRefId(refId);
        mealLogBuilder.setPetId(petId);
        builder.setInput(mealLogBuilder.build());
        client.mutate(builder.build()).enqueue(new a<CreateFoodMutation.CreateFoodData>() {
            @Override
            public void a(j_2<CreateFoodMutation.CreateFoodData> response) {
                if (response.a() == null || response.a().getCreateFood() == null) {
                    if (response.c())
                        logException(new b_2(response.b().toString()));
                } else {
                    liveData.postValue(response.a().getCreateFood());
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
     * Opens a meal of the given MealType for a pet on createDate. The posted CreateMeal is the
     * only way the caller learns the server's result.
     */
    public LiveData<CreateMealMutation.CreateMeal> createMeal(String createDate, String petId, MealType type) {
        MutableLiveData<CreateMealMutation.CreateMeal> liveData = new MutableLiveData<>();

        AWSAppSyncClient client = getViewModel().createClient("https://service.example/api/nutrition/graphql", null);
        CreateMealMutation.CreateMealBuilder builder = CreateMealMutation.builder();

        PetEvent.PetEventBuilder eventBuilder = PetEvent.builder();
        eventBuilder.setCreateDate(createDate);
        eventBuilder.setPetId(petId);
        eventBuilder.setType(type);
        builder.input(eventBuilder.build());
        client.mutate(builder.build()).enqueue(new a<CreateMealMutation.CreateMealData>() {
            @Override
            public void a(j_2<CreateMealMutation.CreateMealData> response) {
                if (response.a() == null || response.a().getCreateMeal() == null) {
                    if (response.c())
                        logException(new b_2(response.b().toString()));
                } else {
                    liveData.postValue(response.a().getCreateMeal());
                }
            }

            @Override
            public void a(b_2 e) {
                logException(e);
            }
        });
        return liveData;
    }
}
