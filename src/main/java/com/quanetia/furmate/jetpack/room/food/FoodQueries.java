/*
 * Adds distinctUntilChanged to the title and id query streams of a given FoodDao, so that a list
 * equal to the one just emitted is not passed downstream; FoodDaoImpl delegates its searchFirstBy*
 * methods here.
 */
package com.quanetia.furmate.jetpack.room.food;

import java.util.List;

import io.reactivex.Flowable;

// Implementations behind FoodDao's searchFirstBy* methods.
public final class FoodQueries {

    public static Flowable searchFirstByTitle(final FoodDao dao, final String title) {
        Flowable $listObservable = dao.searchByTitle(title);
        return $listObservable.distinctUntilChanged();
    }

    public static Flowable searchFirstByIds(final FoodDao dao, final List<Integer> ids) {
        Flowable $listObservable = dao.findByIds(ids);
        return $listObservable.distinctUntilChanged();
    }
}
