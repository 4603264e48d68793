/*
 * Creates, updates and deletes pet records through one PetRecordRepository. Before a create or an
 * update, the record's optional text fields are normalized in place, and a switch on the record
 * type picks the matching repository method.
 */
package app.sync.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cache.LabeledState;
import app.document.PetRecordRepository;

import com.quanetia.furmate.AppHelper.AppUtils2;
import com.quanetia.furmate.jetpack.room.record.Record;

public final class RecordViewModel extends AndroidViewModel {
    private final PetRecordRepository repository;

    public RecordViewModel(Application application) {
        super(application);
        repository = new PetRecordRepository(application);
    }

    /** Normalizes the record and creates it with the repository call matching its type. */
    public LiveData<Record> saveRecord(Record _record) {
        // Runs before the switch, so every create call receives the normalized fields.
        normalizeRecord(_record);
        switch (_record.getRecordType()) {
            case GROOMING: return repository.createGroomingRecord(_record);
            case HYGIENE: return repository.createHygieneRecord(_record);
            case INCIDENT: return repository.createIncidentRecord(_record);
            case MEASUREMENT: return repository.createMeasurementRecord(_record);
            case VETERINARY_VISIT: return repository.createVeterinaryVisitRecord(_record);
            case VACCINATION: return repository.createVaccinationRecord(_record);
        }

        // Reached only when the type matches none of the six cases; a null type makes the switch
        // throw NullPointerException first.
        throw new IllegalStateException("Unexpected enum.");
    }

    /**
     * The repository's result is discarded, so callers get no signal of completion.
     */
    public void deleteRecordsForPet(String petid) {
        // Forwards petid to repository.fetchRecords.
        repository.fetchRecords(petid);
    }

    /**
     * Deletes the record and returns the repository's state LiveData.
     */
    public LiveData<LabeledState> getRecordSummary(Record record) {
        return repository.deleteRecord(record);
    }
    public LiveData<LabeledState> updateRecordSummary(Record _record) {
        // normalize real quick...
        normalizeRecord(_record);

        // Covers the same six types as saveRecord, in a different order, which does not change the
        // outcome.
        switch (_record.getRecordType()) {
            case GROOMING: return repository.updateGroomingRecord(_record);
            case HYGIENE: return repository.updateHygieneRecord(_record);
            case INCIDENT: return repository.updateIncidentRecord(_record);
            case MEASUREMENT: return repository.updateMeasurementRecord(_record);
            case VACCINATION: return repository.updateVaccinationRecord(_record);
            case VETERINARY_VISIT: return repository.updateVeterinaryVisitRecord(_record);
        }
        throw new IllegalStateException("Unexpected enum.");
    }
    /**
     * Passes four text fields through AppUtils2.nullIfBlank and changes the record in place; both
     * callers ignore the returned reference.
     */
    private Record normalizeRecord(Record record) {
        record.setDescription(AppUtils2.nullIfBlank(record.getDescription()));
        record.setIncidentAction(AppUtils2.nullIfBlank(record.getIncidentAction()));
        record.setVaccineName(AppUtils2.nullIfBlank(record.getVaccineName()));
        record.setPlace(AppUtils2.nullIfBlank(record.getPlace()));
        return record;
    }
}
