/*
 * Runs a signup screen that collects a calling code and phone number, formats the number as it is
 * typed, and passes the joined, stripped number to the hosting LoginActivity. Setup wires the
 * click listeners and pre-fills the code field from AppUtils2's country lookup. A watcher on the
 * code field keeps a leading plus. Once the code matches a known library code, it moves focus to
 * the number field and swaps in a formatter for that code. Clicks are routed by view id to
 * continue, open a web page, or go back.
 */
package com.quanetia.furmate.module.login.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.quanetia.furmate.AppHelper.AppUtils
import com.quanetia.furmate.AppHelper.AppUtils2
import com.quanetia.furmate.AppHelper.customViews.AppEditText
import com.quanetia.furmate.AppHelper.customViews.AppTextInputLayout
import com.quanetia.furmate.AppHelper.customViews.AppTextView
import com.quanetia.furmate.R
import com.quanetia.furmate.module.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout

import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.hbb20.InternationalPhoneTextWatcher

class SignupFrag : Fragment(), View.OnClickListener {
    private lateinit var signupInput: AppEditText
    private lateinit var signUpButton: Button
    private lateinit var termCheckBox: CheckBox
    private lateinit var creditsText: AppTextView
    private lateinit var loginText: AppTextView
    /**
     * Formatter currently attached to the number field; it is held here so it can be removed
     * before a replacement is added, since otherwise two formatters would rewrite the same text.
     */
    private var phoneWatcher: InternationalPhoneTextWatcher? = null
    /**
     * Each library country's calling code with a plus in front, for example "+44", so the code
     * field's raw text can be matched directly.
     */
    private val phoneCodes: List<String> =
        CCPCountry.getLibraryMasterCountriesEnglish().map { "+${it.phoneCode}" }
    /**
     * Name code of the country whose format is in use, or null when no library country has
     * phoneCode.
     */
    private var countryName: String? = null
    private var phoneCode: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.signup_frag, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews needs the inflated layout, which requireView supplies once onCreateView has
        // returned it.
        initViews(requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews(view: View) {
        signupInput = view.findViewById(R.id.signup_phone_email)
        signUpButton = view.findViewById(R.id.next_btn)
        termCheckBox = view.findViewById(R.id.check_term)
        creditsText = view.findViewById<AppTextView>(R.id.infoTxtCredits)
        loginText = view.findViewById(R.id.login_tv)

        signUpButton.setOnClickListener(this)
        loginText.setOnClickListener(this)
        creditsText.setOnClickListener(this)

        // Whenever the code field's text matches a known code, the number field's formatter is
        // rebuilt for that code.
        requireView().findViewById<AppEditText>(R.id.cc).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Inserting into the Editable fires this watcher again; on that pass the plus is
                // present, so the only further work is the code match.
                if (!s.toString().startsWith("+")) {
                    s.insert(0, "+")
                }
                // A complete country code was entered: move on to the number and format it for that country
                if (phoneCodes.contains(s.toString())) {
                    signupInput.apply {
                        requestFocus()
                        AppUtils.showKeyboard(this@SignupFrag.context, this)
                    }

                    val text: TextInputLayout =
                        requireView().findViewById<AppTextInputLayout>(R.id.cc_text)
                    text.isErrorEnabled = false

                    // Drops the old formatter before a new one is attached, so only one stays on
                    // the field.
                    signupInput.removeTextChangedListener(phoneWatcher)


                    // Strips the plus, so "+44" gives 44.
                    phoneCode = s.toString().substring(1).toInt()

                    // The filter compares codes as strings; when several countries share a code,
                    // the first one in library order is chosen below.
                    val result = CCPCountry.getLibraryMasterCountriesEnglish().filter {
                        it.phoneCode == phoneCode.toString()
                    }

                    countryName = if (result.isNotEmpty()) {
                        result.first().nameCode
                    } else {
                        null
                    }


                    phoneWatcher = InternationalPhoneTextWatcher(requireActivity(), countryName, phoneCode!!)
                    signupInput.addTextChangedListener(phoneWatcher)

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editText = requireView().findViewById<AppEditText>(R.id.cc)
                if (!editText.text.toString().startsWith("+")) {
                    // The listener is detached around setText so that this change does not
                    // re-enter onTextChanged.
                    editText.removeTextChangedListener(this)
                    editText.setText("+${editText.text}")
                    editText.addTextChangedListener(this)
                }
            }
        })


        // Pre-fills from the device's country when AppUtils2 returns a name code; with null, both
        // fields start unformatted.
        countryName = AppUtils2.getCountryCode(requireActivity())
        countryName?.let {
            phoneCode = CCPCountry.getCountryForNameCodeFromLibraryMasterList(
                requireActivity(),
                CountryCodePicker.Language.ENGLISH,
                it
            ).phoneCode.toInt()
            phoneWatcher = InternationalPhoneTextWatcher(requireActivity(), it, phoneCode!!)
            // This setText runs the code watcher, which reassigns phoneWatcher. Removing and then
            // re-adding leaves one copy of the formatter that phoneWatcher now holds.
            requireView().findViewById<AppEditText>(R.id.cc).setText("+$phoneCode")
            signupInput.removeTextChangedListener(phoneWatcher)
            signupInput.addTextChangedListener(phoneWatcher)
        }


    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.next_btn -> {
                // The terms box must be ticked before the input is checked at all.
                if (termCheckBox.isChecked) {
                    val valid = validateInput()
                    if (valid) {
                        (requireActivity() as LoginActivity).apply {
                            // Joins the code text with the number after whitespace, hyphens and
                            // parentheses are stripped, so "+91" and "98765-43210" become
                            // "+919876543210" before AppUtils.toIndianPhone.
                            username = AppUtils.toIndianPhone(
                                requireView().findViewById<AppEditText>(R.id.cc).text.toString() +
                                        signupInput.text.toString().trim().replace("\\s|-|\\(|\\)".toRegex(), "")
                            )
                            navigateTo(R.id.action_signupFrag_to_generatePasswordFrag)
                        }
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Please select term condition",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            R.id.infoTxtCredits -> {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://petapp.example/privacy-policy"))
                startActivity(browserIntent)
            }

            // Returns to the previous screen through the activity's back stack.
            R.id.login_tv -> {
                (requireActivity() as LoginActivity).popBackStack()
            }
        }
    }


    /**
     * Returns true only when the number field, with whitespace removed, is non-empty and passes
     * AppUtils.isValidPhone; the code field is not checked here.
     */
    private fun validateInput(): Boolean {
        var errorMessage: String? = null
        var editText: AppEditText? = null
        var valid = false

        // Check if the phone number is empty, then if it has a valid format
        if (signupInput.text.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "").isEmpty()) {
            editText = signupInput
            errorMessage = getString(R.string.username_empty)
        } else if (!AppUtils.isValidPhone(
                signupInput.text.toString().trim { it <= ' ' }
                    .replace("\\s".toRegex(), "")
            )
        ) {
            editText = signupInput
            errorMessage = getString(R.string.wrong_mobile_format)
        } else {
            valid = true
        }

        // Show the error on the invalid field
        if (!valid) {
            // Both failing branches set editText, so the error is shown on the number field.
            editText!!.error = errorMessage
        }
        return valid
    }
}
