/*
 * Shows a searchable list of breeds for the pet type stored on the shared Article instance, and
 * writes the chosen breed back to it. onViewCreated resets breed, reads the add/update mode from
 * the arguments, installs the fragment's own toolbar and fills the list. Typing in the search
 * field filters the list through BreedFilter and also sets breed to the raw text, and tapping a
 * row can set breed too. The save menu item accepts breed only if it equals an entry in breeds,
 * stores it in Article's url, then either goes back (mode "1") or moves on to
 * BodyConditionFragment.
 */
package com.quanetia.furmate.module.pet.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.Article
import app.pet.records.PetType
import com.quanetia.furmate.AppHelper.AppUtils
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter
import com.quanetia.furmate.R
import com.quanetia.furmate.module.pet.AddPetFlowActivity
import java.util.LinkedList

class BreedFragment : Fragment() {
    /**
     * Mode "1" returns to the previous screen after saving; any other value, including the default
     * "2", continues the flow.
     */
    private var addUpdateType: String? = null
    /**
     * Set to "" in onViewCreated before any listener can fire; it is a candidate only, checked
     * against breeds on save.
     */
    private lateinit var breed: String


    private fun setupBreedList(view: View) {
        val recycleView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val selectedSize = view.findViewById<EditText>(R.id.size)
        val adapter = ListRecyclerAdapter<String>(R.layout.custom_options_card)

        // Any category other than dog falls back to the cat list.
        val stringArrayId = if (Article.getInstance().category == PetType.dog) {
           R.array.dog_breed
        } else {
            R.array.cat_breed
        }
       // breeds is a field that outlives the view, so it is cleared first; otherwise recreating
       // the view would add every name twice.
       breeds.clear()
       breeds.addAll(resources.getStringArray(stringArrayId))

        selectedSize.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // The typed text becomes the candidate even when it only partly matches; typing "lab"
            // shows entries containing "lab" plus "other", but save rejects "lab" unless it equals
            // a list entry exactly.
            override fun afterTextChanged(editable: Editable) {
                breed = editable.toString()
                adapter.setItems(breeds?.filter(BreedFilter(editable))!!)
            }

        })

        // The list starts unfiltered.
        adapter.setItems(breeds)
        adapter.setOnItemClickListener(object : ListRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: ListRecyclerAdapter.ViewHolder?, position: Int) {
                val text = view!!.itemView.findViewById<TextView>(R.id.value)
                TextViewCompat.setTextAppearance(text, R.style.TextAppearance_AppCompat_Caption)
                text.setTextColor(resources.getColorStateList(R.color.color_state))
                text.background = resources.getDrawable(R.drawable.item_background_green)
                text.text = adapter.items[position]
                // With a single visible row, that row's text is taken at once. With several rows,
                // this click only installs a focus listener, so breed changes when the row later
                // gains focus.
                if (adapter.items.size == 1) {
                    text.requestFocus()
                    AppUtils.hideKeyboard(activity)
                    breed = text.text.toString()
                } else {
                    text.onFocusChangeListener = object : View.OnFocusChangeListener {
                        override fun onFocusChange(v: View?, hasFocus: Boolean) {
                            if (hasFocus) {
                                breed = (v as TextView).text.toString()
                            }
                        }
                    }
                }
            }
        })
        recycleView.setHasFixedSize(true)
        recycleView.isNestedScrollingEnabled = false
        recycleView.adapter = adapter
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as? AddPetFlowActivity)?.run {
            // Only inside AddPetFlowActivity is the activity's own toolbar hidden, so the
            // fragment's toolbar is the only one shown.
            requireActivity().findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
        }
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireActivity().onBackPressed()
            }
        })
    }

    private fun loadUpdateType() {
        arguments?.let {
            addUpdateType = it.getString("ADD_UPDATE_TYPE")
        } ?: run {
            // With no arguments at all, the mode defaults to continuing the flow.
            addUpdateType = "2"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.customise_breed_dialog, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.goal_menu, menu);
    }

    /**
     * Holds the full list for the current pet type; save validates against this list, not against
     * the filtered rows the adapter shows.
     */
    private val breeds = LinkedList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        breed = ""
        loadUpdateType()
        setupToolbar(view)
        setupBreedList(view)
    }

    /**
     * Returns true for every item, and only the save item does any work.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                val showToast: String?
                if (breed.isNotEmpty()) {
                    // LinkedList.contains uses equals, so the match is exact and case-sensitive.
                    if (breeds.contains(breed)) {
                        Article.getInstance().url = breed
                        if (addUpdateType == "1") {
                            requireActivity().onBackPressed()
                        } else {
                            (activity as? AddPetFlowActivity)?.run {
                                showFragment(BodyConditionFragment(), true)
                            }
                        }
                        return true;
                    } else {
                        showToast = "Breed can't other than in the list"
                    }
                } else {
                    showToast = "Breed can't be empty"
                }
                // Reached only when validation fails, with one of the two messages above.
                Toast.makeText(activity, showToast, Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }
}
