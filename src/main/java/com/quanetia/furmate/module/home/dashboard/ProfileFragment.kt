/*
 * Profile screen that wires the navigation rows to other screens, shows the selected pet's image,
 * name and detail line, and runs a logout sequence. Logout starts in requestLogout, which shows a
 * loading dialog and observes UserViewModel.hasUser for the stored user id. SignOutObserver signs
 * out on true; otherwise it queries once more through RetryObserver, which signs out whatever that
 * second answer is. performSignOut deletes reminders, clears the Cognito cache preferences and
 * PreferenceStore, then opens LoginActivity and finishes the host activity. The pet image waits on
 * a token from DeleteDocumentViewModel, which is passed as the label to AppUtils.loadResizedImage.
 */
package com.quanetia.furmate.module.home.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.quanetia.furmate.AppHelper.AppUtils
import com.quanetia.furmate.AppHelper.CognitoHelper
import com.quanetia.furmate.AppHelper.PreferenceStore
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog
import com.quanetia.furmate.AppHelper.reminder.ReminderScheduler
import com.quanetia.furmate.R
import com.quanetia.furmate.jetpack.room.reminder.ReminderViewModel
import com.quanetia.furmate.module.container.ContainerActivity
import com.quanetia.furmate.module.goals.SetGoalActivity
import com.quanetia.furmate.module.login.LoginActivity
import com.quanetia.furmate.module.pet.AddPetFlowActivity
import app.cache.Article
import app.cache.FetchState
import app.cache.LabeledState
import app.sync.viewmodel.ItemViewModel
import app.user.UserViewModel
import app.core.data.sync.document.DeleteDocumentViewModel

/**
 * Registers itself as the click listener for six views, so a single onClick dispatches every
 * navigation tap by view id.
 */
class ProfileFragment : Fragment(),View.OnClickListener{
    /*
    * Signs the Cognito user out, clears shared preferences, disables reminders and opens the login screen
    */
    private fun performSignOut(user: CognitoUser){
        user.signOut()
        ViewModelProviders.of(this).get(ReminderViewModel::class.java).deleteAllReminders()
        // Clears the "CognitoIdentityProviderCache" preference file; apply writes to disk
        // asynchronously.
        activity!!.getSharedPreferences("CognitoIdentityProviderCache",
            AppCompatActivity.MODE_PRIVATE).edit().clear().apply()
        ReminderScheduler.disable(context!!)
        PreferenceStore.getInstance().clear()
        startActivity(Intent(activity, LoginActivity::class.java))
        activity?.finish()
    }

    /*
    * Loads the pet image once the rest model reports success, otherwise shows the placeholder
    */
    private fun loadImage(url:String?,image: ImageView,width:Int,height:Int){
        // For a non-null url, the token LiveData is observed. SUCCESS loads the image resized to
        // width by height using the state's label, FAILED shows img_pet, and any other state
        // leaves the image unchanged until a later emission. A null url skips the request and
        // shows img_pet at once.
        url?.let {
            val viewModel =ViewModelProviders.of(this).get(DeleteDocumentViewModel::class.java)
            val liveState = viewModel.getAccessToken()
            // The observer is tied to the fragment's lifecycle, not the view's, so it stays
            // registered across view recreation.
            liveState.observe(this, object : Observer<LabeledState> {
                override fun onChanged(message: LabeledState) {
                    when (message.state) {
                        FetchState.SUCCESS -> AppUtils.loadResizedImage(
                            url,
                            message.getLabel(),
                            width,
                            height,
                            activity!!.applicationContext,
                            image
                        )
                        FetchState.FAILED -> image.setImageResource(R.drawable.img_pet)
                        else -> {

                        }
                    }
                }
            })
        }?:image.setImageResource(R.drawable.img_pet)
    }

