/*
 * Attaches a click handler to each tag row of DocumentEditFragment's tag list. The handler asks
 * the position supplier at tap time, so it uses the row's current position even after rows move.
 * Position 0, the "Add tag" entry, opens an input dialog; any other position removes that tag from
 * the adapter's list.
 */
package com.quanetia.furmate.module.home.dialogs;

import android.view.View;

import androidx.core.util.Supplier;

import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

final class TagClickBinder implements ListRecyclerAdapter.OnItemBindListener {
    final ListRecyclerAdapter adapter;
    final DocumentEditFragment fragment;

    TagClickBinder(ListRecyclerAdapter adapter, DocumentEditFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemBind(ListRecyclerAdapter.ViewHolder view, Supplier<Integer> positionSupplier) {
        view.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // For example, with ["Add tag", vet, lab], tapping lab removes index 2 and leaves
                // ["Add tag", vet].
                Integer position = (Integer) positionSupplier.get();
                // Tapping a tag removes it, tapping the first entry asks for a new tag
                if (position == null || position.intValue() != 0) {
                    List items = adapter.getItems();
                    items.remove(position.intValue());
                    adapter.notifyDataSetChanged();
                } else {
                    fragment.showSelectionDialog("Add tag", new androidx.arch.core.util.Function() {
                        @Override
                        public Object apply(Object o) {
                            handleInput((String) o);
                            return Unit.INSTANCE;
                        }

                        public final void handleInput(String it) {
                            if (!StringsKt.isBlank(it)) {
                                // New tags go to index 1, right after the placeholder, so the
                                // placeholder stays first. Blank input adds nothing.
                                adapter.getItems().add(1, it);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }
}
