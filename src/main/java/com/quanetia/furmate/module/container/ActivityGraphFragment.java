/*
 * Shows one week of a pet's activity calories, meal nutrients or water intake as a seven-bar chart
 * with a date strip, a goal ring and a per-day breakdown list, choosing which one from the
 * "graphType" argument. Once the view exists, initViews builds the chart and the calendar strip,
 * and onResume then calls loadGraph. loadGraph sets the theme, tips and data source, and observes
 * LiveData for the week. Each observer rebuilds weekEntries and, except for water, dailyItems,
 * then pushes the bars into the chart's single data set. Selecting a date reads those two shared
 * lists to fill the ring and the breakdown, and themeColor later decides which add screen the menu
 * opens.
 */
package com.quanetia.furmate.module.container;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.CalendarSelectionListener;
import com.quanetia.furmate.AppHelper.NutritionCalculator2;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.customViews.PieChartView;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.quanetia.furmate.jetpack.room.food.Food;
import com.quanetia.furmate.jetpack.room.food.FoodViewModel;
import com.quanetia.furmate.module.container.activity.AddActivityFrag;
import com.quanetia.furmate.module.container.activity.AddMealsFrag;
import com.quanetia.furmate.module.container.activity.AddWaterFrag;
import com.quanetia.furmate.module.home.chart.DateAxisFormatter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.tips.TipType;
import app.mutation.GetMealsQuery;
import app.activity.GetActivitiesListQuery;
import app.activity.GetWaterIntakeQuery;
import app.sync.viewmodel.EventViewModel;
import app.sync.viewmodel.LookupViewModel;
import app.sync.viewmodel.MeasurementViewModel;
import app.tip.TipViewModel;
import app.cache.ThemeColor;

