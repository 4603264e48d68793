/*
 * Full-screen popup that inflates a menu layout once in init and reuses it on every show. Unless
 * an AnimatorSet is passed in, it builds one that animates the root's background colour over 500
 * ms toward colorRes, or toward the Material scrim colour when colorRes is 0. show creates a new
 * focusable PopupWindow on each call and starts the animation. dismiss closes the most recent
 * window and cancels the animation. Callers reach the activity and root view through the getters.
 */
package com.quanetia.furmate.module.home.dialogs

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quanetia.furmate.R

class BackgroundPopupMenu(private val activity: Activity,private  var animatorSet:AnimatorSet?=null,private val colorRes: Int=0,private val menuId: Int) {
    private val view : View

    /**
     * Uses the built-in background animation with the scrim colour.
     */
    constructor(activity:Activity,menuId: Int):this(activity,null,0,menuId)
    private var popupWindow: PopupWindow? = null
    init {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent ignores the root's layout_ attributes; the PopupWindow
        // later sizes the view to match its parent.
        view= layoutInflater.inflate(menuId,null)
        if(animatorSet==null){
            animatorSet=AnimatorSet().apply {
                setTarget(view)
                playTogether(
                        ObjectAnimator.ofInt(
                                view, "backgroundColor",
                                activity.resources.getColor(if(colorRes==0) R.color.mtrl_scrim_color else colorRes)
                        ).apply {
                            duration=500
                            // ArgbEvaluator interpolates each colour channel separately, instead
                            // of stepping through raw integer values that would pass through
                            // unrelated colours.
                            setEvaluator(ArgbEvaluator())
                        }
                )
            }
        }
    }

    /**
     * Nothing? allows only null as a return value. Before any show, popupWindow is null and only
     * the animator is cancelled.
     */
    fun dismiss(): Nothing? {
        popupWindow?.dismiss()
        animatorSet?.cancel()
        return null
    }

    fun show(){
        // The final true makes the window focusable, so it takes key events such as back.
        popupWindow= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,true)
        popupWindow!!.showAtLocation(
            view,
            Gravity.CENTER,
            0,
            0
        )
        animatorSet?.start()
        view.requestFocus()
    }

    fun getActivity():Activity=activity
    fun getView():View=view
}
