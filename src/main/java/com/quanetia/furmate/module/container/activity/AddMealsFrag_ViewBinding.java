/*
 * Finds the date and tip views in the inflated layout and assigns them to the fragment; a missing
 * or wrongly typed view makes the lookup throw.
 */
package com.quanetia.furmate.module.container.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanetia.furmate.R;

public class AddMealsFrag_ViewBinding implements Unbinder {
  public AddMealsFrag_ViewBinding(AddMealsFrag target, View source) {
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  /**
   * Does nothing, so the fragment keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
