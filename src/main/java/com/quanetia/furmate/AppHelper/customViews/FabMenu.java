/*
 * Drives an expandable floating action button menu. A tap on the add button toggles a container of
 * four item views open or closed with rotation and container animations, raising elevations while
 * open. Tapping an item asks the hosting HomeActivity to open a named screen and then closes the
 * menu. bindViews must run after the activity's layout is inflated and before any click, because
 * fab and menuContainer stay null until it looks them up. expanded is the only state, flipped by
 * toggleMenu and closeMenu.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;

import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.home.HomeActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabMenu {

    private FloatingActionButton fab;
    private Activity activity;
    /**
     * Set true by toggleMenu's open branch; cleared by toggleMenu's close branch or by closeMenu.
     */
    public boolean expanded = false;
    private View menuContainer;

    public FabMenu(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called after an item tap: hides the container at once, without the container animation or
     * the elevation reset done in toggleMenu. It does nothing when the menu is already closed.
     */
    private void closeMenu() {
        if (expanded) {
            Animation rotate_close = AnimationUtils.loadAnimation(activity, R.anim.fab_close);
            fab.setAnimation(rotate_close);
            fab.startAnimation(rotate_close);
            menuContainer.setVisibility(View.GONE);
            menuContainer.clearAnimation();
            expanded = false;
        }
    }

    public void toggleMenu() {
        // expanded becomes false right away, but the container stays visible until its close
        // animation ends. The listener then hides it, clears both animations and drops both
        // elevations to 0 dp.
        if (expanded) {
            Animation rotate_close = AnimationUtils.loadAnimation(activity, R.anim.fab_close);
            Animation show_container = AnimationUtils.loadAnimation(activity, R.anim.fab_container_close);
            fab.setAnimation(rotate_close);
            fab.startAnimation(rotate_close);
            menuContainer.setAnimation(show_container);
            menuContainer.startAnimation(show_container);
            menuContainer.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    menuContainer.clearAnimation();
                    fab.clearAnimation();
                    menuContainer.setVisibility(View.GONE);
                    ViewCompat.setElevation(menuContainer,UiHelper.dpToPixelsRounded(activity,0));
                    ViewCompat.setElevation((View) fab.getParent(), UiHelper.dpToPixelsRounded(activity, 0));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            expanded = false;
        } else {
            Animation fab_open = AnimationUtils.loadAnimation(activity, R.anim.fab_open);
            Animation show_container = AnimationUtils.loadAnimation(activity, R.anim.fab_container_open);
            // The container is made visible before animating so the open animation shows. The
            // button's parent gets 3 dp against the container's 2 dp, keeping the button above the
            // menu.
            menuContainer.setVisibility(View.VISIBLE);
            menuContainer.setAnimation(show_container);
            fab.setAnimation(fab_open);
            fab.startAnimation(fab_open);
            menuContainer.startAnimation(show_container);
            ViewCompat.setElevation(menuContainer, UiHelper.dpToPixelsRounded(activity, 2));
            ViewCompat.setElevation((View) fab.getParent(), UiHelper.dpToPixelsRounded(activity, 3));
            expanded = true;
        }
    }

    public void onMenuClick(View v) {
        boolean shouldClose = false;
        // The add button only toggles and leaves shouldClose false. Item ids open their screen by
        // key and then close the menu; any other id just closes it.
        switch (v.getId()) {
            case R.id.fabAdd:
                toggleMenu();
                break;
            case R.id.meal:
                shouldClose = true;
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).openContainer("mealAdd");
                }
                break;
            case R.id.activity:
                shouldClose = true;
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).openContainer("activityAdd");
                }
                break;
            case R.id.water:
                shouldClose = true;
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).openContainer("waterAdd");
                }
                break;
            case R.id.records:
                shouldClose = true;
                ((HomeActivity) activity).openContainer("recordAdd");
                break;
            default:
                shouldClose = true;
                break;
        }
        if (shouldClose)
            closeMenu();
    }

    public void bindViews() {
        menuContainer = activity.findViewById(R.id.menuContainer);
        activity.findViewById(R.id.meal).setOnClickListener(this::onMenuClick);
        activity.findViewById(R.id.activity).setOnClickListener(this::onMenuClick);
        activity.findViewById(R.id.water).setOnClickListener(this::onMenuClick);
        activity.findViewById(R.id.records).setOnClickListener(this::onMenuClick);
        // Touches that no child handles are consumed by the container unless its id is fabMenu, so
        // taps on its empty area don't reach views behind it.
        menuContainer.setOnTouchListener((v, event) -> {
            if (v.getId() != R.id.fabMenu) return true;
            return false;
        });
        fab = activity.findViewById(R.id.fabAdd);
        fab.setOnClickListener(this::onMenuClick);
    }
}
