/*
 * Shows a pet profile (image, name, breed, height, weight, gender, age, body condition score and
 * type) and lets the user open an editor for each field or save the pet. The data comes from the
 * shared Article instance. In AddPetFlowActivity an existing instance is shown as is, while in
 * ContainerActivity the selected pet is loaded through ItemViewModel and stored as that instance.
 * Tapping a field's text or its surrounding layout opens the matching editor through
 * replaceFragment. The sync button saves the Article and then either registers the pet and moves
 * on to SetGoalActivity, or goes back. bindViews must run before bindPet, which writes into the
 * view fields.
 */
package com.quanetia.furmate.module.container.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;
import com.quanetia.furmate.module.pet.add.AddPetAgeFragment;
import com.quanetia.furmate.module.pet.add.AddPetImageFragment;
import com.quanetia.furmate.module.pet.add.BodyConditionFragment;
import com.quanetia.furmate.module.pet.add.BreedFragment;
import com.quanetia.furmate.module.pet.add.GenderFragment;
import com.quanetia.furmate.module.pet.add.HeightWeightFragment;
import com.quanetia.furmate.module.pet.add.NameFragment;
import com.quanetia.furmate.module.pet.add.PetTypeFragment;

import app.cache.Article;
import app.cache.FetchState;
import app.core.data.sync.document.DeleteDocumentViewModel;
import app.sync.viewmodel.ItemViewModel;

import java.lang.reflect.Field;

public class PetUpdateFragment extends Fragment implements View.OnClickListener {
    private ImageView petImage;
    private Button syncButton;
    private TextView nameText, breedText, heightText, genderText, weightText, ageText,
            bcsText, typeText;
    private FragmentManager fragmentManager;

    /**
     * Adds the editor over the current content rather than replacing it. The boolean only decides
     * whether the transaction goes on the back stack so that Back removes the editor again.
     */
    private void replaceFragment(Fragment fragment, Bundle bundle, boolean replace) {
        fragment.setArguments(bundle);
        fragmentManager = getFragmentManager();
        // The container depends on the host: add_pet_container inside the add-pet flow,
        // other_container anywhere else.
        int id = getActivity() instanceof AddPetFlowActivity ? R.id.add_pet_container
                : R.id.other_container;
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        transaction.add(id, fragment);
        if (replace) transaction.addToBackStack((String) null);
        transaction.commit();
    }

