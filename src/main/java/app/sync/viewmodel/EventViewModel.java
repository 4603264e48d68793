/*
 * Maps calendar Dates to CalendarDate strings and forwards them, with rid, to a single
 * HealthRepository. Each method returns the repository's LiveData, and getSummaryBetween also
 * converts the activities list into the ActivityList shape.
 */
package app.sync.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.activity.AddActivityMutation;
import app.activity.AddWaterIntakeMutation;
import app.activity.GetActivitiesListQuery;
import app.activity.GetActivityListQuery;
import app.activity.GetWaterIntakeQuery;
import app.document.HealthRepository;
import app.filter.criteria.ActivityType;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventViewModel extends AndroidViewModel {
    private final HealthRepository repository;

    public EventViewModel(Application application) {
        super(application);
        repository = new HealthRepository(application);
    }

    /**
     * Adds a water-intake entry of the given liters on day's date, not a query.
     */
    public LiveData<AddWaterIntakeMutation.PutWaterIntake> getRecordsByDay(int liters, Date day, String rid) {
        return repository.addWaterIntake(liters, new CalendarDate(day).toString(), rid);
    }

    /**
     * Creates an activity of type with duration and calories on day's date.
     */
    public LiveData<AddActivityMutation.CreateActivity> getRecordsInRange(ActivityType type, int dur, int cal, Date day, String rid) {
        return repository.addActivity(type, dur, cal, new CalendarDate(day).toString(), rid);
    }

    public LiveData<GetActivityListQuery.ActivityList> getRecordsForDate(Date day, String rid) {
        return repository.getActivityList(new CalendarDate(day).toString(), rid);
    }

    /**
     * Both ends are converted separately and passed in start, end order.
     */
    public LiveData<GetActivitiesListQuery.ActivitiesList> getRecordsBetween(Date start, Date end, String rid) {
        return repository.getActivitiesList(new CalendarDate(start).toString(),
                new CalendarDate(end).toString(), rid);
    }

    /** Water intake for a single day. */
    public LiveData<List<GetWaterIntakeQuery.Item>> getDailySummary(Date day, String rid) {
        // The same date string is used as both ends, which limits the range to one day.
        String date = new CalendarDate(day).toString();
        return repository.getWaterIntake(date, date, rid);
    }

    /** Activities between {@code start} and {@code end}, converted to {@link GetActivityListQuery.ActivityList}. */
    public LiveData<GetActivityListQuery.ActivityList> getSummaryBetween(Date start, Date end, String rid) {
        // Transformations.map runs the lambda each time the source emits, so the conversion
        // repeats on every update from the repository.
        return Transformations.map(repository.getActivitiesList(new CalendarDate(start).toString(), new CalendarDate(end).toString(), rid),
                activitiesList -> {
                    List<GetActivitiesListQuery.ActivitiesItem> activitiesItems = activitiesList.getItems();
                    // A null item list stays null in the result, an empty list becomes an empty
                    // list, and items keep their order.
                    List<GetActivityListQuery.ActivityItem> items = null;
                    if (activitiesItems != null) {
                        items = new ArrayList<>();
                        for (GetActivitiesListQuery.ActivitiesItem item : activitiesItems) {
                            items.add(new GetActivityListQuery.ActivityItem(item.getTypename(), item.getActivityType(),
                                    item.getDuration(), item.getCalBurn(), item.getCreateDate()));
                        }
                    }

                    // The typename of the outer list is copied over as it is.
                    return new GetActivityListQuery.ActivityList(activitiesList.getTypename(), items);
                });
    }

    /**
     * Like getDailySummary, but over a start-to-end range.
     */
    public LiveData<List<GetWaterIntakeQuery.Item>> getListBetween(Date start, Date end, String rid) {
        return repository.getWaterIntake(new CalendarDate(start).toString(), new CalendarDate(end).toString(), rid);
    }
}
