package com.quanetia.furmate.jetpack.room.document;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import c.p.g_2;

public final class PagedListFactory {
  @SuppressLint({"RestrictedApi"})
  public static final <Key, Value> LiveData<g_2<Value>> toLiveData(c.p.d_2.a<Key, Value> $this$toLiveData, g_2.f_2 config, g_2.c_2<Value> boundaryCallback) {
    k.t.b.f_2.b($this$toLiveData, "$this$toLiveData");
    k.t.b.f_2.b(config, "config");
    c.p.e_2 builder = new c.p.e_2<>($this$toLiveData, config);
    // The cast selects the initial-key overload.
    builder.a((Object) null);
    // Unlike the other two arguments, boundaryCallback is not passed to f_2.b, so a null one
    // reaches the builder as-is.
    builder.a(boundaryCallback);
    builder.a(c.b.a.a.a.b());
    LiveData<g_2<Value>> liveData = builder.a();
    k.t.b.f_2.a(liveData, "LivePagedListBuilder(thi\u2026ThreadExecutor()).build()");
    return liveData;
  }
}
