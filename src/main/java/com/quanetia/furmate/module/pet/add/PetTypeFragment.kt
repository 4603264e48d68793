/*
 * Lets the user pick a pet type by tapping one of two images, writes the choice to the shared
 * Article's category, and then moves on. onActivityCreated reads the mode, binds the views, titles
 * and shows the activity's toolbar, then calls onClick with the root view. The two check images
 * are the only selection state: validateSelection treats both being GONE as nothing chosen. Next
 * goes back in mode "1"; otherwise it shows BreedFragment, which builds its list from the category
 * set here.
 */
package com.quanetia.furmate.module.pet.add

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.cache.Article
import app.pet.records.PetType
import com.quanetia.furmate.R
import com.quanetia.furmate.module.pet.AddPetFlowActivity

class PetTypeFragment : Fragment(), View.OnClickListener {


    private var nextButton: Button? = null
    private var maleImage: ImageView? = null
    private var femaleImage: ImageView? = null
    private var maleCheck: ImageView? = null
    private var femaleCheck: ImageView? = null
    private var addUpdateType: String? = null
    private var toolbar: Toolbar? = null
    /**
     * Cached in bindViews; onClick and validateSelection use it for navigation and toasts.
     */
    private var parentActivity: Activity? = null

    private fun bindViews(view: View?) {
        parentActivity = activity
        // This toolbar belongs to the activity, not to this layout; it is made visible again
        // because BreedFragment hides it inside AddPetFlowActivity.
        toolbar = parentActivity!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setTitle(R.string.petType)
        toolbar?.visibility = View.VISIBLE
        maleImage = view!!.findViewById(R.id.male_img)
        femaleImage = view.findViewById(R.id.female_img)
        nextButton = view.findViewById(R.id.next_btn)
        femaleCheck = view.findViewById(R.id.female_check)
        maleCheck = view.findViewById(R.id.male_check)

        nextButton!!.setOnClickListener(this)
        maleImage!!.setOnClickListener(this)
        femaleImage!!.setOnClickListener(this)
    }


    private fun loadUpdateType() {
        arguments?.let {
            addUpdateType = it.getString("ADD_UPDATE_TYPE")
        } ?: run {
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

        return inflater.inflate(R.layout.pet_cat_dog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadUpdateType()
        bindViews(view)
        nextButton?.isSelected = true
        // The root view falls to the empty else branch unless its id is one of the three handled
        // ids.
        onClick(view)
    }


    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.next_btn -> {
                if (validateSelection()) {
                    // Mode "1" goes back after a valid choice; any other mode continues the flow.
                    if (addUpdateType == "1") {
                        parentActivity!!.onBackPressed()
                    } else {
                        (parentActivity as? AddPetFlowActivity)?.run {
                            showFragment(BreedFragment(), true)
                        }
                    }
                }
            }
            // Each tap shows its own check and hides the other, so at most one is visible; the
            // female image sets dog and the male image sets cat, written immediately.
            R.id.female_img -> {
                femaleCheck!!.isSelected
                maleCheck!!.visibility = View.GONE
                femaleCheck!!.visibility = View.VISIBLE
                Article.getInstance().category = PetType.dog
            }

            R.id.male_img -> {
                femaleCheck!!.visibility = View.GONE
                maleCheck!!.visibility = View.VISIBLE
                Article.getInstance().category = PetType.cat
            }
            else -> {

            }
        }
    }

    private fun validateSelection(): Boolean {
        // Only the GONE state counts as unselected, so a check set to INVISIBLE would pass as
        // chosen.
        if (maleCheck!!.visibility == View.GONE && femaleCheck!!.visibility == View.GONE) {
            Toast.makeText(
                parentActivity,
                "Please Select a Pet type",
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else {
            return true
        }
    }
}
