/*
 * Drives a phone-and-password sign-in screen: it binds the layout's views, formats the phone field
 * for the country code typed in a separate field, validates input and hands the credentials to the
 * hosting LoginActivity for a Cognito session request. bindViews uses requireView, so it must run
 * after the view exists, which is why it is called from onActivityCreated and not onCreateView.
 * The country-code watcher and the initial country lookup share phoneWatcher, phoneCode and
 * countryName. Each swap removes the current phone watcher before adding a new one. The fragment
 * also watches the phone field itself to show or clear a format error as the user types.
 */
package com.quanetia.furmate.module.login.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.quanetia.furmate.AppHelper.AppUtils
import com.quanetia.furmate.AppHelper.AppUtils2
import com.quanetia.furmate.AppHelper.CognitoHelper
import com.quanetia.furmate.AppHelper.DialogHelper
import com.quanetia.furmate.AppHelper.customViews.AppEditText
import com.quanetia.furmate.AppHelper.customViews.AppTextInputLayout
import com.quanetia.furmate.AppHelper.customViews.AppTextView
import com.quanetia.furmate.R
import com.quanetia.furmate.module.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.hbb20.InternationalPhoneTextWatcher

/*
* This fragment use to login
* */

class SigninFrag : Fragment(), View.OnClickListener, TextWatcher {

    private lateinit var signUpButton: AppTextView
    private lateinit var loginButton: Button
    private lateinit var forgotPasswordView: AppTextView

    private lateinit var loginPhoneInput: AppEditText
    private lateinit var passwordInput: AppEditText

    private lateinit var passwordLayout: TextInputLayout
    private lateinit var phoneLayout: TextInputLayout

    /**
     * Set from the activity in bindViews and later cast to LoginActivity, so any other host throws
     * ClassCastException when a button is clicked.
     */
    private lateinit var hostContext: Context

    /**
     * The formatter currently attached to the phone field; it is kept so it can be removed before
     * a formatter for another country is added.
     */
    private var phoneWatcher: InternationalPhoneTextWatcher? = null
    /**
     * The numeric dialing code without the plus, for example 91 for the text "+91".
     */
    private var phoneCode:Int? = null
    private var countryName:String? = null

    // Master list of country codes for validation
    private val countryCodes = CCPCountry.getLibraryMasterCountriesEnglish().map { country ->
        "+${country.phoneCode}"
    }

