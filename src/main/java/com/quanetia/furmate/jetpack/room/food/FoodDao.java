/*
 * Food table access: insert returns a long, findById returns a LiveData, and the title and id
 * searches return Flowables of lists.
 */
package com.quanetia.furmate.jetpack.room.food;

import androidx.lifecycle.LiveData;

import java.util.List;

import io.reactivex.Flowable;

public interface FoodDao {
    long insert(Food food);

    LiveData<Food> findById(int id);

    Flowable<List<Food>> searchByTitle(String title);

    Flowable<List<Food>> findByIds(List<Integer> ids);

    Flowable<List<Food>> searchFirstByTitle(String title);

    Flowable<List<Food>> searchFirstByIds(List<Integer> ids);
}
