package com.quanetia.furmate.jetpack.room.food;

import java.util.List;

// Implementations behind FoodDao's searchFirstBy* methods.
public final class FoodQueries {

    /**
     * Both helpers reuse the dao's own query methods, so SQL changes belong in searchByTitle and
     * findByIds.
     */
    public static j.b.c_2 searchFirstByTitle(final FoodDao dao, final String title) {
        j.b.c_2 $listObservable = dao.searchByTitle(title);
        return $listObservable.a();
    }

    public static j.b.c_2 searchFirstByIds(final FoodDao dao, final List<Integer> ids) {
        j.b.c_2 $listObservable = dao.findByIds(ids);
        return $listObservable.a();
    }
}
