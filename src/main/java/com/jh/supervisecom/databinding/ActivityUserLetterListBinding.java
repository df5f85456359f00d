/*
 * Binds the activity_user_letter_list layout, whose LinearLayout root holds an included title bar,
 * a SlidingTabLayout and a ViewPager. inflate always inflates without attaching, optionally adds
 * the root to the parent, then calls bind. bind resolves the title bar into a nested
 * SuperviseTitleBarBinding, then the tab strip and pager, and throws a NullPointerException naming
 * the first view it cannot find.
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

public final class ActivityUserLetterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar rather than a plain View.
   */
  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  /**
   * Declared as SlidingTabLayout, so the view found under tab_layout must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager v4MainViewpager;

  private ActivityUserLetterListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUserLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLetterListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "bossTitle";
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout is looked up, so any exception it raises stops this
      // method first.
      SuperviseTitleBarBinding bindingBossTitle = SuperviseTitleBarBinding.bind(bossTitle);

      missingId = "tabLayout";
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "v4MainViewpager";
      ViewPager v4MainViewpager = rootView.findViewById(R.id.v4_main_viewpager);
      if (v4MainViewpager == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException is thrown here.
      return new ActivityUserLetterListBinding((LinearLayout) rootView, bindingBossTitle, tabLayout,
          v4MainViewpager);
    }
    // Example: with boss_title and tab_layout present but v4_main_viewpager absent, the message
    // names v4MainViewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
