/*
 * Shows the name and breed fields and a dog/cat toggle, keeping them in step with the AddPetBean
 * instance. onViewCreated wires the listeners and sets the toggle from the bean's pet type.
 * onResume also runs on return from the breed screen that a tap on the breed field starts, and it
 * copies the bean's description and url values into the name and breed fields. The toggle uses two
 * pairs of images, imageView1/imageView2 for cat and imageView3/imageView4 for dog, and only
 * imageView2 and imageView4 take clicks.
 */
package com.quanetia.furmate.module.pet.add.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.ids.ViewIds;
import app.cache.AddPetBean;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.ContainerActivity;
import app.pet.records.PetType;

import java.util.HashMap;

public final class PetNameBreedFragment extends Fragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        AddPetBean article = AddPetBean.getInstance();
        // Each field is refilled only when the bean holds a value, so a null leaves whatever is
        // typed in place.
        if (article.getDescription() != null) {
            ((AppEditText) findCachedView(ViewIds.name)).setText(AddPetBean.getInstance().getDescription());
        }
        AddPetBean article2 = AddPetBean.getInstance();
        if (article2.getUrl() != null) {
            ((AppEditText) findCachedView(ViewIds.breed)).setText(AddPetBean.getInstance().getUrl());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.add_pet_info_1, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        ((AppEditText) findCachedView(ViewIds.name)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                if (!z) {
                    AppUtils.hideKeyboard(getActivity());
                }
            }
        });
        AddPetBean article = AddPetBean.getInstance();
        PetType category = article.getPetType();
        // With no type in the bean neither branch runs and all four images keep the visibility set
        // in the layout; each branch touches only its own pair.
        if (category != null) {
            switch (category) {
                case cat:
                    ImageView imageView = (ImageView) findCachedView(ViewIds.imageView1);
                    // Cat state shows imageView1 and hides imageView2, and the dog pair keeps its
                    // layout visibility.
                    imageView.setVisibility(View.VISIBLE);
                    ImageView imageView2 = (ImageView) findCachedView(ViewIds.imageView2);
                    imageView2.setVisibility(View.GONE);
                    break;
                case dog:
                    ImageView imageView3 = (ImageView) findCachedView(ViewIds.imageView3);
                    imageView3.setVisibility(View.VISIBLE);
                    ImageView imageView4 = (ImageView) findCachedView(ViewIds.imageView4);
                    imageView4.setVisibility(View.GONE);
                    break;
            }
        }
        ((ImageView) findCachedView(ViewIds.imageView2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping imageView2 switches to cat: it and imageView3 hide and imageView4 and
                // imageView1 show, so afterwards just imageView1 and imageView4 are visible and
                // the bean's type is cat.
                view.setVisibility(View.GONE);
                ImageView imageView = (ImageView) findCachedView(ViewIds.imageView3);
                imageView.setVisibility(View.GONE);
                ImageView imageView2 = (ImageView) findCachedView(ViewIds.imageView4);
                imageView2.setVisibility(View.VISIBLE);
                ImageView imageView3 = (ImageView) findCachedView(ViewIds.imageView1);
                imageView3.setVisibility(View.VISIBLE);
                AddPetBean article = AddPetBean.getInstance();
                article.setCategory(PetType.cat);
            }
        });
        ((AppEditText) findCachedView(ViewIds.breed)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens ContainerActivity with fragName set to updateBreed; when this fragment
                // resumes, onResume shows the bean's url value in the breed field.
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                intent.putExtra("fragName", "updateBreed");
                startActivity(intent);
            }
        });
        ((ImageView) findCachedView(ViewIds.imageView4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The reverse of the cat switch: imageView4 and imageView1 hide, imageView2 and
                // imageView3 show, and the bean's type becomes dog.
                view.setVisibility(View.GONE);
                ImageView imageView = (ImageView) findCachedView(ViewIds.imageView1);
                imageView.setVisibility(View.GONE);
                ImageView imageView2 = (ImageView) findCachedView(ViewIds.imageView2);
                imageView2.setVisibility(View.VISIBLE);
                ImageView imageView3 = (ImageView) findCachedView(ViewIds.imageView3);
                imageView3.setVisibility(View.VISIBLE);
                AddPetBean article = AddPetBean.getInstance();
                article.setCategory(PetType.dog);
            }
        });
    }

    // Looks up a view of this fragment's layout, caching it by id.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View H = getView();
            // Returns null when the fragment has no layout; a view that is found is cached until
            // onDestroyView clears the map.
            if (H == null) {
                return null;
            }
            view = H.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void clearViewCache() {
        // The map is cleared rather than discarded, so lookups for the next view start from empty.
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
