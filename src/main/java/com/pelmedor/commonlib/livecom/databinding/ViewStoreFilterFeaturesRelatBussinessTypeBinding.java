/*
 * Wraps the view_store_filter_features_relat_bussiness_type layout in an object that holds two
 * Buttons, two ListViews and a LinearLayout in public final fields, plus the RelativeLayout root.
 * inflate creates the tree and hands it to bind. bind, the only caller of the private constructor,
 * looks up the five IDs in field order. It returns an instance only when all five exist and throws
 * a NullPointerException naming the first missing field otherwise.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewStoreFilterFeaturesRelatBussinessTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClickCancel;

  @NonNull
  public final Button btnClickEnsure;

  @NonNull
  public final ListView llLeft;

  @NonNull
  public final ListView llRight;

  @NonNull
  public final LinearLayout rlBottomBtn;

  /**
   * The constructor is private and only bind calls it, after null-checking each view. The fields
   * keep those exact references.
   */
  private ViewStoreFilterFeaturesRelatBussinessTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClickCancel, @NonNull Button btnClickEnsure, @NonNull ListView llLeft,
      @NonNull ListView llRight, @NonNull LinearLayout rlBottomBtn) {
    this.rootView = rootView;
    this.btnClickCancel = btnClickCancel;
    this.btnClickEnsure = btnClickEnsure;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlBottomBtn = rlBottomBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreFilterFeaturesRelatBussinessTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreFilterFeaturesRelatBussinessTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches through addView on request. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_filter_features_relat_bussiness_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreFilterFeaturesRelatBussinessTypeBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingName;
    // A null lookup breaks out of this block to the throw. For example, if the two buttons and
    // ll_left resolve but ll_right does not, the message ends in "llRight" and rl_bottom_btn is
    // not looked up.
    missingId: {
      missingName = "btnClickCancel";
      Button btnClickCancel = rootView.findViewById(R.id.btn_click_cancel);
      if (btnClickCancel == null) {
        break missingId;
      }

      missingName = "btnClickEnsure";
      Button btnClickEnsure = rootView.findViewById(R.id.btn_click_ensure);
      if (btnClickEnsure == null) {
        break missingId;
      }

      missingName = "llLeft";
      // The value is cast to ListView on assignment, so a different view type under ll_left throws
      // ClassCastException instead of being reported as missing.
      ListView llLeft = rootView.findViewById(R.id.ll_left);
      if (llLeft == null) {
        break missingId;
      }

      missingName = "llRight";
      ListView llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      missingName = "rlBottomBtn";
      LinearLayout rlBottomBtn = rootView.findViewById(R.id.rl_bottom_btn);
      if (rlBottomBtn == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast. A root of another type throws
      // ClassCastException even when all five views were found.
      return new ViewStoreFilterFeaturesRelatBussinessTypeBinding((RelativeLayout) rootView, btnClickCancel,
          btnClickEnsure, llLeft, llRight, rlBottomBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
