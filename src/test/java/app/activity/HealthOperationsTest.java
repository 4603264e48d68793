/*
 * Checks water-intake and activity operations end to end through Calls. Each test first writes
 * records for two pets on several dates, then queries one pet over a date window and asserts
 * exactly which records come back. The helpers put and add build the inputs, and every call goes
 * through Calls.data, so an error in any reply fails the test.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.Calls;
import app.filter.criteria.ActivityType;
import app.filter.criteria.CreateActivityInput;
import app.filter.criteria.ListActivitiesByRangeInput;
import app.filter.criteria.ListActivitiesInput;
import app.filter.criteria.QueryActivitiesInput;
import app.filter.criteria.WaterIntakeInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Water intake and activities through their operations, as HealthRepository sends them. */
public class HealthOperationsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own Calls and thus
     * its own URL path.
     */
    private final Calls calls = new Calls("https://health.test");

    @Test
    public void waterIntakeIsPutAndListedForADay() {
        // Two entries fall on 2026-12-15 for p1 and one on that day for p2, so the day query below
        // shows which of them are kept.
        put(250, "2026-12-14", "p1");
        put(300, "2026-12-15", "p1");
        put(120, "2026-12-15", "p1");
        put(500, "2026-12-15", "p2");
        // This put's response is checked directly once; the other puts rely only on Calls.data
        // asserting no errors.
        AddWaterIntakeMutation.PutWaterIntakeData last = (AddWaterIntakeMutation.PutWaterIntakeData) calls.data(AddWaterIntakeMutation.builder()
                .setInput(WaterIntakeInput.builder().setQuantity(80).setCreateDate("2026-12-16").setPetId("p1").build()).build());
        assertNotNull(last.getPutWaterIntake());

        GetWaterIntakeQuery.Data day = (GetWaterIntakeQuery.Data) calls.data(GetWaterIntakeQuery.builder().setInput(ListActivitiesByRangeInput.builder()
                .setPetId("p1").setFromDate("2026-12-15").setToDate("2026-12-15").build()).build());
        List<Integer> quantities = new ArrayList<>();
        for (GetWaterIntakeQuery.Item item : day.getListWaterIntake().getItems()) {
            assertEquals("2026-12-15", item.createDate());
            quantities.add(item.quantity());
        }
        // Only 120 is expected: the later 2026-12-15 entry for p1 takes the place of the 300
        // before it, the 500 belongs to p2, and 2026-12-14 and 2026-12-16 lie outside the one-day
        // window.
        assertEquals(Arrays.asList(120), quantities);
    }

    @Test
    public void activityIsAddedAndListedOverARange() {
        // Dates 12-10 and 12-12 fall inside the 12-09 to 12-15 window below, while 12-20 and the
        // p2 entry do not.
        add(ActivityType.walking, 30, "2026-12-10", "p1");
        add(ActivityType.running, 20, "2026-12-12", "p1");
        add(ActivityType.jumping, 5, "2026-12-12", "p2");
        add(ActivityType.walking, 45, "2026-12-20", "p1");

        GetActivitiesListQuery.ActivitiesData range = (GetActivitiesListQuery.ActivitiesData) calls.data(GetActivitiesListQuery.builder()
                .setInput(ListActivitiesInput.builder().setPetId("p1").setFromDate("2026-12-09").setToDate("2026-12-15").build()).build());
        List<ActivityType> types = new ArrayList<>();
        for (GetActivitiesListQuery.ActivitiesItem item : range.getListActivity().getItems()) {
            types.add(item.getActivityType());
        }
        // Order matters: the list must come back as walking then running, which is both the
        // insertion order and the date order.
        assertEquals(Arrays.asList(ActivityType.walking, ActivityType.running), types);

        GetActivityListQuery.ActivityData day = (GetActivityListQuery.ActivityData) calls.data(GetActivityListQuery.builder()
                .setInput(QueryActivitiesInput.builder().setPetId("p1").setCreateDate("2026-12-12").build()).build());
        assertEquals(1, day.getListDailyActivity().getItems().size());
        assertEquals(Integer.valueOf(20), day.getListDailyActivity().getItems().get(0).getDuration());
        // 200.0 follows from add, which sets calories to minutes × 10.0, so 20 minutes give 200.0.
        assertEquals(200.0, day.getListDailyActivity().getItems().get(0).getCalBurn(), 0);
    }

    private void put(int quantity, String date, String petId) {
        calls.data(AddWaterIntakeMutation.builder()
                .setInput(WaterIntakeInput.builder().setQuantity(quantity).setCreateDate(date).setPetId(petId).build()).build());
    }

    private void add(ActivityType type, int minutes, String date, String petId) {
        calls.data(AddActivityMutation.builder().setInput(CreateActivityInput.builder().setActivityType(type).setDuration(minutes)
                .setCalBurn(minutes * 10.0).setCreateDate(date).setPetId(petId).build()).build());
    }
}
