/*
 * Declares reminder storage operations as abstract methods: bulk read and delete, lookups by ids,
 * LiveData observers by pet or id, single and batch inserts that return numeric ids, and per-pet
 * paged factories, one of them sorted.
 */
package com.quanetia.furmate.jetpack.room.reminder;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

public abstract class ReminderDao {
    public abstract List<Reminder> getAll();

    public abstract int deleteAll();

    public abstract List<Reminder> getByIds(List<String> ids);

    public abstract LiveData<List<Reminder>> observeByPet(String pet);

    public abstract LiveData<Reminder> observeById(String reminderId);

    public abstract Long[] insertAll(List<Reminder> reminderEntities);

    public abstract void delete(Reminder reminderEntity);

    public abstract long insertAndGetId(Reminder reminderEntity);

    public abstract DataSource.Factory<Integer, Reminder> getPagedByPetSorted(String pet);

    public abstract DataSource.Factory<Integer, Reminder> getPagedByPet(String pet);
}
