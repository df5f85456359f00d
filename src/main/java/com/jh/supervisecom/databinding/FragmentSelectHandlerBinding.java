/*
 * Binds the fragment_select_handler layout: a ConstraintLayout root with a cancel image, a
 * LinearLayout, a RecyclerView, two text views and a divider-style plain View. Both inflate
 * overloads inflate that layout and defer to bind. bind resolves the six children in a fixed
 * order, aborts at the first one it cannot find, and otherwise returns a holder whose fields are
 * all final.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class FragmentSelectHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectCancel;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final RecyclerView rlHandler;

  @NonNull
  public final TextView tvSelectStaffConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: only bind builds a holder, and only once all six references are non-null.
   */
  private FragmentSelectHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectCancel, @NonNull LinearLayout llStaff,
      @NonNull RecyclerView rlHandler, @NonNull TextView tvSelectStaffConfirm,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelectCancel = ivSelectCancel;
    this.llStaff = llStaff;
    this.rlHandler = rlHandler;
    this.tvSelectStaffConfirm = tvSelectStaffConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and its layout_ parameters
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching is
    // done next by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_select_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHandlerBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "ivSelectCancel";
      // The order of the six lookups decides which name the exception reports when several IDs are
      // missing; ivSelectCancel is checked first.
      ImageView ivSelectCancel = rootView.findViewById(R.id.iv_select_cancel);
      if (ivSelectCancel == null) {
        break missingId;
      }

      missingName = "llStaff";
      LinearLayout llStaff = rootView.findViewById(R.id.ll_staff);
      if (llStaff == null) {
        break missingId;
      }

      missingName = "rlHandler";
      RecyclerView rlHandler = rootView.findViewById(R.id.rl_handler);
      if (rlHandler == null) {
        break missingId;
      }

      missingName = "tvSelectStaffConfirm";
      TextView tvSelectStaffConfirm = rootView.findViewById(R.id.tv_select_staff_confirm);
      if (tvSelectStaffConfirm == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects bind's argument to be the ConstraintLayout root; any other type throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentSelectHandlerBinding((ConstraintLayout) rootView, ivSelectCancel, llStaff,
          rlHandler, tvSelectStaffConfirm, tvTitle, viewLine);
    }
    // Reached only through a break. If tv_title is absent, for example, the message ends with
    // tvTitle and view_line is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
