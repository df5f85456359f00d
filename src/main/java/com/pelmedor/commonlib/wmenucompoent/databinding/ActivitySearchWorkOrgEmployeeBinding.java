/*
 * Ties the views of one layout to typed fields, so callers reach a search field, a results list,
 * selection controls and text labels without repeated lookups. Callers get an instance only from
 * the static inflate or bind methods. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child by id and stops at the first one that
 * is absent. After construction every field is final and refers to a view inside the tree returned
 * by getRoot.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivitySearchWorkOrgEmployeeBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, so the root and the public fields always come from
   * the same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView employeeRecyclerView;

  @NonNull
  public final EditText etSearchWord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RelativeLayout rlSelectLayout;

  @NonNull
  public final ImageView totalSelectionIcon;

  @NonNull
  public final TextView tvCommitSelectEmployee;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private so that an instance exists only after bind has found every view, which is what lets
   * each field carry a non-null guarantee.
   */
  private ActivitySearchWorkOrgEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView employeeRecyclerView, @NonNull EditText etSearchWord,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlSearchLayout,
      @NonNull RelativeLayout rlSelectLayout, @NonNull ImageView totalSelectionIcon,
      @NonNull TextView tvCommitSelectEmployee, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSearchTips, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.employeeRecyclerView = employeeRecyclerView;
    this.etSearchWord = etSearchWord;
    this.llSearch = llSearch;
    this.rlSearchLayout = rlSearchLayout;
    this.rlSelectLayout = rlSelectLayout;
    this.totalSelectionIcon = totalSelectionIcon;
    this.tvCommitSelectEmployee = tvCommitSelectEmployee;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchTips = tvSearchTips;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static ActivitySearchWorkOrgEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWorkOrgEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // suited to that parent, and the root is added below only when asked. When attachToParent is
    // true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_work_org_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWorkOrgEmployeeBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, and missingId holds the field name
    // reported if that lookup returns null.
    int id;
    String missingId;
    // Each break leaves this labeled block at the first null lookup, skipping the constructor and
    // falling through to the throw, so no later view is searched. For example, a layout lacking
    // et_search_word fails after finding only the recycler view.
    missingId: {
      id = R.id.employeeRecyclerView;
      RecyclerView employeeRecyclerView = rootView.findViewById(id);
      if (employeeRecyclerView == null) {
        missingId = "employeeRecyclerView";
        break missingId;
      }

      id = R.id.et_search_word;
      EditText etSearchWord = rootView.findViewById(id);
      if (etSearchWord == null) {
        missingId = "etSearchWord";
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }

      id = R.id.rl_search_layout;
      RelativeLayout rlSearchLayout = rootView.findViewById(id);
      if (rlSearchLayout == null) {
        missingId = "rlSearchLayout";
        break missingId;
      }

      id = R.id.rl_select_layout;
      RelativeLayout rlSelectLayout = rootView.findViewById(id);
      if (rlSelectLayout == null) {
        missingId = "rlSelectLayout";
        break missingId;
      }

      id = R.id.total_selection_icon;
      ImageView totalSelectionIcon = rootView.findViewById(id);
      if (totalSelectionIcon == null) {
        missingId = "totalSelectionIcon";
        break missingId;
      }

      id = R.id.tv_commit_select_employee;
      TextView tvCommitSelectEmployee = rootView.findViewById(id);
      if (tvCommitSelectEmployee == null) {
        missingId = "tvCommitSelectEmployee";
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        missingId = "tvSearchCancel";
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = rootView.findViewById(id);
      if (tvSearchTips == null) {
        missingId = "tvSearchTips";
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        missingId = "tvSelectNum";
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root view to be a
      // RelativeLayout.
      return new ActivitySearchWorkOrgEmployeeBinding((RelativeLayout) rootView,
          employeeRecyclerView, etSearchWord, llSearch, rlSearchLayout, rlSelectLayout,
          totalSelectionIcon, tvCommitSelectEmployee, tvSearchCancel, tvSearchTips, tvSelectNum);
    }
    // The message names the field rather than the resource, e.g. "Missing required view with ID:
    // tvSelectNum" for tv_select_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
