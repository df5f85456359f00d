/*
 * Holds references to the six child views of a ConstraintLayout-rooted layout: a search EditText,
 * a FrameLayout, a title bar, a SlidingTabLayout, a plain View and a ViewPager. inflate builds the
 * tree from the layout resource and calls bind. bind resolves every child by id in a fixed order
 * and then either returns a fully populated binding or throws, so no field of a returned binding
 * is null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityReportingManageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flAddScreen;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityReportingManageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull FrameLayout flAddScreen,
      @NonNull JHTitleBar jhTitleBar, @NonNull SlidingTabLayout stlTab, @NonNull View vBg,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flAddScreen = flAddScreen;
    this.jhTitleBar = jhTitleBar;
    this.stlTab = stlTab;
    this.vBg = vBg;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportingManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while attachment happens only
    // through the addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_reporting_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingManageListBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if edt_search and fl_add_screen resolve but jh_title_bar does not, name is
    // "jhTitleBar" at the break and the message reads "Missing required view with ID: jhTitleBar";
    // the later ids are never looked up.
    missingId: {
      id = R.id.edt_search;
      name = "edtSearch";
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_add_screen;
      name = "flAddScreen";
      FrameLayout flAddScreen = rootView.findViewById(id);
      if (flAddScreen == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      name = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      name = "stlTab";
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.v_bg;
      name = "vBg";
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      name = "vpFragment";
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all six
      // lookups succeed.
      return new ActivityReportingManageListBinding((ConstraintLayout) rootView, edtSearch,
          flAddScreen, jhTitleBar, stlTab, vBg, vpFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
