/*
 * Sends reminder create, update and delete mutations through the AppSync client inherited from
 * AppSyncRepository, and pulls pages of reminders into the local Room database. Each public method
 * builds a request object from a Reminder or a page token, enqueues it, and returns a LiveData at
 * once; the value arrives later, when the enqueued callback posts to it. Update and delete methods
 * post a LabeledState marked SUCCESS or FAILED. Create methods post the same Reminder back, after
 * writing the server id and creation time into it on success, and the page fetch posts a Boolean.
 * Excluded days and months are held on Reminder as enum ordinals, converted to Weekday or Month
 * constants for requests and back to ordinals when pages are read.
 */
package app.document;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.appsync.AppSyncRepository;
import app.cache.FetchState;
import app.cache.LabeledState;
import app.events.CareType;
import app.events.DayPetEvent;
import app.events.LocalZoneEventRequest;
import app.events.Month;
import app.events.MonthlyPetEvent;
import app.events.PageQuery;
import app.events.PetEvent;
import app.events.PetEventRequest;
import app.events.PetRecordRef;
import app.events.ScheduledRequest;
import app.events.SimplePetEvent;
import app.events.TaskRequest;
import app.events.Weekday;
import app.reminders.CreateDailyReminderMutation;
import app.reminders.CreateMonthlyReminderMutation;
import app.reminders.CreateOneTimeReminderMutation;
import app.reminders.CreateWeeklyReminderMutation;
import app.reminders.DeleteReminderMutation;
import app.reminders.GetAllRemindersQuery;
import app.reminders.UpdateDailyReminderMutation;
import app.reminders.UpdateMonthlyReminderMutation;
import app.reminders.UpdateOneTimeReminderMutation;
import app.reminders.UpdateWeeklyReminderMutation;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.AppHelper.reminder.ReminderScheduler;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderUtilsKt;

import d.a.a.f.j_2;
import d.a.a.h.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * This repository class handles the reminder CRUD operations on the server
 */
public final class ReminderRepository extends AppSyncRepository {

