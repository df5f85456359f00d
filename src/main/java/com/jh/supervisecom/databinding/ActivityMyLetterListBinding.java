/*
 * Binds the letter list screen, a LinearLayout with a title bar, a SlidingTabLayout and a
 * ViewPager, into a holder of typed final fields. Both inflate overloads build the tree and hand
 * it to bind. bind checks the children in the order title bar, tabs, pager, and wraps the title
 * bar in a SuperviseTitleBarBinding. It constructs the holder only once all three are found, so a
 * returned holder never has an unset field.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jh.supervisecom.R;

public final class ActivityMyLetterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager v4MainViewpager;

  private ActivityMyLetterListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding bossTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager v4MainViewpager) {
    this.rootView = rootView;
    this.bossTitle = bossTitle;
    this.tabLayout = tabLayout;
    this.v4MainViewpager = v4MainViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching is left to the
    // addView step.
    View root = inflater.inflate(R.layout.activity_my_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLetterListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    missingId: {
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        missingId = "bossTitle";
        break missingId;
      }
      // The field stores this nested binding, so title bar children are reached through bossTitle
      // rather than by lookups on the raw view.
      SuperviseTitleBarBinding binding_bossTitle = SuperviseTitleBarBinding.bind(bossTitle);

      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      // The pager is checked last, so its absence is reported only when the title bar and tabs
      // were both found.
      ViewPager v4MainViewpager = rootView.findViewById(R.id.v4_main_viewpager);
      if (v4MainViewpager == null) {
        missingId = "v4MainViewpager";
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMyLetterListBinding((LinearLayout) rootView, binding_bossTitle, tabLayout,
          v4MainViewpager);
    }
    // Example: with boss_title and tab_layout present and v4_main_viewpager absent, the message
    // ends with "v4MainViewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
