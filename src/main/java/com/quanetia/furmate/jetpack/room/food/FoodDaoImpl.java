/*
 * Implements FoodDao by hand over a Room database. Inserts run in a transaction through an
 * insertion adapter. findById returns LiveData that re-runs its query whenever the food table
 * changes, and the title and id searches return Flowables that RxRoom re-queries on each such
 * change. Each query takes a RoomSQLiteQuery from the pool, binds its arguments once, maps every
 * cursor row into a new Food, and releases the query only when its wrapping object is garbage
 * collected. The searchFirstBy* methods hand this DAO to FoodQueries, which calls back into
 * searchByTitle and findByIds.
 */
package com.quanetia.furmate.jetpack.room.food;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class FoodDaoImpl implements FoodDao {
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insert; it prepares its statement from
     * createQuery and fills it through bind.
     */
    private final EntityInsertionAdapter<Food> insertionAdapter;

    public FoodDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Food>(database) {
            @Override
            public String createQuery() {
                // The columns are listed in the order bind fills the six placeholders. OR ABORT
                // makes a row that breaks a table constraint fail the statement with an exception
                // rather than replace the existing row.
                return "INSERT OR ABORT INTO `food`(`food_id`,`food_title`,`food_cc`,`carbohydrate`,`protein`,`fat`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Food value) {
                // Placeholder indexes are 1-based: 1 is food_id, 2 is food_title, 3 is food_cc and
                // 4 to 6 are the nutrients. The id is always bound, so an id of 0 is written as 0.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getCc());
                // The float getters widen to double for bindDouble.
                stmt.bindDouble(4, value.getCarbohydrate());
                stmt.bindDouble(5, value.getProtein());
                stmt.bindDouble(6, value.getFat());
            }
        };
    }

    @Override
    public long insert(final Food food) {
        // setTransactionSuccessful is reached only if insertAndReturnId did not throw. On an
        // exception, endTransaction in the finally block rolls the insert back and the exception
        // reaches the caller.
        this.database.beginTransaction();
        try {
            long result = insertionAdapter.insertAndReturnId(food);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<Food> findById(final int id) {
        // Taken from the pool with room for one argument and bound once here. Every recompute
        // reruns this same bound query, so it is released only in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from food where food_id = ?", 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, id);
        return new ComputableLiveData<Food>(database.getQueryExecutor()) {
            // Kept in a field so the weakly registered observer stays reachable for as long as
            // this ComputableLiveData is.
            private InvalidationTracker.Observer observer;

            @Override
            protected Food compute() {
                // Registered on the first compute, which runs on the database's query executor,
                // and only once, since the field is non-null afterwards.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("food") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Marks the data stale so compute runs again and posts the current
                            // row, or null.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                final Cursor cursor = database.query(query);
                try {
                    // Columns are found by name because the query selects *; getColumnIndexOrThrow
                    // throws if the table lacks any of them.
                    final int idIndex = cursor.getColumnIndexOrThrow("food_id");
                    final int titleIndex = cursor.getColumnIndexOrThrow("food_title");
                    final int ccIndex = cursor.getColumnIndexOrThrow("food_cc");
                    final int carbohydrateIndex = cursor.getColumnIndexOrThrow("carbohydrate");
                    final int proteinIndex = cursor.getColumnIndexOrThrow("protein");
                    final int fatIndex = cursor.getColumnIndexOrThrow("fat");
                    final Food result;
                    // Only the first row is mapped. When no row has this id, the LiveData receives
                    // null, so observers must handle a missing food.
                    if(cursor.moveToFirst()) {
                        final Food _entity;
                        _entity = new Food();
                        final int _tmpId;
                        _tmpId = cursor.getInt(idIndex);
                        _entity.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = cursor.getString(titleIndex);
                        _entity.setTitle(_tmpTitle);
                        final int _tmpCc;
                        _tmpCc = cursor.getInt(ccIndex);
                        _entity.setCc(_tmpCc);
                        final float _tmpCarbohydrate;
                        _tmpCarbohydrate = cursor.getFloat(carbohydrateIndex);
                        _entity.setCarbohydrate(_tmpCarbohydrate);
                        final float _tmpProtein;
                        _tmpProtein = cursor.getFloat(proteinIndex);
                        _entity.setProtein(_tmpProtein);
                        final float _tmpFat;
                        _tmpFat = cursor.getFloat(fatIndex);
                        _entity.setFat(_tmpFat);
                        result = _entity;
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to the pool only when this object is garbage collected,
                // because every recompute reuses the bound query.
                query.release();
            }
        }.getLiveData();
    }

    @Override
    public Flowable<List<Food>> searchByTitle(final String title) {
        // Prefix match capped at 20 rows: the title "ch" becomes the pattern "ch%", which matches
        // "chicken" and "cheese". Any % or _ inside the title also acts as a wildcard, and
        // SQLite's LIKE ignores ASCII case by default.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from food where food_title like ?||'%' limit 20", 1);
        int _argIndex = 1;
        // A null title gives null||'%', which is NULL in SQLite, so LIKE matches nothing and the
        // emitted list is empty.
        if (title == null) {
            query.bindNull(_argIndex);
        } else {
            query.bindString(_argIndex, title);
        }
        // RxRoom runs call() on subscription and again each time the food table is invalidated, so
        // every write to food leads to a fresh list.
        return RxRoom.createFlowable(database, new String[]{"food"}, new Callable<List<Food>>() {
            // Same release-on-collection rule as findById, since the Callable reruns the one bound
            // query for every emission.
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<Food> call() {
                final Cursor cursor = database.query(query);
                try {
                    final int idIndex = cursor.getColumnIndexOrThrow("food_id");
                    final int titleIndex = cursor.getColumnIndexOrThrow("food_title");
                    final int ccIndex = cursor.getColumnIndexOrThrow("food_cc");
                    final int carbohydrateIndex = cursor.getColumnIndexOrThrow("carbohydrate");
                    final int proteinIndex = cursor.getColumnIndexOrThrow("protein");
                    final int fatIndex = cursor.getColumnIndexOrThrow("fat");
                    final List<Food> result;
                    result = new ArrayList<Food>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // turn. An empty result yields an empty list, never null.
                    while(cursor.moveToNext()) {
                        final Food _item;
                        _item = new Food();
                        final int _tmpId;
                        _tmpId = cursor.getInt(idIndex);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = cursor.getString(titleIndex);
                        _item.setTitle(_tmpTitle);
                        final int _tmpCc;
                        _tmpCc = cursor.getInt(ccIndex);
                        _item.setCc(_tmpCc);
                        final float _tmpCarbohydrate;
                        _tmpCarbohydrate = cursor.getFloat(carbohydrateIndex);
                        _item.setCarbohydrate(_tmpCarbohydrate);
                        final float _tmpProtein;
                        _tmpProtein = cursor.getFloat(proteinIndex);
                        _item.setProtein(_tmpProtein);
                        final float _tmpFat;
                        _tmpFat = cursor.getFloat(fatIndex);
                        _item.setFat(_tmpFat);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<Food>> findByIds(final List<Integer> ids) {
        // Builds the IN list with one ? per id. For ids [3, 5, 9] the SQL ends in "in (?,?,?)" and
        // three arguments are bound. A null list fails at ids.size() with a NullPointerException.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // distinct drops fully identical rows. Repeating an id in the list does not repeat a row,
        // because IN only tests membership, and with no ORDER BY the rows need not follow the
        // list's order.
        _stringBuilder.append("select distinct * from food where food_id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        // Ids are bound to placeholders 1..n in list order. A null element is bound as NULL, and
        // food_id IN (NULL) is never true, so that element matches no row.
        for (Integer _item : ids) {
            if (_item == null) {
                query.bindNull(_argIndex);
            } else {
                query.bindLong(_argIndex, _item.intValue());
            }
            _argIndex ++;
        }
        return RxRoom.createFlowable(database, new String[]{"food"}, new Callable<List<Food>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<Food> call() {
                final Cursor cursor = database.query(query);
                try {
                    final int idIndex = cursor.getColumnIndexOrThrow("food_id");
                    final int titleIndex = cursor.getColumnIndexOrThrow("food_title");
                    final int ccIndex = cursor.getColumnIndexOrThrow("food_cc");
                    final int carbohydrateIndex = cursor.getColumnIndexOrThrow("carbohydrate");
                    final int proteinIndex = cursor.getColumnIndexOrThrow("protein");
                    final int fatIndex = cursor.getColumnIndexOrThrow("fat");
                    final List<Food> result;
                    result = new ArrayList<Food>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final Food _item_1;
                        _item_1 = new Food();
                        final int _tmpId;
                        _tmpId = cursor.getInt(idIndex);
                        _item_1.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = cursor.getString(titleIndex);
                        _item_1.setTitle(_tmpTitle);
                        final int _tmpCc;
                        _tmpCc = cursor.getInt(ccIndex);
                        _item_1.setCc(_tmpCc);
                        final float _tmpCarbohydrate;
                        _tmpCarbohydrate = cursor.getFloat(carbohydrateIndex);
                        _item_1.setCarbohydrate(_tmpCarbohydrate);
                        final float _tmpProtein;
                        _tmpProtein = cursor.getFloat(proteinIndex);
                        _item_1.setProtein(_tmpProtein);
                        final float _tmpFat;
                        _tmpFat = cursor.getFloat(fatIndex);
                        _item_1.setFat(_tmpFat);
                        result.add(_item_1);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<Food>> searchFirstByTitle(final String title) {
        // Passing this DAO lets FoodQueries call back into searchByTitle and wrap its Flowable.
        return FoodQueries.searchFirstByTitle(FoodDaoImpl.this, title);
    }

    @Override
    public Flowable<List<Food>> searchFirstByIds(final List<Integer> ids) {
        return FoodQueries.searchFirstByIds(FoodDaoImpl.this, ids);
    }
}
