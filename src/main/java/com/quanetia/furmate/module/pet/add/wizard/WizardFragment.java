/*
 * Hosts a three-step add-pet wizard that owns a step indicator and a single next button, and
 * places child screens into the R.id.fragment container. Each press of next inspects the screen on
 * top, validates its fields, copies them into the shared AddPetBean and adds the following screen
 * on the back stack. The last screen submits the bean through ItemViewModel. On success it records
 * the pet, broadcasts PET_ADDED and restarts into SetGoalActivity. View lookups go through a
 * per-id cache that is emptied when the view is destroyed, and the bean is released when the
 * fragment is destroyed.
 */
package com.quanetia.furmate.module.pet.add.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.cache.AddPetBean;
import app.sync.viewmodel.ItemViewModel;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class WizardFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared AddPetBean when the wizard fragment is destroyed, so the collected
        // values are not held beyond this fragment.
        AddPetBean.setInstance(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being torn down; clearing the cache stops
        // findViewCached from handing them out after the view is recreated.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_pet_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppTextView steps = (AppTextView) findViewCached(R.id.steps);
        // The indicator text starts at step 1 here; setStep rewrites it on each later step.
        steps.setText("Step 1 of 3");
        ((ImageButton) findViewCached(R.id.next)).setOnClickListener(this);
        FragmentManager fragmentManager = this.getFragmentManager();
        // When no child screen is present yet, onClick is reused to add the first one. onClick
        // never reads its view argument, so passing null works. A child that the fragment manager
        // has restored is left in place.
        if (fragmentManager == null || fragmentManager.findFragmentById(R.id.fragment) == null) {
            onClick(null);
        }
    }

    /**
     * Maps view ids to looked-up views; the map is created lazily on the first lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Returns the cached view for an id, or looks it up in this fragment's root and stores the
     * result. When there is no root view it returns null without caching anything. A lookup that
     * finds nothing stores null, so the next call searches again.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Resets all three dots to the translucent drawable and then fills the dot for the given step;
     * for example, setStep(2) shows "Step 2 of 3" with only step2 solid. A step outside 1 to 3
     * still updates the text but leaves every dot translucent.
     */
    public final void setStep(int step) {
        ((ImageView) findViewCached(R.id.step1))
                .setImageResource(R.drawable.circle_green_translucent);
        ((ImageView) findViewCached(R.id.step2))
                .setImageResource(R.drawable.circle_green_translucent);
        ((ImageView) findViewCached(R.id.step3))
                .setImageResource(R.drawable.circle_green_translucent);
        AppTextView steps = (AppTextView) findViewCached(R.id.steps);

        steps.setText("Step " + step + " of 3");

        int stepId;
        switch (step) {
            case 1:
                stepId = R.id.step1;
                break;
            case 2:
                stepId = R.id.step2;
                break;
            case 3:
                stepId = R.id.step3;
                break;
            default:
                return;
        }

        ((ImageView) findViewCached(stepId)).setImageResource(R.drawable.circle_green);
    }

    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = this.getFragmentManager();
        Fragment current;
        // The top fragment in the container decides which step is being completed; the clicked
        // view plays no part.
        current = fragmentManager != null ? fragmentManager.findFragmentById(R.id.fragment) : null;
        FragmentTransaction transaction;

        // Step 1 to step 2: reads the name and breed text and checks whether either of two images
        // is visible in the child's view.
        if (current instanceof PetNameBreedFragment) {
            this.setStep(2);
            PetNameBreedFragment fragment = (PetNameBreedFragment) current;
            View root = fragment.getView();
            CharSequence text;
            TextView textView;
            if (root != null
                    && (textView = (TextView) root.findViewById(R.id.name))
                            != null) {
                text = textView.getText();
            } else {
                text = null;
            }

            String name = String.valueOf(text);
            root = fragment.getView();
            if (root != null
                    && (textView = (TextView) root.findViewById(R.id.breed))
                            != null) {
                text = textView.getText();
            } else {
                text = null;
            }

            String breed = String.valueOf(text);
            root = fragment.getView();
            View img1;
            Boolean isImg1Selected;
            if (root != null
                    && (img1 = root.findViewById(R.id.imageView1))
                            != null) {
                isImg1Selected = img1.getVisibility() == View.VISIBLE;
            } else {
                isImg1Selected = null;
            }

            root = fragment.getView();
            Boolean isImg4Selected;
            if (root != null
                    && (img1 = root.findViewById(R.id.imageView3))
                            != null) {
                isImg4Selected = img1.getVisibility() == View.VISIBLE;
            } else {
                isImg4Selected = null;
            }

            // Name and breed must both be non-blank, and at least one of the two images must be
            // visible. Blank text falls through to the shared toast at the end of the method.
            if (!StringsKt.isBlank(name) && !StringsKt.isBlank(breed)) {
                if (!isImg1Selected) {
                    if (!isImg4Selected) {
                        Toast.makeText(
                                        this.getContext(),
                                        "Please input the required fields",
                                        Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                }

                AddPetBean bean = AddPetBean.getInstance();
                // Breed is stored through setUrl and name through setDescription.
                bean.setUrl(breed);
                bean = AddPetBean.getInstance();
                bean.setDescription(name);
                fragmentManager = this.getFragmentManager();
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                } else {
                    transaction = null;
                }

                if (transaction != null) {
                    // Adding instead of replacing keeps the previous screen under the new one, and
                    // addToBackStack lets a back press reveal it again.
                    transaction.add(R.id.fragment, new PetGenderBirthFragment());
                }

                if (transaction != null) {
                    transaction.addToBackStack(null);
                }

                if (transaction != null) {
                    transaction.commit();
                }

                return;
            }

        } else if (current instanceof PetGenderBirthFragment) {
            this.setStep(3);
            PetGenderBirthFragment fragment = (PetGenderBirthFragment) current;
            // Height, weight and date of birth are read as raw text. The date must be non-blank,
            // but it is not saved to the bean here.
            String height =
                    ((EditText) fragment.getView().findViewById(R.id.height))
                            .getText()
                            .toString();
            String weight =
                    ((EditText) fragment.getView().findViewById(R.id.weight))
                            .getText()
                            .toString();
            String dob =
                    ((EditText) fragment.getView().findViewById(R.id.dob))
                            .getText()
                            .toString();
            if (!StringsKt.isBlank(height)
                    && !StringsKt.isBlank(weight)
                    && !StringsKt.isBlank(dob)) {
                AddPetBean bean = AddPetBean.getInstance();
                double heightValue;
                double weightValue;
                // Both numbers are parsed before either is stored, so text such as "abc" leaves
                // the bean unchanged and shows the toast.
                try {
                    heightValue = Double.parseDouble(height);
                    weightValue = Double.parseDouble(weight);
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "Please input the required fields", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // Height goes to setRating and weight to setScore, the same fields
                // HeightWeightFragment writes.
                bean.setRating(Double.valueOf(heightValue));
                bean = AddPetBean.getInstance();
                bean.setScore(Double.valueOf(weightValue));
                fragmentManager = this.getFragmentManager();
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                } else {
                    transaction = null;
                }

                if (transaction != null) {
                    transaction.add(R.id.fragment, new BodyConditionFragment());
                }

                if (transaction != null) {
                    transaction.addToBackStack(null);
                }

                if (transaction != null) {
                    transaction.commit();
                }

                return;
            }

        } else if (current instanceof BodyConditionFragment) {
            // Final step: a loading dialog is shown while the bean is submitted.
            final LoadingDialog loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
            if (getActivity() instanceof AddPetFlowActivity) {
                // getEntry returns observable data bound to this fragment's lifecycle, and every
                // emission reaches onChanged.
                ViewModelProviders.of(this)
                        .get(ItemViewModel.class)
                        .getEntry(AddPetBean.getInstance())
                        .observe(
                                this,
                                new Observer<app.cache.Article>() {
                                    @Override
                                    public final void onChanged(app.cache.Article observer) {
                                        // Only a SUCCESS state completes the flow. A null state or
                                        // any other state dismisses the dialog and shows the error
                                        // toast.
                                        if (observer.state != null) {
                                            switch (observer.state) {
                                                case SUCCESS:
                                                    loadingDialog.dismiss();
                                                    PreferenceStore preferencesHelper =
                                                            PreferenceStore.getInstance();
                                                    PreferenceStore instance = PreferenceStore.getInstance();
                                                    // The pet returned through getSource is added to the
                                                    // stored pet data before the local PET_ADDED
                                                    // broadcast is sent.
                                                    preferencesHelper.addPet(
                                                            instance.getPetData(),
                                                            observer.getSource());
                                                    Context context = WizardFragment.this.getContext();
                                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("PET_ADDED"));
                                                    Intent intent =
                                                            new Intent(WizardFragment.this.getActivity(), SetGoalActivity.class);
                                                    // NEW_TASK together with CLEAR_TASK starts
                                                    // SetGoalActivity in a fresh task that drops the
                                                    // add-pet screens, and finish then ends this
                                                    // activity as well.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    Activity activity = WizardFragment.this.getActivity();
                                                    activity.startActivity(intent);
                                                    activity = WizardFragment.this.getActivity();
                                                    activity.finish();
                                                    return;
                                                default:
                                                    break;
                                            }
                                        }

                                        loadingDialog.dismiss();
                                        Toast.makeText(
                                                        WizardFragment.this.getContext(),
                                                        "Error adding pet ",
                                                        Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
            }
            return;

        } else {
            // No known screen is on top, as on first launch, so the name-and-breed screen is
            // added. It gets no back-stack entry, so a back press cannot remove it and leave the
            // container empty.
            fragmentManager = this.getFragmentManager();
            if (fragmentManager != null) {
                transaction = fragmentManager.beginTransaction();
            } else {
                transaction = null;
            }

            if (transaction != null) {
                transaction.add(R.id.fragment, new PetNameBreedFragment());
            }

            if (transaction != null) {
                transaction.commit();
            }

            this.setStep(1);
            return;
        }

        // Reached when step 1 or step 2 is rejected because a required text field is blank.
        Toast.makeText(getContext(), "Please input the required fields", Toast.LENGTH_SHORT)
                .show();
    }
}
