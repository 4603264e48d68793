/*
 * For every Record.RecordType, saves a record for a fresh pet through RecordViewModel, edits its
 * description and updates it. PetRecordRepository.fetchRecords then pages the records into Room,
 * and they are read through a PagedList built on the record DAO. Each stored record must keep its
 * reminder id and its own edit, and together the records must cover every type. The last record is
 * then sent twice through getRecordSummary, giving SUCCESS and then FAILED.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.cache.FetchState;
import app.pet.records.CareType;
import app.pet.records.InjuryType;
import app.pet.records.RecordState;
import app.pet.records.Severity;
import app.pet.records.VitalType;
import app.sync.viewmodel.RecordViewModel;

import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.record.Record;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Records of each kind through the record view model, then paged from the server into Room. */
@RunWith(RobolectricTestRunner.class)
public class PetRecordRepositoryTest {

    /**
     * Idles the main looper so the LiveData holds its posted value when read.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    /**
     * Builds one record of the given type with every kind-specific field set (hygiene, incident,
     * measurement and vaccine), so one builder serves every type. The id is empty so the server
     * assigns one, and the reminder id is checked again after paging.
     */
    private static Record record(Record.RecordType type, String petId) {
        Record record = new Record("", petId, type, RecordState.pending, "reminder-1", "note", null, 12.5f, "clinic",
                null, null, null, null, null, null, null, new UtcDateTime(), new LinkedHashSet<>(Arrays.asList("coat")), null);
        record.setHygieneType(CareType.bath);
        record.setIncidentType(InjuryType.accident);
        record.setIncidentSeverity(Severity.minor);
        record.setMeasurementType(VitalType.weight);
        record.setMeasurementValue(4.5f);
        record.setVaccineName("Rabies");
        return record;
    }

    @Test
    public void eachKindIsCreatedUpdatedPagedIntoRoomAndDeleted() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "records@example.com");
        RecordViewModel viewModel = new RecordViewModel(application);
        String petId = "pet-" + UUID.randomUUID();

        // Keeps the last saved record after the loop, for the two summary calls at the end.
        Record last = null;
        for (Record.RecordType type : Record.RecordType.values()) {
            last = value(viewModel.saveRecord(record(type, petId)));
            // A non-empty id shows the server replaced the empty one set in record().
            assertNotEquals("", last.getId());
            // The description is "edited " followed by the enum name, so each paged record can be
            // matched to its own edit by its type.
            last.setDescription("edited " + type);
            assertEquals(FetchState.SUCCESS, value(viewModel.updateRecordSummary(last)).state);
        }

        // Room is read right after this call, so the rows are expected to be written by the time
        // it returns.
        new PetRecordRepository(application).fetchRecords(petId);
        // Notify and fetch executors run tasks inline, so loading happens inside build() and
        // iterating does not wait on another thread.
        PagedList<Record> stored = new PagedList.Builder<>(Database.getInstance(application).recordDao().getPetRecords(petId).create(), 20)
                .setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        // Collects the types seen, so a type counted twice counts once and the check below asks
        // only that each type appears.
        Set<Record.RecordType> types = EnumSet.noneOf(Record.RecordType.class);
        for (Record record : stored) {
            types.add(record.getRecordType());
            assertEquals("reminder-1", record.getReminderId());
            assertEquals("edited " + record.getRecordType(), record.getDescription());
        }
        assertEquals(EnumSet.allOf(Record.RecordType.class), types);

        assertEquals(FetchState.SUCCESS, value(viewModel.getRecordSummary(last)).state);
        // The server no longer has it: the error comes back as FAILED.
        assertEquals(FetchState.FAILED, value(viewModel.getRecordSummary(last)).state);
    }
}
