/*
 * Pet profile screen with a header above a tab pager holding DocumentsFragment and EventsFragment.
 * The header shows the selected pet's photo, name, and a line of level name and date.
 * onViewCreated builds the pager and tabs, and onActivityCreated binds the header from
 * ItemViewModel. Activity results are passed on when the fragment found is the documents tab.
 * Tapping the photo opens the pet update screen.
 */
package com.quanetia.furmate.module.home.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.pager.TabPagerAdapter;
import app.sync.viewmodel.ItemViewModel;
import app.core.data.sync.document.DeleteDocumentViewModel;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.home.fragment.sub.DocumentsFragment;
import com.quanetia.furmate.module.home.fragment.sub.EventsFragment;
import com.google.android.material.tabs.TabLayout;

public class PetInfoFragment extends Fragment {

    /*
     * Components
     */

    private ViewPager pager;
    /**
     * The child fragment manager; onActivityResult uses it to find the fragment in R.id.frag when
     * pager is null.
     */
    private FragmentManager fragmentManager;

    /*
     * Helpers
     */

    private void openContainer(String fragName) {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);

        intent.putExtra("fragName", fragName);
        startActivity(intent);
    }

    /**
     * Observes the activity-scoped pet entry without detaching, so the header updates on every
     * emission. Each field is set only when its source value is non-null.
     */
    private void loadPetInfo() {
        androidx.lifecycle.ViewModelProviders.of(getActivity())
                .get(ItemViewModel.class)
                .getEntryById(PreferenceStore.getExistingInstance().getSelectedPetId())
                .observe(this, (itemData) -> {
                    // The image URL is IMAGE_URL_PREFIX plus the entry title, loaded with the
                    // access token's label. Token states other than SUCCESS change nothing.
                    if (itemData.getTitle() != null)
                        androidx.lifecycle.ViewModelProviders.of(this)
                                .get(DeleteDocumentViewModel.class).getAccessToken().observe(this, (newState) -> {
                             switch (newState.state) {
                                 case SUCCESS: AppUtils.loadImageFromUrl(AppUtils.IMAGE_URL_PREFIX +
                                         itemData.getTitle(), newState.getLabel(), (getContext()),
                                         (ImageView) (getView().findViewById(R.id.addpet_img)));
                                     break;
                             }
                        });

                    if (itemData.getDescription() != null)
                        ((TextView) (getView().findViewById(R.id.petName)))
                                .setText(itemData.getDescription());


                    // The line reads "<level name>, <date>", with orDefault applied to the date.
                    if (itemData.getDate() != null)
                        ((TextView) (getView().findViewById(R.id.disc))).setText(itemData.getLevelName() +
                                        ", " + itemData.orDefault(itemData.getDate()));

                });
    }

    /*
     * Lifecycle methods
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pet_info, container, false);
    }


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // Item 0 of the pager adapter is the documents tab as set in onViewCreated. The result
        // reaches the fragment only if it is a DocumentsFragment.
        Fragment fragment = this.pager != null ?
                ((TabPagerAdapter) this.pager.getAdapter()).getItem(0) :
                this.fragmentManager.findFragmentById(R.id.frag);

        if (fragment instanceof DocumentsFragment)
            fragment.onActivityResult(i, i2, intent);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.addpet_img).setOnClickListener(v ->
                openContainer("updatePet"));

        // The status bar is made transparent only on API levels above 21.
        if (Build.VERSION.SDK_INT > 21)
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);

        this.pager = view.findViewById(R.id.pager);
        this.pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), new Fragment[]{new DocumentsFragment(), new EventsFragment()}));
        this.fragmentManager = getChildFragmentManager();

        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(this.pager);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPetInfo();
    }

}