    private fun bindViews(view: View?) {
        hostContext = activity as Context
        signUpButton = view!!.findViewById(R.id.create_account_tv)
        loginButton = view.findViewById(R.id.next_btn)
        loginPhoneInput = view.findViewById(R.id.login_phone)
        passwordInput = view.findViewById(R.id.login_password)
        forgotPasswordView = view.findViewById(R.id.forgot_pwd_tv)
        passwordLayout = view.findViewById(R.id.login_text_pass)
        phoneLayout = view.findViewById(R.id.login_text)

        signUpButton.setOnClickListener(this)
        loginButton.setOnClickListener(this)
        forgotPasswordView.setOnClickListener(this)
        loginPhoneInput.addTextChangedListener(this)
        val ccEt = requireView().findViewById<AppEditText>(R.id.cc)
        // Runs on every edit of the country-code field.
        ccEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Inserting the plus runs this callback again with the new text, and that second
                // pass finds the plus and goes on, so typing "4" becomes "+4" before the lookup.
                if (!s.toString().startsWith("+")) s.insert(0, "+")
                // Only exact matches act: "+9" does nothing, while "+91" moves focus to the phone
                // field and switches it to that country's format.
                if (countryCodes.contains(s.toString())) {
                    loginPhoneInput.requestFocus()
                    AppUtils.showKeyboard(context, loginPhoneInput)
                    requireView().findViewById<AppTextInputLayout>(R.id.cc_text)
                        .isErrorEnabled = false
                    loginPhoneInput.removeTextChangedListener(phoneWatcher)
                    phoneCode = s.toString().substring(1).toInt()
                    // find takes the first country with this code, so a code shared by several
                    // countries maps to whichever comes first in the library list.
                    countryName = CCPCountry.getLibraryMasterCountriesEnglish().find {
                        it.phoneCode == phoneCode.toString()
                    }?.nameCode
                    phoneWatcher = InternationalPhoneTextWatcher(hostContext, countryName, phoneCode!!)
                    loginPhoneInput.addTextChangedListener(phoneWatcher)
                }
            }
        })

        // Pre-fills the country from AppUtils2; when that returns null the code field stays empty
        // and the phone field gets no formatter.
        countryName = AppUtils2.getCountryCode(hostContext)
        countryName?.let {
            val countryData: CCPCountry = CCPCountry.getCountryForNameCodeFromLibraryMasterList(hostContext, CountryCodePicker.Language.ENGLISH, it)
            phoneCode = countryData.phoneCode.toInt()
            phoneWatcher = InternationalPhoneTextWatcher(hostContext, countryName, phoneCode!!)
            // setText fires the code watcher above, which installs its own formatter when the code
            // is in the list; the remove on the next line keeps that same instance from being
            // attached twice.
            ccEt.setText("+$phoneCode")
            loginPhoneInput.removeTextChangedListener(phoneWatcher)
            loginPhoneInput.addTextChangedListener(phoneWatcher)
        }
    }

    /**
     * Watches only the phone field; formatting by the phone watcher also triggers it, so the
     * message follows the formatted text.
     */
    override fun afterTextChanged(s: Editable) {
        val phone = s.toString()
        val pattern = Patterns.PHONE
        // An empty field fails this pattern too, so clearing the field shows the error.
        if(!pattern.matcher(phone).matches()) {
            phoneLayout.error = "Please input a valid number"
        }else {
            phoneLayout.isErrorEnabled = false
        }
    }
    
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    // Validations
    private fun validateInputs(): Boolean {
        // Assigned in whichever branch fires; the else branch returns before they are read.
        val errorMessage: String
        val errorView: TextInputLayout
        // The checks run in order and the first failure wins, so each call shows at most one
        // error; phone and password are checked with all whitespace removed, so "98 76" is checked
        // as "9876".
        when {
            // Validate Phone Number
            loginPhoneInput.text.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "").isEmpty() -> {
                errorView = phoneLayout
                errorMessage = getString(R.string.username_empty)
            }
            !AppUtils.isValidPhone(loginPhoneInput.text.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "")) -> {
                errorView = phoneLayout
                errorMessage = getString(R.string.wrong_mobile_format)
            }

            // Validate Password
            passwordInput.text.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "").isEmpty() -> {
                errorView = passwordLayout
                errorMessage = getString(R.string.pwd_empty)
            }
            !AppUtils.isValidPassword(passwordInput.text.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "")) -> {
                errorView = passwordLayout
                errorMessage = getString(R.string.wrong_pwd_format)
            }

            // Validate Country Code
            !countryCodes.contains(requireView().findViewById<AppEditText>(R.id.cc).text.toString()) -> {
                // The code field must hold an exact list entry such as "+91"; its watcher forces
                // the leading plus.
                errorView = requireView().findViewById(R.id.cc_text)
                errorMessage = "Invalid"
            }

            else -> {
                return true
            }
        }
        // Only the failing field gets an error here; errors already shown on other fields stay as
        // they are.
        errorView.error = errorMessage
        return false
    }

    /**
     * Inflates without attaching to the container; the views are looked up later in bindViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.signin_frag, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews(view)
    }
    
    /**
     * Sign-up and forgot-password clear both fields before navigating; clearing the phone field
     * also runs its watchers and format check.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.create_account_tv -> {
                loginPhoneInput.setText("")
                loginPhoneInput.requestFocus()
                passwordInput.setText("")
                passwordInput.requestFocus()
                (hostContext as LoginActivity).navigateTo(R.id.action_signinFrag_to_signupFrag)
            }

            R.id.forgot_pwd_tv -> {
                loginPhoneInput.setText("")
                loginPhoneInput.requestFocus()
                passwordInput.setText("")
                passwordInput.requestFocus()
                (hostContext as LoginActivity).navigateTo(R.id.action_signinFrag_to_forgetPasswordFrag)
            }

            R.id.next_btn -> {
                // When the input is valid and the device is online, the phone number is built by
                // appending the phone text, with spaces, hyphens and parentheses removed, to the
                // code field: "+91" and "(987) 654-3210" give "+919876543210", which is passed
                // through AppUtils.toIndianPhone. The password is trimmed and runs of inner
                // whitespace are collapsed to one space. Username and password are stored on the
                // activity before getSessionInBackground starts with the activity's authentication
                // handler.
                if (validateInputs()) {
                    // Check Network is Available or Not
                    if (AppUtils.isNetworkConnected(hostContext)) {
                        // Formatting Phone Number
                        val phone = requireView().findViewById<AppEditText>(R.id.cc).text.toString() + loginPhoneInput.text.toString().trim().replace("\\s|-|\\(|\\)".toRegex(), "")

                        (hostContext as LoginActivity).progressDialog.show()
                        (hostContext as LoginActivity).username = AppUtils.toIndianPhone(phone)
                        (hostContext as LoginActivity).password = passwordInput.text.toString().trim { it <= ' ' }.replace("\\s+".toRegex(), " ")
                        (hostContext as LoginActivity).cognitoUser =
                            CognitoHelper.getUserPool().getUser()
                        (hostContext as LoginActivity).cognitoUser.getSessionInBackground((hostContext as LoginActivity).authenticationHandler)
                    } else {
                        // When offline, nothing is stored on the activity and only an alert is
                        // shown.
                        DialogHelper.showAlert(hostContext, getString(R.string.no_internet))
                    }
                }
            }
        }
    }
}
