/*
 * Binds a search layout, whose root is a LinearLayout, to six required views: an input, a clear
 * icon, a result list, an enclosing container, a state view and a cancel text. Both inflate
 * overloads build the tree and call bind. bind finds each view by id in a fixed order. At the
 * first missing view it throws a NullPointerException that names that field, so a returned binding
 * never holds a null view.
 */
package com.pelmedor.commonlib.livecom.databinding;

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

import com.jh.jhstyle.view.JHStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityReformSearchStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReformSearch;

  @NonNull
  public final ImageView ivReformSearchClear;

  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final RelativeLayout rlReformSearch;

  @NonNull
  public final JHStateView svReformSearch;

  @NonNull
  public final TextView tvReformSearchCancel;

  /**
   * Private, so instances come only from bind, after all six lookups have passed. The argument
   * order at the call in bind must match this parameter order.
   */
  private ActivityReformSearchStoreBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReformSearch, @NonNull ImageView ivReformSearchClear,
      @NonNull RecyclerView rcySearch, @NonNull RelativeLayout rlReformSearch,
      @NonNull JHStateView svReformSearch, @NonNull TextView tvReformSearchCancel) {
    this.rootView = rootView;
    this.etReformSearch = etReformSearch;
    this.ivReformSearchClear = ivReformSearchClear;
    this.rcySearch = rcySearch;
    this.rlReformSearch = rlReformSearch;
    this.svReformSearch = svReformSearch;
    this.tvReformSearchCancel = tvReformSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReformSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReformSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes parent supply only layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_reform_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReformSearchStoreBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: if rl_reform_search and tv_reform_search_cancel are both missing, the first three
    // checks pass. The check on rlReformSearch then breaks, and the exception names rlReformSearch
    // only. The cancel view is never looked up.
    missingId: {
      id = R.id.et_reform_search;
      EditText etReformSearch = rootView.findViewById(id);
      if (etReformSearch == null) {
        missingId = "etReformSearch";
        break missingId;
      }

      id = R.id.iv_reform_search_clear;
      ImageView ivReformSearchClear = rootView.findViewById(id);
      if (ivReformSearchClear == null) {
        missingId = "ivReformSearchClear";
        break missingId;
      }

      id = R.id.rcy_search;
      RecyclerView rcySearch = rootView.findViewById(id);
      if (rcySearch == null) {
        missingId = "rcySearch";
        break missingId;
      }

      id = R.id.rl_reform_search;
      RelativeLayout rlReformSearch = rootView.findViewById(id);
      if (rlReformSearch == null) {
        missingId = "rlReformSearch";
        break missingId;
      }

      id = R.id.sv_reform_search;
      JHStateView svReformSearch = rootView.findViewById(id);
      if (svReformSearch == null) {
        missingId = "svReformSearch";
        break missingId;
      }

      id = R.id.tv_reform_search_cancel;
      TextView tvReformSearchCancel = rootView.findViewById(id);
      if (tvReformSearchCancel == null) {
        missingId = "tvReformSearchCancel";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityReformSearchStoreBinding((LinearLayout) rootView, etReformSearch,
          ivReformSearchClear, rcySearch, rlReformSearch, svReformSearch, tvReformSearchCancel);
    }
    // Reached only through a break, each of which sets missingId first, so the message always
    // names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
