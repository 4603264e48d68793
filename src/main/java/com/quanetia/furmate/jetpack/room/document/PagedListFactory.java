/*
 * Wraps a DataSource factory into LiveData that emits PagedLists, using the given page config and
 * boundary callback and starting from no initial key. Each call creates its own builder, so the
 * returned LiveData objects never share paging state.
 */
package com.quanetia.furmate.jetpack.room.document;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class PagedListFactory {
  @SuppressLint({"RestrictedApi"})
  public static final <Key, Value> LiveData<PagedList<Value>> toLiveData(DataSource.Factory<Key, Value> $this$toLiveData, PagedList.Config config, PagedList.BoundaryCallback<Value> boundaryCallback) {
    Intrinsics.checkParameterIsNotNull($this$toLiveData, "$this$toLiveData");
    Intrinsics.checkParameterIsNotNull(config, "config");
    LivePagedListBuilder<Key, Value> builder = new LivePagedListBuilder<>($this$toLiveData, config);
    // The cast selects the initial-key overload.
    builder.setInitialLoadKey(null);
    // Unlike the other two arguments, boundaryCallback is not passed to checkParameterIsNotNull,
    // so a null one reaches the builder as-is.
    builder.setBoundaryCallback(boundaryCallback);
    // Page loads run on the shared IO executor from ArchTaskExecutor rather than on the calling
    // thread; the built LiveData is then checked for non-null before it is returned.
    builder.setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor());
    LiveData<PagedList<Value>> liveData = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(liveData, "LivePagedListBuilder(thi\u2026ThreadExecutor()).build()");
    return liveData;
  }
}
