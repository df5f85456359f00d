/*
 * Binds the settle-area layout, a LinearLayout root with nine required children: two TabLayouts,
 * two ViewPager2s, a commit TextView, two LinearLayouts, a close ImageView and a plain View. The
 * inflate overloads only load the layout and defer to bind. bind resolves every child by id and
 * builds the binding only when all nine are found, so a caller holding an instance can use each
 * public field without null checks. If any id is absent, no binding is built and the exception
 * names the first absent field.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jh.einfo.R;

public final class ViewGovSettleAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class connects either TabLayout to either ViewPager2; each field is just the
   * view found under its id.
   */
  @NonNull
  public final TabLayout autoTabLayout;

  @NonNull
  public final ViewPager2 bottomPager;

  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Declared as a plain View and fetched in bind without a cast, so any view class under
   * R.id.view_shadow is accepted.
   */
  @NonNull
  public final View viewShadow;

  private ViewGovSettleAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout autoTabLayout, @NonNull ViewPager2 bottomPager,
      @NonNull TabLayout bottomTabLayout, @NonNull TextView commitView,
      @NonNull LinearLayout container, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull ViewPager2 pager, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.autoTabLayout = autoTabLayout;
    this.bottomPager = bottomPager;
    this.bottomTabLayout = bottomTabLayout;
    this.commitView = commitView;
    this.container = container;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.pager = pager;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGovSettleAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGovSettleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterward still lets parent
    // supply layout parameters; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_gov_settle_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGovSettleAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Lookups run in field order, autoTabLayout first and viewShadow last. For example, if only
    // R.id.commit_view and R.id.pager were absent, the exception would read "Missing required view
    // with ID: commitView", because commitView is checked fourth and pager eighth.
    missingId: {
      missingId = "autoTabLayout";
      TabLayout autoTabLayout = (TabLayout) rootView.findViewById(R.id.auto_tab_layout);
      if (autoTabLayout == null) {
        break missingId;
      }

      missingId = "bottomPager";
      ViewPager2 bottomPager = (ViewPager2) rootView.findViewById(R.id.bottom_pager);
      if (bottomPager == null) {
        break missingId;
      }

      missingId = "bottomTabLayout";
      TabLayout bottomTabLayout = (TabLayout) rootView.findViewById(R.id.bottom_tab_layout);
      if (bottomTabLayout == null) {
        break missingId;
      }

      missingId = "commitView";
      TextView commitView = (TextView) rootView.findViewById(R.id.commit_view);
      if (commitView == null) {
        break missingId;
      }

      missingId = "container";
      LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "pager";
      ViewPager2 pager = (ViewPager2) rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws
      // ClassCastException; findViewById searches the whole subtree, so the children need not be
      // direct children of the root.
      return new ViewGovSettleAreaBinding((LinearLayout) rootView, autoTabLayout, bottomPager,
          bottomTabLayout, commitView, container, ivClose, layoutContent, pager, viewShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
