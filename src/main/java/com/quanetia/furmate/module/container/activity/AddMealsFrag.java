/*
 * Shows today's meals for the selected pet as pager cards, one page per meal type, beside a
 * horizontal strip of meal-type shortcuts that open the search screen for that meal. onCreate
 * starts loadData, and each measurement delivery rebuilds both the shortcut strip and the pager.
 * The observers are tied to the fragment lifecycle, so they deliver after onViewCreated has bound
 * the lists, pager and toolbar they use. Selecting a page recolours the toolbar and date badge
 * and, for a page with food items, looks the foods up in the local database to fill the nutrition
 * list. Those lookups run on the io scheduler and are held in one shared CompositeDisposable that
 * is cleared with the view.
 */
package com.quanetia.furmate.module.container.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.NutritionCalculator2;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.customViews.AppMaterialButton;
import com.quanetia.furmate.AppHelper.customViews.PieChartView;
import com.quanetia.furmate.AppHelper.pager.ItemPagerAdapter;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.module.container.meal.SearchFrag;

import app.cache.ThemeColor;
import app.mutation.GetMealsQuery;
import app.petcare.MealType;
import app.sync.viewmodel.MeasurementViewModel;
import app.tip.TipViewModel;
import app.tips.TipType;

import com.quanetia.furmate.jetpack.room.food.Food;
import com.quanetia.furmate.jetpack.room.food.FoodViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the pager's page-change listener in onViewCreated; only onPageSelected does
 * any work.
 */
public class AddMealsFrag extends Fragment implements ViewPager.OnPageChangeListener {

    private ViewPager mealPager;
    /**
     * Vertical list of food rows for the selected page; it stays hidden while a lookup is running
     * and is shown again once rows are set.
     */
    private RecyclerView mealList; // meal inside miniCards
    private RecyclerView foodTypeList;
    /**
     * Package-private so the view binding class can assign date and tip directly.
     */
    TextView date;
    TextView tip;
    private AppCompatActivity activity;
    private Toolbar toolbar;
    /**
     * Holds one entry per MealType ordinal, with null where no meal exists, and is indexed by
     * pager position. It stays null until the first measurement delivery arrives.
     */
    private List<GetMealsQuery.Meal> mealSlots; // ArrayList that will be use to populate the slots
    /**
     * Created once with the fragment and given fresh items on every measurement delivery.
     */
    private ListRecyclerAdapter<FoodType> foodTypeAdapter = new ListRecyclerAdapter<>(R.layout.food_type_card);
    private com.quanetia.furmate.module.container.activity.adapter.MealAdapter mealAdapter;
    /**
     * Collects every database lookup subscription so they can all be dropped together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The label is parsed back into a MealType by parseMealType, so every label must match one of
     * its cases.
     */
    private static class FoodType {
        public final String label;
        public final int iconRes;

