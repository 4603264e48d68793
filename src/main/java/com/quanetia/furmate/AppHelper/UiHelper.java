/*
 * Static view helpers for dp-to-pixel conversion, fragment replacement, runtime permission
 * requests, reflective font assignment from a styled attribute, toolbar setup and RecyclerView
 * setup. Every toolbar overload ends in setupToolbarFull, and every RecyclerView overload ends in
 * setupRecyclerViewWithManager, so changes in behaviour belong there. No state is kept between
 * calls.
 */
package com.quanetia.furmate.AppHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ConstantConditions", "SameReturnValue", "unused"})
public class UiHelper {

  // Multiplies by the display density: 16 dp on a density 2.0 screen gives 32.0 px.
  public static float dpToPixels(final Context context, float dpSize) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, context.getResources().getDisplayMetrics());
  }

  // The same conversion rounded to the nearest pixel: 3 dp at density 1.5 is 4.5, which Math.round
  // turns into 5.
  public static int dpToPixelsRounded(final Context context, int dpSize) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, context.getResources().getDisplayMetrics()));
  }

  // The second argument is the activity whose support fragment manager is used. If that activity
  // is destroyed, nothing is queued and the transaction comes back uncommitted. The fragment's
  // simple class name serves as both tag and back-stack name, so two fragments of one class share
  // a tag. commitAllowingStateLoss commits even after the activity state is saved, but that change
  // can then be lost on restore.
  public static androidx.fragment.app.FragmentTransaction replaceFragment(Fragment fragment, androidx.fragment.app.FragmentActivity fragmentManager, int container_id, boolean addToBackStack) {
    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.getSupportFragmentManager().beginTransaction();
    fragmentManager.getSupportFragmentManager().findFragmentById(container_id);
    if (!fragmentManager.isDestroyed()) {
      fragmentTransaction.replace(container_id, fragment, fragment.getClass().getSimpleName());
      if (addToBackStack) {
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
      }
      fragmentTransaction.commitAllowingStateLoss();
    }
    return fragmentTransaction;
  }

  // Applies one color to every view passed, in order.
  public static void setBackgroundColor(int color, final View ...views) {
    for(final View view : views) {
      view.setBackgroundColor(color);
    }
  }

  // Runs only when no permission is missing at call time. Answers to the system dialog go to the
  // activity's onRequestPermissionsResult, not here.
  public interface PermissionCallback {
    void onPermissionsGranted();
  }

  // With a null list, this checks every permission the app declares, read from its package info;
  // otherwise it checks only the given ones. If the package lookup fails, the error is printed,
  // nothing is collected and the callback runs.
  public static void requestPermissions(final Activity activity, PermissionCallback callback, final List<String> requestedPermissions) {
    List<String> permissions = new ArrayList<>();

    // Collect the permissions that are not granted yet
    final PackageManager packageManager = activity.getApplicationContext().getPackageManager();
    try {
      String[] permissionsArray;
      if (null == requestedPermissions) {
        permissionsArray = packageManager.getPackageInfo(activity.getApplicationContext().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
      } else {
        permissionsArray = requestedPermissions.toArray(new String[requestedPermissions.size()]);
      }
      for (final String permission : permissionsArray) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(permission);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    if (!permissions.isEmpty()) {
      Toast.makeText(activity, "Permissions required to continue", Toast.LENGTH_SHORT).show();
      // Asks only for the missing permissions. The activity must match request code 10001 when it
      // handles the result.
      ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 10001);
    } else {
      callback.onPermissionsGranted();
    }
  }


  // Font styles and their attribute values
  public enum FontStyle {
    /**
     * Codes are the integer values read from the fontTxt attribute. NONE (4) matches no branch in
     * applyFont, so the view keeps its current typeface.
     */
    LIGHT(2),
    REGULAR(0),
    BOLD(1),
    HEAVY(3),
    NONE(4);

    private final int code;

    FontStyle(int code) {
      this.code = code;
    }

    public int getCode() {
      return this.code;
    }
  }

  // Calls setTypeface(Typeface) by reflection, so any object with that public method works; others
  // throw NoSuchMethodException. The typeface is loaded from assets on each call.
  @SuppressWarnings({"ConstantConditions", "EmptyMethod"})
  public static void applyFont(final Context context, final AttributeSet attrs, final Object textView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (null != attrs) {
      TypedArray a = null;
      try {

        a = context.obtainStyledAttributes(attrs, R.styleable.fontTxt);
        FontStyle fontStyle = null;
        for (FontStyle f : FontStyle.values()) {
          // Index 0 with default 0 means a missing attribute selects REGULAR. A code outside the
          // enum leaves fontStyle null, and no font is set.
          if (a.getInt(0, 0) == f.getCode()) {
            fontStyle = f;
            break;
          }
        }

        if (fontStyle == FontStyle.REGULAR) {
          textView.getClass().getMethod("setTypeface", Typeface.class).invoke(textView, Typeface.createFromAsset(context.getAssets(), "font/furmate.Regular.ttf"));
         } else if (fontStyle == FontStyle.BOLD) {
          textView.getClass().getMethod("setTypeface", Typeface.class).invoke(textView, Typeface.createFromAsset(context.getAssets(), "font/furmate.Semibold.ttf"));
        } else if (fontStyle == FontStyle.LIGHT) {
          textView.getClass().getMethod("setTypeface", Typeface.class).invoke(textView, Typeface.createFromAsset(context.getAssets(), "font/furmate.Light.ttf"));
        } else if (fontStyle == FontStyle.HEAVY) {
          // HEAVY reuses the Semibold asset, as BOLD does.
          textView.getClass().getMethod("setTypeface", Typeface.class).invoke(textView, Typeface.createFromAsset(context.getAssets(), "font/furmate.Semibold.ttf"));
        }
      } finally {
        // Recycling in finally returns the TypedArray even when the reflective call throws.
        if (null != a) a.recycle();
      }
    } else {
      // Default font for no attributes
      textView.getClass().getMethod("setTypeface", Typeface.class).invoke(textView, Typeface.createFromAsset(context.getAssets(), "font/furmate.Regular.ttf"));
    }
  }


  // Passes no title and no navigation listener, so the toolbar keeps the title it already has.
  public static void setupToolbar(final androidx.appcompat.widget.Toolbar toolbar, final Activity activity) {
    setupToolbarWithTitle(toolbar, activity, null);
  }

  public static void setupToolbarWithListener(final androidx.appcompat.widget.Toolbar toolbar, final Activity activity, final androidx.core.util.Consumer<View> listener) {
    setupToolbarFull(toolbar, activity, null, listener);
  }

  public static void setupToolbarWithTitle(final androidx.appcompat.widget.Toolbar toolbar, final Activity activity, final String title) {
    setupToolbarFull(toolbar, activity, title, null);
  }

  // The title is set for any activity. The action bar and navigation listener are applied only for
  // an AppCompatActivity, so other activities get neither.
  public static void setupToolbarFull(final androidx.appcompat.widget.Toolbar toolbar, final Activity activity, final String title, final androidx.core.util.Consumer<View> listener) {
    if (null != title) toolbar.setTitle(title);
    if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
      ((androidx.appcompat.app.AppCompatActivity) activity).setSupportActionBar(toolbar);
      if (null != listener) toolbar.setNavigationOnClickListener(listener::accept);
    }
  }


  /**
  * RecyclerView helper hooks and flags
  */

  /**
   * Layout flags for setupRecyclerViewWithFlags
   * Default = VERTICAL with nested scrolling enabled and fixed size
   */
  @IntDef(flag = true,
      value = {
          RecyclerViewLayoutFlags.ORIENTATION_VERTICAL,
          RecyclerViewLayoutFlags.REVERSE_LAYOUT,
          RecyclerViewLayoutFlags.NESTED_SCROLLING_ENABLED,
          RecyclerViewLayoutFlags.FIXED_SIZE
      }
  )
  public @interface RecyclerViewLayoutFlags {
    int ORIENTATION_VERTICAL = 1, // LinearLayoutManager orientation is VERTICAL when set, HORIZONTAL otherwise
      REVERSE_LAYOUT = 1 << 1, // LinearLayoutManager reverseLayout = true
      NESTED_SCROLLING_ENABLED = 1 << 2, // RecyclerView::setNestedScrollingEnabled = true
      FIXED_SIZE = 1 << 3; // RecyclerView::setHasFixedSize = true
  }

  // Default flags are 8 | 4 | 1 = 13: vertical, not reversed, nested scrolling on and fixed size.
  public static void setupRecyclerView(final RecyclerView recyclerView, final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
    setupRecyclerViewWithFlags(recyclerView, adapter, (RecyclerViewLayoutFlags.FIXED_SIZE | RecyclerViewLayoutFlags.NESTED_SCROLLING_ENABLED | RecyclerViewLayoutFlags.ORIENTATION_VERTICAL));
  }

  @SuppressLint("WrongConstant")
  public static void setupRecyclerViewWithFlags(final RecyclerView recyclerView, final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final @RecyclerViewLayoutFlags int flags) {
    // ORIENTATION_VERTICAL is 1, which matches LinearLayoutManager.VERTICAL, and its absence gives
    // 0, HORIZONTAL, so the masked bit serves directly as the orientation. Flags 3, for example,
    // give a vertical, reversed list.
    setupRecyclerViewWithManager(recyclerView, new LinearLayoutManager(recyclerView.getContext(), flags & RecyclerViewLayoutFlags.ORIENTATION_VERTICAL, (flags & RecyclerViewLayoutFlags.REVERSE_LAYOUT) == RecyclerViewLayoutFlags.REVERSE_LAYOUT), adapter, flags);
  }

  // Only the nested-scrolling and fixed-size bits are read here. Orientation and reverse bits have
  // no effect when the caller supplies its own manager.
  public static void setupRecyclerViewWithManager(final RecyclerView recyclerView, final RecyclerView.LayoutManager layoutManager, final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final @RecyclerViewLayoutFlags int flags) {
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled((flags & RecyclerViewLayoutFlags.NESTED_SCROLLING_ENABLED) == RecyclerViewLayoutFlags.NESTED_SCROLLING_ENABLED);
    recyclerView.setHasFixedSize((flags & RecyclerViewLayoutFlags.FIXED_SIZE) == RecyclerViewLayoutFlags.FIXED_SIZE);
    recyclerView.setAdapter(adapter);
  }
}
