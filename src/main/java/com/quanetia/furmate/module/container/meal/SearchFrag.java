/*
 * Searches foods by title as the user types and opens the chosen result in TryActivity.
 * onViewCreated runs setupWindow, which colours the status bar and then calls setupSearch.
 * setupSearch attaches a TextWatcher that, on each edit, clears the shared CompositeDisposable and
 * subscribes to a new FoodViewModel.searchByTitle query; the results replace the adapter's items
 * on the main thread. A tapped result passes this fragment's arguments plus the food id as
 * "refId". The watcher is removed in onDestroyView and the subscriptions are cleared in onDestroy.
 */
package com.quanetia.furmate.module.container.meal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.jetpack.room.food.Food;
import com.quanetia.furmate.jetpack.room.food.FoodViewModel;
import com.quanetia.furmate.module.TryActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class SearchFrag extends Fragment{
    private EditText searchBox;
    private  TextWatcher textWatcher ;
    private AppCompatActivity activity;
    private ListRecyclerAdapter<Food> resultAdapter = new ListRecyclerAdapter<>(R.layout.first_aid_card);
    /**
     * This holds at most the latest search subscription, because the watcher clears it before
     * adding a new one.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private void setupWindow(View view){
        activity = (AppCompatActivity) getActivity();
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) activity.getWindow().setStatusBarColor(getResources().getColor(R.color.gridRed));
        setupSearch(view);
    }
    private void setupSearch(View view){
        searchBox = view.findViewById(R.id.text_search);
        textWatcher = new TextWatcher(disposables , resultAdapter , ViewModelProviders.of(this).get(FoodViewModel.class) );
        searchBox.addTextChangedListener(textWatcher);
        searchBox.requestFocus();
        ((RecyclerView)view.findViewById(R.id.recyclerView))
                .setAdapter(resultAdapter);

        // The callback fills a row from the item at the given position and gives that row a click
        // handler that opens the food.
        resultAdapter.setOnItemClickListener((holder ,integer) ->{
            TextView title = holder.itemView.findViewById(R.id.title);
            TextView calorie = holder.itemView.findViewById(R.id.calorie);
            title.setText(resultAdapter.getItems().get(integer).getTitle().split(":")[0]);
            // The title shows the text before the first colon, while this field shows the full
            // title. For example, "Rice: cooked" gives "Rice" and "Rice: cooked".
            calorie.setText(resultAdapter.getItems().get(integer).getTitle());
            holder.itemView.setOnClickListener((v)->{
                Intent i = new Intent(activity, TryActivity.class);
                // The fragment's own arguments Bundle is changed in place and sent as the intent
                // extras, so it must be non-null. The last "refId" written also stays in this
                // fragment's arguments.
                Bundle bundle = getArguments();
                bundle.putInt("refId" , resultAdapter.getItems().get(integer).getId());
                i.putExtras(bundle);
                activity.startActivity(i);
            });
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any search still running, so no result reaches the adapter after the fragment
        // is gone.
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the watcher stops edits to the text field from starting searches once the view
        // is torn down.
        searchBox.removeTextChangedListener(textWatcher);
        searchBox.setOnFocusChangeListener(null);
        searchBox.clearFocus();
        searchBox.invalidate();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_frag,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupWindow(view);

    }


    /**
     * Holds the disposable and adapter only through weak references and returns early if either
     * has been collected. The view model is held directly.
     */
    private static class TextWatcher implements android.text.TextWatcher{
        private final WeakReference<CompositeDisposable> disposableRef;
        private final WeakReference<ListRecyclerAdapter<Food>> adapterRef;
        private final FoodViewModel repository;

        TextWatcher(CompositeDisposable compositeDisposable ,
                ListRecyclerAdapter<Food> listRecyclerAdapter,  FoodViewModel srepository){
            disposableRef = new WeakReference<>(compositeDisposable);
            adapterRef = new WeakReference<>(listRecyclerAdapter);
            repository = srepository;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String term = s.toString();
            if(disposableRef.get()==null) return;
            if(adapterRef.get()==null) return;
            // Drop the previous search before starting one for the new text
            disposableRef.get().clear();
            // The query runs on the io scheduler, and its results are delivered on the main thread
            // to the adapter captured at subscribe time, replacing the adapter's items.
            disposableRef.get().add(repository.searchByTitle(term).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(adapterRef.get()::setItems));
        }
    }
}
