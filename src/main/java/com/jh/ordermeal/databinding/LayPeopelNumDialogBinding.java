/*
 * Binds a dialog layout built on a RelativeLayout root, holding a button, a JHTitleBar and a
 * MaxHeightRecycleView. Both inflate overloads pass the root to bind. bind finds each of the three
 * under that root and refuses to build an instance if any is missing.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.qgp.view.MaxHeightRecycleView;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot and the cast in bind both use RelativeLayout.
 */
public final class LayPeopelNumDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final JHTitleBar jbHead;

  @NonNull
  public final MaxHeightRecycleView rvPeopleNum;

  private LayPeopelNumDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull JHTitleBar jbHead, @NonNull MaxHeightRecycleView rvPeopleNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.jbHead = jbHead;
    this.rvPeopleNum = rvPeopleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPeopelNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPeopelNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. The root is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_peopel_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPeopelNumDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_sure;
      missingId = "btnSure";
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.jb_head;
      missingId = "jbHead";
      // The lookup result is cast to JHTitleBar on assignment, so a view with id jb_head of
      // another class throws ClassCastException instead of reaching the missing-view path.
      JHTitleBar jbHead = rootView.findViewById(id);
      if (jbHead == null) {
        break missingId;
      }

      id = R.id.rv_people_num;
      missingId = "rvPeopleNum";
      MaxHeightRecycleView rvPeopleNum = rootView.findViewById(id);
      if (rvPeopleNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws after all three lookups succeeded.
      return new LayPeopelNumDialogBinding((RelativeLayout) rootView, btnSure, jbHead, rvPeopleNum);
    }
    // Example: if btn_sure is absent, the message ends in btnSure and neither jb_head nor
    // rv_people_num is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
