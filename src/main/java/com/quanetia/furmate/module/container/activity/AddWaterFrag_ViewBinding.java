/*
 * Fills AddWaterFrag's five view fields from the given root by id. The field name is passed to
 * each lookup to label its error when that id is missing.
 */
package com.quanetia.furmate.module.container.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanetia.furmate.R;

public class AddWaterFrag_ViewBinding implements Unbinder {
    public AddWaterFrag_ViewBinding(AddWaterFrag target, View source) {
        target.minus = Utils.findRequiredView(source, R.id.minus, "field 'minus'");
        target.add = Utils.findRequiredView(source, R.id.add, "field 'add'");
        target.edit = Utils.findRequiredView(source, R.id.edit, "field 'edit'");
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.less = Utils.findRequiredViewAsType(source, R.id.less, "field 'less'", TextView.class);
    }

    /**
     * Does nothing, so the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
