/*
 * Lets the user pick a body condition score for the pet being added and records it in the shared
 * AddPetBean instance. setupBcsList fixes the pet type (dog unless the bean holds another type),
 * loads the matching title array into the adapter and wires the row callback. That callback
 * colours each card and shows the dog or cat picture through showBcsImage. On a tap it stores the
 * row's 1-based position as the bean's count and reloads the list. Views are looked up through an
 * id cache that is emptied in onDestroyView.
 */
package com.quanetia.furmate.module.pet.add.wizard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.cache.AddPetBean;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.R;
import com.google.android.material.card.MaterialCardView;
import app.pet.records.PetType;

import java.util.HashMap;

public final class BodyConditionFragment extends Fragment {
    /**
     * Created with the fragment, so the adapter and its items outlive a destroyed view and are
     * reused when the view is rebuilt.
     */
    private final ListRecyclerAdapter<String> adapter = new ListRecyclerAdapter<>(R.layout.bcs_card);
    /**
     * Kept so a row tap can hand the same titles back to the adapter to redraw every row.
     */
    private String[] bcsTitle;
    /**
     * Set in setupBcsList before any row is drawn; showBcsImage calls compareTo on it and would
     * throw if it were still null.
     */
    private PetType pet;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a later view does not get ones from the destroyed layout.
        clearViewCache();
    }

    /**
     * Maps row position 0..4 to bcs1..bcs5, so position 2 gets bcs3; any other position leaves the
     * image as it was.
     */
    private final void setDogImage(int i, ImageView imageView) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            imageView.setImageResource(R.drawable.bcs5);
                            return;
                        }
                        return;
                    }
                    imageView.setImageResource(R.drawable.bcs4);
                    return;
                }
                imageView.setImageResource(R.drawable.bcs3);
                return;
            }
            imageView.setImageResource(R.drawable.bcs2);
            return;
        }
        imageView.setImageResource(R.drawable.bcs1);
    }

    /**
     * Same mapping for cats: position 0..4 gets cat1..cat5, and other positions change nothing.
     */
    private final void setCatImage(int i, ImageView imageView) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            imageView.setImageResource(R.drawable.cat5);
                            return;
                        }
                        return;
                    }
                    imageView.setImageResource(R.drawable.cat4);
                    return;
                }
                imageView.setImageResource(R.drawable.cat3);
                return;
            }
            imageView.setImageResource(R.drawable.cat2);
            return;
        }
        imageView.setImageResource(R.drawable.cat1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Items and the row callback are set before the adapter is attached to the RecyclerView.
        setupBcsList(view);
        UiHelper.setupRecyclerView((RecyclerView) view.findViewById(R.id.recyclerView), this.adapter);
    }

    private final void setupBcsList(View view) {
        PetType petType;
        AddPetBean article = AddPetBean.getInstance();
        // With no type chosen yet it falls back to dog, so pet is never null after this.
        if (article.getPetType() == null) {
            petType = PetType.dog;
        } else {
            AddPetBean article2 = AddPetBean.getInstance();
            petType = article2.getPetType();
        }
        this.pet = petType;
        // comparison result is not used
        this.pet.compareTo(PetType.dog);
        int bcsArrayTitleId = R.array.dog_bcs_title;
        // Any type other than dog takes the cat titles, matching showBcsImage, which also treats
        // every non-dog type as cat.
        if (this.pet.compareTo(PetType.dog) != 0) {
            bcsArrayTitleId = R.array.cat_bcs_title;
        }
        ((AppTextView) findCachedView(ViewIds.disc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends the fixed web address out as an ACTION_VIEW intent, handled by whichever
                // app the system picks.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://vendor.example/wp-content/uploads/2019/12/Pet-Bcs.pdf"));
                startActivity(intent);
            }
        });
        Activity activity = getActivity();
        if (activity == null) {
            // The fragment must be attached, because the string array is read from the host
            // activity's resources.
            throw new NullPointerException();
        }
        String[] stringArray = activity.getResources().getStringArray(bcsArrayTitleId);
        this.bcsTitle = stringArray;
        ListRecyclerAdapter<String> listRecyclerAdapter = this.adapter;
        String[] strArr = this.bcsTitle;
        listRecyclerAdapter.setItemsArray(strArr);
        this.adapter.setOnItemClickListener(new ListRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(ListRecyclerAdapter.ViewHolder viewHolder, int i) {
                ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.bcsImage);
                TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.title);
                ImageView imageView2 = (ImageView) viewHolder.itemView.findViewById(R.id.selected);
                View findViewById = viewHolder.itemView.findViewById(R.id.cardView);
                CardView materialCardView = (MaterialCardView) findViewById;
                textView.setText((CharSequence) adapter.getItems().get(i));
                BodyConditionFragment bodyConditionFragment = BodyConditionFragment.this;
                bodyConditionFragment.showBcsImage(i, imageView);
                Activity activity = getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                int color = activity.getResources().getColor(R.color.colorAccentTranslucent);
                Activity activity2 = getActivity();
                if (activity2 == null) {
                    throw new NullPointerException();
                }
                int color2 = activity2.getResources().getColor(R.color.colorGrayDark);
                AddPetBean article = AddPetBean.getInstance();
                int visibility;
                // The bean's count holds the chosen row's 1-based position, with 0 meaning none;
                // count 3 gives position 2 the accent colour and tick, and every other row stays
                // grey.
                if (i + 1 == article.getCount()) {
                    AddPetBean article2 = AddPetBean.getInstance();
                    if (article2.getCount() != 0) {
                        materialCardView.setCardBackgroundColor(color);
                        visibility = View.VISIBLE;
                    } else {
                        materialCardView.setCardBackgroundColor(color2);
                        // INVISIBLE keeps the tick's space so the row layout does not shift.
                        visibility = View.INVISIBLE;
                    }
                } else {
                    materialCardView.setCardBackgroundColor(color2);
                    visibility = View.INVISIBLE;
                }
                imageView2.setVisibility(visibility);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AddPetBean article = AddPetBean.getInstance();
                        // Stores the position 1-based, then reloads the same titles so each row is
                        // rebound and the highlight moves to the tapped card.
                        article.setCount(i + 1);
                        adapter.setItemsArray(bcsTitle);
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.add_pet_info_3, viewGroup, false);
    }

    public final void showBcsImage(int i, ImageView imageView) {
        PetType petType = this.pet;
        // Only dog uses the dog pictures; every other type goes to the cat set.
        if (petType.compareTo(PetType.dog) == 0) {
            setDogImage(i, imageView);
        } else {
            setCatImage(i, imageView);
        }
    }

    /**
     * Maps a view id to its View; it is created on first lookup and emptied, not dropped, when the
     * view is destroyed.
     */
    private HashMap viewCache;

    // Looks up a view of this fragment's layout, caching it by id.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View H = getView();
            // Before onCreateView or after onDestroyView there is no layout, so null is returned
            // and nothing is cached.
            if (H == null) {
                return null;
            }
            view = H.findViewById(i);
            // A null result from findViewById is stored too, but get then returns null for it, so
            // the next call searches again.
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
