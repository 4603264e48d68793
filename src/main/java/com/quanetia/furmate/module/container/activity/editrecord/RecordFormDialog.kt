/*
 * A bottom-sheet form that creates, edits or deletes one pet Record: its note, tags, date and the
 * extra fields for its type. onViewCreated builds an Observer that binds whatever Record it
 * receives to the sheet's views and wires the save and delete handlers. onActivityCreated then
 * feeds that observer either a freshly built Record (add) or the LiveData from
 * ReminderViewModel.getReminder (update), so onViewCreated must have run first. Field editors
 * write straight into the shared record property, which the save handlers send to RecordViewModel
 * before mirroring the result into ReminderViewModel. The arguments Bundle carries title, icon,
 * type and subtype between these steps.
 */
package com.quanetia.furmate.module.container.activity.editrecord

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.cache.FetchState
import app.cache.LabeledState
import app.sync.viewmodel.RecordViewModel
import androidx.core.util.Supplier
import com.quanetia.furmate.R
import com.quanetia.furmate.AppHelper.AppUtils
import com.quanetia.furmate.AppHelper.PreferenceStore
import com.quanetia.furmate.AppHelper.RecordHelper
import com.quanetia.furmate.AppHelper.UiHelper
import com.quanetia.furmate.AppHelper.bottomsheet.BottomSheetFragment
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter
import com.quanetia.furmate.jetpack.room.record.Record
import com.quanetia.furmate.jetpack.room.records.ReminderViewModel
import app.pet.records.CareType
import app.pet.records.InjuryType
import app.pet.records.RecordState
import app.pet.records.Severity
import app.pet.records.VitalType
import java.util.Date

class RecordFormDialog : BottomSheetFragment() {
    /**
     * Backs the tag row. Position 0 is kept as the "Add tag" placeholder inserted when a record is
     * bound, and real tags follow it; the save handlers strip the placeholder before copying the
     * list into the record.
     */
    val tagAdapter = ListRecyclerAdapter<String>(R.layout.tag_card)

    override fun onSheetViewDestroyed() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base sheet's own view is returned, and the record layout is inflated into its
        // sheetContainer, so sheetContainer must exist once super.onCreateView returns.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        View.inflate(context, R.layout.record_bottom_sheet, sheetContainer)

