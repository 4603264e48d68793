/*
 * Provides an abstract base for bottom-sheet dialog fragments. It inflates a shared sheet layout
 * and exposes its inner container to subclasses. When the dialog shows, it forces the sheet fully
 * open and dismisses the fragment once the sheet is dragged hidden. It also offers helpers that
 * colour tag labels and open input, date and time dialogs. For the date and time dialogs, the
 * picked values are written into a Calendar seeded from the given Date, and that Calendar is
 * handed to the caller's callback.
 */
package com.quanetia.furmate.AppHelper.bottomsheet

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import com.quanetia.furmate.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date

abstract class BottomSheetFragment : BottomSheetDialogFragment() {

    // Container inside the sheet layout that holds the subclass content
    lateinit var sheetContainer: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the dialog itself.
        val view = inflater.inflate(R.layout.bottom_sheet, container, false)
        // sheetContainer is only set here; reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        sheetContainer = view.findViewById<ViewGroup>(R.id.sheet_container)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred to show time because only then is view attached to the sheet frame;
        // BottomSheetBehavior.from throws IllegalArgumentException if the parent's layout params
        // carry no BottomSheetBehavior.
        dialog!!.setOnShowListener {
            val bottomSheet = view.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanding at once stops the sheet from first resting at its collapsed peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet down to hidden does not by itself remove the fragment, so
                    // it is dismissed here.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@BottomSheetFragment.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the style is ignored.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subclass hook runs after super, so the view hierarchy is already torn down when it
        // is called.
        onSheetViewDestroyed()
    }

    abstract fun onSheetViewDestroyed()

    // Cycles through four tag colours by index
    fun applyTagColor(i: Int, textView: TextView) {

        val res = activity?.resources

        // Example: i = 5 gives 1, which is blue. A negative i gives a negative remainder that
        // matches no branch, so only the text colour is set.
        when (i % 4) {
            0 -> textView.setBackgroundColor(res!!.getColor(R.color.tagOrange))
            1 -> textView.setBackgroundColor(res!!.getColor(R.color.tagBlue))
            2 -> textView.setBackgroundColor(res!!.getColor(R.color.tagPurple))
            3 -> textView.setBackgroundColor(res!!.getColor(R.color.tagYellow))
        }

        // White is read from system resources, so it does not depend on the app theme.
        textView.setTextColor(Resources.getSystem().getColor(android.R.color.white))
    }

    fun showSelectionDialog(title: String, resultCallback: androidx.arch.core.util.Function<String, Unit>?){
        // The title is applied through the show listener, and whatever result the dialog produces
        // goes to resultCallback.
        InputDialog(activity!!).run {
            setShowListener(TitleOnShowListener(this, title))
            setResultCallback(resultCallback)
            show()
        }

    }

    fun showDatePicker(date: Date, action: (Calendar)-> Unit) {
        // Seeding from date keeps the fields that the picker does not touch, such as the time of
        // day.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val datePickerDialog = android.app.DatePickerDialog(
            context!!,
            DateSetListener(calendar, action),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    fun showTimePicker(date: Date, action: (Calendar)-> Unit) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Passing false selects the 12-hour display.
        android.app.TimePickerDialog(
            activity,
            TimeSetListener(calendar, action),
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        ).show()
    }


    private class TitleOnShowListener(private val inputDialog: InputDialog, private val title: String) :
            DialogInterface.OnShowListener {
        override fun onShow(p0: DialogInterface?) {
            // Set on show rather than on construction, once the dialog's views exist.
            inputDialog.titleView.text = title
        }
    }

    private class DateSetListener(private val calendar: Calendar, private val action: (Calendar)-> Unit) :
        android.app.DatePickerDialog.OnDateSetListener {
        override fun onDateSet(datePicker: DatePicker?, i: Int, i1: Int, i2: Int) {
            // i1 is the 0-based month, which matches Calendar.MONTH, so no adjustment is needed.
            calendar[Calendar.YEAR] = i
            calendar[Calendar.MONTH] = i1
            calendar[Calendar.DAY_OF_MONTH] = i2
            // The same Calendar instance is mutated and passed on every selection, so callers
            // receive a shared object.
            action(calendar)
        }
    }

    private class TimeSetListener(private val calendar: Calendar, private val action: (Calendar)-> Unit) :
        android.app.TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(p0: TimePicker?, p1: Int, p2: Int) {
            // Seconds and milliseconds keep the values they had in the original date.
            calendar[Calendar.HOUR_OF_DAY] = p1
            calendar[Calendar.MINUTE] = p2
            action(calendar)
        }
    }

}
