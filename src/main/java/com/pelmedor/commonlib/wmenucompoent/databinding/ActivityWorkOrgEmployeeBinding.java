/*
 * Binds the activity_work_org_employee layout to typed fields. The inflate methods inflate the
 * layout and pass its root to bind, which looks up nine child views by ID in declaration order and
 * passes them, with the root, to the private constructor. The root must be a ConstraintLayout. If
 * any of the nine IDs is absent, bind throws before an object exists, so every field of a returned
 * binding is non-null.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityWorkOrgEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView employeeRecyclerView;

  /**
   * Typed as the title bar class from com.jh.jhstyle, so the view with ID jt_tab_bar must be that
   * class or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JHTitleBar jtTabBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rlSelectLayout;

  @NonNull
  public final ImageView totalSelectionIcon;

  @NonNull
  public final TextView tvCommitSelectEmployee;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Plain View, so any view class with ID xline satisfies the lookup.
   */
  @NonNull
  public final View xline;

  /**
   * Reached only from bind, after all nine lookups succeeded. The argument order must match the
   * parameters, because both LinearLayout fields and both TextView fields would still compile if
   * swapped.
   */
  private ActivityWorkOrgEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView employeeRecyclerView, @NonNull JHTitleBar jtTabBar,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull RelativeLayout rlSelectLayout, @NonNull ImageView totalSelectionIcon,
      @NonNull TextView tvCommitSelectEmployee, @NonNull TextView tvSelectNum,
      @NonNull View xline) {
    this.rootView = rootView;
    this.employeeRecyclerView = employeeRecyclerView;
    this.jtTabBar = jtTabBar;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.rlSelectLayout = rlSelectLayout;
    this.totalSelectionIcon = totalSelectionIcon;
    this.tvCommitSelectEmployee = tvCommitSelectEmployee;
    this.tvSelectNum = tvSelectNum;
    this.xline = xline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrgEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrgEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout itself, not the parent.
    // Parent is still passed so the root gets layout params.
    View root = inflater.inflate(R.layout.activity_work_org_employee, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrgEmployeeBinding bind(@NonNull View rootView) {
    String missing;
    // Each failed lookup breaks out of this block to the throw, with missing naming that field.
    missingId: {
      missing = "employeeRecyclerView";
      RecyclerView employeeRecyclerView = rootView.findViewById(R.id.employee_recycler_view);
      if (employeeRecyclerView == null) {
        break missingId;
      }

      missing = "jtTabBar";
      JHTitleBar jtTabBar = rootView.findViewById(R.id.jt_tab_bar);
      if (jtTabBar == null) {
        break missingId;
      }

      missing = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missing = "llSearchLayout";
      LinearLayout llSearchLayout = rootView.findViewById(R.id.ll_search_layout);
      if (llSearchLayout == null) {
        break missingId;
      }

      missing = "rlSelectLayout";
      RelativeLayout rlSelectLayout = rootView.findViewById(R.id.rl_select_layout);
      if (rlSelectLayout == null) {
        break missingId;
      }

      missing = "totalSelectionIcon";
      ImageView totalSelectionIcon = rootView.findViewById(R.id.total_selection_icon);
      if (totalSelectionIcon == null) {
        break missingId;
      }

      missing = "tvCommitSelectEmployee";
      TextView tvCommitSelectEmployee = rootView.findViewById(R.id.tv_commit_select_employee);
      if (tvCommitSelectEmployee == null) {
        break missingId;
      }

      missing = "tvSelectNum";
      TextView tvSelectNum = rootView.findViewById(R.id.tv_select_num);
      if (tvSelectNum == null) {
        break missingId;
      }

      missing = "xline";
      View xline = rootView.findViewById(R.id.xline);
      if (xline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityWorkOrgEmployeeBinding((ConstraintLayout) rootView, employeeRecyclerView,
          jtTabBar, llSearch, llSearchLayout, rlSelectLayout, totalSelectionIcon,
          tvCommitSelectEmployee, tvSelectNum, xline);
    }
    // For example, if the first eight lookups succeed and xline is absent, the message ends in
    // xline.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