    /**
     * Creating the repository has no side effects beyond the superclass constructor; requests are
     * sent only when one of the methods below is called.
     */
    public ReminderRepository(Application application) {
        // Hands the event GraphQL endpoint to AppSyncRepository, which supplies the client that
        // every method here reaches through getClient(); nothing in this class reads the endpoint
        // string again.
        super(application, "https://app.example/api/event/graphql");
        // This null check runs only after the superclass constructor has already received
        // application, so a null argument reaches super before this throws.
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    /**
     * @param reminder - The reminder to update remotely
     * @return live data for UI
     * This function updates the daily reminder on the server.
     */
    public final LiveData<LabeledState> updateDailyReminder(final Reminder reminder) {
        // A null reminder throws here, before any request object is built or anything is sent.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        // Returned empty; exactly one LabeledState is posted later, from whichever callback
        // overload runs.
        final MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        // The update input carries the server id, so the reminder must already have one from an
        // earlier create or fetch. Dates and time are sent in their toString forms, and tags are
        // copied into a new mutable list, so a null tags collection fails here.
        final PetEventRequest.PetEventRequestBuilder reminderInputBuilder = PetEventRequest.builder().id(reminder.getId()).pet_id(reminder.getPetId())
                .title(reminder.getTitle()).description(reminder.getDescription())
                .start_date(reminder.getReminderStartDate().toString())
                .end_date(reminder.getReminderEndDate().toString())
                .start_time(reminder.getReminderTime()
                        .toString())
                .tags(CollectionsKt.toMutableList(reminder.getTags()));
        // Stays null when the reminder has no excluded weekdays, so other_than is sent as null
        // rather than as an empty list.
        ArrayList<Weekday> list = null;
        if (reminder.getOtherThan() != null) {
            // The size hint only sets the initial capacity of the list; it does not limit how many
            // entries are added.
            list = new ArrayList<Weekday>(CollectionsKt.collectionSizeOrDefault(reminder.getOtherThan(), 10));
            for (Integer item : reminder.getOtherThan()) {
                int intValue = item.intValue();
                // Each stored integer is used as an index into Weekday.values(), so ordinal 0
                // becomes the first constant and 6 the seventh; any value outside the enum's range
                // throws ArrayIndexOutOfBoundsException before the request is sent.
                list.add(Weekday.values()[intValue]);
            }
        }
        reminderInputBuilder.other_than(list);
        // A null attachment collection is sent as null; a non-null one is copied into a new
        // mutable list.
        reminderInputBuilder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        final PetEventRequest mutationEvent = reminderInputBuilder.build();
        final UpdateDailyReminderMutation.Builder mutation = UpdateDailyReminderMutation.builder();
        mutation.setInput(mutationEvent);
        // enqueue returns at once, so the LiveData returned below is still empty when the caller
        // first sees it.
        getClient().mutate(mutation.build()).enqueue(new d.a.a.c_2.a<UpdateDailyReminderMutation.Data>() {
            @Override
            public void a(b_2 e) {
                // This overload builds a FAILED state labelled with the message of e, posts it,
                // and only then logs e through logException from the superclass.
                Intrinsics.checkParameterIsNotNull(e, "e");
                LabeledState result = new LabeledState();
                result.state = FetchState.FAILED;
                result.setLabel(e.getMessage());
                liveData.postValue(result);
                ReminderRepository.this.logException(e);
            }

            @Override
            public void a(j_2<UpdateDailyReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // A false result from checkResponse is treated as success; a true result takes the
                // FAILED branch below.
                if (!checkResponse(response)) {
                    // The id and creation time returned by the server overwrite the fields on the
                    // caller's reminder object, so the caller should read them only after SUCCESS
                    // is posted. The nested results are read without null checks.
                    reminder.setId(response.a().updateDailyReminder().id());
                    // createdAt is parsed into a UtcDateTime; a missing or unparsable value fails
                    // here instead of posting a state.
                    reminder.setCreatedAt(new UtcDateTime(response.a().updateDailyReminder().createdAt()));
                    LabeledState result = new LabeledState();
                    result.state = FetchState.SUCCESS;
                    liveData.postValue(result);
                } else {
                    LabeledState result = new LabeledState();
                    result.state = FetchState.FAILED;
                    // The label is the string form of response.b(), so observers receive a message
                    // even though the request itself completed.
                    result.setLabel(response.b().toString());
                    liveData.postValue(result);
                }
            }
        });
        // Observers get one LabeledState: SUCCESS with no label, or FAILED with a label.
        return liveData;
    }

    /**
     * @param reminder - The reminder to update remotely
     * @return live data for UI
     * This function updates the weekly reminder on the server.
     */
    public final LiveData<LabeledState> updateWeeklyReminder(final Reminder reminder) {
        // A null reminder throws here, before the weekly request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<LabeledState> liveData = new MutableLiveData<>();

        // Same fields as the daily update, but in a ScheduledRequest, and no excluded-days list is
        // sent for weekly reminders.
        ScheduledRequest.ScheduledRequestBuilder reminderInputBuilder = ScheduledRequest.builder().
                id(reminder.getId()).pet_id(reminder.getPetId()).title(reminder.getTitle()).
                description(reminder.getDescription()).
                start_date(reminder.
                        getReminderStartDate().
                        toString())
                .end_date(reminder.
                        getReminderEndDate().
                        toString())
                .start_time(reminder.getReminderTime().
                        toString());
        reminderInputBuilder.tags(CollectionsKt.toMutableList(reminder.getTags()));
        // A weekly reminder needs its day; when it is null a NullPointerException is raised and
        // nothing is sent.
        if (null == reminder.getDayOfWeekOrMonth()) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The day integer is passed through unchanged; this class does no range check on it.
        reminderInputBuilder.day(reminder.getDayOfWeekOrMonth());

        // Attachments follow the same rule as the daily update: null stays null, otherwise they
        // are copied into a new mutable list.
        reminderInputBuilder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        ScheduledRequest event = reminderInputBuilder.build();
        final UpdateWeeklyReminderMutation.Builder mutation = UpdateWeeklyReminderMutation.builder();
        mutation.setInput(event);
        // The callbacks below match those of updateDailyReminder, except that they read the
        // updateWeeklyReminder result.
        getClient().mutate(mutation.build()).enqueue(new d.a.a.c_2.a<UpdateWeeklyReminderMutation.Data>() {
            @Override
            public void a(b_2 e) {
                // This overload posts FAILED labelled with the message of e and then logs e.
                Intrinsics.checkParameterIsNotNull(e, "e");
                LabeledState result = new LabeledState();
                result.state = FetchState.FAILED;
                result.setLabel(e.getMessage());
                liveData.postValue(result);
                ReminderRepository.this.logException(e);
            }

            @Override
            public void a(j_2<UpdateWeeklyReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // On success the server id and creation time are written back into the caller's
                // reminder before SUCCESS is posted.
                if (!checkResponse(response)) {
                    reminder.setId(response.a().updateWeeklyReminder().id());
                    reminder.setCreatedAt(new UtcDateTime(response.a().updateWeeklyReminder().createdAt()));
                    LabeledState result = new LabeledState();
                    result.state = FetchState.SUCCESS;
                    liveData.postValue(result);
                } else {
                    // FAILED is labelled with the string form of response.b(); the reminder is
                    // left untouched on this path.
                    LabeledState result = new LabeledState();
                    result.state = FetchState.FAILED;
                    result.setLabel(response.b().toString());
                    liveData.postValue(result);
                }
            }
        });
        // The returned LiveData stays empty until one of the two callback overloads posts.
        return liveData;
    }

    /**
     * @param reminder - The reminder to update remotely
     * @return live data for UI
     * This function updates the monthly reminder on the server.
     */
    public final LiveData<LabeledState> updateMonthlyReminder(final Reminder reminder) {
        // A null reminder throws before the monthly request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        // Monthly updates use TaskRequest, which carries both a day and an excluded-months list,
        // unlike the weekly request.
        TaskRequest.TaskRequestBuilder reminderInputBuilder = TaskRequest.builder().
                id(reminder.getId()).
                pet_id(reminder.getPetId()).
                title(reminder.getTitle()).
                description(reminder.getDescription()).
                start_date(reminder.
                        getReminderStartDate().
                        toString())
                .end_date(reminder
                        .getReminderEndDate().
                        toString())
                .start_time(reminder.
                        getReminderTime().
                        toString());
        reminderInputBuilder.tags(CollectionsKt.toMutableList(reminder.getTags()));

        // A monthly reminder needs its day number; when it is null a NullPointerException is
        // raised and nothing is sent.
        if (null == reminder.getDayOfWeekOrMonth()) {
            Intrinsics.throwNpe();
            throw null;
        }
        reminderInputBuilder.day(reminder.getDayOfWeekOrMonth());
        // Stays null when no months are excluded, so other_than is sent as null rather than empty.
        ArrayList<Month> list = null;
        if (reminder.getOtherThan() != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reminder.getOtherThan(), 10));
            for (Integer item : reminder.getOtherThan()) {
                int intValue = item.intValue();
                // Stored integers index Month.values(), so ordinal 0 becomes the first constant
                // and 11 the twelfth; any value outside the enum's range throws before the request
                // is sent.
                list.add(Month.values()[intValue]);
            }
        }
        reminderInputBuilder.other_than(list);
        // Attachments are passed as null or as a new mutable copy.
        reminderInputBuilder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        TaskRequest event = reminderInputBuilder.build();
        final UpdateMonthlyReminderMutation.Builder mutation = UpdateMonthlyReminderMutation.builder();
        mutation.setInput(event);
        // The callbacks follow the same SUCCESS and FAILED pattern as the other updates, reading
        // the updateMonthlyReminder result.
        getClient().mutate(mutation.build()).enqueue(new d.a.a.c_2.a<UpdateMonthlyReminderMutation.Data>() {
            @Override
            public void a(b_2 e) {
                // This overload posts FAILED labelled with the message of e and then logs e.
                Intrinsics.checkParameterIsNotNull(e, "e");
                LabeledState result = new LabeledState();
                result.state = FetchState.FAILED;
                result.setLabel(e.getMessage());
                liveData.postValue(result);
                ReminderRepository.this.logException(e);
            }

            @Override
            public void a(j_2<UpdateMonthlyReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Success copies the server id and creation time into the caller's reminder before
                // SUCCESS is posted.
                if (!checkResponse(response)) {
                    reminder.setId(response.a().updateMonthlyReminder().id());
                    reminder.setCreatedAt(new UtcDateTime(response.a().updateMonthlyReminder().createdAt()));
                    LabeledState result = new LabeledState();
                    result.state = FetchState.SUCCESS;
                    liveData.postValue(result);
                } else {
                    // FAILED is labelled with the string form of response.b(); id and createdAt
                    // keep their previous values.
                    LabeledState result = new LabeledState();
                    result.state = FetchState.FAILED;
                    result.setLabel(response.b().toString());
                    liveData.postValue(result);
                }
            }
        });
        // The returned LiveData stays empty until a callback posts.
        return liveData;
    }

    /**
     * @param reminder - The reminder to update remotely
     * @return live data for UI
     * This function updates the one time reminder on the server.
     */
    public final LiveData<LabeledState> updateOneTimeReminder(final Reminder reminder) {
        // A null reminder throws before the one time request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        // The mutation builder is created first, but it receives its input only after the input
        // builder is complete.
        UpdateOneTimeReminderMutation.Builder mutationBuilder = UpdateOneTimeReminderMutation.builder();
        // A one time reminder sends no end date and no excluded days, only a start date and time.
        LocalZoneEventRequest.LocalZoneEventRequestBuilder reminderInputBuilder = LocalZoneEventRequest.builder().
                id(reminder.getId()).
                pet_id(reminder.getPetId()).
                title(reminder.getTitle()).
                description(reminder.getDescription()).
                start_date(reminder.getReminderStartDate().toString())
                .start_time(reminder.getReminderTime().toString());
        // This is the only update here that sends a time zone. It sends the device's current
        // default zone ID, for example "Europe/Berlin", not the zone stored on the reminder.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getDefault()");
        reminderInputBuilder.timeZone(timeZone.getID()).tags(CollectionsKt.toMutableList(reminder.getTags()));
        // Attachments are passed as null or as a new mutable copy, the same as in the other
        // updates.
        reminderInputBuilder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        mutationBuilder.setInput(reminderInputBuilder.build());
        UpdateOneTimeReminderMutation mutation = mutationBuilder.build();
        // The callbacks follow the same pattern as the other updates, reading
        // updateOneTimeReminder from the result.
        getClient().mutate(mutation).enqueue(new d.a.a.c_2.a<UpdateOneTimeReminderMutation.Data>() {
            @Override
            public void a(b_2 e) {
                // This overload posts FAILED labelled with the message of e and then logs e.
                Intrinsics.checkParameterIsNotNull(e, "e");
                LabeledState result = new LabeledState();
                result.state = FetchState.FAILED;
                result.setLabel(e.getMessage());
                liveData.postValue(result);
                ReminderRepository.this.logException(e);
            }

            @Override
            public void a(j_2<UpdateOneTimeReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Success writes the returned id and creation time into the caller's reminder
                // before SUCCESS is posted.
                if (!checkResponse(response)) {
                    reminder.setId(response.a().updateOneTimeReminder().id());
                    reminder.setCreatedAt(new UtcDateTime(response.a().updateOneTimeReminder().createdAt()));
                    LabeledState result = new LabeledState();
                    result.state = FetchState.SUCCESS;
                    liveData.postValue(result);
                } else {
                    // FAILED is labelled with the string form of response.b().
                    LabeledState result = new LabeledState();
                    result.state = FetchState.FAILED;
                    result.setLabel(response.b().toString());
                    liveData.postValue(result);
                }
            }
        });
        // Observers get exactly one LabeledState from this call.
        return liveData;
    }

    /**
     * @param reminder
     * @return Live data of the reminder for UI
     * This function creates daily reminder on the server and create live data of the reminder for UI
     */
    public final LiveData<Reminder> createDailyReminder(final Reminder reminder) {
        // A null reminder throws before the daily create request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        // Create methods post the Reminder itself rather than a LabeledState, so observers get the
        // same object whether the call succeeded or failed.
        final MutableLiveData<Reminder> liveData = new MutableLiveData<>();
        // The create input has no id because the server assigns one. It does carry klass, which
        // the update requests above do not send.
        final PetEvent.Builder builder = PetEvent.builder().pet_id(reminder.getPetId()).klass(reminder.getKlass()).title(reminder.getTitle())
                .description(reminder.getDescription())
                .start_date(reminder.getReminderStartDate().
                        toString())
                .end_date(reminder.getReminderEndDate().
                        toString())
                .start_time(reminder.getReminderTime().
                        toString());
        // Every create request sends the device's default time zone ID at the moment of the call.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getDefault()");
        builder.timeZone(timeZone.getID()).tags(CollectionsKt.toMutableList(reminder.getTags()));
        // Excluded weekdays are read as stored ordinals; null leaves other_than as null in the
        // request.
        Iterable<Integer> days = reminder.getOtherThan();
        ArrayList<Weekday> daysListOfString = null;
        if (days != null) {
            daysListOfString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            for (Integer item : days) {
                int intValue = item.intValue();
                // Ordinal n maps to Weekday.values()[n], the inverse of the ordinal() conversion
                // in fetchAllReminders, so an ordinal of 2 round-trips to the same constant.
                daysListOfString.add(Weekday.values()[intValue]);
            }
        }
        builder.other_than(daysListOfString);
        // Attachments are passed as null or as a new mutable copy.
        builder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        PetEvent event = builder.build();
        AWSAppSyncClient client = getClient();
        CreateDailyReminderMutation.Builder mutation = CreateDailyReminderMutation.builder();
        mutation.setInput(event);
        client
                .mutate(mutation.build()).enqueue(new d.a.a.c_2.a<CreateDailyReminderMutation.Data>() {
            // This overload posts the reminder unchanged, with no new id or creation time, and
            // then logs e; nothing in the posted value marks the failure.
            @Override
            public void a(b_2 e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                liveData.postValue(reminder);
                logException(e);
            }

            @Override
            public void a(j_2<CreateDailyReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Only when checkResponse returns false does the code copy server fields;
                // otherwise it falls through and posts the unchanged reminder below.
                if (!checkResponse(response)) {
                    // A missing Data object or createDailyReminder result raises a
                    // NullPointerException in this callback, and then nothing is posted for this
                    // call.
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateDailyReminderMutation.Data data = response.a();
                    if (null == data.createDailyReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateDailyReminderMutation.Reminder reminderData = data.createDailyReminder();
                    String id = reminderData.id();
                    Intrinsics.checkExpressionValueIsNotNull(id, "response.data()!!.createDailyReminder()!!.id()");
                    // The server-assigned id replaces whatever id the reminder held before the
                    // call.
                    reminder.setId(id);
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The Data object is read and null-checked again before the creation time is
                    // taken from it.
                    CreateDailyReminderMutation.Data data2 = response.a();
                    if (null == data2.createDailyReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateDailyReminderMutation.Reminder reminderData2 = data2.createDailyReminder();
                    String text = reminderData2.createdAt();
                    Intrinsics.checkExpressionValueIsNotNull(text, "response.data()!!.create\u2026yReminder()!!.createdAt()");
                    // The creation timestamp string is parsed into a UtcDateTime and stored on the
                    // same reminder object.
                    reminder.setCreatedAt(new UtcDateTime(text));
                }
                // Posted on both branches of checkResponse, so observers have to look at the id or
                // creation time to tell whether the server accepted the reminder.
                liveData.postValue(reminder);
            }
        });
        // The returned LiveData stays empty until the request completes.
        return liveData;
    }

    /**
     * @param reminder
     * @return Live data of the reminder for UI
     * This function creates one time reminder on the server and create live data of the reminder for UI
     */
    public final LiveData<Reminder> createOneTimeReminder(final Reminder reminder) {
        // A null reminder throws before the one time create request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<Reminder> liveData = new MutableLiveData<>();
        CreateOneTimeReminderMutation.Builder mutationBuilder = CreateOneTimeReminderMutation.builder();
        // A one time create sends no end date, day or excluded days; fetchAllReminders later sets
        // the end date equal to the start date.
        final SimplePetEvent.Builder builder = SimplePetEvent.builder().pet_id(reminder.getPetId()).klass(reminder.getKlass()).title(reminder.getTitle())
                .description(reminder.getDescription()).start_date(reminder.getReminderStartDate().
                        toString())
                .start_time(reminder.getReminderTime().
                        toString());
        // The device's default zone ID is sent along with the reminder.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getDefault()");
        builder.timeZone(timeZone.getID()).tags(CollectionsKt.toMutableList(reminder.getTags()));
        // Attachments are passed as null or as a new mutable copy.
        builder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        SimplePetEvent mutationEvent = builder.build();
        mutationBuilder.setInput(mutationEvent);
        CreateOneTimeReminderMutation mutation = mutationBuilder.build();
        getClient()
                .mutate(mutation).enqueue(new d.a.a.c_2.a<CreateOneTimeReminderMutation.Data>() {
            // Failure posts the reminder unchanged and then logs e.
            @Override
            public void a(b_2 e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                liveData.postValue(reminder);
                logException(e);
            }

            @Override
            public void a(j_2<CreateOneTimeReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Success writes the server id and the parsed creation time into the reminder; a
                // null Data object or result raises a NullPointerException before anything is
                // posted.
                if (!checkResponse(response)) {
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateOneTimeReminderMutation.Data data = response.a();
                    if (null == data.createOneTimeReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateOneTimeReminderMutation.Reminder reminderData = data.createOneTimeReminder();
                    String id = reminderData.id();
                    Intrinsics.checkExpressionValueIsNotNull(id, "response.data()!!.createOneTimeReminder()!!.id()");
                    reminder.setId(id);
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateOneTimeReminderMutation.Data data2 = response.a();
                    if (null == data2.createOneTimeReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateOneTimeReminderMutation.Reminder eventResponse = data2.createOneTimeReminder();
                    String text = eventResponse.createdAt();
                    Intrinsics.checkExpressionValueIsNotNull(text, "response.data()!!.create\u2026eReminder()!!.createdAt()");
                    reminder.setCreatedAt(new UtcDateTime(text));
                }
                // Posted whatever checkResponse returned, as in createDailyReminder.
                liveData.postValue(reminder);
            }
        });
        // The returned LiveData stays empty until the request completes.
        return liveData;
    }

    /**
     * @param reminder
     * @return Live data of the reminder for UI
     * This function creates weekly reminder on the server and create live data of the reminder for UI
     */
    public final LiveData<Reminder> createWeeklyReminder(final Reminder reminder) {
        // A null reminder throws before the weekly create request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<Reminder> liveData = new MutableLiveData<>();
        // Weekly creates use DayPetEvent, which carries a single day and no excluded-days list.
        final DayPetEvent.Builder builder = DayPetEvent.builder()
                .pet_id(reminder.getPetId()).klass(reminder.getKlass()).title(reminder.getTitle())
                .description(reminder.getDescription())
                .start_date(reminder.getReminderStartDate().
                        toString())
                .end_date(reminder.getReminderEndDate().
                        toString())
                .start_time(reminder.getReminderTime().
                        toString());
        // The device's default zone ID is sent with the request.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getDefault()");
        builder.timeZone(timeZone.getID())
                .tags(CollectionsKt.toMutableList(reminder.getTags()));
        // A null day raises a NullPointerException here, so no weekly request goes out without a
        // day.
        if (null == reminder.getDayOfWeekOrMonth()) {
            Intrinsics.throwNpe();
            throw null;
        }
        builder.day(reminder.getDayOfWeekOrMonth());
        builder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        DayPetEvent mutationEvent = builder.build();
        AWSAppSyncClient client = getClient();
        // This mutation type's builder takes its input through input() rather than setInput(), and
        // its result types are CreateWeeklyReminderData and CreateWeeklyReminder.
        CreateWeeklyReminderMutation.CreateWeeklyReminderBuilder mutationBuilder = CreateWeeklyReminderMutation.builder();
        mutationBuilder.input(mutationEvent);
        // The callbacks follow the same pattern as the other create methods.
        client.mutate(mutationBuilder.build()).enqueue(new d.a.a.c_2.a<CreateWeeklyReminderMutation.CreateWeeklyReminderData>() {
            @Override
            public void a(b_2 e) {
                // Failure posts the reminder unchanged and then logs e.
                Intrinsics.checkParameterIsNotNull(e, "e");
                liveData.postValue(reminder);
                logException(e);
            }

            @Override
            public void a(j_2<CreateWeeklyReminderMutation.CreateWeeklyReminderData> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Success copies the server id and the parsed creation time into the reminder; a
                // null Data object or result raises a NullPointerException instead of posting.
                if (!checkResponse(response)) {
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateWeeklyReminderMutation.CreateWeeklyReminderData result = response.a();
                    if (null == result.createWeeklyReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateWeeklyReminderMutation.CreateWeeklyReminder eventResponse = result.createWeeklyReminder();
                    String id = eventResponse.id();
                    Intrinsics.checkExpressionValueIsNotNull(id, "response.data()!!.createWeeklyReminder()!!.id()");
                    reminder.setId(id);
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateWeeklyReminderMutation.CreateWeeklyReminderData result2 = response.a();
                    if (null == result2.createWeeklyReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateWeeklyReminderMutation.CreateWeeklyReminder eventResponse2 = result2.createWeeklyReminder();
                    String text = eventResponse2.createdAt();
                    Intrinsics.checkExpressionValueIsNotNull(text, "response.data()!!.create\u2026yReminder()!!.createdAt()");
                    reminder.setCreatedAt(new UtcDateTime(text));
                }
                // Posted on both branches of checkResponse; only the success branch has changed
                // the reminder.
                liveData.postValue(reminder);
            }
        });
        // The returned LiveData stays empty until the request completes.
        return liveData;
    }

    /**
     * @param reminder
     * @return live data for UI
     * This function creates monthly reminder on the server and create live data of the reminder for UI
     */
    public final LiveData<Reminder> createMonthlyReminder(final Reminder reminder) {
        // A null reminder throws before the monthly create request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<Reminder> liveData = new MutableLiveData<>();
        // Monthly creates carry the day number and the excluded months in addition to the shared
        // fields.
        final MonthlyPetEvent.Builder builder = MonthlyPetEvent.builder().pet_id(reminder.getPetId())
                .klass(reminder.getKlass()).title(reminder.getTitle()).description(reminder.getDescription())
                .start_date(reminder.getReminderStartDate().toString())
                .end_date(reminder.getReminderEndDate()
                        .toString())
                .start_time(reminder.getReminderTime().toString());
        // The device's default zone ID is sent with the request.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getDefault()");
        builder.timeZone(timeZone.getID()).tags(CollectionsKt.toMutableList(reminder.getTags()));
        // A null day raises a NullPointerException here, before any request is sent.
        if (null == reminder.getDayOfWeekOrMonth()) {
            Intrinsics.throwNpe();
            throw null;
        }
        builder.day(reminder.getDayOfWeekOrMonth());
        // Excluded months are stored as ordinals; null leaves other_than as null in the request.
        Iterable<Integer> months = reminder.getOtherThan();
        ArrayList<Month> monthsListOfString = null;
        if (months != null) {
            monthsListOfString = new ArrayList<Month>(CollectionsKt.collectionSizeOrDefault(months, 10));
            for (Integer item : months) {
                int intValue = item.intValue();
                // Ordinal n maps to Month.values()[n]; for example, a stored set {0, 11} sends the
                // first and last constants of Month.
                monthsListOfString.add(Month.values()[intValue]);
            }
        }
        builder.other_than(monthsListOfString);
        // Attachments are passed as null or as a new mutable copy.
        builder.attachments(reminder.getAttachments() != null ? CollectionsKt.toMutableList(reminder.getAttachments()) : null);
        MonthlyPetEvent mutationEvent = builder.build();
        AWSAppSyncClient client = getClient();
        final CreateMonthlyReminderMutation.Builder mutationBuilder = CreateMonthlyReminderMutation.builder();
        mutationBuilder.setInput(mutationEvent);
        client
                .mutate(mutationBuilder.build()).enqueue(new d.a.a.c_2.a<CreateMonthlyReminderMutation.Data>() {
            @Override
            public void a(b_2 e) {
                // Failure posts the reminder unchanged and then logs e.
                Intrinsics.checkParameterIsNotNull(e, "e");
                liveData.postValue(reminder);
                logException(e);
            }

            @Override
            public void a(j_2<CreateMonthlyReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Success copies the server id and the parsed creation time into the reminder; a
                // null Data object or result raises a NullPointerException before anything is
                // posted.
                if (!checkResponse(response)) {
                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    CreateMonthlyReminderMutation.Data eventData = response.a();
                    if (null == eventData.createMonthlyReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateMonthlyReminderMutation.Reminder eventResponse = eventData.createMonthlyReminder();

                    String id = eventResponse.id();
                    Intrinsics.checkExpressionValueIsNotNull(id, "response.data()!!.createMonthlyReminder()!!.id()");
                    reminder.setId(id);

                    if (null == response.a()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateMonthlyReminderMutation.Data eventData2 = response.a();

                    if (null == eventData2.createMonthlyReminder()) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CreateMonthlyReminderMutation.Reminder eventResponse2 = eventData2.createMonthlyReminder();

                    String text = eventResponse2.createdAt();
                    Intrinsics.checkExpressionValueIsNotNull(text, "response.data()!!.create\u2026yReminder()!!.createdAt()");
                    reminder.setCreatedAt(new UtcDateTime(text));
                }
                // Posted on both branches of checkResponse, as in the other create methods.
                liveData.postValue(reminder);
            }
        });
        // The returned LiveData stays empty until the request completes.
        return liveData;
    }

    /**
     * @param nextToken
     * @return Live data for UI
     * This function fetches a page of reminders from the server, saves them to the database
     * and schedules the scheduled ones. When the server returns a next token it is stored in the preferences.
     */
    public final LiveData<Boolean> fetchAllReminders(final String nextToken) {
        // Receives a single Boolean per call. True means the server returned a next token and it
        // was saved; false covers both "no token" and any failure, so observers can't tell those
        // two apart.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        AWSAppSyncClient client = getClient();
        GetAllRemindersQuery.Builder queryBuilder = GetAllRemindersQuery.builder();
        // Asks for at most 10 reminders per page; nextToken is forwarded unchanged, null included.
        PageQuery.Builder pageBuilder = PageQuery.builder().limit(Integer.valueOf(10)).nextToken(nextToken);
        PageQuery page = pageBuilder.build();
        GetAllRemindersQuery query = queryBuilder.setInput(page).build();
        // NETWORK_ONLY makes the AppSync client go to the network rather than answer from its
        // local cache, so every call hits the server.
        client.query(query).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(new d.a.a.c_2.a<GetAllRemindersQuery.Data>() {
            @Override
            public void a(j_2<GetAllRemindersQuery.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // The failed flag is kept so that the single post at the end of this overload
                // covers the failure branch.
                boolean failed = checkResponse(response);
                if (!failed) {
                    // Items are first split into four lists by concrete type, so the converted
                    // list below holds all one time reminders, then daily, then weekly, then
                    // monthly. For example, a page [weekly A, one time B, daily C] becomes [B, C,
                    // A].
                    List<GetAllRemindersQuery.OneTimeReminder1> allEventsData = new ArrayList<>();
                    List<GetAllRemindersQuery.DailyReminder1> allDaysData = new ArrayList<>();
                    List<GetAllRemindersQuery.WeeklyReminder1> allWeeksData = new ArrayList<>();
                    List<GetAllRemindersQuery.MonthlyReminder1> allMonthsData = new ArrayList<>();
                    GetAllRemindersQuery.Data data = response.a();
                    if (data != null) {
                        GetAllRemindersQuery.GetAllPetsReminders pets = data.getAllPetsReminders();
                        if (pets != null) {
                            List<GetAllRemindersQuery.Item> items = pets.items();
                            if (items != null) {
                                // Sort the items by their concrete reminder type
                                for (GetAllRemindersQuery.Item it : items) {
                                    // The type checks run in a fixed order and the first non-null
                                    // view wins; an item that matches none of the four types is
                                    // silently dropped.
                                    if (it.asOneTimeReminder() != null) {
                                        GetAllRemindersQuery.OneTimeReminder1 oneTime = it.asOneTimeReminder();
                                        if (oneTime == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.checkExpressionValueIsNotNull(oneTime, "it.asOneTimeReminder()!!");
                                        allEventsData.add(oneTime);
                                        continue;
                                    }
                                    if (it.asDailyReminder() != null) {
                                        GetAllRemindersQuery.DailyReminder1 daily = it.asDailyReminder();
                                        if (daily == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.checkExpressionValueIsNotNull(daily, "it.asDailyReminder()!!");
                                        allDaysData.add(daily);
                                        continue;
                                    }
                                    if (it.asWeeklyReminder() != null) {
                                        GetAllRemindersQuery.WeeklyReminder1 weekly = it.asWeeklyReminder();
                                        if (weekly == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.checkExpressionValueIsNotNull(weekly, "it.asWeeklyReminder()!!");
                                        allWeeksData.add(weekly);
                                        continue;
                                    }
                                    if (it.asMonthlyReminder() != null) {
                                        GetAllRemindersQuery.MonthlyReminder1 monthly = it.asMonthlyReminder();
                                        if (monthly == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.checkExpressionValueIsNotNull(monthly, "it.asMonthlyReminder()!!");
                                        allMonthsData.add(monthly);
                                    }
                                }
                            }
                        }
                    }

                    List<Reminder> remindersResponse = new ArrayList<>();
                    // Each one time reminder becomes a Reminder with no excluded days and no day.
                    for (GetAllRemindersQuery.OneTimeReminder1 itOneTime : allEventsData) {
                        String id = itOneTime.id();
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.id()");
                        String petId = itOneTime.pet_id();
                        Intrinsics.checkExpressionValueIsNotNull(petId, "it.pet_id()");
                        String description = itOneTime.description();
                        List<String> attachmentList = itOneTime.attachments();
                        // Null attachments stay null, while the tags below fall back to an empty
                        // set; duplicate attachment strings collapse when turned into a set.
                        Set<String> attachments = attachmentList != null ? CollectionsKt.toSet(attachmentList) : null;
                        Set<String> snapshotTags;
                        // A null tag list becomes an empty LinkedHashSet, so every stored reminder
                        // has a non-null tags set.
                        if (itOneTime.tags() == null) {
                            snapshotTags = new LinkedHashSet<>();
                        } else {
                            List<String> tagList = itOneTime.tags();
                            if (tagList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(tagList, "it.tags()!!");
                            snapshotTags = CollectionsKt.toSet(tagList);
                        }
                        // The start date string is parsed without a null check, so a missing start
                        // date fails here for the whole page.
                        CalendarDate startDate = new CalendarDate(itOneTime.start_date());
                        String startTimeText = itOneTime.start_time();
                        Intrinsics.checkExpressionValueIsNotNull(startTimeText, "it.start_time()");
                        TimeOfDay startTime = new TimeOfDay(startTimeText);
                        // A one time reminder ends on its start date
                        CalendarDate endDate = new CalendarDate(itOneTime.start_date());
                        String timeZone = itOneTime.timeZone();
                        Intrinsics.checkExpressionValueIsNotNull(timeZone, "it.timeZone()");
                        CareType klass = itOneTime.klass();
                        Intrinsics.checkExpressionValueIsNotNull(klass, "it.klass()");
                        String createdAtText = itOneTime.created_at();
                        Intrinsics.checkExpressionValueIsNotNull(createdAtText, "it.created_at()");
                        // A missing or unparsable creation time throws inside this callback, and
                        // nothing is then posted or stored for this page.
                        UtcDateTime createdAt = new UtcDateTime(createdAtText);
                        String title;
                        // A null title is stored as an empty string.
                        if (itOneTime.title() == null) {
                            title = "";
                        } else {
                            title = itOneTime.title();
                            if (title == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(title, "it.title()!!");
                        }

                        // The last two arguments are the excluded set and the day; both are null
                        // for a one time reminder.
                        Reminder datum = new Reminder(id, petId, title, klass, description, createdAt, startDate, endDate,
                                startTime, timeZone, snapshotTags, attachments, null, null);
                        // makeOneTime marks the kind of reminder on the Reminder object, and the
                        // conversions below call the daily, weekly or monthly counterpart.
                        datum.makeOneTime();
                        remindersResponse.add(datum);
                    }

                    // Daily reminders keep their excluded weekdays and have no day.
                    for (GetAllRemindersQuery.DailyReminder1 itDay : allDaysData) {
                        String id = itDay.id();
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.id()");
                        String petId = itDay.pet_id();
                        Intrinsics.checkExpressionValueIsNotNull(petId, "it.pet_id()");
                        String description = itDay.description();
                        List<String> attachmentList = itDay.attachments();
                        Set<String> attachments = attachmentList != null ? CollectionsKt.toSet(attachmentList) : null;
                        Set<String> snapshotTags;
                        if (itDay.tags() == null) {
                            snapshotTags = new LinkedHashSet<>();
                        } else {
                            List<String> tagList = itDay.tags();
                            if (tagList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(tagList, "it.tags()!!");
                            snapshotTags = CollectionsKt.toSet(tagList);
                        }
                        CalendarDate startDate = new CalendarDate(itDay.start_date());
                        String startTimeText = itDay.start_time();
                        Intrinsics.checkExpressionValueIsNotNull(startTimeText, "it.start_time()");
                        TimeOfDay startTime = new TimeOfDay(startTimeText);
                        String endDateText = itDay.end_date();
                        // A missing end date becomes 9999-12-31, a date far enough ahead to act as
                        // an open-ended range.
                        CalendarDate endDate = new CalendarDate(endDateText != null ? endDateText : "9999-12-31");
                        Set<Integer> otherThan;
                        // A null weekday list becomes an empty set; if the second read returns
                        // null, the set stays null.
                        if (itDay.other_than() == null) {
                            otherThan = new LinkedHashSet<>();
                        } else {
                            List<Weekday> weekdays = itDay.other_than();
                            if (weekdays != null) {
                                Collection<Integer> ordinals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekdays, 10));
                                for (Weekday weekday : weekdays) {
                                    // Each Weekday is stored by its ordinal, the inverse of the
                                    // Weekday.values() lookups in the create and update methods;
                                    // the set also drops duplicates.
                                    ordinals.add(weekday.ordinal());
                                }
                                otherThan = CollectionsKt.toSet(ordinals);
                            } else {
                                otherThan = null;
                            }
                        }
                        String timeZone = itDay.timeZone();
                        Intrinsics.checkExpressionValueIsNotNull(timeZone, "it.timeZone()");
                        CareType klass = itDay.klass();
                        Intrinsics.checkExpressionValueIsNotNull(klass, "it.klass()");
                        String createdAtText = itDay.created_at();
                        Intrinsics.checkExpressionValueIsNotNull(createdAtText, "it.created_at()");
                        UtcDateTime createdAt = new UtcDateTime(createdAtText);
                        String title;
                        if (itDay.title() == null) {
                            title = "";
                        } else {
                            title = itDay.title();
                            if (title == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(title, "it.title()!!");
                        }

                        // Daily reminders pass the excluded set and a null day.
                        Reminder dayData = new Reminder(id, petId, title, klass, description, createdAt, startDate, endDate,
                                startTime, timeZone, snapshotTags, attachments, otherThan, null);
                        dayData.makeDaily();
                        remindersResponse.add(dayData);
                    }

                    // Weekly reminders carry a day but no excluded set.
                    for (GetAllRemindersQuery.WeeklyReminder1 itWeek : allWeeksData) {
                        String id = itWeek.id();
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.id()");
                        String petId = itWeek.pet_id();
                        Intrinsics.checkExpressionValueIsNotNull(petId, "it.pet_id()");
                        String description = itWeek.description();
                        List<String> attachmentList = itWeek.attachments();
                        Set<String> attachments = attachmentList != null ? CollectionsKt.toSet(attachmentList) : null;
                        Set<String> snapshotTags;
                        if (itWeek.tags() == null) {
                            snapshotTags = new LinkedHashSet<>();
                        } else {
                            List<String> tagList = itWeek.tags();
                            if (tagList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(tagList, "it.tags()!!");
                            snapshotTags = CollectionsKt.toSet(tagList);
                        }
                        CalendarDate startDate = new CalendarDate(itWeek.start_date());
                        String startTimeText = itWeek.start_time();
                        Intrinsics.checkExpressionValueIsNotNull(startTimeText, "it.start_time()");
                        TimeOfDay startTime = new TimeOfDay(startTimeText);
                        String endDateText = itWeek.end_date();
                        if (endDateText == null) {
                            // Same open-ended fallback as for daily reminders when the server
                            // sends no end date.
                            endDateText = "9999-12-31";
                        }
                        CalendarDate endDate = new CalendarDate(endDateText);
                        // The day is copied as is and may be null here, unlike the create and
                        // update paths, which require it.
                        Integer day = itWeek.day();
                        String timeZone = itWeek.timeZone();
                        Intrinsics.checkExpressionValueIsNotNull(timeZone, "it.timeZone()");
                        CareType klass = itWeek.klass();
                        Intrinsics.checkExpressionValueIsNotNull(klass, "it.klass()");
                        String createdAtText = itWeek.created_at();
                        Intrinsics.checkExpressionValueIsNotNull(createdAtText, "it.created_at()");
                        UtcDateTime createdAt = new UtcDateTime(createdAtText);
                        String title;
                        if (itWeek.title() == null) {
                            title = "";
                        } else {
                            title = itWeek.title();
                            if (title == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(title, "it.title()!!");
                        }

                        // The excluded-days argument is null and the server's day is passed in the
                        // last position.
                        Reminder weekData = new Reminder(id, petId, title, klass, description, createdAt, startDate, endDate,
                                startTime, timeZone, snapshotTags, attachments, null, day);
                        weekData.makeWeekly();
                        remindersResponse.add(weekData);
                    }

                    // Monthly reminders carry both a day and the excluded months.
                    for (GetAllRemindersQuery.MonthlyReminder1 itMonth : allMonthsData) {
                        String id = itMonth.id();
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.id()");
                        String petId = itMonth.pet_id();
                        Intrinsics.checkExpressionValueIsNotNull(petId, "it.pet_id()");
                        String description = itMonth.description();
                        List<String> attachmentList = itMonth.attachments();
                        Set<String> attachments = attachmentList != null ? CollectionsKt.toSet(attachmentList) : null;
                        Set<String> snapshotTags;
                        if (itMonth.tags() == null) {
                            snapshotTags = new LinkedHashSet<>();
                        } else {
                            List<String> tagList = itMonth.tags();
                            if (tagList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(tagList, "it.tags()!!");
                            snapshotTags = CollectionsKt.toSet(tagList);
                        }
                        CalendarDate startDate = new CalendarDate(itMonth.start_date());
                        String startTimeText = itMonth.start_time();
                        Intrinsics.checkExpressionValueIsNotNull(startTimeText, "it.start_time()");
                        TimeOfDay startTime = new TimeOfDay(startTimeText);
                        String endDateText = itMonth.end_date();
                        if (endDateText == null) {
                            // A missing end date becomes 9999-12-31, making the reminder
                            // open-ended.
                            endDateText = "9999-12-31";
                        }
                        CalendarDate endDate = new CalendarDate(endDateText);
                        Integer day = itMonth.day();
                        Set<Integer> otherThan;
                        // Excluded months are stored as Month ordinals, matching the
                        // Month.values() lookup in createMonthlyReminder and
                        // updateMonthlyReminder. A null list becomes an empty set.
                        if (itMonth.other_than() == null) {
                            otherThan = new LinkedHashSet<>();
                        } else {
                            List<Month> months = itMonth.other_than();
                            if (months != null) {
                                Collection<Integer> ordinals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(months, 10));
                                for (Month month : months) {
                                    ordinals.add(month.ordinal());
                                }
                                otherThan = CollectionsKt.toSet(ordinals);
                            } else {
                                otherThan = null;
                            }
                        }
                        String timeZone = itMonth.timeZone();
                        Intrinsics.checkExpressionValueIsNotNull(timeZone, "it.timeZone()");
                        CareType klass = itMonth.klass();
                        Intrinsics.checkExpressionValueIsNotNull(klass, "it.klass()");
                        String createdAtText = itMonth.created_at();
                        Intrinsics.checkExpressionValueIsNotNull(createdAtText, "it.created_at()");
                        UtcDateTime createdAt = new UtcDateTime(createdAtText);
                        String title;
                        if (itMonth.title() == null) {
                            title = "";
                        } else {
                            title = itMonth.title();
                            if (title == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(title, "it.title()!!");
                        }

                        // Both the excluded months and the day are passed for monthly reminders.
                        Reminder monthData = new Reminder(id, petId, title, klass, description, createdAt, startDate, endDate,
                                startTime, timeZone, snapshotTags, attachments, otherThan, day);
                        monthData.makeMonthly();
                        remindersResponse.add(monthData);
                    }

                    // The token is read through two separate null-safe walks of the response; the
                    // second walk fills nextPageToken, which is the value actually stored.
                    String nextPageToken = null;
                    GetAllRemindersQuery.Data pageData = response.a();
                    GetAllRemindersQuery.GetAllPetsReminders pageInfo;
                    String receivedToken;
                    if (pageData != null && (pageInfo = pageData.getAllPetsReminders()) != null) {
                        receivedToken = pageInfo.nextToken();
                    } else {
                        receivedToken = null;
                    }
                    // A non-null token means another page can be requested; it is saved and true
                    // is posted. With no token, nothing is written to the preferences and false is
                    // posted.
                    if (receivedToken != null) {
                        PreferenceStore prefs = PreferenceStore.getExistingInstance();
                        Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferencesHelper.getInstance()");
                        GetAllRemindersQuery.Data tokenData = response.a();
                        if (tokenData != null) {
                            GetAllRemindersQuery.GetAllPetsReminders tokenInfo = tokenData.getAllPetsReminders();
                            if (tokenInfo != null) {
                                nextPageToken = tokenInfo.nextToken();
                            }
                        }
                        // PreferenceStore.getExistingInstance() must already have been set up by
                        // the time this callback runs; the stored token is what a later call would
                        // pass as nextToken.
                        prefs.setReminderNextToken(nextPageToken);
                        liveData.postValue(true);
                    } else {
                        liveData.postValue(false);
                    }

                    // The database insert and the scheduling below run after the Boolean has been
                    // posted, so an observer can see true or false before this page is stored.
                    Database database = Database.getInstance(getApplication());
                    Intrinsics.checkExpressionValueIsNotNull(database, "Database.getDatabase(application)");
                    // The whole converted page is written in one insertAll call; an empty page
                    // inserts an empty list.
                    database.reminderDao().insertAll(remindersResponse);
                    List<Reminder> scheduledReminders = new ArrayList<>();
                    for (Reminder item : remindersResponse) {
                        // Only reminders for which isScheduled returns true are handed to the
                        // scheduler; the rest are stored but not scheduled.
                        if (ReminderUtilsKt.isScheduled(item)) {
                            scheduledReminders.add(item);
                        }
                    }

                    for (Reminder reminder : scheduledReminders) {
                        Application application = getApplication();
                        Intrinsics.checkExpressionValueIsNotNull(application, "application");
                        // Each scheduled reminder is passed to ReminderScheduler along with the
                        // application context.
                        ReminderScheduler.scheduleReminder(application, reminder);
                    }
                }
                // On the failure path no other value has been posted, so false is posted here
                // exactly once.
                if (failed) liveData.postValue(false);
            }

            @Override
            public void a(b_2 e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                // This overload posts false and then logs e, leaving the stored token and database
                // untouched.
                liveData.postValue(false);
                logException(e);
            }
        });
        return liveData;
    }

    /**
     * @param reminder
     * @return Live data for UI
     * This function deletes reminder from the server
     */
    public final LiveData<LabeledState> deleteReminder(final Reminder reminder) {
        // A null reminder throws before the delete request is built.
        Intrinsics.checkParameterIsNotNull(reminder, "reminder");
        final MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        // The delete input needs only the server id and pet id; the local database row is not
        // touched by this method.
        PetRecordRef.Builder recordRefBuilder = PetRecordRef.builder().id(reminder.getId());
        recordRefBuilder.pet_id(reminder.getPetId());
        PetRecordRef recordRefEvent = recordRefBuilder.build();
        AWSAppSyncClient client = getClient();
        DeleteReminderMutation.Builder mutationBuilder = DeleteReminderMutation.builder();
        mutationBuilder.setInput(recordRefEvent);
        DeleteReminderMutation mutation = mutationBuilder.build();
        // The callbacks follow the same SUCCESS and FAILED pattern as the update methods, but the
        // reminder object is never modified.
        client.mutate(mutation).enqueue(new d.a.a.c_2.a<DeleteReminderMutation.Data>() {
            @Override
            public void a(b_2 e) {
                // This overload posts FAILED labelled with the message of e and then logs e.
                Intrinsics.checkParameterIsNotNull(e, "e");
                LabeledState it = new LabeledState();
                it.state = FetchState.FAILED;
                it.setLabel(e.getMessage());
                liveData.postValue(it);
                logException(e);
            }

            @Override
            public void a(j_2<DeleteReminderMutation.Data> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // SUCCESS carries no label; when checkResponse returns true, FAILED is labelled
                // with the string form of response.b().
                if (!checkResponse(response)) {
                    LabeledState it = new LabeledState();
                    it.state = FetchState.SUCCESS;
                    liveData.postValue(it);
                } else {
                    LabeledState it = new LabeledState();
                    it.state = FetchState.FAILED;
                    it.setLabel(response.b().toString());
                    liveData.postValue(it);
                }
            }
        });
        // The returned LiveData stays empty until the delete request completes.
        return liveData;
    }


}
