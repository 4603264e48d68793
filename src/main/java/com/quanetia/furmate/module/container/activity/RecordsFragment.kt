/*
 * Shows a pet's records as a paged list whose query changes with the selected tab, and lets the
 * user add a record through a chain of popups. The floating button opens a three-column grid of
 * RecordType cards. Hygiene and measurement cards replace that grid with a two-column grid of
 * CareType or VitalType cards, while every other type goes straight to showRecordForm, which packs
 * the choice into a Bundle for RecordFormDialog. The list queries and the empty-state toggle all
 * read the pet id from PreferenceStore, and listData tracks which LiveData currently feeds the
 * list so that a tab change can detach it first.
 */
package com.quanetia.furmate.module.container.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pet.records.CareType
import app.pet.records.VitalType
import com.quanetia.furmate.AppHelper.PreferenceStore
import com.quanetia.furmate.AppHelper.AppUtils.capitalize
import com.quanetia.furmate.AppHelper.RecordHelper.getHygieneLabel
import com.quanetia.furmate.AppHelper.RecordHelper.getMeasurementLabel
import com.quanetia.furmate.AppHelper.UiHelper.setupRecyclerView
import com.quanetia.furmate.AppHelper.UiHelper.setupRecyclerViewWithManager
import com.quanetia.furmate.AppHelper.UiHelper.setupToolbar
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter
import com.quanetia.furmate.R
import com.quanetia.furmate.jetpack.room.record.Record
import com.quanetia.furmate.jetpack.room.record.Record.RecordType
import com.quanetia.furmate.jetpack.room.records.ReminderViewModel
import com.quanetia.furmate.module.container.activity.adapter.RecordAdapter
import com.quanetia.furmate.module.container.activity.editrecord.RecordFormDialog
import com.quanetia.furmate.module.home.dialogs.BackgroundPopupMenu
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

