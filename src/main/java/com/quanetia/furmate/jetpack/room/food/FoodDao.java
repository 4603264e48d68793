package com.quanetia.furmate.jetpack.room.food;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * searchFirstBy* build on searchByTitle and findByIds through FoodQueries, so those two own the
 * SQL.
 */
public interface FoodDao {
    long insert(Food food);

    LiveData<Food> findById(int id);

    j.b.c_2<List<Food>> searchByTitle(String title);

    j.b.c_2<List<Food>> findByIds(List<Integer> ids);

    j.b.c_2<List<Food>> searchFirstByTitle(String title);

    j.b.c_2<List<Food>> searchFirstByIds(List<Integer> ids);
}
