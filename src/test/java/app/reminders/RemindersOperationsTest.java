/*
 * Drives the reminder GraphQL operations end to end through Calls: it creates one reminder of each
 * kind for one pet, pages through them, updates one and deletes one. mutate hands back only the
 * operation's data, which each step casts to the generated Data type. send returns the whole
 * Response, so its errors can be checked. The steps share the server's state in order: ids from
 * the creates feed the update and delete, and each listing reflects the steps before it.
 */
package app.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.events.CareType;
import app.events.DayPetEvent;
import app.events.MonthlyPetEvent;
import app.events.Month;
import app.events.PageQuery;
import app.events.PetEvent;
import app.events.PetEventRequest;
import app.events.PetRecordRef;
import app.events.SimplePetEvent;
import app.events.Weekday;

import app.Calls;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Reminders of each kind through their operations, as ReminderRepository sends them. */
public class RemindersOperationsTest {

    /**
     * One Calls serves the whole test, so every operation below goes to the same endpoint.
     */
    private final Calls calls = new Calls("https://reminders.test");

    @Test
    public void eachKindIsCreatedPagedUpdatedAndDeleted() {
        String oneTime = ((CreateOneTimeReminderMutation.Data) mutate(CreateOneTimeReminderMutation.builder().setInput(
                SimplePetEvent.builder().pet_id("p1").klass(CareType.vaccination).title("Rabies").timeZone("UTC")
                        .start_date("2026-12-20").start_time("09:00").build()).build())).createOneTimeReminder().id();
        String daily = ((CreateDailyReminderMutation.Data) mutate(CreateDailyReminderMutation.builder().setInput(
                PetEvent.builder().pet_id("p1").klass(CareType.water).timeZone("UTC").start_date("2026-12-01")
                        .end_date("2026-12-31").start_time("08:00").other_than(Arrays.asList(Weekday.sun)).build()).build()))
                .createDailyReminder().id();
        CreateWeeklyReminderMutation.CreateWeeklyReminder weekly = ((CreateWeeklyReminderMutation.CreateWeeklyReminderData) mutate(
                CreateWeeklyReminderMutation.builder().input(DayPetEvent.builder().pet_id("p1").klass(CareType.grooming)
                        .timeZone("UTC").start_date("2026-12-01").start_time("10:00").day(3).build()).build())).createWeeklyReminder();
        assertNotNull(weekly.createdAt());
        mutate(CreateMonthlyReminderMutation.builder().setInput(MonthlyPetEvent.builder().pet_id("p1").klass(CareType.doctor)
                .timeZone("UTC").start_date("2026-12-01").start_time("11:00").day(15).other_than(Arrays.asList(Month.aug)).build()).build());

        // With a page limit of 3, the first page holds the first three reminders in creation
        // order: one-time, daily, weekly.
        GetAllRemindersQuery.GetAllPetsReminders first = all(null);
        assertEquals(3, first.items().size());
        // start_date is yyyy-MM-dd, so substring(8) of "2026-12-20" is "20", the day sent at
        // creation.
        assertEquals("20", first.items().get(0).asOneTimeReminder().start_date().substring(8));
        assertEquals(Arrays.asList(Weekday.sun), first.items().get(1).asDailyReminder().other_than());
        assertEquals(3, first.items().get(2).asWeeklyReminder().day());
        // The second page is asked for with the first page's token; it holds the monthly reminder
        // alone and carries no further token.
        GetAllRemindersQuery.GetAllPetsReminders second = all(first.nextToken());
        assertNull(second.nextToken());
        GetAllRemindersQuery.MonthlyReminder1 monthly = second.items().get(0).asMonthlyReminder();
        assertEquals(CareType.doctor, monthly.klass());
        assertEquals(Arrays.asList(Month.aug), monthly.other_than());

        UpdateDailyReminderMutation.UpdateDailyReminder updated = ((UpdateDailyReminderMutation.Data) mutate(UpdateDailyReminderMutation.builder()
                .setInput(PetEventRequest.builder().id(daily).pet_id("p1").title("Water bowl").start_date("2026-12-01")
                        .start_time("07:30").build()).build())).updateDailyReminder();
        assertEquals(daily, updated.id());
        // A fresh first page still lists the daily reminder second, now with the updated start
        // time.
        assertEquals("07:30", all(null).items().get(1).asDailyReminder().start_time());

        mutate(DeleteReminderMutation.builder().setInput(PetRecordRef.builder().id(oneTime).pet_id("p1").build()).build());
        List<String> left = new ArrayList<>();
        // After the delete three reminders remain, and all of them fit on one page of 3; items
        // that are neither one-time nor daily are recorded as "other".
        for (GetAllRemindersQuery.Item item : all(null).items()) {
            left.add(item.asOneTimeReminder() != null ? item.asOneTimeReminder().id() : item.asDailyReminder() != null
                    ? item.asDailyReminder().id() : "other");
        }
        assertEquals(Arrays.asList(daily, "other", "other"), left);
        // A second delete of the same id goes through send so the Response's errors can be read,
        // and it must report at least one.
        Response<?> again = send(DeleteReminderMutation.builder().setInput(PetRecordRef.builder().id(oneTime).pet_id("p1").build()).build());
        assertFalse(again.errors().isEmpty());
    }

    /**
     * Lists one page of at most 3 reminders; a null token asks for the first page.
     */
    private GetAllRemindersQuery.GetAllPetsReminders all(String nextToken) {
        return ((GetAllRemindersQuery.Data) send(GetAllRemindersQuery.builder()
                .setInput(PageQuery.builder().limit(3).nextToken(nextToken).build()).build()).data()).getAllPetsReminders();
    }

    private Object mutate(com.apollographql.apollo.api.Mutation<?, ?, ?> mutation) {
        return calls.data(mutation);
    }

    private Response<?> send(com.apollographql.apollo.api.Operation<?, ?, ?> operation) {
        return calls.send(operation);
    }
}
