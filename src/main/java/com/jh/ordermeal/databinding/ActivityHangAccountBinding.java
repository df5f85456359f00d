/*
 * Bundles the activity_hang_account layout with direct references to its root and six child views,
 * so screen code reads fields instead of searching the view tree. Both inflate overloads build the
 * view hierarchy and then hand it to bind; bind can also be called alone on a view that is already
 * inflated. bind looks up each child by resource id once, in a fixed order, and builds the object
 * only when every lookup succeeds. All fields are final and set only by the private constructor,
 * so a binding keeps pointing at the same views for its whole life.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ActivityHangAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind searched under it and cast it to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View, so the element with this id may be of any view class.
   */
  @NonNull
  public final View vLine;

  private ActivityHangAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtAccount, @NonNull ImageView ivClear, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull View vLine) {
    this.rootView = rootView;
    this.edtAccount = edtAccount;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() in the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater only uses parent to build matching
    // layout params and returns the layout's own root rather than parent; the addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.activity_hang_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.edt_account;
      missingName = "edtAccount";
      // findViewById also checks rootView itself and returns the first match in the tree, so if
      // the layout repeats an id, the first element found is bound.
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingName = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingName = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingName = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The lookups only prove the children exist; if the layout's top element is not a
      // ConstraintLayout, this cast throws ClassCastException instead.
      return new ActivityHangAccountBinding((ConstraintLayout) rootView, edtAccount, ivClear,
          llSearch, rvList, tvCancel, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
