/*
 * Binds the lay_tablelist_item layout, with two ImageViews, a RelativeLayout and three TextViews,
 * to typed fields. inflate produces the tree and passes it to bind, which looks up each child in
 * turn and throws a NullPointerException for the first one missing. On success, the private
 * constructor stores the views alongside the LinearLayout root.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * Every field is final and filled once by bind.
 */
public final class LayTablelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookMeal;

  @NonNull
  public final ImageView ivTableTag;

  @NonNull
  public final RelativeLayout rlTable;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTableNo;

  @NonNull
  public final TextView tvTableState;

  private LayTablelistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookMeal,
      @NonNull ImageView ivTableTag, @NonNull RelativeLayout rlTable,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvTableNo, @NonNull TextView tvTableState) {
    this.rootView = rootView;
    this.ivBookMeal = ivBookMeal;
    this.ivTableTag = ivTableTag;
    this.rlTable = rlTable;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTableNo = tvTableNo;
    this.tvTableState = tvTableState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTablelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTablelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens separately, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tablelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTablelistItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String id;
    // Each check assigns id before searching, so breaking out leaves the name of the view that was
    // not found; six lookups run in the order below.
    missingId: {
      id = "ivBookMeal";
      ImageView ivBookMeal = rootView.findViewById(R.id.iv_book_meal);
      if (ivBookMeal == null) {
        break missingId;
      }

      id = "ivTableTag";
      ImageView ivTableTag = rootView.findViewById(R.id.iv_table_tag);
      if (ivTableTag == null) {
        break missingId;
      }

      id = "rlTable";
      RelativeLayout rlTable = rootView.findViewById(R.id.rl_table);
      if (rlTable == null) {
        break missingId;
      }

      id = "tvPeopleNum";
      TextView tvPeopleNum = rootView.findViewById(R.id.tv_people_num);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = "tvTableNo";
      TextView tvTableNo = rootView.findViewById(R.id.tv_table_no);
      if (tvTableNo == null) {
        break missingId;
      }

      id = "tvTableState";
      TextView tvTableState = rootView.findViewById(R.id.tv_table_state);
      if (tvTableState == null) {
        break missingId;
      }

      // All six views exist; the root must be a LinearLayout for the cast to succeed.
      return new LayTablelistItemBinding((LinearLayout) rootView, ivBookMeal, ivTableTag, rlTable,
          tvPeopleNum, tvTableNo, tvTableState);
    }
    // Example: a tree lacking iv_table_tag but holding iv_book_meal gives "Missing required view
    // with ID: ivTableTag".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
