/*
 * Backs reminder screens with Record data from the Database singleton's RecordDao. Each of the
 * four list getters builds a DataSource.Factory from a different RecordDao query and applies the
 * same paging setup: 10 items a page, prefetch 5 and no placeholders. It then wraps the factory
 * into LiveData through PagedListFactory and attaches a RecordBoundaryCallback for the given pet.
 * The save, insert and delete methods hand one Record straight to the DAO, and the count and
 * single-record getters return the DAO's LiveData unchanged.
 */
package com.quanetia.furmate.jetpack.room.records;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.document.PagedListFactory;
import com.quanetia.furmate.jetpack.room.record.Record;
import com.quanetia.furmate.jetpack.room.record.RecordBoundaryCallback;
import com.quanetia.furmate.jetpack.room.record.RecordDao;

import app.sync.viewmodel.RecordViewModel;

public final class ReminderViewModel extends AndroidViewModel {
    private final RecordDao dao;

    public ReminderViewModel(Application application) {
        super(application);

        Database database = Database.getInstance(application);
        // The DAO is fetched once here and shared by every method of this view model.
        this.dao = database.recordDao();
    }

    /**
     * Gets a list of pet's records.
     */
    public final LiveData<PagedList<Record>> getRemindersForPet(String petId) {
        // Mask 2 makes the null argument after petId take the query's default value; the overdue
        // and upcoming queries use the same call shape.
        DataSource.Factory<Integer, Record> factory = RecordDao.getCompletedPetRecords$default(dao, petId, null, 2, null);

        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // With a prefetch distance of 5 and pages of 10, the next page is requested once the
        // reader is within 5 items of the last loaded one; disabling placeholders keeps the list
        // size equal to the items loaded so far.
        builder.setPrefetchDistance(5);
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();

        Application application = getApplication();
        // Each call creates a fresh RecordViewModel for its boundary callback, so separate lists
        // never share one.
        RecordViewModel pendingRecordViewModel = new RecordViewModel(application);
        return PagedListFactory.toLiveData(factory, config, new RecordBoundaryCallback(pendingRecordViewModel, petId));
    }

    public final void saveReminder(Record reminder) {
        this.dao.update(reminder);
    }

    public final long insertReminder(Record reminder) {
        // Returns the long that the DAO's insert gives back.
        return this.dao.insert(reminder);
    }

    public final void delete(Record reminder) {
        this.dao.delete(reminder);
    }

    public final LiveData<PagedList<Record>> getRemindersForPetByDate(String petId) {
        DataSource.Factory<Integer, Record> factory = RecordDao.getOverDuePetRecords$default(dao, petId, null, 2, null);

        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPrefetchDistance(5);
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();

        Application application = getApplication();
        RecordViewModel pendingRecordViewModel = new RecordViewModel(application);
        return PagedListFactory.toLiveData(factory, config, new RecordBoundaryCallback(pendingRecordViewModel, petId));
    }

    /**
     * Gets a list of pet's records.
     */
    public final LiveData<PagedList<Record>> getRemindersForPetUnsorted(String petId) {
        // Unlike the other list getters, this query takes only the pet id and no defaulted
        // argument.
        DataSource.Factory<Integer, Record> factory = this.dao.getPetRecords(petId);

        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPrefetchDistance(5);
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();

        Application application = getApplication();
        RecordViewModel pendingRecordViewModel = new RecordViewModel(application);
        return PagedListFactory.toLiveData(factory, config, new RecordBoundaryCallback(pendingRecordViewModel, petId));
    }

    /**
     * Gets the number of pet's records.
     */
    public final LiveData<Integer> countRemindersForPet(String petId) {
        return this.dao.countPetRecords(petId);
    }

    /**
     * Gets a list of pet's records.
     */
    public final LiveData<PagedList<Record>> getRemindersForPetByTime(String petId) {
        DataSource.Factory<Integer, Record> factory = RecordDao.getUpcomingPetRecords$default(dao, petId, null, 2, null);

        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPrefetchDistance(5);
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();

        Application application = getApplication();
        RecordViewModel pendingRecordViewModel = new RecordViewModel(application);
        return PagedListFactory.toLiveData(factory, config, new RecordBoundaryCallback(pendingRecordViewModel, petId));
    }

    /**
     * Gets a single record by its id.
     */
    public final LiveData<Record> getReminder(String id) {
        // The id is passed unchanged to getNextPetRecord, and that query's LiveData is returned as
        // is.
        return this.dao.getNextPetRecord(id);
    }
}
