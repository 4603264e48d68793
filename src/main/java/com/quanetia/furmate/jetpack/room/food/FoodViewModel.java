package com.quanetia.furmate.jetpack.room.food;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quanetia.furmate.jetpack.room.Database;

import java.util.List;

/**
 * searchByTitle and findByIds go to the dao's searchFirstBy* methods rather than the same-named
 * ones, so results pass through FoodQueries.
 */
public class FoodViewModel extends androidx.lifecycle.a {

    private final Database database;

    public FoodViewModel(Application application) {
        super(application);
        database = Database.getInstance(application);
    }

    public LiveData<Food> findById(int id) {
        return database.foodDao().findById(id);
    }

    public j.b.c_2<List<Food>> searchByTitle(String title) {
        return database.foodDao().searchFirstByTitle(title);
    }

    public j.b.c_2<List<Food>> findByIds(List<Integer> ids) {
        return database.foodDao().searchFirstByIds(ids);
    }
}
