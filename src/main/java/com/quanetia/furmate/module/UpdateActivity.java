/*
 * Shows the please_update screen and, when its button is tapped, starts a VIEW intent for the
 * store page. View lookups go through a per-activity cache, so a found view is searched with
 * findViewById only once.
 */
package com.quanetia.furmate.module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ids.ViewIds;

import com.quanetia.furmate.AppHelper.customViews.AppMaterialButton;
import com.quanetia.furmate.R;

import java.util.HashMap;

public final class UpdateActivity extends AppCompatActivity {
    /**
     * Created lazily on the first lookup; maps view ids to the View found for them.
     */
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null entry reads the same as an absent one, so an id whose lookup found no view is
        // searched again each call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the button lookup below, or findViewById finds nothing.
        setContentView(R.layout.please_update);
        ((AppMaterialButton) _$_findCachedViewById(ViewIds.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the store listing so the user can update
                Intent intent = new Intent("android.intent.action.VIEW");
                // The data URI picks which app handles the VIEW action; startActivity throws
                // ActivityNotFoundException if no app on the device can handle it.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.petcare"));
                UpdateActivity.this.startActivity(intent);
            }
        });
    }
}
