/*
 * Binds the activity_to_claim_health_cert layout, whose root is a ConstraintLayout, to eight child
 * views. The inflate overloads differ only in whether a parent is supplied and attached. Both
 * delegate to bind, which looks up each child by ID and builds the immutable binding only when all
 * eight are found. bind can also be called on a root that was inflated elsewhere, provided it has
 * the same IDs.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class ActivityToClaimHealthCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Another ConstraintLayout inside the tree, looked up separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clSearchTitle;

  /**
   * Declared as EditText, so the view behind R.id.et_health_claim_search must be an EditText or a
   * subclass. A plain TextView there would throw ClassCastException in bind.
   */
  @NonNull
  public final EditText etHealthClaimSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchView;

  @NonNull
  public final RecyclerView rcyHealthClaimCheck;

  @NonNull
  public final TextView tvClaimSearchCancel;

  @NonNull
  public final TextView tvHealthClaimNoData;

  /**
   * Typed only as View, so this lookup can fail only by being absent, never by type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Several arguments share the type TextView or ImageView. Their order must match bind exactly,
   * because the compiler cannot catch a swap between same-typed views.
   */
  private ActivityToClaimHealthCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchTitle, @NonNull EditText etHealthClaimSearch,
      @NonNull ImageView ivSearchClear, @NonNull ImageView ivSearchView,
      @NonNull RecyclerView rcyHealthClaimCheck, @NonNull TextView tvClaimSearchCancel,
      @NonNull TextView tvHealthClaimNoData, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSearchTitle = clSearchTitle;
    this.etHealthClaimSearch = etHealthClaimSearch;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchView = ivSearchView;
    this.rcyHealthClaimCheck = rcyHealthClaimCheck;
    this.tvClaimSearchCancel = tvClaimSearchCancel;
    this.tvHealthClaimNoData = tvHealthClaimNoData;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToClaimHealthCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout_* attributes are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToClaimHealthCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so attaching happens in
    // exactly one place, the addView call below.
    View root = inflater.inflate(R.layout.activity_to_claim_health_cert, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup stops at the first null, so later views are not searched.
   */
  @NonNull
  public static ActivityToClaimHealthCertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_search_title;
      ConstraintLayout clSearchTitle = rootView.findViewById(id);
      if (clSearchTitle == null) {
        missingId = "clSearchTitle";
        break missingId;
      }

      id = R.id.et_health_claim_search;
      EditText etHealthClaimSearch = rootView.findViewById(id);
      if (etHealthClaimSearch == null) {
        missingId = "etHealthClaimSearch";
        break missingId;
      }

      // If ivSearchClear and tvHealthClaimNoData are both missing, the exception names
      // "ivSearchClear", because it is checked earlier.
      id = R.id.iv_search_clear;
      ImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        missingId = "ivSearchClear";
        break missingId;
      }

      id = R.id.iv_search_view;
      ImageView ivSearchView = rootView.findViewById(id);
      if (ivSearchView == null) {
        missingId = "ivSearchView";
        break missingId;
      }

      id = R.id.rcy_health_claim_check;
      RecyclerView rcyHealthClaimCheck = rootView.findViewById(id);
      if (rcyHealthClaimCheck == null) {
        missingId = "rcyHealthClaimCheck";
        break missingId;
      }

      id = R.id.tv_claim_search_cancel;
      TextView tvClaimSearchCancel = rootView.findViewById(id);
      if (tvClaimSearchCancel == null) {
        missingId = "tvClaimSearchCancel";
        break missingId;
      }

      id = R.id.tv_health_claim_no_data;
      TextView tvHealthClaimNoData = rootView.findViewById(id);
      if (tvHealthClaimNoData == null) {
        missingId = "tvHealthClaimNoData";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The top-level view must be a ConstraintLayout; this cast throws ClassCastException for any
      // other root type.
      return new ActivityToClaimHealthCertBinding((ConstraintLayout) rootView, clSearchTitle,
          etHealthClaimSearch, ivSearchClear, ivSearchView, rcyHealthClaimCheck,
          tvClaimSearchCancel, tvHealthClaimNoData, viewLine);
    }
    // The message appends the field name, not the resource name, for example "Missing required
    // view with ID: etHealthClaimSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