        return v
    }

    /**
     * Reassigned on every observer emission and mutated in place by the field editors; the save
     * and delete handlers send this same object, so edits made in the sheet reach the view models
     * without a separate copy step.
     */
    lateinit var record: Record
    /**
     * Assigned in onViewCreated and consumed in onActivityCreated; reading it before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var observer: Observer<Record>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Binds one Record to the sheet. It is called once directly for a new record, or on each
        // LiveData emission when editing; each call reassigns record and re-registers every click
        // handler, so the handlers act on the record from the latest emission.
        observer = Observer<Record> { x ->
            record = x!!

            //bind data

            val tagList = record.tags.toMutableList()
            // toMutableList makes a copy, so the placeholder goes only into the adapter's list and
            // record.tags is left without it.
            tagList.add(0, "Add tag")
            tagAdapter.setItems(tagList)

            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppEditText>(ViewIds.addNote).setText(record.description)
            // Both buttons are enabled on every bind whatever the mode; the mode only changes
            // their handlers, and in add mode the delete label.
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.save).setEnabled(true)
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.delete).setEnabled(true)

            // A blank id (empty or whitespace only) marks a record that was never saved, which is
            // how the record built in onActivityCreated enters add mode.
            if (record.id.isBlank()) { //add

                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.save)
                    .setOnClickListener { it ->
                        var dialog = LoadingDialog(context)
                        // The loading dialog stays up until the save LiveData emits; nothing else
                        // in this handler dismisses it.
                        dialog.show()
                        val e = requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppEditText>(ViewIds.addNote)
                        record.description = e.text.toString()

                        // Removes the first "Add tag" entry from the adapter's items and turns the
                        // rest into a set, so duplicate tags collapse: items [Add tag, walk, walk]
                        // give record.tags = {walk}.
                        var tags = tagAdapter.items
                        tags.remove("Add tag")
                        record.tags = tags.toSet()

                        // ViewModelProviders.of(this) scopes the view model to this fragment, so
                        // each lookup here returns the same instance.
                        ViewModelProviders.of(this@RecordFormDialog).get<RecordViewModel>(RecordViewModel::class.java).saveRecord(record)
                            .observe(this@RecordFormDialog, Observer<Record> {
                                dialog.dismiss()
                                // An empty id on the record returned by saveRecord counts as a
                                // failed save; the sheet stays open so the user can retry.
                                if (it.id.isEmpty()) {
                                    Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Record created successfully!",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    // The reminder side gets the record returned by saveRecord,
                                    // which carries the new id, not the local record whose id is
                                    // still blank.
                                    ViewModelProviders.of(this@RecordFormDialog).get<ReminderViewModel>(ReminderViewModel::class.java)
                                        .insertReminder(it)
                                this.dismiss()

                                }

                            })
                    }
                // In add mode the delete button becomes Cancel and only closes the sheet.
                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.delete).setText("Cancel")
                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.delete)
                    .setOnClickListener { it ->
                        this.dismiss()
                    }

            } else { //update
                // Rebuilds arguments from the loaded record so the title, icon and subtype lookups
                // further down read the same keys as in add mode. Any arguments passed in are
                // replaced, and the "id" key keeps onActivityCreated's update check true.
                val bundle = Bundle()

                bundle.putInt("RECORD_SUBTYPE", RecordHelper.getSubtypeIndex(record))
                bundle.putString("RECORD_TITLE", RecordHelper.getRecordLabel(record))
                bundle.putInt("RECORD_TYPE", RecordHelper.getRecordTypeIndex(record))
                bundle.putInt("RECORD_ICON", RecordHelper.getRecordIcon(record))
                bundle.putString("id", record.id)
                arguments = bundle

                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.save)
                    .setOnClickListener { it ->
                        val e = requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppEditText>(ViewIds.addNote)
                        // The note and tags are copied into record before the update call, in the
                        // same way as in add mode.
                        record.description = e.text.toString()

                        var tags = tagAdapter.items
                        tags.remove("Add tag")
                        record.tags = tags.toSet()

                        var dialog = LoadingDialog(context)
                        dialog.show()
                        // Success is judged by FetchState.SUCCESS; any other state shows the
                        // LabeledState label as the message and leaves the sheet open.
                        ViewModelProviders.of(this@RecordFormDialog).get<RecordViewModel>(RecordViewModel::class.java).updateRecordSummary(record)
                            .observe(this@RecordFormDialog, Observer<LabeledState> {
                                dialog.dismiss()
                                if (it.state != FetchState.SUCCESS) {
                                    Toast.makeText(context, it.label, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Record updated successfully!",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    // After a successful update the local record, with all sheet
                                    // edits applied, is passed to ReminderViewModel.saveReminder.
                                    ViewModelProviders.of(this@RecordFormDialog).get<ReminderViewModel>(ReminderViewModel::class.java)

                                        .saveReminder(record)
                                    this.dismiss()
                                }

                            })
                    }


                // Delete calls RecordViewModel.getRecordSummary with the record, and only on
                // SUCCESS removes it through ReminderViewModel.delete and closes the sheet.
                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppMaterialButton>(ViewIds.delete)
                    .setOnClickListener { it ->
                        var dialog = LoadingDialog(context)
                        dialog.show()
                        ViewModelProviders.of(this@RecordFormDialog).get<RecordViewModel>(RecordViewModel::class.java).getRecordSummary(record)
                            .observe(this@RecordFormDialog, Observer<LabeledState> {
                                dialog.dismiss()
                                if (it.state != FetchState.SUCCESS) {
                                    Toast.makeText(context, it.label, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Record deleted successfully!",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()

                                    ViewModelProviders.of(this@RecordFormDialog).get<ReminderViewModel>(ReminderViewModel::class.java)
                                        .delete(record)
                                    this.dismiss()
                                }

                            })
                    }

            }


            //default values for prefilled records
            if (record.recordDate != null) {
                // recordDate is optional; when it is null the date view keeps the layout's text.
                // The result of formatDate is asserted non-null with !!.
                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.recordDate)
                    .text =
                    AppUtils.formatDate("dd MMMM EEEE", record.recordDate!!.value)!!
            }

            if (record.reminderId != null) {
            }

            // The title comes from arguments, which in update mode were just rebuilt from
            // RecordHelper.getRecordLabel and in add mode come from the caller; a missing key sets
            // null, which shows as empty text.
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.title)
                .text = this.arguments?.getString("RECORD_TITLE")
            // arguments!! throws if an add-mode sheet was opened without arguments; a missing
            // RECORD_ICON key gives Bundle's default of 0.
            requireView().findViewById<ImageView>(ViewIds.recordIcon)
                .setImageResource((this.arguments!!.getInt("RECORD_ICON")))

            // Optional numbers are shown through toString when present, so a cost of 12.5f shows
            // "12.5"; null leaves the view empty.
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.cost).text =
                record.cost?.toString()
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.place).text =
                record.place
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.measurementTextView)
                .text = this.arguments?.getString("RECORD_TITLE")
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.measurement).text =
                record.measurementValue?.toString()
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.action).text =
                record.incidentAction
            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.vaccine).text =
                record.vaccineName

            // The spinner index equals the enum ordinal because the adapters are built from
            // InjuryType.values() and Severity.values() in declaration order; a null value selects
            // index 0, the first constant.
            requireView().findViewById<Spinner>(ViewIds.incidentSpinner).setSelection(record.incidentType?.ordinal ?: 0)
            requireView().findViewById<Spinner>(ViewIds.severitySpinner)
                .setSelection(record.incidentSeverity?.ordinal ?: 0)


            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.recordDate)
                .setOnClickListener {
                    // The picker opens on today's date, not the record's date. The chosen date is
                    // written to x, the record delivered by this emission, and the label is
                    // reformatted with the same pattern used above.
                    showDatePicker(
                        Date(),
                        { cal ->
                            x.recordDate = UtcDateTime(cal.time)
                            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(
                                ViewIds.recordDate
                            )
                                .setText(AppUtils.formatDate("dd MMMM EEEE", cal.time))

                        })
                }

            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.vaccine)
                .setOnClickListener {
                    // The callback receives the entered text, which is stored as typed; free-text
                    // fields such as vaccine, place and action get no validation.
                    showSelectionDialog(
                        "Vaccine",
                        { name ->
                            record.vaccineName = name
                            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(
                                ViewIds.vaccine
                            )
                                .setText(name)

                        })
                }

            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.cost)
                .setOnClickListener {
                    showSelectionDialog(
                        "Cost",
                        { name ->
                            try {
                                // toFloat throws NumberFormatException on text such as "abc" or an
                                // empty entry, and the catch then leaves record.cost and the label
                                // unchanged; "12.50" is stored as 12.5f but displayed as typed.
                                record.cost = name.toFloat()
                                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(
                                    ViewIds.cost
                                )
                                    .setText(name)
                            } catch (e: Exception) { //not float exception
                                Toast.makeText(context, "Not a number", Toast.LENGTH_SHORT).show()
                            }

                        })
                }

            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.place)
                .setOnClickListener {
                    showSelectionDialog(
                        "Place",
                        { name ->
                            record.place = name
                            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(
                                ViewIds.place
                            )
                                .setText(name)

                        })
                }

            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.measurement)
                .setOnClickListener {
                    // The dialog title is the record title from arguments; the !! throws if
                    // RECORD_TITLE is absent.
                    showSelectionDialog(
                        this.arguments?.getString("RECORD_TITLE")!!, //measurement title
                        { name ->
                            try {
                                // The same parse rule as cost: a non-numeric entry shows a toast
                                // and keeps the previous measurementValue.
                                record.measurementValue = name.toFloat()
                                requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(
                                    ViewIds.measurement
                                )
                                    .setText(name)
                            } catch (e: Exception) { //not float exception
                                Toast.makeText(context, "Not a number", Toast.LENGTH_SHORT).show()
                            }

                        })
                }

            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.action)
                .setOnClickListener {
                    showSelectionDialog(
                        "Action",
                        { name ->
                            record.incidentAction = name
                            requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(
                                ViewIds.action
                            )
                                .setText(name)

                        })
                }



            // Each type only switches its extra sections to VISIBLE and nothing here hides them,
            // so the layout's own visibility decides what other types show; types not listed show
            // only the common fields.
            when (record.recordType) {
                Record.RecordType.VACCINATION -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.costLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.vaccineLayout)
                        .setVisibility(View.VISIBLE)

                }
                Record.RecordType.VETERINARY_VISIT -> {

                    requireView().findViewById<RelativeLayout>(ViewIds.costLayout)
                        .setVisibility(View.VISIBLE)
                }
                Record.RecordType.GROOMING -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.costLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.placeLayout)
                        .setVisibility(View.VISIBLE)
                }
                Record.RecordType.INCIDENT -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.costLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.placeLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.incidentLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.severityLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.actionLayout)
                        .setVisibility(View.VISIBLE)
                }
                Record.RecordType.HYGIENE -> {
                    // RECORD_SUBTYPE is used as an index into CareType.values(). An index outside
                    // the enum throws ArrayIndexOutOfBoundsException, and an absent key gives 0,
                    // the first constant.
                    record.hygieneType = CareType.values()[this.arguments!!.getInt("RECORD_SUBTYPE")]
                    requireView().findViewById<RelativeLayout>(ViewIds.costLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.placeLayout)
                        .setVisibility(View.VISIBLE)
                }
                Record.RecordType.MEASUREMENT -> {
                    // Same index rule as hygiene, applied to VitalType.values().
                    record.measurementType = VitalType.values()[this.arguments!!.getInt("RECORD_SUBTYPE")]
                    // Replaces the RECORD_TITLE label set earlier with the VitalType's toString.
                    requireView().findViewById<com.quanetia.furmate.AppHelper.customViews.AppTextView>(ViewIds.measurementTextView)
                        .text = record.measurementType?.toString()
                    requireView().findViewById<RelativeLayout>(ViewIds.measurementLayout)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.placeLayout)
                        .setVisibility(View.VISIBLE)
                }
                else -> {

                }
            }

        }

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.tagsRecycler)
        // Styles a tag row. Real tags get the colour from applyTagColor and a trailing close icon,
        // which matches the tap-to-remove handler below. Row 0 is drawn black on white as the add
        // button, and every row's text is read from tagAdapter.items at the same position.
        tagAdapter.setOnItemClickListener(object : ListRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(holder: ListRecyclerAdapter.ViewHolder, position: Int) {
                var tv = holder.itemView.findViewById<TextView>(R.id.filter)
                if (position != 0) {
                    applyTagColor(position, tv)
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_close, 0
                    )
                } else {
                    // Resources.getSystem() holds only framework resources, which is enough for
                    // android.R colours.
                    tv.setTextColor(Resources.getSystem().getColor(android.R.color.black))
                    tv.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white))
                }

                tv.setText(tagAdapter.items[position])
            }
        })

        tagAdapter.setOnItemBindListener(
            object : ListRecyclerAdapter.OnItemBindListener {
                // The position is a Supplier read at click time, so after insertions or removals
                // the handler acts on the row's current index rather than the index it was bound
                // at.
                override fun onItemBind(holder: ListRecyclerAdapter.ViewHolder, position: Supplier<Int>) {
                    holder.itemView.setOnClickListener {
                        var i = position.get()
                        // A tap on row 0, the placeholder, asks for a new tag; a tap on any other
                        // row deletes that tag.
                        if (i == 0) {
                            showSelectionDialog("Add tag", { tag ->
                                if (!tag.isBlank()) {
                                    // New tags go in at index 1, right after the placeholder, so
                                    // the newest tag is listed first; blank input is ignored.
                                    // notifyDataSetChanged rebinds every row because the following
                                    // entries all shift.
                                    tagAdapter.items.add(1, tag)
                                    tagAdapter.notifyDataSetChanged()
                                }

                            })

                        } else {
                            // Only the adapter list changes here; record.tags is updated from it
                            // when save is pressed.
                            tagAdapter.items.removeAt(i)
                            tagAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })

        UiHelper.setupRecyclerViewWithFlags(recyclerView, tagAdapter, 12)

    }

    /**
     * Runs after onViewCreated, so observer is already assigned when it is used below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null "id" argument selects update mode: the record is loaded through
        // ReminderViewModel.getReminder and each emission reaches observer while this fragment's
        // lifecycle is active.
        if (arguments?.getString("id") != null) { //update

            ViewModelProviders.of(this).get<ReminderViewModel>(ReminderViewModel::class.java)
                .getReminder(arguments?.getString("id")!!)
                .observe(this@RecordFormDialog, observer)
        } else {
            // Add mode: a new Record with an empty id, the current pet from PreferenceStore, the
            // type at RECORD_TYPE's index in Record.RecordType.values() and state pending is bound
            // at once; the empty id is what the observer reads as add mode.
            observer.onChanged(
                Record(
                    "", PreferenceStore.getInstance().petId,
                    Record.RecordType.values()[this.arguments!!.getInt("RECORD_TYPE")],
                    RecordState.pending, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524273, null
                )
            )

        }

        // ArrayAdapter shows each enum constant through its toString, in values() order, which
        // matches the ordinal-based setSelection calls in the observer.
        val injurySpinnerAdapter =
            ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, InjuryType.values())
        val severitySpinnerAdapter =
            ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, Severity.values())
        injurySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        severitySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        requireView().findViewById<Spinner>(ViewIds.incidentSpinner).setAdapter(injurySpinnerAdapter)
        requireView().findViewById<Spinner>(ViewIds.severitySpinner)
            .setAdapter(severitySpinnerAdapter)

        // Selecting an entry writes the enum at that position straight into record.incidentType,
        // where the save handlers pick it up.
        requireView().findViewById<Spinner>(ViewIds.incidentSpinner)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, row: View?, i: Int, l: Long) {
                    record.incidentType = adapterView!!.getItemAtPosition(i) as InjuryType
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // nothing
                }
            })
        // Same as the incident spinner, writing the chosen Severity into record.incidentSeverity.
        requireView().findViewById<Spinner>(ViewIds.severitySpinner)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, row: View?, i: Int, l: Long) {
                    record.incidentSeverity = adapterView!!.getItemAtPosition(i) as Severity
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // nothing
                }
            })
    }

}
