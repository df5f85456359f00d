/*
 * Gives typed access to the children of the activity_g_distrbution_list layout: a title bar, a tab
 * strip, a pager, a divider view and a container. inflate creates the layout with the given
 * parent's layout params and optionally adds it. bind then checks five ids in order and either
 * builds the binding or throws with the first missing name. Every field is final and non-null once
 * construction succeeds.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.supervisecom.R;

public final class ActivityGDistrbutionListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContain;

  /**
   * Typed only as View because the lookup needs nothing beyond the base class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final ViewPager v4MainViewpager;

  private ActivityGDistrbutionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContain, @NonNull View line, @NonNull TabLayout tabLayout,
      @NonNull JHTitleBar titleBar, @NonNull ViewPager v4MainViewpager) {
    this.rootView = rootView;
    this.clContain = clContain;
    this.line = line;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.v4MainViewpager = v4MainViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGDistrbutionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGDistrbutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. When attachToParent is true it is added to
    // parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_g_distrbution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGDistrbutionListBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. A break leaves it set so the exception can
    // name the view: no title_bar gives a message ending in "titleBar".
    String missingId;
    missingId: {
      missingId = "clContain";
      ConstraintLayout clContain = rootView.findViewById(R.id.cl_contain);
      if (clContain == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "v4MainViewpager";
      ViewPager v4MainViewpager = rootView.findViewById(R.id.v4_main_viewpager);
      if (v4MainViewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this point.
      return new ActivityGDistrbutionListBinding((ConstraintLayout) rootView, clContain, line,
          tabLayout, titleBar, v4MainViewpager);
    }
    // Only a break from the labeled block gets here; a successful pass returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
