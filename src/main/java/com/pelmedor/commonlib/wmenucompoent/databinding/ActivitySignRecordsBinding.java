/*
 * Binds the views of one layout resource to typed fields: two frame containers, a return image and
 * a JHStateView under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up the four children by id in a fixed order and throws on the first one that is not
 * found.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHStateView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivitySignRecordsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView ivSignRecordsReturn;

  @NonNull
  public final JHStateView svSignRecords;

  /**
   * Private, so the fields are only ever filled from views that bind has already checked for null.
   */
  private ActivitySignRecordsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMap,
      @NonNull FrameLayout flSign, @NonNull ImageView ivSignRecordsReturn,
      @NonNull JHStateView svSignRecords) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.flSign = flSign;
    this.ivSignRecordsReturn = ivSignRecordsReturn;
    this.svSignRecords = svSignRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // suited to that parent. The root is added only when attachToParent is true, and in that case
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_sign_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignRecordsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks out of this block to the throw below, so the constructor runs only
    // after all four views are found. If fl_sign were absent, the message would read "Missing
    // required view with ID: flSign".
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        missingId = "flMap";
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = rootView.findViewById(id);
      if (flSign == null) {
        missingId = "flSign";
        break missingId;
      }

      id = R.id.iv_sign_records_return;
      ImageView ivSignRecordsReturn = rootView.findViewById(id);
      if (ivSignRecordsReturn == null) {
        missingId = "ivSignRecordsReturn";
        break missingId;
      }

      id = R.id.sv_sign_records;
      JHStateView svSignRecords = rootView.findViewById(id);
      if (svSignRecords == null) {
        missingId = "svSignRecords";
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ActivitySignRecordsBinding((RelativeLayout) rootView, flMap, flSign,
          ivSignRecordsReturn, svSignRecords);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