class RecordsFragment : Fragment(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    /**
     * The LiveData that currently feeds recyclerView1. onTabSelected removes this fragment's
     * observers from it before replacing it, so only one query writes into the list at a time. The
     * count observer set up in onViewCreated is never stored here, so it stays attached.
     */
    private var listData: LiveData<PagedList<Record>>? = null


    /**
     * Puts the user's choice into the arguments RecordFormDialog reads, under RECORD_TYPE,
     * RECORD_TITLE, RECORD_ICON and RECORD_SUBTYPE. Callers pass the tapped card's index in the
     * RecordType list as recordtype. For hygiene or measurement they also pass the sub-card's
     * index as subType; every other type keeps the default -1.
     */
    private fun showRecordForm(backgroundPopupMenu: BackgroundPopupMenu , recordtype : Int,icon : Int,title : String , subType: Int = -1) {
        var bundle = Bundle()
        bundle.putInt("RECORD_TYPE", recordtype)
        bundle.putString("RECORD_TITLE", title)
        bundle.putInt("RECORD_ICON", icon)
        bundle.putInt("RECORD_SUBTYPE", subType)
        // The popup the choice came from closes before the dialog opens, so only the form stays on
        // screen after a pick.
        backgroundPopupMenu.dismiss()
        var recordForm = RecordFormDialog()
        recordForm.arguments = bundle
        // The dialog is shown with a null tag, so it cannot later be found by tag through the
        // fragment manager.
        recordForm.show(fragmentManager!!, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only inflates records_frag; all view lookups and listeners are set up in onViewCreated,
     * which runs once this view exists.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.records_frag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(requireView().findViewById(R.id.toolbar), activity)
        // The fragment itself is the tab listener. The unsorted list loaded further down fills
        // recyclerView1 until a tab selection reaches onTabSelected and swaps the query.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        requireView().findViewById<FloatingActionButton>(R.id.floatingAction).setOnClickListener {
            // A new popup and adapter are built on every press, so no picker state carries over
            // from one press to the next.
            val addRecordPopup = BackgroundPopupMenu(activity as Activity, colorRes = R.color.colorWhite, menuId = R.layout.record_type_popup)
            val recyclerView : RecyclerView = addRecordPopup.getView().findViewById(R.id.recyclerView)
            val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            val recordTypeAdapter  = ListRecyclerAdapter<RecordType>(R.layout.record_type_card)
            // Cards appear in enum declaration order. A card's index in this list is what later
            // goes out as RECORD_TYPE, so reordering RecordType changes the numbers stored with
            // new records.
            recordTypeAdapter.setItems(RecordType.values().toList())
            // Binds each card and opens the matching form or sub-category dialog on click
            recordTypeAdapter.setOnItemClickListener(object : ListRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(viewHolder: ListRecyclerAdapter.ViewHolder , position: Int) {
                    var recordType = recordTypeAdapter.items[position]
                    // Types without a branch get 0, and setImageResource(0) leaves the card's
                    // ImageView without a drawable.
                    var recordIcon = when(recordType) {
                        RecordType.GROOMING -> R.drawable.ic_grooming
                        RecordType.HYGIENE -> R.drawable.ic_hygiene
                        RecordType.INCIDENT -> R.drawable.ic_incident
                        RecordType.MEASUREMENT -> R.drawable.ic_measurement
                        RecordType.VACCINATION ->  R.drawable.ic_vaccination
                        RecordType.VETERINARY_VISIT ->  R.drawable.ic_veterinary_visit
                        else -> 0
                    }
                    var recordTypeString =  RecordType.values()[position].toString()
                    recordTypeString = capitalize(recordTypeString)
                    viewHolder.itemView.findViewById<TextView>(R.id.recordType).text = recordTypeString
                    viewHolder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(recordIcon)
                    // The listener captures this call's position, recordIcon and capitalized
                    // label, and those are the values the plain record types hand to
                    // showRecordForm.
                    viewHolder.itemView.setOnClickListener {
                        var recordTypeString = recordTypeString
                        // Hygiene and measurement need a second choice, so they swap the picker
                        // for a sub-category popup; every other type opens the form at once.
                        when(recordTypeAdapter.items[position])  {
                            RecordType.HYGIENE -> {
                                // The first picker closes before the second is built on the same
                                // activity, so only one picker is visible. The second one's back
                                // arrow just closes it and does not reopen the first.
                                addRecordPopup.dismiss()
                                val popup = BackgroundPopupMenu(addRecordPopup.getActivity(), colorRes = R.color.colorWhite, menuId = R.layout.record_category_dialog)
                                popup.getView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { popup.dismiss() }
                                val recyclerView : RecyclerView = popup.getView().findViewById(R.id.recyclerView)
                                // CareType has twelve constants, all mapped below, so this
                                // two-column grid shows six rows of two cards.
                                val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                val hygienTypesAdapter  = ListRecyclerAdapter<CareType>(R.layout.record_cetegory_card)
                                hygienTypesAdapter.setItems(CareType.values().toList())
                                hygienTypesAdapter.setOnItemClickListener(object : ListRecyclerAdapter.OnItemClickListener {

                                    override fun onItemClick(viewHolder: ListRecyclerAdapter.ViewHolder, subTypePosition: Int) {
                                        var hygienType = CareType.values()[subTypePosition]
                                        // The when is used as a value with no else, so it must
                                        // cover every CareType; a new constant will not compile
                                        // until it gets an icon here.
                                        var recordIcon = when(hygienType)  {
                                            CareType.bath ->  R.drawable.ic_bathtub
                                            CareType.hair ->  R.drawable.ic_dog_hair
                                            CareType.ears ->  R.drawable.ic_dog_ear
                                            CareType.nails ->  R.drawable.ic_nails
                                            CareType.teeth ->  R.drawable.ic_teeth
                                            CareType.int_deworm ->  R.drawable.ic_deworming
                                            CareType.fleak_tick ->  R.drawable.ic_flea
                                            CareType.food_plate ->  R.drawable.ic_food_plate
                                            CareType.bed ->  R.drawable.ic_bed
                                            CareType.toys ->  R.drawable.ic_toy
                                            CareType.water_foun ->  R.drawable.ic_pet_water
                                            CareType.leash_collar ->  R.drawable.ic_collar
                                        }
                                        var hygienType2 = getHygieneLabel(hygienType)
                                        viewHolder.itemView.findViewById<TextView>(R.id.title).text = hygienType2
                                        viewHolder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(recordIcon)
                                        viewHolder.itemView.setOnClickListener {
                                            // position is still the HYGIENE card's index from the
                                            // outer grid and subTypePosition is the CareType
                                            // index. For example, tapping the first CareType card
                                            // sends subType 0 with the hygiene record type.
                                            showRecordForm(popup, position, recordIcon, hygienType2, subTypePosition)
                                        }

                                    }
                                })
                                setupRecyclerViewWithManager(recyclerView,layoutManager, hygienTypesAdapter, 8)
                                popup.show()
                            }
                            RecordType.MEASUREMENT -> {
                                addRecordPopup.dismiss()
                                val popup = BackgroundPopupMenu(addRecordPopup.getActivity(), colorRes = R.color.colorWhite, menuId = R.layout.record_category_dialog)
                                popup.getView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { popup.dismiss() }
                                val recyclerView : RecyclerView = popup.getView().findViewById(R.id.recyclerView)
                                // VitalType has five constants, so this two-column grid shows two
                                // full rows and a last row with a single card.
                                val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                val measureTypesAdapter  = ListRecyclerAdapter<VitalType>(R.layout.record_cetegory_card)
                                measureTypesAdapter.setItems(VitalType.values().toList())
                                measureTypesAdapter.setOnItemClickListener(object : ListRecyclerAdapter.OnItemClickListener {
                                    override fun onItemClick(viewHolder: ListRecyclerAdapter.ViewHolder, subTypePosition: Int) {
                                        var measureType = VitalType.values()[subTypePosition]
                                        // Like the hygiene mapping, this when has no else and must
                                        // list every VitalType for the code to compile.
                                        var recordIcon = when(measureType)  {
                                            VitalType.weight -> R.drawable.ic_weight
                                            VitalType.height -> R.drawable.ic_height
                                            VitalType.heart_rate -> R.drawable.ic_heartbeat
                                            VitalType.temprature -> R.drawable.ic_temprature
                                            VitalType.blood_pressure -> R.drawable.ic_blood_pressure
                                        }
                                        var measureType2 = getMeasurementLabel(measureType)
                                        viewHolder.itemView.findViewById<TextView>(R.id.title).text = measureType2
                                        viewHolder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(recordIcon)
                                        viewHolder.itemView.setOnClickListener {
                                            // As with hygiene, the record type sent is the outer
                                            // MEASUREMENT card's index and the VitalType index
                                            // becomes RECORD_SUBTYPE.
                                            showRecordForm(popup, position, recordIcon, measureType2, subTypePosition)
                                        }
                                    }
                                })
                                setupRecyclerViewWithManager(recyclerView,layoutManager, measureTypesAdapter, 8)
                                popup.show()
                            }
                            else -> {
                                // No sub-type is passed, so RECORD_SUBTYPE stays -1 and the title
                                // is the capitalized enum name rather than a helper label.
                                showRecordForm(addRecordPopup, position, recordIcon, recordTypeString)
                            }

                        }
                    }
                }
            })
            setupRecyclerViewWithManager(recyclerView,layoutManager, recordTypeAdapter, 8)
            // The back arrow only dismisses the picker; nothing is created unless a card is
            // tapped.
            addRecordPopup.getView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { addRecordPopup.dismiss() }
            addRecordPopup.show()
        }
        // ViewModelProviders.of(this) returns the same ReminderViewModel for this fragment each
        // time, so this lookup, the one below and those in onTabSelected share one instance.
        var repo = ViewModelProviders.of(this).get(ReminderViewModel::class.java)
        val name: String = PreferenceStore.getInstance().petId
        var repoData: LiveData<PagedList<Record>> = repo.getRemindersForPetUnsorted(name)
        // Stored so that the first tab selection can detach this unsorted query before attaching
        // its own.
        listData = repoData
        // Each emitted PagedList gets a fresh RecordAdapter, and the recycler view is set up again
        // with it. The fragment, not its view, is the lifecycle owner here.
        repoData.observe(this, Observer<PagedList<Record>> {
            val recyclerView : RecyclerView = requireView().findViewById(R.id.recyclerView1)
            val adapter = RecordAdapter(this)
            adapter.submitList(it)
            setupRecyclerView(recyclerView,adapter)
        })
        val repositroy1 = ViewModelProviders.of(this).get(ReminderViewModel::class.java)
        val name1: String = PreferenceStore.getInstance().petId
        val repoData1 = repositroy1.countRemindersForPet(name1)
        // Switches between the list and the empty state using the count this query emits: 3 shows
        // recordsLayout and hides emptyLayout, while 0 does the reverse. INVISIBLE keeps the
        // hidden layout's space in the parent. This observer is never detached by onTabSelected,
        // so the toggle does not depend on which tab is chosen.
        repoData1.observe(this,  Observer {
            when {
                it > 0 -> {
                    requireView().findViewById<NestedScrollView>(R.id.recordsLayout).visibility =  View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.emptyLayout).visibility =  View.INVISIBLE
                }
                else -> {
                    requireView().findViewById<ConstraintLayout>(R.id.emptyLayout).visibility =  View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.recordsLayout).visibility =  View.INVISIBLE
                }

            }
        })
    }
    /**
     * Builds one RecordAdapter per selection and reuses it for every list that the selection's
     * query emits, unlike onViewCreated, which builds one per emission.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val adapter = RecordAdapter(this)
        var data: LiveData<PagedList<Record>>? = null
        // Tab 0 lists the upcoming records, tab 1 the completed ones and any other tab the overdue
        // ones.
        when(tab.position) {
            0 ->  {
                val repository = ViewModelProviders.of(this).get(ReminderViewModel::class.java)
                val name: String = PreferenceStore.getInstance().petId
                data = repository.getRemindersForPetByTime(name)
            }
            1 ->  {
                val repository = ViewModelProviders.of(this).get(ReminderViewModel::class.java)
                val name: String = PreferenceStore.getInstance().petId

                data = repository.getRemindersForPet(name)
            }
            else ->  {
                val repository = ViewModelProviders.of(this).get(ReminderViewModel::class.java)
                val name: String = PreferenceStore.getInstance().petId

                data = repository.getRemindersForPetByDate(name)
            }
        }
        // Detaches the previous query first. Without this, both the old and the new LiveData would
        // keep rebuilding recyclerView1, and the list would flip between queries.
        listData?.removeObservers(this)
        listData = data
        // Every branch of the when assigns data, so this safe call always attaches the new
        // observer.
        data?.observe(this, Observer<PagedList<Record>> {
            val recyclerView : RecyclerView = requireView().findViewById(R.id.recyclerView1)
            adapter.submitList(it)
            setupRecyclerView(recyclerView, adapter)
        })
    }

    /**
     * Empty because onTabSelected already detaches the old query when another tab is picked.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselecting the current tab keeps its list as it is; no new query is made.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
