/*
 * Displays pages of Record items as cards with an icon, a label and a date, and opens an edit
 * dialog for a record when its menu view is tapped. The PagedListAdapter diffs page updates with
 * the item callback given to super. onCreateViewHolder inflates the card layout, and
 * onBindViewHolder hands off to the holder's bind, which reads the record through getRecord. The
 * fragment passed to the constructor supplies the FragmentManager that shows the dialog.
 */
package com.quanetia.furmate.module.container.activity.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.RecordHelper;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.record.Record;
import com.quanetia.furmate.module.container.activity.editrecord.RecordFormDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RecordAdapter extends PagedListAdapter<Record, RecordAdapter.RecordViewHolder> {
    private final Fragment fragment;

    public RecordAdapter(Fragment fragment) {
        // Two records count as the same row when their ids match, and as unchanged when the
        // records are equal; rows that are the same but changed are rebound in place.
        super(new DiffUtil.ItemCallback<Record>() {
            @Override
            public boolean areContentsTheSame(Record oldItem, Record newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                // A null-safe equals, so every field the Record's equals covers decides whether a
                // row needs rebinding.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(Record oldItem, Record newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                // Identity is the id alone: a record whose other fields changed is treated as an
                // updated row, not a removed and inserted one.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        });
        // Fails fast on a null fragment; the click listener in bind later needs it for its
        // FragmentManager.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(position);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_card, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(layoutView, "layoutView");
        return new RecordViewHolder(layoutView);
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public RecordViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }

        public final void bind(int position) {
            // Binding needs a loaded record; a null item ends bind with a NullPointerException
            // before any view is touched.
            final Record record = getRecord(RecordAdapter.this, position);
            if (record == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((ImageView) this.itemView.findViewById(R.id.icon)).setImageResource(RecordHelper.getRecordIcon(record));
            View findViewById = this.itemView.findViewById(R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById<TextView>(R.id.title)");
            ((TextView) findViewById).setText(RecordHelper.getRecordLabel(record));
            // The date text is written when the record has a date and cleared otherwise.
            if (record.getRecordDate() != null) {
                View findViewById2 = this.itemView.findViewById(R.id.date);
                Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById<TextView>(R.id.date)");
                TextView tvDate = (TextView) findViewById2;
                UtcDateTime recordDate = record.getRecordDate();
                if (recordDate != null) {
                    // The pattern asks for the day of month, the full month name, then the full
                    // weekday name.
                    tvDate.setText(AppUtils.formatDate("dd MMMM EEEE", recordDate.getValue()));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                ((TextView) this.itemView.findViewById(R.id.date)).setText("");
            }
            // The listener captures this bind's record, so a tap edits the record shown at the
            // time of the last bind, passed to the dialog under the key "id".
            this.itemView.findViewById(R.id.actionMenuView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    RecordFormDialog dlg = new RecordFormDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", record.getId());
                    dlg.setArguments(bundle);
                    // The dialog is shown with the host fragment's manager, without a tag; a null
                    // manager throws instead of showing.
                    FragmentManager fragmentManager = RecordAdapter.this.getFragment().getFragmentManager();
                    if (fragmentManager != null) {
                        dlg.show(fragmentManager, (String) null);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            });
        }
    }

    /**
     * Gives the holder access to getItem, which is protected in PagedListAdapter.
     */
    public static final Record getRecord(RecordAdapter adapter, int position) {
        return adapter.getItem(position);
    }
}