    private fun bindNavClicks(view:View){
        view.findViewById<View>(R.id.logout).setOnClickListener(this)
        view.findViewById<View>(R.id.update_profile).setOnClickListener(this)
        view.findViewById<View>(R.id.nav_goal_lay).setOnClickListener(this)
        view.findViewById<View>(R.id.nav_pet_lay).setOnClickListener(this)
        view.findViewById<View>(R.id.nav_medical_lay).setOnClickListener(this)
        view.findViewById<View>(R.id.pet).setOnClickListener(this)
    }

    private fun observePet(view:View){
        // The dialog is dismissed on every pet emission.
        val loadingDialog= LoadingDialog(activity)
        ViewModelProviders.of(this)
            .get(ItemViewModel::class.java)
            .getEntryById(PreferenceStore.getInstance().getSelectedPetId())
            .observe(viewLifecycleOwner, Observer<Article> { pet ->
                loadingDialog.dismiss()
                // The pet's title is used as the image URL, and the image is requested at 100 by
                // 100.
                loadImage(
                    pet.getTitle(),
                    view.findViewById<ImageView>(R.id.nav_bottom_image),
                    100,
                    100
                )

                // Name and detail are filled only when the pet's state equals SUCCESS; compareTo
                // returning 0 on the enum means the same state. The detail text reads "<level
                // name>, <time-ago text>".
                if(pet.state.compareTo(FetchState.SUCCESS) == 0) {
                    (view.findViewById<View>(R.id.petName) as TextView).text = pet.getDescription()
                    (view.findViewById<View>(R.id.disc) as TextView)
                        .text = "${pet.getLevelName()}, ${pet.formatTimeAgo(pet.getDate())}"
                }
            })
    }

    /**
     * The CognitoUser is resolved before the check, so both observers share the same user object.
     * The dialog stays visible until SignOutObserver dismisses it.
     */
    private fun requestLogout(){
        val  username = CognitoHelper.getUsername()
        val user = CognitoHelper.getUserPool().getUser(username)
        val loadingDialog= LoadingDialog(activity)
        loadingDialog.show()
        val userViewModel: UserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        userViewModel.hasUser(PreferenceStore.getInstance().userId)
            .observe(this, SignOutObserver(loadingDialog,user))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.profile_frag,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.setStatusBarColor(activity,0)
        bindNavClicks(view)
        observePet(view)
    }

    /**
     * Passes the screen key in the "fragName" extra; onClick uses "updateUser", "updatePet" and
     * "medical".
     */
    fun openContainer(fragName:String){
        startActivity(Intent(activity, ContainerActivity::class.java).apply {
            putExtra("fragName", fragName)
        })
    }

    /**
     * Ids not matched here are ignored.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.update_profile-> openContainer("updateUser")
            R.id.nav_goal_lay->startActivity(Intent(activity, SetGoalActivity::class.java))
            R.id.nav_pet_lay->openContainer("updatePet")
            R.id.nav_medical_lay->openContainer("medical")
            R.id.logout-> requestLogout()
            R.id.pet-> startActivity(Intent(activity, AddPetFlowActivity::class.java).apply {
                //add bundle
                val bundle = Bundle()
                // The attached bundle is empty, so AddPetFlowActivity receives no extra values.
                putExtras(bundle)
            })
        }
    }

    private inner class SignOutObserver internal constructor(private val loadingDialog: LoadingDialog,private val user:CognitoUser) :
        Observer<Boolean> {
        public override fun onChanged(aBoolean: Boolean?) {
            loadingDialog.dismiss()
            // A null result is handled the same as false.
            if (aBoolean !=null && aBoolean) {
                performSignOut(user)
            } else {
                // The dialog is shown again while the second query runs; RetryObserver dismisses
                // it.
                loadingDialog.show()
                //query the user again, then sign out
                val userViewModel = ViewModelProviders.of(this@ProfileFragment).get(UserViewModel::class.java)
                userViewModel.hasUser(PreferenceStore.getInstance().userId)
                    .observe(this@ProfileFragment, RetryObserver())
            }
        }

        /**
         * Ignores the result, so logout always completes once the second query answers.
         */
        private inner class RetryObserver : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                loadingDialog.dismiss()
                performSignOut(user)
            }
        }
    }
}
