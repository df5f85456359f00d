/*
 * Holds typed references to the views of the activity_report_handle_list layout, whose root must
 * be a FrameLayout. Both inflate overloads build the view tree and then defer to bind, and callers
 * holding an already inflated root can call bind directly. bind looks up sixteen child views by
 * resource ID in a fixed order. It throws on the first one it cannot find; otherwise it builds an
 * instance whose public final fields stay fixed for its lifetime. getRoot returns that same root.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.supervisecom.R;

public final class ActivityReportHandleListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * interface's View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBackAct;

  @NonNull
  public final TextView btnSure;

  /**
   * Typed only as View, so any element carrying this ID is accepted; line and viewLine are bound
   * the same way.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ConstraintLayout clContain;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llayoutAddressParent;

  @NonNull
  public final RelativeLayout rltMapParent;

  @NonNull
  public final RelativeLayout rlvCenter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAddressContent;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final ViewPager v4MainViewpager;

  @NonNull
  public final View viewLine;

  private ActivityReportHandleListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBackAct, @NonNull TextView btnSure, @NonNull View center,
      @NonNull ConstraintLayout clContain, @NonNull FrameLayout frameMap,
      @NonNull ImageView ivToLocation, @NonNull View line, @NonNull LinearLayout llayoutAddressParent,
      @NonNull RelativeLayout rltMapParent, @NonNull RelativeLayout rlvCenter,
      @NonNull TabLayout tabLayout, @NonNull TextView textAddressContent,
      @NonNull JHTitleBar titleBar, @NonNull TextView tvLocationInfo,
      @NonNull ViewPager v4MainViewpager, @NonNull View viewLine) {
    // No null checks here: the constructor is private and bind, its only caller, either passes
    // non-null views or throws before reaching it.
    this.rootView = rootView;
    this.btnBackAct = btnBackAct;
    this.btnSure = btnSure;
    this.center = center;
    this.clContain = clContain;
    this.frameMap = frameMap;
    this.ivToLocation = ivToLocation;
    this.line = line;
    this.llayoutAddressParent = llayoutAddressParent;
    this.rltMapParent = rltMapParent;
    this.rlvCenter = rlvCenter;
    this.tabLayout = tabLayout;
    this.textAddressContent = textAddressContent;
    this.titleBar = titleBar;
    this.tvLocationInfo = tvLocationInfo;
    this.v4MainViewpager = v4MainViewpager;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportHandleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportHandleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching happens by hand below, and the parent is still
    // passed so that LayoutParams can be built for it.
    View root = inflater.inflate(R.layout.activity_report_handle_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportHandleListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Labeled block: each step stores the field name before its lookup, so a break leaves
    // missingId naming the first absent view. The block is left without returning only through
    // such a break.
    missingId: {
      missingId = "btnBackAct";
      // findViewById searches rootView and its descendants. If the ID is found on a view of an
      // incompatible type, the assignment throws ClassCastException instead of producing null.
      ImageView btnBackAct = rootView.findViewById(R.id.btn_back_act);
      if (btnBackAct == null) {
        break missingId;
      }

      missingId = "btnSure";
      TextView btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "center";
      View center = rootView.findViewById(R.id.center);
      if (center == null) {
        break missingId;
      }

      missingId = "clContain";
      ConstraintLayout clContain = rootView.findViewById(R.id.cl_contain);
      if (clContain == null) {
        break missingId;
      }

      missingId = "frameMap";
      FrameLayout frameMap = rootView.findViewById(R.id.frame_map);
      if (frameMap == null) {
        break missingId;
      }

      missingId = "ivToLocation";
      ImageView ivToLocation = rootView.findViewById(R.id.iv_to_location);
      if (ivToLocation == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llayoutAddressParent";
      LinearLayout llayoutAddressParent = rootView.findViewById(R.id.llayout_address_parent);
      if (llayoutAddressParent == null) {
        break missingId;
      }

      missingId = "rltMapParent";
      RelativeLayout rltMapParent = rootView.findViewById(R.id.rlt_map_parent);
      if (rltMapParent == null) {
        break missingId;
      }

      missingId = "rlvCenter";
      RelativeLayout rlvCenter = rootView.findViewById(R.id.rlv_center);
      if (rlvCenter == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "textAddressContent";
      TextView textAddressContent = rootView.findViewById(R.id.text_address_content);
      if (textAddressContent == null) {
        break missingId;
      }

      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvLocationInfo";
      TextView tvLocationInfo = rootView.findViewById(R.id.tv_location_info);
      if (tvLocationInfo == null) {
        break missingId;
      }

      missingId = "v4MainViewpager";
      ViewPager v4MainViewpager = rootView.findViewById(R.id.v4_main_viewpager);
      if (v4MainViewpager == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout or this cast throws ClassCastException, even after
      // every lookup has succeeded.
      return new ActivityReportHandleListBinding((FrameLayout) rootView, btnBackAct, btnSure,
          center, clContain, frameMap, ivToLocation, line, llayoutAddressParent, rltMapParent,
          rlvCenter, tabLayout, textAddressContent, titleBar, tvLocationInfo, v4MainViewpager,
          viewLine);
    }
    // Example: if btn_back_act exists but btn_sure does not, the message reads "Missing required
    // view with ID: btnSure". When several views are missing, only the first in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
