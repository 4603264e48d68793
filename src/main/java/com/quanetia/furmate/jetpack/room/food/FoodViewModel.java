/*
 * Gives the UI layer food lookups through the Database singleton's FoodDao. findById returns its
 * LiveData directly, while both searches go through the searchFirstBy* variants, so consecutive
 * equal lists are filtered out.
 */
package com.quanetia.furmate.jetpack.room.food;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quanetia.furmate.jetpack.room.Database;

import java.util.List;

import io.reactivex.Flowable;

public class FoodViewModel extends AndroidViewModel {

    private final Database database;

    public FoodViewModel(Application application) {
        super(application);
        database = Database.getInstance(application);
    }

    public LiveData<Food> findById(int id) {
        return database.foodDao().findById(id);
    }

    public Flowable<List<Food>> searchByTitle(String title) {
        return database.foodDao().searchFirstByTitle(title);
    }

    public Flowable<List<Food>> findByIds(List<Integer> ids) {
        return database.foodDao().searchFirstByIds(ids);
    }
}
