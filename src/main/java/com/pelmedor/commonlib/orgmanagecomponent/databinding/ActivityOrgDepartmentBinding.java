/*
 * Inflates one layout resource whose root is a RelativeLayout and resolves seventeen descendant
 * views by id, exposing them as final public fields alongside the root. Either inflate overload
 * ends in bind, which performs every lookup in declaration order and calls the private constructor
 * only after all of them succeed, so a returned instance never holds a null view. The one-argument
 * inflate uses no parent and no attachment. The three-argument form can take a parent for layout
 * parameters and can optionally attach the result to it. Fields are assigned once and never
 * changed afterwards.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.orgmanagecomponent.R;

public final class ActivityOrgDepartmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView departmentLevelRecyclerView;

  @NonNull
  public final RecyclerView departmentRecyclerView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RelativeLayout includeNavReturnLayout;

  @NonNull
  public final ImageView ivDepBack;

  @NonNull
  public final ImageView ivDepClose;

  @NonNull
  public final ImageView ivVerticalShadowLeft;

  @NonNull
  public final ImageView ivVerticalShadowRight;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout organizationStructureTitle;

  @NonNull
  public final TextView tvCheckDepName;

  @NonNull
  public final TextView tvDepSelectTip;

  @NonNull
  public final TextView tvDepSure;

  @NonNull
  public final TextView tvDepTitle;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup, and callers get no
   * narrower type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private ActivityOrgDepartmentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RecyclerView departmentLevelRecyclerView,
                                       @NonNull RecyclerView departmentRecyclerView,
                                       @NonNull FrameLayout flLayout,
                                       @NonNull RelativeLayout includeNavReturnLayout,
                                       @NonNull ImageView ivDepBack, @NonNull ImageView ivDepClose,
                                       @NonNull ImageView ivVerticalShadowLeft,
                                       @NonNull ImageView ivVerticalShadowRight,
                                       @NonNull LinearLayout llSearch,
                                       @NonNull LinearLayout llSearchLayout,
                                       @NonNull RelativeLayout organizationStructureTitle,
                                       @NonNull TextView tvCheckDepName,
                                       @NonNull TextView tvDepSelectTip,
                                       @NonNull TextView tvDepSure, @NonNull TextView tvDepTitle,
                                       @NonNull TextView tvOrgName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.departmentLevelRecyclerView = departmentLevelRecyclerView;
    this.departmentRecyclerView = departmentRecyclerView;
    this.flLayout = flLayout;
    this.includeNavReturnLayout = includeNavReturnLayout;
    this.ivDepBack = ivDepBack;
    this.ivDepClose = ivDepClose;
    this.ivVerticalShadowLeft = ivVerticalShadowLeft;
    this.ivVerticalShadowRight = ivVerticalShadowRight;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.organizationStructureTitle = organizationStructureTitle;
    this.tvCheckDepName = tvCheckDepName;
    this.tvDepSelectTip = tvDepSelectTip;
    this.tvDepSure = tvDepSure;
    this.tvDepTitle = tvDepTitle;
    this.tvOrgName = tvOrgName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater.inflate returns the parent instead of
    // the new view when attaching, and bind needs the new view; passing the parent still lets it
    // supply layout parameters for that view.
    View root = inflater.inflate(R.layout.activity_org_department, parent, false);
    // A caller asking to attach must pass a non-null parent, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgDepartmentBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by field name.
    String missingId;
    // A break anywhere in the block skips to the throw below; only the final return leaves the
    // block without throwing.
    missingId: {
      // Each name is written just before its lookup, so after a break it names the view that
      // failed; with fl_layout and tv_org_name both absent, the two RecyclerView lookups pass, the
      // third breaks, and the message ends in "flLayout".
      missingId = "departmentLevelRecyclerView";
      RecyclerView departmentLevelRecyclerView = rootView.findViewById(R.id.department_level_recycler_view);
      if (departmentLevelRecyclerView == null) {
        break missingId;
      }

      missingId = "departmentRecyclerView";
      RecyclerView departmentRecyclerView = rootView.findViewById(R.id.department_recycler_view);
      if (departmentRecyclerView == null) {
        break missingId;
      }

      missingId = "flLayout";
      FrameLayout flLayout = rootView.findViewById(R.id.fl_layout);
      if (flLayout == null) {
        break missingId;
      }

      missingId = "includeNavReturnLayout";
      RelativeLayout includeNavReturnLayout = rootView.findViewById(R.id.include_nav_return_layout);
      if (includeNavReturnLayout == null) {
        break missingId;
      }

      missingId = "ivDepBack";
      ImageView ivDepBack = rootView.findViewById(R.id.iv_dep_back);
      if (ivDepBack == null) {
        break missingId;
      }

      missingId = "ivDepClose";
      ImageView ivDepClose = rootView.findViewById(R.id.iv_dep_close);
      if (ivDepClose == null) {
        break missingId;
      }

      missingId = "ivVerticalShadowLeft";
      ImageView ivVerticalShadowLeft = rootView.findViewById(R.id.iv_vertical_shadow_left);
      if (ivVerticalShadowLeft == null) {
        break missingId;
      }

      missingId = "ivVerticalShadowRight";
      ImageView ivVerticalShadowRight = rootView.findViewById(R.id.iv_vertical_shadow_right);
      if (ivVerticalShadowRight == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llSearchLayout";
      LinearLayout llSearchLayout = rootView.findViewById(R.id.ll_search_layout);
      if (llSearchLayout == null) {
        break missingId;
      }

      missingId = "organizationStructureTitle";
      RelativeLayout organizationStructureTitle = rootView.findViewById(R.id.organization_structure_title);
      if (organizationStructureTitle == null) {
        break missingId;
      }

      missingId = "tvCheckDepName";
      TextView tvCheckDepName = rootView.findViewById(R.id.tv_check_dep_name);
      if (tvCheckDepName == null) {
        break missingId;
      }

      missingId = "tvDepSelectTip";
      TextView tvDepSelectTip = rootView.findViewById(R.id.tv_dep_select_tip);
      if (tvDepSelectTip == null) {
        break missingId;
      }

      missingId = "tvDepSure";
      TextView tvDepSure = rootView.findViewById(R.id.tv_dep_sure);
      if (tvDepSure == null) {
        break missingId;
      }

      missingId = "tvDepTitle";
      TextView tvDepTitle = rootView.findViewById(R.id.tv_dep_title);
      if (tvDepTitle == null) {
        break missingId;
      }

      missingId = "tvOrgName";
      TextView tvOrgName = rootView.findViewById(R.id.tv_org_name);
      if (tvOrgName == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a RelativeLayout fails with
      // ClassCastException only after all seventeen lookups have passed.
      return new ActivityOrgDepartmentBinding((RelativeLayout) rootView, departmentLevelRecyclerView,
          departmentRecyclerView, flLayout, includeNavReturnLayout, ivDepBack, ivDepClose,
          ivVerticalShadowLeft, ivVerticalShadowRight, llSearch, llSearchLayout,
          organizationStructureTitle, tvCheckDepName, tvDepSelectTip, tvDepSure, tvDepTitle,
          tvOrgName, viewLine);
    }
    // The message pairs a fixed prefix with the Java name, which maps back to its resource id
    // through the matching findViewById call above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
