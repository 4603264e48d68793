/*
 * Starts a phone-based password reset. setupViews wires both click listeners, attaches a listener
 * to the country-code field and prefills that field from AppUtils2.getCountryCode. Whenever the
 * field holds a known dialing code, the phone field's InternationalPhoneTextWatcher is swapped for
 * one built for that country, using the shared watcher, countryCode and countryName fields. On
 * Next, isInputValid checks the inputs. The activity's username and cognitoUser are then set, and
 * forgotPasswordInBackground is called with the activity's handler.
 */
package com.quanetia.furmate.module.login.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.quanetia.furmate.AppHelper.AppUtils
import com.quanetia.furmate.AppHelper.AppUtils2
import com.quanetia.furmate.AppHelper.CognitoHelper
import com.quanetia.furmate.AppHelper.customViews.AppEditText
import com.quanetia.furmate.AppHelper.customViews.AppTextInputLayout
import com.quanetia.furmate.AppHelper.customViews.AppTextView
import com.quanetia.furmate.R
import com.quanetia.furmate.module.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.hbb20.InternationalPhoneTextWatcher

class ForgetPasswordFrag : Fragment(), View.OnClickListener {
    private lateinit var ctx: Context
    private lateinit var otpEt: AppEditText
    private lateinit var nextButton: Button
    private lateinit var loginTv: AppTextView
    private var countryCode: Int? = null
    private var countryName: String? = null
    /**
     * Kept in a field so the old formatter can be removed before a new one is attached; otherwise
     * several formatters would edit otpEt at once.
     */
    private var watcher: InternationalPhoneTextWatcher? = null
    /**
     * Each entry is "+" followed by a library phone code, so entries compare directly with the
     * country-code field's text, e.g. "+91".
     */
    private val countryCodes: List<String> =
        CCPCountry.getLibraryMasterCountriesEnglish().map { "+" + it.phoneCode }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.forget_password_frag, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view returned from onCreateView exists by now, so the non-null assertion holds.
        setupViews(view!!)
    }

    private fun setupViews(view: View) {
        ctx = activity as Context
        otpEt = view.findViewById(R.id.et_otp_phone)
        nextButton = view.findViewById(R.id.next_btn)
        loginTv = view.findViewById(R.id.login_tv)

        nextButton.setOnClickListener(this)
        loginTv.setOnClickListener(this)
        // Keeps the "+" prefix and re-creates the phone formatter once a known country code is entered
        requireView().findViewById<AppEditText>(R.id.cc).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The insert fires afterTextChanged again; that nested pass already sees the "+"
                // and goes on to the match check.
                if (!s.toString().startsWith("+"))
                    s.insert(0, "+")
                // Only exact matches proceed: "+9" does nothing, "+91" switches the formatter.
                if (countryCodes.contains(s.toString())) {
                    otpEt.requestFocus()
                    AppUtils.showKeyboard(context, otpEt)
                    (requireView().findViewById<AppTextInputLayout>(R.id.cc_text)).isErrorEnabled = false
                    otpEt.removeTextChangedListener(watcher)
                    // Dropping the "+" leaves the numeric code, e.g. "+91" becomes 91.
                    countryCode = s.toString().substring(1).toInt()
                    // Several countries can share a code; the first one in the library list
                    // supplies the region name.
                    countryName = CCPCountry.getLibraryMasterCountriesEnglish()
                        .filter { it.phoneCode==countryCode.toString() }
                        .firstOrNull()?.nameCode
                    watcher = InternationalPhoneTextWatcher(
                        ctx, countryName,
                        countryCode!!
                    )
                    otpEt.addTextChangedListener(watcher)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Prefills from the country returned by AppUtils2; when that is null, the field stays
        // empty until the user types.
        countryName = AppUtils2.getCountryCode(ctx)
        countryName?.let {
            countryCode = CCPCountry.getCountryForNameCodeFromLibraryMasterList(
                ctx,
                CountryCodePicker.Language.ENGLISH,
                it
            ).phoneCode.toInt()
            watcher = InternationalPhoneTextWatcher(ctx, countryName, countryCode!!)
            // setText runs the listener above, which may already have replaced watcher with its
            // own formatter.
            requireView().findViewById<AppEditText>(R.id.cc).setText("+" + countryCode)
            // Removing then adding the current watcher leaves exactly one copy attached to otpEt.
            otpEt.removeTextChangedListener(watcher)
            otpEt.addTextChangedListener(watcher)
        }
    }

    private fun isInputValid(): Boolean {
        var errorMsg = ""
        var isValid = false
        var errorView: TextInputLayout? = null
        // All whitespace is dropped, so input made only of spaces counts as empty.
        val phoneNo = otpEt.text.toString().trim { it <= ' ' }.replace(Regex("\\s"), "")
        // Checks run in order and only the first failure is reported: empty phone, then bad phone
        // format, then unknown country code.
        when {
            phoneNo.isEmpty() -> {
                errorMsg = getString(R.string.username_empty)
                errorView = requireView().findViewById<AppTextInputLayout>(R.id.forget_move)
            }
            !AppUtils.isValidPhone(otpEt.text.toString().trim { it <= ' ' }.replace(Regex("\\s+"), "")) -> {
                errorMsg = getString(R.string.wrong_mobile_format)
                errorView = requireView().findViewById(R.id.forget_move)
            }
            !countryCodes.contains(requireView().findViewById<AppEditText>(R.id.cc).text.toString()) -> {
                errorMsg = "Invalid"
                errorView = requireView().findViewById(R.id.cc_text)
            }
            else -> isValid = true
        }
        if (!isValid)
            // Every failing branch sets errorView, so the assertion holds here.
            errorView!!.error = errorMsg
        return isValid
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.next_btn -> {
                if (isInputValid()) {
                    if (AppUtils.isNetworkConnected(ctx)) {
                        CognitoHelper.getUserPool()?.let { userPool ->
                            val activity = ctx as LoginActivity
                            // Formatting characters (spaces, dashes, parentheses) are stripped and
                            // the phone is joined to the code, e.g. "+91" and "98 76" give
                            // "+919876", before AppUtils.toIndianPhone.
                            activity.username = AppUtils.toIndianPhone(requireView().findViewById<AppEditText>(R.id.cc).text.toString() + otpEt.text.toString().trim().replace(Regex("\\s|-|\\(|\\)"), ""))
                            activity.progressDialog.show()
                            activity.cognitoUser = userPool.getUser(activity.username)
                            // The reset result is delivered to the activity's
                            // forgotPasswordHandler.
                            activity.cognitoUser.forgotPasswordInBackground(activity.forgotPasswordHandler)
                        }
                    }
                }
            }

            // Returns to the previous screen through the activity's own back-stack method.
            R.id.login_tv -> {
                (ctx as LoginActivity).popBackStack()
            }
        }
    }
}
