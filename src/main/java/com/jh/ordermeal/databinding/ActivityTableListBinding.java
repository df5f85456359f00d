/*
 * Binds the activity_table_list layout, whose root is a RelativeLayout, to four typed child views.
 * inflate builds the tree, and bind looks up each view by ID and constructs the binding only when
 * all four are found. If any lookup fails, bind throws a NullPointerException naming the field.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * <p>说明：点餐桌台列表</p>
 */
public final class ActivityTableListBinding implements ViewBinding {
  /**
   * Root kept private. getRoot returns it typed as RelativeLayout, so bind's cast fails if the
   * layout root becomes another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final JHTitleBar jbHead;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvTable;

  private ActivityTableListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull JHTitleBar jbHead, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvTable) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.jbHead = jbHead;
    this.llEmpty = llEmpty;
    this.rvTable = rvTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableListBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order, so when several IDs are missing, the earliest, for example
      // btnSure, is the one reported.
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        missingId = "btnSure";
        break missingId;
      }

      id = R.id.jb_head;
      JHTitleBar jbHead = rootView.findViewById(id);
      if (jbHead == null) {
        missingId = "jbHead";
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        missingId = "llEmpty";
        break missingId;
      }

      id = R.id.rv_table;
      RecyclerView rvTable = rootView.findViewById(id);
      if (rvTable == null) {
        missingId = "rvTable";
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is why every field can
      // be marked NonNull.
      return new ActivityTableListBinding((RelativeLayout) rootView, btnSure, jbHead, llEmpty,
          rvTable);
    }
    // The message carries the field name, for example "Missing required view with ID: llEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