import devs.mulham.horizontalcalendar.HorizontalCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityGraphFragment extends Fragment implements
		CalendarSelectionListener.OnDateSelectedListener {

	private BarChart barChart;
	private PieChartView pieChart;
	/**
	 * One bar per day, with x from 0 to 6 starting at getStartCalendar; each bind method replaces
	 * it and onDateSelected reads it.
	 */
	private List<BarEntry> weekEntries;
	/**
	 * Per-day breakdown aligned by index with weekEntries; each inner map holds one name-to-amount
	 * pair so that it backs one list row.
	 */
	private List<List<Map<String, Integer>>> dailyItems;
	private HorizontalCalendar calendarView;
	private TextView monthLabel;
	private CollapsingToolbarLayout toolbarLayout;
	private AppCompatActivity host;
	/**
	 * Current food lookup for meal data; it is replaced on each new meal result and disposed in
	 * onDestroy.
	 */
	private io.reactivex.disposables.Disposable subscription;
	/**
	 * Set by loadGraph for each graph type, and read again in onOptionsItemSelected to pick the
	 * add screen.
	 */
	private ThemeColor themeColor = ThemeColor.GREEN;
	private String unit = "";
	private int sweepColor;
	/**
	 * Daily goal from the lookup; it stays 0 until the lookup emits, and onDateSelected draws no
	 * ring slice while it is 0.
	 */
	private int goal;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_graph_frag, container, false);
	}

	/**
	 * Asks for three tips of the given type and writes them to the three tip views; a null result
	 * leaves the views unchanged.
	 */
	private void bindTips(View rootView, TipType selectedName) {
		ViewModelProviders.of(this).get(TipViewModel.class)
				.getTips(selectedName, 3)
				.observe(this, tips -> {
					if (tips == null)
						return;
					((TextView) rootView.findViewById(R.id.txt_tips_one)).setText(tips.get(0));
					((TextView) rootView.findViewById(R.id.txt_tips_two)).setText(tips.get(1));
					((TextView) rootView.findViewById(R.id.txt_tips_three)).setText(tips.get(2));
				});

	}

	/**
	 * Groups each day's activity items by activity type and sums the calories after truncating
	 * each item to int. For example, two running items of 120.7 and 80.4 on one day give 120 + 80
	 * = 200 under that type.
	 */
	private void bindActivityData(GetActivitiesListQuery.ActivitiesList activities) {
		this.weekEntries = new ArrayList<>();
		dailyItems = new ArrayList<>();
		fillWeek(this.weekEntries, dailyItems, getStartCalendar(),
				date -> {
					Map<String, Integer> items = new HashMap<>();
					for (GetActivitiesListQuery.ActivitiesItem item : activities.getItems())
						if (new CalendarDate(item.getCreateDate())
								.equals(new CalendarDate(date)))
							items.put(item.getActivityType().toString(), (items
									.get(item.getActivityType().toString()) != null ? items
									.get(item.getActivityType().toString()) : 0)
									+ (int) item.getCalBurn());
					return items;
				});

	}

	/**
	 * getArguments must carry "graphType"; an unknown value returns before anything is observed,
	 * so the chart stays empty.
	 */
	private void loadGraph(Date date) {
		// goal is written whenever the lookup emits, and onDateSelected reads it at selection
		// time, so a selection made before it arrives draws no slice.
		ViewModelProviders.of(this).get(LookupViewModel.class)
				.getLookup(PreferenceStore.getExistingInstance()
						.getSelectedPetId()).observe(this, e -> {
					goal = e.getDailyGoal();
				});
		LiveData liveData;
		Observer observer;
		switch (getArguments().getString("graphType")) {
			case "activity":
				themeColor = ThemeColor.GREEN;
				unit = "cal";
				sweepColor = getActivity().getResources().getColor(
						R.color.spinnerGreenSweep);
				bindTips(this.getView(), TipType.activity);
				applyTheme();

				// The range is requested from the current time back to the passed start date, in
				// that argument order.
				liveData = ViewModelProviders.of(this).get(EventViewModel.class)
						.getRecordsBetween(new Date(), date,
								com.quanetia.furmate.AppHelper.PreferenceStore.getExistingInstance().getSelectedPetId());
				ActivityGraphFragment self = this;
				observer = (Observer<GetActivitiesListQuery.ActivitiesList>) (e) -> self.bindActivityData(e);
				break;
			case "meal":
				themeColor = ThemeColor.RED;
				unit = "cal";
				sweepColor = getActivity().getResources().getColor(R.color.spinnerRedSweep);
				bindTips(this.getView(), TipType.food);
				applyTheme();
				liveData = ViewModelProviders.of(this).get(MeasurementViewModel.class).getMeasurementsBetween(new Date(), date, PreferenceStore.getExistingInstance().getSelectedPetId());
				observer = (Observer<GetMealsQuery.MealsInRange>) e -> {
					List<GetMealsQuery.FoodItem> mealsItems = new ArrayList<>();
					// Meals hold food references, so the week's foods are flattened into one list
					// to collect ids for a single lookup of the food records.
					for (GetMealsQuery.Meal meal : e.getItems())
						mealsItems.addAll(meal.getFoods().getItems());
					// Disposing the earlier lookup keeps an older result from overwriting the
					// chart after a newer meal list arrives.
					if (subscription != null)
						subscription.dispose();
					subscription = ViewModelProviders.of(this)
							.get(FoodViewModel.class)
							.findByIds(NutritionCalculator2.extractItemIds(mealsItems))
							.subscribe(ee -> {
								// The result is posted to the UI thread because bindMealData
								// updates the chart and calendar views.
								host.runOnUiThread(() -> bindMealData(e, ee));
							});
				};
				break;
			case "water":
				themeColor = ThemeColor.BLUE;
				unit = "ml";
				sweepColor = getActivity().getResources().getColor(R.color.spinnerBlueSweep);
				bindTips(this.getView(), TipType.water);
				applyTheme();
				liveData = ViewModelProviders.of(this).get(EventViewModel.class).getListBetween(new Date(), date, PreferenceStore.getExistingInstance().getSelectedPetId());
				self = this;
				observer = (Observer<List<GetWaterIntakeQuery.Item>>) (e) -> self.bindActivityWeek(e);
				break;
			default:
				return;

		}
		// The raw LiveData and Observer let one call serve all three typed branches; each branch
		// pairs its source with a matching observer.
		liveData.observe(this, observer);

	}

	/**
	 * Does something only after setupChart has installed a data set; otherwise the entries are
	 * ignored. It swaps the values of data set 0 in place, recolors it with the current theme, and
	 * notifies both the data and the chart.
	 */
	private void updateChart(List<BarEntry> entries) {
		if (barChart.getData() != null
				&& barChart.getData().getDataSetCount() > 0) {
			BarDataSet set1 = (BarDataSet) barChart.getData()
					.getDataSetByIndex(0);
			set1.setValues(entries);
			set1.setColor(themeColor.getColor());
			barChart.getData().notifyDataChanged();
			barChart.notifyDataSetChanged();
		}
	}

	/**
	 * Walks seven days from cal and advances it in place, so callers pass a fresh calendar. Each
	 * day's totals become one bar whose height is the sum of all values, and the same totals are
	 * split into single-pair maps for the breakdown. For example, {RUN=200, WALK=50} gives a bar
	 * of 250 and two rows.
	 */
	private void fillWeek(List<BarEntry> entries,
						  List<List<Map<String, Integer>>> dailyItems, Calendar cal,
						  DailyTotalsSource source) {
		for (int i = 0; i < 7; i++) {
			float sum = 0;
			Map<String, Integer> items = source.totalsFor(cal.getTime());
			Set<String> keys = items.keySet();
			List<Map<String, Integer>> listValue = new ArrayList<>();
			for (String key : keys) {
				sum += items.get(key);
				Map<String, Integer> value = new HashMap<>();
				value.put(key, items.get(key));
				listValue.add(value);
			}
			dailyItems.add(listValue);
			entries.add(new BarEntry(i, sum));

			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		// After all seven days, the chart is refreshed and the strip jumps to today.
		updateChart(entries);
		calendarView.goToday(true);
	}

	// Only the "Cal" entry counts toward the bar; every other entry goes to the daily breakdown.
	private void fillWeekNoCal(List<BarEntry> entries,
							   List<List<Map<String, Integer>>> dailyItems, Calendar cal,
							   DailyTotalsSource source) {
		for (int i = 0; i < 7; i++) {
			float sum = 0;
			Map<String, Integer> items = source.totalsFor(cal.getTime());
			Set<String> keys = items.keySet();
			List<Map<String, Integer>> listValue = new ArrayList<>();
			// The "Cal" match ignores case; a day without that key gets a zero bar but still lists
			// its other nutrients.
			for (String key : keys)
				if (key.equalsIgnoreCase("Cal"))
					sum += items.get(key);
				else {
					Map<String, Integer> value = new HashMap<>();
					value.put(key, items.get(key));
					listValue.add(value);
				}
			dailyItems.add(listValue);
			entries.add(new BarEntry(i, sum));

			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		updateChart(entries);
		calendarView.goToday(true);
	}

	/**
	 * Matches water items to each of the seven days and adds a bar at that day's index for each
	 * matching item. dailyItems is left as it was.
	 */
	private void bindActivityWeek(List<GetWaterIntakeQuery.Item> items) {
		this.weekEntries = new ArrayList<>();
		Calendar cal = getStartCalendar();
		for (int i = 0; i < 7; i++) {
			for (GetWaterIntakeQuery.Item item : items) {
				if (new CalendarDate(item.createDate())
						.equals(new CalendarDate(cal.getTime())))
					this.weekEntries.add(new BarEntry(i, item.quantity()));
			}
			// After day i the list needs at least i+1 entries, so a size of i or less means no
			// item matched and the day gets a zero bar.
			if (this.weekEntries.size() <= i)
				this.weekEntries.add(new BarEntry(i, 0));
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		updateChart(this.weekEntries);
		calendarView.goToday(true);
	}

	/**
	 * Supplies one day's name-to-amount totals; fillWeek and fillWeekNoCal call it once per day,
	 * with the time of day carried over from the start calendar.
	 */
	interface DailyTotalsSource {
		Map<String, Integer> totalsFor(Date date);
	}


	/**
	 * Also captures the host activity, which the toolbar, the meal lookup and the breakdown's
	 * layout manager use. setupChart runs before any data arrives so that updateChart has a data
	 * set to fill.
	 */
	private void initViews(View root) {
		barChart = root.findViewById(R.id.activity_bar_chart);
		toolbarLayout = root
				.findViewById(R.id.collapsingToolbar);
		pieChart = root
				.findViewById(R.id.holoCircleSeekBar);
		monthLabel = root.findViewById(R.id.month);
		host = (AppCompatActivity) getActivity();
		root.findViewById(R.id.no_internet_parent).setVisibility(View.GONE);

		Toolbar toolbar = root.findViewById(R.id.toolbar);
		UiHelper.setupToolbarWithListener(toolbar, host, view -> {
			host.onBackPressed();
		});
		setupChart();
		setupCalendarView();

	}

	/**
	 * For each day, gathers the food items of meals created that day and sums their nutrients
	 * against the looked-up food records. Nutrients that sum to zero are dropped and the rest are
	 * truncated to int, so 12.9 becomes 12.
	 */
	private void bindMealData(GetMealsQuery.MealsInRange e,
			List<Food> items) {
		this.weekEntries = new ArrayList<>();
		dailyItems = new ArrayList<>();
		fillWeekNoCal(
				this.weekEntries,
				dailyItems,
				getStartCalendar(),
				date -> {
					List cards = new ArrayList<>();
					for (GetMealsQuery.Meal meal : e.getItems())
						if (new CalendarDate(meal.getCreateDate())
								.equals(new CalendarDate(date)))
							cards.addAll(meal.getFoods().getItems());

					Map<String, Float> macros = NutritionCalculator2
							.sumNutrients(items, cards);
					Map<String, Integer> macrosInt = new HashMap<>();
					for (String key : macros.keySet())
						if (macros.get(key) != 0)
							macrosInt.put(key, macros
									.get(key).intValue());
					return macrosInt;
				});
	}

	/**
	 * The x axis labels each index as a date counting forward from getStartCalendar, with
	 * granularity 1 and seven labels so that each bar gets one date. The chart starts with one
	 * empty, unlabelled data set that updateChart fills later.
	 */
	private void setupChart() {

		// setting chart settings
		barChart.setDrawBarShadow(false);
		barChart.setDrawValueAboveBar(true);

		barChart.getDescription().setEnabled(false);

		barChart.setPinchZoom(false);

		barChart.setDrawGridBackground(true);

		barChart.setBackgroundColor(Color.WHITE);
		barChart.setGridBackgroundColor(Color.WHITE);
		barChart.getAxisLeft().setDrawGridLines(false);
		barChart.getAxisLeft().setEnabled(false);
		barChart.getAxisRight().setEnabled(false);
		barChart.getLegend().setEnabled(false);

		XAxis xAxis = barChart.getXAxis();

		DateAxisFormatter dateFormatter = new DateAxisFormatter();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setGranularity(1f);
		xAxis.setLabelCount(7);

		dateFormatter.setForward(true);
		dateFormatter.setBaseDate(getStartCalendar());

		xAxis.setValueFormatter(dateFormatter);

		// setting bar chart data set
		BarDataSet set1 = new BarDataSet(new ArrayList<BarEntry>(), "");
		set1.setHighLightAlpha(100);
		set1.setDrawIcons(false);
		ArrayList<IBarDataSet> dataSets = new ArrayList<>();
		dataSets.add(set1);
		BarData data = new BarData(dataSets);

		data.setValueTextSize(10f);
		data.setBarWidth(0.7f);

		barChart.setData(data);

	}

	// First day of the seven days that end today.
	private Calendar getStartCalendar() {
		Calendar cal = Calendar.getInstance();
		// Subtracting a week and then adding a day gives six days ago at the current time. On a
		// Wednesday that is last Thursday, so the seven days run from Thursday through Wednesday.
		cal.add(Calendar.WEEK_OF_MONTH, -1);
		cal.add(Calendar.DAY_OF_MONTH, 1);
		return cal;
	}

	/**
	 * Colors the toolbar, its scrims and the ring background with the current theme; loadGraph
	 * calls it after setting themeColor.
	 */
	private void applyTheme() {
		toolbarLayout.setBackgroundColor(themeColor.getColor());
		toolbarLayout.setStatusBarScrimColor(themeColor.getColor());
		toolbarLayout.setContentScrimColor(themeColor.getColor());
		pieChart.setBgColor(themeColor.getColor());
	}

	/**
	 * The strip spans the same seven days as the chart, shows five at once, and passes selections
	 * through CalendarSelectionListener to onDateSelected. A failed build is only logged.
	 */
	private void setupCalendarView() {
		Calendar startDate = getStartCalendar();
		Calendar endDate = Calendar.getInstance();
		try {
			HorizontalCalendar.Builder builder = new HorizontalCalendar.Builder(getActivity(),
					R.id.calendarView);
			builder.range(startDate, endDate);
			builder.datesNumberOnScreen(5);
			calendarView = builder.build();
			calendarView
					.setCalendarListener(new CalendarSelectionListener(this));
		} catch (IllegalStateException e) {
			Log.e("Horizontal calander", e.getMessage());
			e.printStackTrace();
		}
		calendarView.goToday(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposing here stops a pending food lookup from posting into a destroyed fragment.
		if (subscription != null)
			subscription.dispose();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Data loads on each resume, starting from the first of the seven days.
		loadGraph(getStartCalendar().getTime());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.add_activity, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onDateSelected(Calendar date, int position) {
		// The calendar position is shifted down by two before it indexes weekEntries, the chart
		// highlight and dailyItems.
		position -= 2;
		monthLabel.setText(AppUtils.formatDate("MMM yyyy",
				date.getTime()));
		barChart.highlightValue(position, 0);

		// The ring text shows that day's bar value with its unit. The slice angle is value * 360 /
		// goal, capped at a full circle: 150 cal against a goal of 300 gives 180 degrees, and 450
		// gives 360. The goal > 0 check also avoids dividing by zero.
		if (this.weekEntries != null && this.weekEntries.size() > position) {
			pieChart.setText((int) this.weekEntries
					.get(position).getY() + " " + unit);
			if (goal > 0) {
				List<PieChartView.Slice> slices = new ArrayList<>();
				float sweep = (float) (this.weekEntries
						.get(position).getY() * 360
						/ goal);
				slices.add(new PieChartView.Slice(getActivity(), 5,
						sweepColor, sweep <= 360 ? sweep : 360));
				pieChart.setSlices(slices);
			}
		}

		// For water graphs dailyItems is never set, so no breakdown is shown.
		if (dailyItems != null)
			showDailyBreakdown(getView(), dailyItems.get(position));

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up here, before onResume triggers loadGraph.
		initViews(this.getView());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// themeColor tells which graph type loadGraph chose, so each color opens its matching add
		// screen in other_container.
		if (item.getItemId() == R.id.action_activity) {
			Fragment f = null;
			switch (themeColor) {
			case BLUE:
				f = new AddWaterFrag();
				break;
			case GREEN:
				f = new AddActivityFrag();
				break;
			case RED:
				f = new AddMealsFrag();
				break;
			default:
				break;
			}
			if (f != null)
				UiHelper.replaceFragment(f, getActivity(),
						R.id.other_container, true);
		}

		// The parent's result is returned even when the item was handled here.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the add menu never appears.
		this.setHasOptionsMenu(true);
	}

	private void showDailyBreakdown(
			View rootView,
			List<Map<String, Integer>> items) {
		// Each element holds one pair; an empty day hides the breakdown section instead of showing
		// an empty list.
		if (items.size() != 0) {
			final ListRecyclerAdapter adapter = new ListRecyclerAdapter(
					R.layout.layout_activity_protein);
			rootView.findViewById(R.id.dailyAnalytics)
					.setVisibility(View.VISIBLE);
			adapter.setItems(items);

			// Binds each row with its share of the day's total.
			adapter.setOnItemClickListener((ListRecyclerAdapter.OnItemClickListener) (view, position) -> {
				// The total is recomputed for each bound row from the first key of every map. With
				// protein 30, fat 10 and carbs 60 the total is 100 and protein shows 30%. Integer
				// division drops fractions, so the shares can add up to less than 100.
				int total = 0;
				for (int i = 0; i < items.size(); i++)
					total += items.get(i).get(items.get(i).keySet()
							.toArray(new String[0])[0]);
				TextView title = view.itemView.findViewById(R.id.title);
				TextView perc = view.itemView.findViewById(R.id.percentage);
				ProgressBar share = view.itemView.findViewById(R.id.share);
				String key = items.get(position).keySet()
						.toArray(new String[0])[0];
				int split = total != 0 ? items.get(position).get(key) * 100 / total : 0;
				title.setText(AppUtils.capitalize(key));
				perc.setText(split + "%");
				share.setProgress(split);
				// The progress bar is tinted with the theme color so each row matches the graph
				// type.
				share.getProgressDrawable().setColorFilter(
						themeColor.getColor(), PorterDuff.Mode.SRC_IN);
			});
			RecyclerView dailyItems = rootView
					.findViewById(R.id.recyclerView);
			dailyItems.setHasFixedSize(true);
			// Nested scrolling is turned off so the list scrolls with its surrounding layout
			// rather than on its own.
			dailyItems.setNestedScrollingEnabled(false);
			dailyItems.setItemAnimator(new DefaultItemAnimator());
			final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
					host, LinearLayoutManager.VERTICAL, false);
			dailyItems.setLayoutManager(mLayoutManager);
			dailyItems.setAdapter(adapter);
		} else {
			rootView.findViewById(R.id.dailyAnalytics)
					.setVisibility(View.GONE);
		}
	}

}
