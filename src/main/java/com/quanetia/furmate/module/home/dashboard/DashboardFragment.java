/*
 * Dashboard for the selected pet: it shows the pet's name and photo, the next reminder due today,
 * and three cards with progress toward activity, meal and water goals over the range picked in the
 * tab layout. onActivityCreated wires the views, binds the pet and loads the reminder. onResume
 * and each tab change call onTabSelected, which turns the tab into a date range and hands it to
 * loadActivityStats. That method waits for the pet's goal metrics, then observes activity, water
 * and meal data and feeds each to its update method. The pet switcher popup changes the selected
 * pet through PreferenceStore and reruns the same loading steps.
 */
package com.quanetia.furmate.module.home.dashboard;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import androidx.arch.core.util.Function;

import app.activity.GetActivityListQuery;
import app.activity.GetWaterIntakeQuery;
import app.cache.Article;
import app.cache.FetchState;
import app.cache.LabeledState;
import app.cache.Metrics;
import app.cache.ThemeColor;
import app.mutation.GetMealsQuery;
import app.sync.viewmodel.EventViewModel;
import app.sync.viewmodel.ItemViewModel;
import app.sync.viewmodel.LookupViewModel;
import app.sync.viewmodel.MeasurementViewModel;
import app.core.data.sync.document.DeleteDocumentViewModel;
import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.NutritionCalculator2;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.jetpack.room.food.FoodViewModel;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderUtilsKt;
import com.quanetia.furmate.jetpack.room.reminder.ReminderViewModel;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.home.HomeActivity;
import com.quanetia.furmate.module.home.dialogs.BackgroundPopupMenu;
import com.quanetia.furmate.module.home.dialogs.NotificationDialog;
import com.quanetia.furmate.module.home.fragment.sub.EventsFragment;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class DashboardFragment extends Fragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    /*
     * Components
     */

    private TabLayout tabLayout;
    private TextView petNameView;
    private ImageView petImageView;
    private ViewGroup stepCountCard, mealCard, waterCard;
    /**
     * Holds the two pending food lookups from updateMeals. It is cleared on each meal update and
     * when the view is destroyed, so their results are not delivered to a released view.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned in setupViews; onActivityCreated casts it to HomeActivity, so it must be set before
     * that cast.
     */
    private androidx.fragment.app.FragmentActivity activity;


    /*
     * Android lifecycle methods
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dashboard_frag, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run first: it assigns activity and the view fields that loadPetInfo and the
        // notification check read.
        setupViews(getView());
        loadPetInfo();
        loadNextEvent(getView());

        // A pending notification message on the hosting HomeActivity is shown once and then
        // cleared, so recreating the view does not show it again.
        if (((HomeActivity) this.activity).notificationMessage != null) {
            NotificationDialog dialog = new NotificationDialog(activity,
                    ((HomeActivity) this.activity).notificationMessage);
            dialog.show();

            ((HomeActivity) this.activity).notificationMessage = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads stats for the currently selected tab, so the cards get fresh dates on each
        // resume; onActivityCreated loads no stats, so this is also the first load.
        this.onTabSelected(this.tabLayout.getTabAt(this.tabLayout.getSelectedTabPosition()));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposes pending meal lookups before the views they write to go away.
        disposables.clear();

        // Walks every field declared on this class and nulls each one that currently holds a View:
        // tabLayout, petNameView, petImageView and the three cards. activity and disposables are
        // not Views and are kept.
        for (Field field : DashboardFragment.class.getDeclaredFields()) {
            try {
                if (field.get(this) instanceof View)
                    field.set(this, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }


    /*
     * Helpers
     */

    private List<Integer> toIdList(List<GetMealsQuery.FoodItem> foodItems) {
        // Keeps input order; an empty list gives an empty list, which findByIds then receives.
        List<Integer> result = new ArrayList<>();

        for (GetMealsQuery.FoodItem item : foodItems)
            result.add(Integer.valueOf(item.getRefId()));

        return result;
    }

    private void setProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }


    /**
     * Fills the popup's recycler with every pet except the selected one. downCallback runs before
     * acting on a tap, and the caller passes one that dismisses the dialog.
     */
    private void setupPetsList(RecyclerView recyclerView, Function<Void, Void> downCallback) {
        ListRecyclerAdapter listAdapter = new ListRecyclerAdapter(R.layout.pets_thumbnail);
        Set<String> strings = PreferenceStore.getExistingInstance().getPetData().keySet();

        // With fewer than 4 pets, the count is forced to the full pet count, which is one more
        // than the items left after the selected pet is removed, so one trailing slot remains.
        // Example: with 3 pets the count is 3 and there are 2 items, so positions 0 and 1 show
        // pets and position 2 opens the add-pet flow. With 4 or more pets no override is set.
        if (strings.size() < 4)
            listAdapter.setItemCountOverride(strings.size());

        strings.remove(PreferenceStore.getExistingInstance().getSelectedPetId());
        listAdapter.setItemsArray(strings.toArray(new String[0]));

        // The callback gets a holder and its position. Positions within the items bind a pet and
        // make a tap select it; any later position becomes the tile that opens AddPetFlowActivity.
        listAdapter.setOnItemClickListener((vh, i) -> {
            if (i < listAdapter.getItems().size()) {
                vh.itemView.findViewById(R.id.petInfo).setVisibility(View.VISIBLE);

                bindPetInfo((String) listAdapter.getItems().get(i),
                        vh.itemView.findViewById(R.id.pet_img),
                        vh.itemView.findViewById(R.id.name),
                        vh.itemView.findViewById(R.id.gender),
                        vh.itemView.findViewById(R.id.age));

                vh.itemView.setOnClickListener(v -> {
                    // setPetIndex stores the pet's position in a fresh array built from the key
                    // set, so the index follows the key set's iteration order at tap time.
                    List<String> data = Arrays.asList(PreferenceStore.getExistingInstance()
                            .getPetData().keySet().toArray(new String[0]));

                    PreferenceStore.getExistingInstance().setPetIndex(data.indexOf(listAdapter.getItems().get(i)));
                    downCallback.apply(null);

                    // After switching pets, the header and the stats for the current tab are
                    // reloaded for the new selection.
                    loadPetInfo();
                    this.onTabSelected(this.tabLayout.getTabAt(this.tabLayout.getSelectedTabPosition()));
                });
            } else
                vh.itemView.setOnClickListener(v -> {
                    downCallback.apply(null);

                    Intent intent = new Intent(this.activity, AddPetFlowActivity.class);
                    intent.putExtras(new Bundle());

                    startActivity(intent);
                });
        });

        recyclerView.setAdapter(listAdapter);
    }


    /**
     * One pass yields two totals. Calories burned over the whole range go in the activity text.
     * Calories burned on today's CalendarDate drive the percentage and the bar, measured against
     * goals.getMaxSizeOr(1d) truncated to int. Example: 150 burned today against a goal of 300
     * gives 150*100/300 = 50%.
     */
    private void updateStepCount(GetActivityListQuery.ActivityList activityList, Metrics goals) {
        try {
            TextView percentage = this.stepCountCard.findViewById(R.id.percentage);

            int totalCalBurn = 0;
            int totalCalBurnToday = 0;

            if (activityList.getItems() != null)
                for (GetActivityListQuery.ActivityItem item: activityList.getItems()) {
                    totalCalBurn += item.getCalBurn();
                    int duration = item.getDuration();

                    if (new CalendarDate(item.getCreateDate()).equals(new CalendarDate(new Date())))
                        totalCalBurnToday += item.getCalBurn();
                }

            // Integer division truncates. A goal below 1 casts to 0, and the division then throws
            // ArithmeticException; the catch below swallows it and leaves the card as it was. A
            // null list also ends in that catch.
            int progress = ((totalCalBurnToday * 100) / (int) goals.getMaxSizeOr(1d));
            percentage.setText(progress + "%");

            ((TextView) (this.getView().findViewById(R.id.activity)))
                    .setText(String.valueOf(totalCalBurn));

            ProgressBar progressIndicator = this.stepCountCard.findViewById(R.id.share);
            setProgress(progressIndicator, progress);
        } catch (RuntimeException e) {
            // Incomplete activity data is ignored
        }
    }

    /**
     * Fetches an access token from DeleteDocumentViewModel and uses its label to load a
     * 100-by-100-style resized image for imageKey. A null key or a FAILED token shows the default
     * pet drawable instead.
     */
    private void loadPetImage(final String imageKey, final ImageView imageView, final int width, final int height) {
        if (imageKey != null) {
            final LiveData<LabeledState> liveData = ViewModelProviders.of(this).get(DeleteDocumentViewModel.class).getAccessToken();

            liveData.observe(this, new androidx.lifecycle.Observer<LabeledState>() {
                @Override
                public void onChanged(LabeledState state) {
                    switch (state.state) {
                        case SUCCESS:
                            AppUtils.loadResizedImage(imageKey, state.getLabel(),
                                    width, height,
                                    activity.getApplicationContext(),
                                    imageView);
                            break;
                        case FAILED:
                            imageView.setImageResource(R.drawable.img_pet);
                            break;
                        default:
                            break;
                    }
                    // The observer removes itself after its first emission, whatever the state, so
                    // only that first state is acted on.
                    liveData.removeObserver(this);
                }
            });
        } else
            imageView.setImageResource(R.drawable.img_pet);
    }


    /**
     * Looks up the pet entry by id and fills whichever of the four views are non-null: the name
     * from the capitalized description, the image from the title key, gender from the level name
     * and the last view from getTimeAgo. Callers pass null for views they lack.
     */
    private void bindPetInfo(String selectedPetId, ImageView imageView, TextView nameView,
                           TextView genderView, TextView lastSeenView) {
        final LiveData<Article> liveData = ViewModelProviders.of(this).get(ItemViewModel.class)
                .getEntryById(selectedPetId);

        liveData.observe(this, new androidx.lifecycle.Observer<Article>() {
            @Override
            public void onChanged(Article article) {
                // Other fetch states leave the views untouched. The observer still detaches after
                // the first emission, so a first result that is not SUCCESS means nothing is
                // bound.
                if (article.state.compareTo(FetchState.SUCCESS) == 0) {
                    if (nameView != null)
                        nameView.setText(AppUtils.capitalize(article.getDescription()));

                    if (imageView != null) {
                        loadPetImage(article.getTitle(), imageView, 100, 100);
                    }

                    if (genderView != null)
                        genderView.setText(article.getLevelName());

                    if (lastSeenView != null)
                        lastSeenView.setText(article.getTimeAgo());
                }
                liveData.removeObserver(this);
            }
        });
    }


    /**
     * Goal metrics come first, because every card's percentage divides by them. Each metrics
     * emission then registers observers on the three data sources. The data view models are scoped
     * to the activity, so other fragments asking the activity for the same class get the same
     * instance; the lookup is scoped to this fragment.
     */
    private void loadActivityStats(Date from, Date to, String petId) {
        LiveData<Metrics> liveData = ViewModelProviders.of(this)
                .get(LookupViewModel.class).getLookup(PreferenceStore.getExistingInstance().getSelectedPetId());

        liveData.observe(this, (metrics) -> {
            LiveData<GetActivityListQuery.ActivityList> activityLiveData =
                    ViewModelProviders.of(this.activity).get(EventViewModel.class).getSummaryBetween(from, to, petId);
            activityLiveData.observe(this, (l) -> this.updateStepCount(l, metrics));

            LiveData<List<GetWaterIntakeQuery.Item>> waterLiveData =
                    ViewModelProviders.of(this.activity).get(EventViewModel.class).getListBetween(from, to, petId);
            waterLiveData.observe(this, (l) -> this.updateWaterIntake(l, metrics));

            LiveData<GetMealsQuery.MealsInRange> mealsLiveData =
                    ViewModelProviders.of(this.activity).get(MeasurementViewModel.class).getMeasurementsBetween(from, to, petId);
            mealsLiveData.observe(this, (l) -> this.updateMeals(l, metrics));
        });
    }

    /**
     * Follows the same scheme as updateStepCount for water: the range total goes in the water
     * text, and today's total is a percentage of goals.getMinSizeOr(1). Example: 500 today against
     * 1000 gives 50%. A goal of 0 makes the division throw, since there is no catch here.
     */
    private void updateWaterIntake(List<GetWaterIntakeQuery.Item> items, Metrics goals) {
        TextView percentage = this.waterCard.findViewById(R.id.percentage);

        int total = 0;
        int totalToday = 0;

        if (items != null)
            for (GetWaterIntakeQuery.Item item: items) {
                total += item.quantity();

                if (new CalendarDate(item.createDate()).equals(new CalendarDate(new Date())))
                    totalToday += item.quantity();
            }

        int progress = (totalToday * 100) / goals.getMinSizeOr(1);
        percentage.setText(progress + "%");

        ((TextView) (this.getView().findViewById(R.id.water)))
                .setText(String.valueOf(total));

        ProgressBar progressIndicator = this.waterCard.findViewById(R.id.share);
        setProgress(progressIndicator, progress);
    }


    /**
     * Gathers the food items of every meal in the range and of today's meals separately. It then
     * resolves both lists through FoodViewModel on the io scheduler and handles the results on the
     * main thread.
     */
    private void updateMeals(GetMealsQuery.MealsInRange mealsInRange, Metrics scales) {
        TextView percentage = this.mealCard.findViewById(R.id.percentage);

        List<GetMealsQuery.FoodItem> allFoodItems = new ArrayList<>();
        List<GetMealsQuery.FoodItem> todayFoodItem = new ArrayList<>();

        if (mealsInRange.getItems() != null)
            for (GetMealsQuery.Meal meal : mealsInRange.getItems()) {
                if (new CalendarDate(meal.getCreateDate()).equals(new CalendarDate(new Date())))
                    todayFoodItem.addAll(meal.getFoods().getItems());

                allFoodItems.addAll(meal.getFoods().getItems());
            }

        // Drops lookups from a previous meal update so an older result cannot overwrite a newer
        // one.
        disposables.clear();

        disposables.add(ViewModelProviders.of(this)
                .get(FoodViewModel.class)
                .findByIds(toIdList(allFoodItems))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((foods) -> {
                    // sumNutrients returns a map whose "Cal" entry is cast to Float and truncated;
                    // the total for the range goes in the meal text.
                    int calories = ((Float) NutritionCalculator2.sumNutrients(foods, allFoodItems)
                            .get("Cal")).intValue();

                    ((TextView) this.getView().findViewById(R.id.meal))
                            .setText(String.valueOf(calories));
                }));


        disposables.add(ViewModelProviders.of(this)
                .get(FoodViewModel.class)
                .findByIds(toIdList(todayFoodItem))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((foods) -> {
                    int calories = ((Float) NutritionCalculator2.sumNutrients(foods, todayFoodItem)
                            .get("Cal")).intValue();

                    // Today's calories are divided by scales.getScaleOr(1d) cast to int. Example:
                    // 600 calories against 1200 gives 50%.
                    int progress = (calories * 100) / (int) scales.getScaleOr(1d);
                    percentage.setText(progress + "%");

                    ProgressBar progressIndicator = this.mealCard.findViewById(R.id.share);
                    setProgress(progressIndicator, progress);
                }));
    }


    /**
     * ContainerActivity receives the screen key in the "fragName" extra.
     */
    private void openContainer(String fragName) {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);

        intent.putExtra("fragName", fragName);
        startActivity(intent);
    }


    /**
     * Must run before anything that reads the view fields or activity. It also sets a white status
     * bar and routes clicks on the three cards, the switch button and the icon to onClick.
     */
    private void setupViews(View view) {
        this.activity = getActivity();

        AppUtils.setStatusBarColor(this.activity,
                this.activity.getResources().getColor(R.color.colorWhite));

        this.petNameView = getView().findViewById(R.id.name);
        this.petImageView = getView().findViewById(R.id.ds_pet_img);
        this.stepCountCard = view.findViewById(R.id.activity_step_count);
        this.mealCard = view.findViewById(R.id.activity_meal);
        this.waterCard = view.findViewById(R.id.activity_water_intake);

        // textView3 switches HomeActivity's frag container to EventsFragment.
        view.findViewById(R.id.textView3).setOnClickListener(v ->
                ((HomeActivity) getActivity()).showFragment(EventsFragment.class, R.id.frag));

        view.findViewById(R.id.switch_button).setOnClickListener(this);
        view.findViewById(R.id.icon).setOnClickListener(this);

        // Called only after the card fields are assigned, since it looks inside each card.
        setupCardLabels();

        this.stepCountCard.setOnClickListener(this);
        this.mealCard.setOnClickListener(this);
        this.waterCard.setOnClickListener(this);

        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.tabLayout.addOnTabSelectedListener(this);
    }


    /**
     * Checks the reminder flag for the stored next token first. While the flag reads true the
     * method calls itself for a new lookup. Once it reads false, the method shows the selected
     * pet's earliest reminder whose next date is today.
     */
    private void loadNextEvent(View view) {
        ViewModelProviders.of(this)
                .get(ReminderViewModel.class)
                .isEnabled(PreferenceStore.getExistingInstance().getReminderNextToken()).observe(this, (enabled) -> {

            // Flag set: look up again
            if (enabled)
                this.loadNextEvent(view);
            else {

                // Load the reminders of the selected pet
                ViewModelProviders.of(this)
                        .get(ReminderViewModel.class)
                        .getRemindersByPet(PreferenceStore.getExistingInstance().getSelectedPetId())
                        .observe(getViewLifecycleOwner(), (reminders) -> {
                            // CalendarDate with no argument is compared against each reminder's
                            // resolved next date, keeping those due today.
                            List<Reminder> pendingRemoteReminder = ReminderUtilsKt.filterReminders(reminders,
                                    (reminder) -> ReminderUtilsKt.resolveNextDate(reminder)
                                            .equals(new CalendarDate()));

                            // If no reminder is due today, the title, date and time are cleared
                            // and the empty message is shown instead.
                            if (pendingRemoteReminder.size() > 0) {
                                Reminder nextEvent = ReminderUtilsKt.findEarliestReminder(pendingRemoteReminder);

                                view.findViewById(R.id.emptyText).setVisibility(View.GONE);
                                ((TextView) (view.findViewById(R.id.title))).setText(nextEvent.getTitle());
                                ((TextView) (view.findViewById(R.id.date))).setText("Today, " +
                                        AppUtils.formatDate("d MMM yyyy", nextEvent.getReminderStartDate().getDate()));
                                ((TextView) (view.findViewById(R.id.time))).setText(AppUtils.formatDate("hh:mm a",
                                        nextEvent.getReminderTime().getDate()));
                            } else {
                                ((TextView) (view.findViewById(R.id.title))).setText(null);
                                ((TextView) (view.findViewById(R.id.date))).setText(null);
                                ((TextView) (view.findViewById(R.id.time))).setText(null);
                                view.findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
                            }
                        });
            }
        });
    }

    /**
     * The header uses only the name and image; gender and age are passed as null so bindPetInfo
     * skips them.
     */
    private void loadPetInfo() {
        this.bindPetInfo(PreferenceStore.getExistingInstance().getSelectedPetId(),
                this.petImageView,
                this.petNameView,
                null, null);
    }

    /**
     * The three cards share one layout, so the same ids (parent_RL, activity_txt, set_goal_iv,
     * share) are looked up in each. They differ only in label, icon and bar tint: green for
     * activity, red for meal, blue for water.
     */
    private void setupCardLabels() {
        MaterialCardView activityStepCountLayout = this.stepCountCard.findViewById(R.id.parent_RL);
        MaterialCardView mealLayout = this.mealCard.findViewById(R.id.parent_RL);
        MaterialCardView waterIntakeLayout = this.waterCard.findViewById(R.id.parent_RL);

        ((AppTextView) activityStepCountLayout.findViewById(R.id.activity_txt)).setText(getString(R.string.activity));

        ((ImageView) this.stepCountCard.findViewById(R.id.set_goal_iv)).setImageResource(R.drawable.ic_activity_lite);

        (((ProgressBar) this.stepCountCard.findViewById(R.id.share))
                .getProgressDrawable()).setColorFilter(ThemeColor.GREEN.getArgb(), PorterDuff.Mode.SRC_IN);

        ((AppTextView) mealLayout.findViewById(R.id.activity_txt)).setText(getString(R.string.meal));

        ((ImageView) this.mealCard.findViewById(R.id.set_goal_iv)).setImageResource(R.drawable.ic_food_lite);

        (((ProgressBar) this.mealCard.findViewById(R.id.share))
                .getProgressDrawable()).setColorFilter(ThemeColor.RED.getArgb(), PorterDuff.Mode.SRC_IN);

        ((AppTextView) waterIntakeLayout.findViewById(R.id.activity_txt)).setText(getString(R.string.waterintake));

        ((ImageView) this.waterCard.findViewById(R.id.set_goal_iv)).setImageResource(R.drawable.ic_water_lite);

        (((ProgressBar) this.waterCard.findViewById(R.id.share))
                .getProgressDrawable()).setColorFilter(ThemeColor.BLUE.getArgb(), PorterDuff.Mode.SRC_IN);
    }

    /*
     * Listeners
     */

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The tab position picks the start of the range: position 1 is 7 days back, position 2 is
        // 30 days back, and any other position keeps today. Example: position 1 yields a start
        // exactly one week earlier, at the same time of day.
        Date today = Calendar.getInstance().getTime();
        Date from = today;
        Calendar cal;

        switch (tab.getPosition()) {
            case 1:
                cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -7);

                from = cal.getTime();
                break;
            case 2:
                cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -30);

                from = cal.getTime();
                break;
        }

        // The selected pet's name is what goes in as the pet id.
        // The view models take the range as (today, from), as ActivityGraphFragment passes it.
        this.loadActivityStats(today, from, PreferenceStore.getExistingInstance().getSelectedPetId());
    }


    @Override
    public void onClick(View v) {
        // The cards open their graph or log screen in ContainerActivity; switch_button and icon
        // both open the pet switcher popup.
        switch (v.getId()) {
            case R.id.activity_step_count:
                this.openContainer("activityGraph");
                break;
            case R.id.activity_meal:
                this.openContainer("mealGraph");
                break;
            case R.id.activity_water_intake:
                this.openContainer("waterLog");
                break;
            case R.id.switch_button:
            case R.id.icon:
                // The popup shows the selected pet in full and lists the others. Tapping its root
                // view dismisses it, and setupPetsList gets a callback that does the same before a
                // selection or the add-pet flow.
                BackgroundPopupMenu dialog = new BackgroundPopupMenu(this.activity, R.layout.menu_dialog);

                dialog.getView().setOnClickListener((v1) -> dialog.dismiss());

                this.bindPetInfo(PreferenceStore.getExistingInstance()
                                .getSelectedPetId(),
                        dialog.getView().findViewById(R.id.ds_pet_img),
                        dialog.getView().findViewById(R.id.name),
                        dialog.getView().findViewById(R.id.gender),
                        dialog.getView().findViewById(R.id.age));

                this.setupPetsList(dialog.getView().findViewById(R.id.pets_recycle_view),
                        (v2) -> dialog.dismiss());

                dialog.show();

                break;
            default:
                return;
        }
    }
}