    private void bindViews(View view) {
        petImage = view.findViewById(R.id.update_addpet_img);
        syncButton = view.findViewById(R.id.btn_pet_sync_update);
        nameText = view.findViewById(R.id.add_pet_name_txt);
        breedText = view.findViewById(R.id.add_pet_bread_txt);
        heightText = view.findViewById(R.id.add_pet_hight_txt);
        genderText = view.findViewById(R.id.add_pet_gender_txt);
        weightText = view.findViewById(R.id.add_pet_wieght_txt);
        ageText = view.findViewById(R.id.add_pet_age_txt);
        bcsText = view.findViewById(R.id.add_pet_bcs);
        typeText = view.findViewById(R.id.add_pet_type);
        nameText.setOnClickListener(this);
        breedText.setOnClickListener(this);
        heightText.setOnClickListener(this);
        genderText.setOnClickListener(this);
        weightText.setOnClickListener(this);
        ageText.setOnClickListener(this);
        bcsText.setOnClickListener(this);
        typeText.setOnClickListener(this);
        view.findViewById(R.id.round_layout_name).setOnClickListener(this);
        view.findViewById(R.id.round_layout_bread).setOnClickListener(this);
        view.findViewById(R.id.round_layout_sex).setOnClickListener(this);
        view.findViewById(R.id.round_layout_age).setOnClickListener(this);
        view.findViewById(R.id.round_layout_weight).setOnClickListener(this);
        view.findViewById(R.id.round_layout_height).setOnClickListener(this);
        view.findViewById(R.id.round_layout_type).setOnClickListener(this);
        view.findViewById(R.id.round_layout_bcs).setOnClickListener(this);
        syncButton.setOnClickListener(this);
        petImage.setOnClickListener(this);
        // In the add-pet flow the host's toolbar is hidden while this profile is shown.
        if (getActivity() instanceof AddPetFlowActivity) {
            getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
    }

    private void bindPet(Article article) {
        // The image loads only when the title is set: the title is appended to IMAGE_URL_PREFIX
        // and fetched with the access token once its LiveData reports SUCCESS, while other states
        // are ignored.
        if (article.getTitle() != null) {
            ViewModelProviders.of(this).get(DeleteDocumentViewModel.class).getAccessToken().observe(this, it -> {
                switch (it.state) {
                    case SUCCESS:
                        AppUtils.loadImageFromUrl(AppUtils.IMAGE_URL_PREFIX + article.getTitle(),
                                it.getData(), getContext(), petImage);
                        break;
                    default:
                        break;
                }
            });
        }
        if (article.getCategory() != null)
            typeText.setText(article.getCategory().toString());
        nameText.setText(article.getDescription());
        ageText.setText(article.getDate());
        // Rating and score are cut to whole numbers, e.g. 42.9 shows as "42 cm"; the weight text
        // has no space before "kg".
        heightText.setText(article.getRating().intValue() + " cm");
        weightText.setText(article.getScore().intValue() + "kg");
        bcsText.setText(String.valueOf(article.getCount()));
        if (article.getUrl() != null)
            breedText.setText(article.getUrl());
        genderText.setText(String.valueOf(article.getLevel()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release every view held in a field of this fragment.
        for (Field field : PetUpdateFragment.class.getDeclaredFields()) {
            try {
                if (field.get(this) instanceof View)
                    field.set(this, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_pet_update_frag,
                container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews(getView());
        // An Article that already exists in the add flow is shown directly. In ContainerActivity,
        // each emission for the selected pet id replaces the shared instance before it is shown.
        // Under any other host nothing is bound.
        if (Article.orDefault(null) != null &&
                getActivity() instanceof AddPetFlowActivity)
            bindPet(Article.getInstance());
        else if (getActivity() instanceof ContainerActivity) {

            ViewModelProviders.of(this).get(ItemViewModel.class)
                    .getEntryById(PreferenceStore.getExistingInstance().getSelectedPetId())
                    .observe(this, article -> {
                        Article.setInstance(article);
                        bindPet(article);
                    });
        }

    }

    @Override
    public void onClick(View view) {
        Fragment fragment = null;
        int id = view.getId();
        Bundle bundle = new Bundle();
        // Every editor opened from here receives "ADD_UPDATE_TYPE" set to "1" in its arguments.
        bundle.putString("ADD_UPDATE_TYPE", "1");

        switch (id) {

            case R.id.add_pet_name_txt:
            case R.id.round_layout_name:
                fragment = new NameFragment();
                break;
            case R.id.add_pet_bread_txt:
            case R.id.round_layout_bread:
                // Breed depends on the pet type: without a category only a toast appears and no
                // editor opens; body condition below follows the same rule.
                if (Article.getInstance().getCategory() != null)
                    fragment = new BreedFragment();
                else {
                    Toast.makeText(getContext(), "Please set a type first!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                break;
            // Height and weight share one editor, reached from any of these four ids.
            case R.id.add_pet_hight_txt:
            case R.id.round_layout_weight:
            case R.id.round_layout_height:
            case R.id.add_pet_wieght_txt:
                fragment = new HeightWeightFragment();
                break;
            case R.id.add_pet_gender_txt:
            case R.id.round_layout_sex:
                fragment = new GenderFragment();
                break;

            case R.id.add_pet_age_txt:
            case R.id.round_layout_age:
                fragment = new AddPetAgeFragment();
                break;

            case R.id.round_layout_bcs:
            case R.id.add_pet_bcs:
                if (Article.getInstance().getCategory() != null)
                    fragment = new BodyConditionFragment();
                else {
                    Toast.makeText(getContext(), "Please set a type first!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                break;

            case R.id.add_pet_type:
            case R.id.round_layout_type:
                fragment = new PetTypeFragment();
                break;
            case R.id.btn_pet_sync_update:
                // The loading dialog stays up until an observer dismisses it.
                LoadingDialog dialog = new LoadingDialog(getContext());
                dialog.show();
                LiveData<Article> data;
                Observer<Article> observer;
                if (getActivity() instanceof AddPetFlowActivity) {
                    data = ViewModelProviders.of(this).get(ItemViewModel.class)
                            .getEntry(Article.getInstance());
                    observer = entry -> {
                        // Only SUCCESS and FAILED dismiss the dialog in the add flow; any other
                        // state leaves it showing.
                        switch (entry.state) {
                            case SUCCESS:
                                dialog.dismiss();
                                // Registers the pet from the stored pet data with the source
                                // returned by the save.
                                PreferenceStore.getExistingInstance()
                                        .addPet(PreferenceStore.getExistingInstance().getPetData(),
                                                entry.getSource());
                                LocalBroadcastManager.getInstance(getContext())
                                        .sendBroadcast(new Intent("PET_ADDED"));
                                Intent intent = new Intent(getActivity(), SetGoalActivity.class);
                                getActivity().startActivity(intent);
                                // The add flow is finished so Back from SetGoalActivity does not
                                // return to it.
                                getActivity().finish();
                                break;
                            case FAILED:
                                dialog.dismiss();
                                Toast.makeText(getContext(), "Error adding pet ", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    };
                } else {
                    data = ViewModelProviders.of(this).get(ItemViewModel.class)
                            .getEntryFor(Article.getInstance());
                    observer = entry -> {
                        // In the update flow every emission dismisses the dialog, and any state
                        // other than SUCCESS shows "Please try again".
                        if (entry.state == FetchState.SUCCESS) {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("PET_ADDED"));
                            getActivity().onBackPressed();
                            Toast.makeText(getContext(), "Updated Successfully",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "Please try again",
                                    Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    };
                }
                // Observed with the fragment as lifecycle owner; the return skips replaceFragment
                // because saving opens no editor.
                data.observe(this, observer);
                return;
            case R.id.update_addpet_img:
                fragment = new AddPetImageFragment();
                break;
            default:
                // Clicks on any other id do nothing.
                return;
        }
        // Each editor goes on the back stack, so Back returns to this profile.
        replaceFragment(fragment, bundle, true);
    }
}