        public FoodType(String label, int icon) {
            this.label = label;
            this.iconRes = icon;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending lookups so their callbacks cannot touch views that no longer exist;
        // clear, unlike dispose, leaves the container usable for a recreated view.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the toolbar that setupToolbar installed as the activity's action bar.
        activity.setSupportActionBar(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_meals_dialog, container, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The close item in this menu is handled by onOptionsItemSelected.
        inflater.inflate(R.menu.food_menu, menu);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Assigns date and tip; it must run before the date text is set below.
        ButterKnife.bind(this, v);
        activity = ((AppCompatActivity) getActivity());

        mealAdapter = new com.quanetia.furmate.module.container.activity.adapter.MealAdapter(activity);

        mealList = v.findViewById(R.id.recyclerView1);
        mealList.setHasFixedSize(true);
        mealList.setNestedScrollingEnabled(false);
        mealList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mealList.setAdapter(mealAdapter);

        foodTypeList = v.findViewById(R.id.recyclerView2);
        foodTypeList.setHasFixedSize(true);
        foodTypeList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        mealPager = v.findViewById(R.id.viewPager);
        // Leaves a 10dp gap between adjacent meal cards.
        mealPager.setPageMargin(UiHelper.dpToPixelsRounded(activity, 10));
        mealPager.addOnPageChangeListener(this);

        setupToolbar(v);
        // Without this call, onCreateOptionsMenu is never invoked and the close item does not
        // appear.
        setHasOptionsMenu(true);
        // The pattern gives the day without padding, an abbreviated month and a four-digit year.
        date.setText("Today, " + AppUtils.formatDate("d MMM yyyy", new Date())); // date

    }

    @Override
    public void onPageSelected(int position) {
        // Runs both from user swipes and once directly from setupMealPager, so mealSlots and the
        // view must already exist.
        View view = getView();

        // The date view's own background is wrapped, tinted below and set back on the same view.
        Drawable wrappedDrawable = DrawableCompat.wrap(view.findViewById(R.id.date).getBackground()); // use DrawableCompat in case it might not tint well
        // A page counts as filled only when the slot, its foods and its items are all present and
        // there is at least one item.
        if (mealSlots.get(position) != null && mealSlots.get(position).getFoods() != null
                && mealSlots.get(position).getFoods().getItems() != null
                && mealSlots.get(position).getFoods().getItems().size() > 0) { // if meal is displayed
            showNutritions(view, mealSlots.get(position).getFoods().getItems());
        } else view.findViewById(R.id.nutritions).setVisibility(View.GONE); // if current position mealSlot is not filled then hide the pieChart and layout to it

        // Colours repeat every five pages; for example, position 6 gives 6 % 5 = 1 and uses red.
        switch (position % 5) { // change color for different pages
            case 0:
                UiHelper.setBackgroundColor(ThemeColor.GREEN.getArgb(), toolbar);
                DrawableCompat.setTint(wrappedDrawable, ThemeColor.GREEN.getArgb());
                view.findViewById(R.id.date).setBackground(wrappedDrawable);
                break;
            case 1:
                UiHelper.setBackgroundColor(ThemeColor.RED.getArgb(), toolbar);
                DrawableCompat.setTint(wrappedDrawable, ThemeColor.RED.getArgb());
                view.findViewById(R.id.date).setBackground(wrappedDrawable);
                break;
            case 2:
                UiHelper.setBackgroundColor(ThemeColor.BLUE.getArgb(), toolbar);
                DrawableCompat.setTint(wrappedDrawable, ThemeColor.BLUE.getArgb());
                view.findViewById(R.id.date).setBackground(wrappedDrawable);
                break;
            case 3:
                UiHelper.setBackgroundColor(ThemeColor.ORANGE.getArgb(), toolbar);
                DrawableCompat.setTint(wrappedDrawable, ThemeColor.ORANGE.getArgb());
                view.findViewById(R.id.date).setBackground(wrappedDrawable);
                break;
            case 4:
                UiHelper.setBackgroundColor(ThemeColor.PURPLE.getArgb(), toolbar);
                DrawableCompat.setTint(wrappedDrawable, ThemeColor.PURPLE.getArgb());
                view.findViewById(R.id.date).setBackground(wrappedDrawable);
                break;
        }
        // Forces a redraw so the new tint shows at once.
        wrappedDrawable.invalidateSelf();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts observing before the view exists; deliveries wait until the lifecycle is started.
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu event reaches other handlers.
        if (item.getItemId() == R.id.close) activity.onBackPressed();
        return true;
    }

    public void loadData() {
        // observing data change
        ViewModelProviders.of(this).get(MeasurementViewModel.class).getMeasurementsForDate(new Date(), PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, data -> {
            setupFoodTypes(data.getItems());
            setupMealPager(data.getItems());
            Log.i("Nutrition", data.toString());
        });
        ViewModelProviders.of(this).get(TipViewModel.class).getTips(TipType.food, 1).observe(this, val -> {
            // Only the first tip is shown, and a null delivery leaves the previous text in place.
            if (val!= null) tip.setText(val.get(0));
        });
    }

    /**
     * Fills the pie chart with protein, carb and fat slices whose angles are shares of 360
     * degrees.
     */
    private void bindPieChart(PieChartView pie, List<GetMealsQuery.FoodItem> meals) {
        List<Integer> mealIds = toMealIds(meals);
        // find associated food from local db, use the retrieved food to calculate nutrition facts
        disposables.add(ViewModelProviders.of(this).get(FoodViewModel.class).findByIds(mealIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(foods -> {
                    // The totals are read back under the keys "Carbs", "Protein" and "Fat".
                    Map<String, Float> balance = NutritionCalculator2.sumNutrients(foods, meals);

                    float carb = balance.get("Carbs");
                    float protein = balance.get("Protein");
                    float fat = balance.get("Fat");
                    // For example, carbs 30, protein 50 and fat 20 give a total of 100, so protein
                    // gets 180 degrees, carbs 108 and fat 72.
                    float total = carb + protein + fat;

                    List<PieChartView.Slice> slices = new ArrayList<>();
                    // Slices are added in the order protein, carb, fat.
                    slices.add(new PieChartView.Slice(activity, 15, activity.getResources().getColor(R.color.protein), protein / total * 360.0f));
                    slices.add(new PieChartView.Slice(activity, 20,  activity.getResources().getColor(R.color.carb), carb / total * 360.0f));
                    slices.add(new PieChartView.Slice(activity, 25,  activity.getResources().getColor(R.color.fat), fat / total * 360.0f));

                    pie.setSlices(slices);
                }));
    }

    // retrieve the local db food items and insert into meal card adapter to show real food nutrients and names
    private void loadMealItems(final List<GetMealsQuery.FoodItem> foodItems, final com.quanetia.furmate.module.container.activity.adapter.MealAdapter mealAdapter) {
        // The ids are the refIds parsed as integers and are used to fetch matching Food rows from
        // the local database.
        List<Integer> mealIds = toMealIds(foodItems);

        disposables.add(ViewModelProviders.of(this).get(FoodViewModel.class).findByIds(mealIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(foods -> {

                    List<Food> mealCards = new ArrayList<>();
                    // Output follows the order of foodItems, and for each item every fetched Food
                    // with a matching id is added.
                    for (GetMealsQuery.FoodItem foodItem : foodItems) {
                        for (Food food: foods) {
                            // refId is parsed again on each comparison; a non-numeric value would
                            // already have thrown in toMealIds.
                            if (food.getId() == Integer.parseInt(foodItem.getRefId())) { // if food is the correct associated food for foodItem
                                // Totals are computed for this single food item, giving the
                                // nutrients of its serving rather than the whole meal.
                                Map<String, Float> balance = NutritionCalculator2.sumNutrients(foods, foodItem);

                                // replace all nutrients for display (from single meal servings to total nutrients)
                                food.setCc(balance.get("Cal").intValue());
                                // The fetched Food objects are overwritten in place, so the
                                // adapter shows the item's totals instead of the stored
                                // per-serving values.
                                food.setFat(balance.get("Fat"));
                                food.setCarbohydrate(balance.get("Carbs"));
                                food.setProtein(balance.get("Protein"));
                                // this is to combine the knowledge from both tables

                                mealCards.add(food);
                            }
                        }
                    }

                    mealAdapter.setItems(mealCards);
                    // The Handler binds to the main looper because observeOn delivers on the main
                    // thread, and the list reappears 50ms after its rows are set.
                    new Handler().postDelayed(() -> mealList.setVisibility(View.VISIBLE), 50);
                }));
    }

    /**
     * Any non-numeric refId makes Integer.valueOf throw NumberFormatException; an empty input
     * gives an empty list.
     */
    private List<Integer> toMealIds(List<GetMealsQuery.FoodItem> meals) {
        List<Integer> mealIds = new ArrayList<>();
        for (GetMealsQuery.FoodItem meal: meals) {
            mealIds.add(Integer.valueOf(meal.getRefId()));
        }
        return mealIds;
    }

    /**
     * The match ignores case; "other" maps to MealType.others, and any other unmatched label
     * throws IllegalArgumentException.
     */
    private MealType parseMealType(String label) {
        switch (label.toLowerCase()) {
            case "breakfast": return MealType.breakfast;
            case "lunch": return MealType.lunch;
            case "evening": return MealType.evening;
            case "dinner": return MealType.dinner;
            case "other": return MealType.others;
            default: throw new IllegalArgumentException();
        }
    }

    private void setupToolbar(View v) {
        toolbar = v.findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar only when the fragment is attached to an
        // activity.
        if (activity != null) activity.setSupportActionBar(toolbar);
    }

    /**
     * Returns the id of the first meal whose type equals the given type, or null when the list is
     * null or has no such meal.
     */
    private String findMealId(List<GetMealsQuery.Meal> meals, MealType type) {
        if (meals == null) return null;
        for (GetMealsQuery.Meal meal: meals ) {
            if (type.compareTo(meal.getType()) == 0) return meal.getId();
        }
        return null;
    }

    /**
     * Runs on every measurement delivery, and the click handlers capture this call's meal list.
     */
    private void setupFoodTypes(final List<GetMealsQuery.Meal> meals) {
        foodTypeAdapter.setItems(buildFoodTypes());
        // The callback fills the card from item i, then attaches the real click handler; mealType
        // is read back from the label it has just set.
        foodTypeAdapter.setOnItemClickListener((viewHolder, i) -> {
            CircleImageView circleImageView = viewHolder.itemView.findViewById(R.id.circleImageView);
            TextView textView = viewHolder.itemView.findViewById(R.id.appTextView19);
            circleImageView.setImageResource(foodTypeAdapter.getItems().get(i).iconRes);
            textView.setText(foodTypeAdapter.getItems().get(i).label);
            final String mealType = textView.getText().toString();

            viewHolder.itemView.setOnClickListener(v -> {
                Fragment search = new SearchFrag();
                final String id = findMealId(meals, parseMealType(mealType));

                // No meal of this type exists yet, so a measurement is requested for today, the
                // selected pet and this type, and navigation waits for its id.
                if (id == null) {
                    // this measurement is not created: create first
                    ViewModelProviders.of(AddMealsFrag.this).get(MeasurementViewModel.class).getMeasurementsWith(new Date(), PreferenceStore.getExistingInstance().getSelectedPetId(), parseMealType(textView.getText().toString())).observe(AddMealsFrag.this, meal -> {
                        // A null delivery is skipped, and navigation happens on the first non-null
                        // meal.
                        if (meal == null) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("mealId", meal.getId());
                        search.setArguments(bundle);

                        FragmentManager manager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        // The search screen replaces this fragment in other_container, and the
                        // back stack entry lets back navigation restore it.
                        transaction.remove(AddMealsFrag.this);
                        transaction.add(R.id.other_container, search, "search");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    });
                } else { // meal created already
                    Bundle bundle = new Bundle();
                    bundle.putString("mealId", id);
                    search.setArguments(bundle);

                    FragmentManager manager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(AddMealsFrag.this);
                    transaction.add(R.id.other_container, search, "search");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });

        });
        foodTypeList.setAdapter(foodTypeAdapter);
    }

    private void setupMealPager(List<GetMealsQuery.Meal> meals) {
        // A new list replaces the field on each delivery, so onPageSelected reads the slots of the
        // newest data.
        mealSlots = new ArrayList<>(); // this will be used to populate the pager
        ItemPagerAdapter<GetMealsQuery.Meal> adapter = new ItemPagerAdapter<>(mealSlots, activity, R.layout.add_food_dialog_card);

        // For example, meals of ordinals 1 and 3 give [null, lunch, null, dinner, null]. Two meals
        // of the same type are both added, which shifts the later slots by one.
        for (int i = 0; i < MealType.values().length; i++) { // add meal corresponding to the pager index, could be null
            for (GetMealsQuery.Meal meal: meals) {
                if (i == meal.getType().ordinal()) { // otherwise the pager index doesn't match the actual type and the page sequence will be shuffled
                    mealSlots.add(meal);
                }
            }
            // Pads with null whenever no meal matched, so the slot index keeps up with the
            // ordinal.
            if (mealSlots.size() <= i) mealSlots.add(null); // meal for such index is empty, add null value so that the size matches index
        }

        // Decides, for each page as it is built, between the empty layout and the filled layout
        // with chart and counters.
        adapter.setOnPageInitListener((view, i) -> {
            if (adapter.getItems().get(i) == null
                    || adapter.getItems().get(i).getFoods() == null
                    || adapter.getItems().get(i).getFoods().getItems() == null
                    || adapter.getItems().get(i).getFoods().getItems().size() <= 0) { // this is empty meal type (this is null or no meal item)

                CircleImageView circleImageView = view.findViewById(R.id.circleImageView);
                TextView textView = view.findViewById(R.id.null_title);

                // The icon and label come from the page index, which matches the MealType ordinal.
                circleImageView.setImageResource(mealIconRes(i));
                setMealLabel(textView, i);
            } else { // if meal exists
                // Hides the empty layout and shows the filled layout in its place.
                view.findViewById(R.id.empty).setVisibility(View.GONE); // empty corresponds to the null page
                view.findViewById(R.id.filled).setVisibility(View.VISIBLE);
                PieChartView pie = view.findViewById(R.id.pieChart);
                AppMaterialButton button = view.findViewById(R.id.appTextView);
                TextView count = view.findViewById(R.id.count), total = view.findViewById(R.id.total); // page
                bindPieChart(pie, adapter.getItems().get(i).getFoods().getItems());
                button.setText(AppUtils.capitalize(adapter.getItems().get(i).getType().toString()) + " Meal");
                // The button tint comes from the same index-based theme colour as the empty-page
                // label.
                button.setBackgroundTintList(ColorStateList.valueOf(ThemeColor.fromIndex(i)));
                // Shows a 1-based page number beside "/" and the adapter's page count.
                count.setText(String.valueOf(i + 1)); // human readable
                total.setText("/" + adapter.getCount());
            }
        });

        mealPager.setAdapter(adapter);
        // ViewPager does not report the initial page to its listener when an adapter is set, so
        // page 0 is styled here by hand.
        onPageSelected(0); // call inner manually once
    }

    /**
     * Indexes 0 to 3 get their own icons, and any other index falls back to the "more" icon.
     */
    private int mealIconRes(int i) {
        switch (i) {
            case 0: return R.drawable.ic_food_breakfast;
            case 1: return R.drawable.ic_food_lunch;
            case 2: return R.drawable.ic_food_evening;
            case 3: return R.drawable.ic_food_dinner;
            default: return R.drawable.ic_food_more;
        }
    }

    /**
     * Colours and names the empty-page title by index, for example index 1 gives "Lunch Meal".
     */
    private void setMealLabel(TextView textView, int i) {
        textView.setTextColor(ThemeColor.fromIndex(i));
        textView.setText(mealName(i) + " Meal");
    }

    /**
     * Any index from 4 upward returns "More".
     */
    private String mealName(int i) {
        switch (i) {
            case 0: return "Breakfast";
            case 1: return "Lunch";
            case 2: return "Evening";
            case 3: return "Dinner";
            default: return "More";
        }
    }

    /**
     * Shows the nutrition section and hides the list until loadMealItems refills it and shows it
     * again.
     */
    private void showNutritions(View view, List<GetMealsQuery.FoodItem> meals) {
        view.findViewById(R.id.nutritions).setVisibility(View.VISIBLE);
        mealList.setVisibility(View.GONE);

        loadMealItems(meals, mealAdapter);
    }

    /**
     * Builds five shortcuts in the same order as mealIconRes; index 4 falls to the default case
     * and becomes "Other".
     */
    private List<FoodType> buildFoodTypes() {
        List<FoodType> foodTypes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0: foodTypes.add(new FoodType("Breakfast", R.drawable.ic_food_breakfast)); break;
                case 1: foodTypes.add(new FoodType("Lunch", R.drawable.ic_food_lunch)); break;
                case 2: foodTypes.add(new FoodType("Evening", R.drawable.ic_food_evening)); break;
                case 3: foodTypes.add(new FoodType("Dinner", R.drawable.ic_food_dinner)); break;
                default: foodTypes.add(new FoodType("Other", R.drawable.ic_food_more)); break;
            }
        }
        return foodTypes;
    }
}
