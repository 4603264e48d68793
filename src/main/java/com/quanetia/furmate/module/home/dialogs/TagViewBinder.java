/*
 * Writes style and text into one row of DocumentEditFragment's tag list. The first row is drawn as
 * black text on white. Other rows get their colour from the fragment's applyTagColor and a close
 * icon at the right end, matching TagClickBinder, which removes them on tap. In both cases the
 * label is the adapter's item at the given position.
 */
package com.quanetia.furmate.module.home.dialogs;

import android.content.res.Resources;
import android.widget.TextView;

import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.R;

final class TagViewBinder implements ListRecyclerAdapter.OnItemClickListener {
    final ListRecyclerAdapter adapter;
    final DocumentEditFragment fragment;

    TagViewBinder(ListRecyclerAdapter adapter, DocumentEditFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ListRecyclerAdapter.ViewHolder view, int position) {
        TextView tag = (TextView) view.itemView.findViewById(R.id.filter);

        // Position 0 is the "Add tag" entry, every other one is a removable tag
        if (position != 0) {
            fragment.applyTagColor(position, tag);
            tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
        } else {
            // These colours come from the system resources, not from the app's theme.
            tag.setTextColor(Resources.getSystem().getColor(android.R.color.black));
            tag.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white));
        }
        tag.setText((CharSequence) adapter.getItems().get(position));
    }
}
