/*
 * Lists the selected pet's documents in a three-column grid, with a row of filter chips and a
 * search bar that take turns on screen. Every query goes through DocumentViewModel: chip
 * selections call filter and typed text calls search. Each new query first removes the observers
 * on the previous LiveData held in searchResults and then observes the new one, so only one result
 * stream feeds the adapter. Pulling to refresh clears the pet's stored next token and deletes its
 * stored documents. initViews sets activity, adapter, searchBar and searchResults, and the menu,
 * text and destroy handlers all rely on them.
 */
package com.quanetia.furmate.module.home.fragment.sub;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.ViewCompat;
import androidx.paging.PagedList;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.DocumentUploadFragment;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;
import com.quanetia.furmate.jetpack.room.document.DocumentViewModel;
import com.quanetia.furmate.module.home.fragment.sub.adapters.DocumentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentsFragment extends Fragment implements TextWatcher {

    private DocumentAdapter adapter;
    private LiveData<PagedList<DocumentEntity>> searchResults;
    private AppCompatActivity activity;
    /**
     * Holds the text as it was before the latest edit. beforeTextChanged records it so
     * afterTextChanged can skip edits that leave the query the same apart from case.
     */
    private String lastQuery = "";
    private View appBar;
    private View searchBar;
    /**
     * Tracks whether the chip row is shown, for the filter menu toggle. It starts as true.
     */
    private boolean listVisible = true;

    /**
     * Collects the names of chips whose flag is true, in list order. For example
     * [(A,true),(B,false),(C,true)] gives [A,C]. With no chip selected, the empty array makes
     * observeSearchResults fall back to every filter.
     */
    private void applySelectedFilters(List<kotlin.Pair<String, Boolean>> items) {
        List<String> result = new ArrayList<>();
        String item;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSecond()) {
                item = items.get(i).getFirst();
                result.add(item);
            }
        }

        observeSearchResults(result.toArray(new String[0]));
    }

    /**
     * Builds one unselected chip per filter name. The item callback styles each chip from its
     * flag: white with black text when off, green with white text and a close icon when on.
     */
    private void setupFilterChips(String[] stringArray) {
        List<kotlin.Pair<String, Boolean>> values = new ArrayList<>();
        for (String s : stringArray) {
            values.add(new kotlin.Pair<>(s, false));
        }

        ListRecyclerAdapter<kotlin.Pair<String, Boolean>> adapter = new ListRecyclerAdapter<>(R.layout.filter_card, values);
        adapter.setOnItemClickListener((holder, position) -> {
            kotlin.Pair<String, Boolean> pair = adapter.getItems().get(holder.getAdapterPosition());
            TextView chip = holder.itemView.findViewById(R.id.filter);
            chip.setText(pair.getFirst());
            if (!pair.getSecond()) {
                chip.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                chip.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                chip.setBackgroundColor(activity.getResources().getColor(R.color.gridGreen));
                chip.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
            }

            // The handler uses the pair and position captured when the chip was bound, and it
            // reapplies filters from the whole chip list after each change.
            chip.setOnClickListener(view -> {
                if(!pair.getSecond()){
                    // A newly selected filter moves to the front of the list
                    List<kotlin.Pair<String, Boolean>> items = adapter.getItems();
                    items.remove(position);

                    // Selecting the third chip of [A,B,C] gives [C*,A,B]. Deselecting instead
                    // replaces the pair in place, so the chip keeps its current slot.
                    items.add(0, new kotlin.Pair<>(pair.getFirst(), true));
                    adapter.setItems(items);
                }
                else {
                    adapter.setItemAt(position, new kotlin.Pair<>(pair.getFirst(), false));
                }

                applySelectedFilters(adapter.getItems());
            });
        });

        UiHelper.setupRecyclerViewWithFlags(getView().findViewById(R.id.recyclerView), adapter, 12);
    }

    private void initViews(View view) {
        activity = (AppCompatActivity) getActivity();
        AppUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.colorWhite));
        String[] stringArray = activity.getResources().getStringArray(R.array.filter_array);

        adapter = new DocumentAdapter(this);
        searchBar = view.findViewById(R.id.search_bar);
        appBar = view.findViewById(R.id.appBar);
        View imgBack = searchBar.findViewById(R.id.img_search);
        // The back arrow in the search bar hides search and restores the app bar and chip row.
        // Rebuilding the chips leaves all of them unselected, so the results are reloaded with
        // every filter to match.
        imgBack.setOnClickListener(view1 -> {
            searchBar.setVisibility(View.GONE);
            appBar.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
            setupFilterChips(stringArray);
            observeSearchResults(stringArray);
        });

        TextView textSearch = searchBar.findViewById(R.id.text_search);
        textSearch.addTextChangedListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView1);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeTo);
        ViewCompat.setElevation(swipeRefreshLayout, UiHelper.dpToPixels(activity, 5.0001f));
        ViewCompat.setElevation(searchBar, UiHelper.dpToPixelsRounded(activity, 5));
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The refresh indicator is turned off at once and does not wait for new data.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the stored next token for the selected pet makes the next fetch start over.
            PreferenceStore.getExistingInstance().putDocumentNextToken(PreferenceStore.getExistingInstance().getSelectedPetId(), null);
            DocumentViewModel viewModel = ViewModelProviders.of(this).get(DocumentViewModel.class);
            viewModel.deleteForPet(PreferenceStore.getExistingInstance().getSelectedPetId());

            swipeRefreshLayout.setRefreshing(false);
        });

        UiHelper.setupToolbar((Toolbar) view.findViewById(R.id.toolbar), activity);
        // Starts with no chip selected and results filtered by every filter name.
        setupFilterChips(stringArray);
        observeSearchResults(stringArray);
    }

    /**
     * Swaps the observed query. Removing the old LiveData's observers first keeps its results from
     * also reaching the adapter. An empty filter array is replaced by the full filter_array, so
     * having nothing selected lists the same categories as having everything selected.
     */
    private void observeSearchResults(String[] filter) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }

        if (filter.length != 0) {
            searchResults = ViewModelProviders.of(this)
                    .get(DocumentViewModel.class)
                    .filter(PreferenceStore.getExistingInstance().getSelectedPetId(), filter);
        } else {
            searchResults = ViewModelProviders.of(this)
                    .get(DocumentViewModel.class)
                    .filter(PreferenceStore.getExistingInstance().getSelectedPetId(), activity.getResources().getStringArray(R.array.filter_array));
        }

        // The observer is tied to the fragment's lifecycle, not the view's.
        searchResults.observe(this, documentEntities -> adapter.submitList(documentEntities));
    }

    @Override
    public void onDestroyView() {
        // The observers belong to the fragment, not its view, so they are removed here. Without
        // that they would outlive the view and call submitList on the adapter that is set to null
        // below. initViews builds a new adapter when a view is created again.
        super.onDestroyView();
        TextView textSearch = searchBar.findViewById(R.id.text_search);
        textSearch.removeTextChangedListener(this);

        if (searchResults != null) {
            searchResults.removeObservers(this);
        }

        activity.setSupportActionBar(null);
        adapter = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.document_frag, container, false);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs a new search only when the text differs from its value before the edit, ignoring
        // case. Changing "Vet" to "vet" keeps the current results.
        String query = s.toString();
        if (!lastQuery.equalsIgnoreCase(query)) {
            if (searchResults != null) {
                searchResults.removeObservers(this);
            }

            searchResults = ViewModelProviders.of(this)
                    .get(DocumentViewModel.class)
                    .search(PreferenceStore.getExistingInstance().getSelectedPetId(), query);
            searchResults.observe(this, documentEntities -> adapter.submitList(documentEntities));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Shows the search bar, hides the app bar and chip row, and starts with an empty-query
            // search. searchResults is never null here because initViews always sets it before the
            // menu can be used.
            case R.id.search:
                searchBar.setVisibility(View.VISIBLE);
                appBar.setVisibility(View.GONE);
                getView().findViewById(R.id.recyclerView).setVisibility(View.GONE);

                searchResults.removeObservers(this);
                searchResults = ViewModelProviders.of(this)
                        .get(DocumentViewModel.class)
                        .search(PreferenceStore.getExistingInstance().getSelectedPetId(), "");
                searchResults.observe(this, documentEntities -> adapter.submitList(documentEntities));
                break;

            // Toggles the chip row's visibility and keeps listVisible in step with it.
            case R.id.filter:
                if (!listVisible) {
                    getView().findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                    listVisible = true;
                } else {
                    getView().findViewById(R.id.recyclerView).setVisibility(View.GONE);
                    listVisible = false;
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every edit, so lastQuery always holds the previous text when
        // afterTextChanged compares.
        lastQuery = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is not called and the search and filter items
        // never appear.
        setHasOptionsMenu(true);
    }

    /**
     * Adds DocumentUploadFragment with no container view, tagged by its class name. Putting it on
     * the back stack means Back removes it.
     */
    public void openDetailFragment(){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DocumentUploadFragment documentUploadFragment = new DocumentUploadFragment();
        fragmentTransaction.add(documentUploadFragment, DocumentUploadFragment.class.getCanonicalName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
