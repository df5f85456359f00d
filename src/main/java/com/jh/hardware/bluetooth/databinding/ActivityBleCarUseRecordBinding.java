/*
 * Binds the car use record layout to five typed fields over a ConstraintLayout root: a refresh
 * layout, an image view, a state view, a title bar and a recycler view. Both inflate forms build
 * the tree and end in bind. bind searches for each required view by ID, in declaration order, and
 * throws a NullPointerException naming the first absent one. Only a fully found set produces a
 * holder.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

public final class ActivityBleCarUseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout freshJhCarUseRecord;

  @NonNull
  public final ImageView imgUseCarRecordPic;

  @NonNull
  public final PbStateView jhCarUseRecordError;

  @NonNull
  public final JHTitleBar jhCarUseRecordTitle;

  @NonNull
  public final RecyclerView rvUserCarRecord;

  private ActivityBleCarUseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwinklingRefreshLayout freshJhCarUseRecord, @NonNull ImageView imgUseCarRecordPic,
      @NonNull PbStateView jhCarUseRecordError, @NonNull JHTitleBar jhCarUseRecordTitle,
      @NonNull RecyclerView rvUserCarRecord) {
    this.rootView = rootView;
    this.freshJhCarUseRecord = freshJhCarUseRecord;
    this.imgUseCarRecordPic = imgUseCarRecordPic;
    this.jhCarUseRecordError = jhCarUseRecordError;
    this.jhCarUseRecordTitle = jhCarUseRecordTitle;
    this.rvUserCarRecord = rvUserCarRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCarUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCarUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so bind sees this layout's root. Setting
    // attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_car_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCarUseRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, with missingId naming
    // that view.
    missingId: {
      id = R.id.fresh_jh_car_use_record;
      missingId = "freshJhCarUseRecord";
      TwinklingRefreshLayout freshJhCarUseRecord = rootView.findViewById(id);
      if (freshJhCarUseRecord == null) {
        break missingId;
      }

      id = R.id.img_use_car_record_pic;
      missingId = "imgUseCarRecordPic";
      ImageView imgUseCarRecordPic = rootView.findViewById(id);
      if (imgUseCarRecordPic == null) {
        break missingId;
      }

      id = R.id.jh_car_use_record_error;
      missingId = "jhCarUseRecordError";
      PbStateView jhCarUseRecordError = rootView.findViewById(id);
      if (jhCarUseRecordError == null) {
        break missingId;
      }

      id = R.id.jh_car_use_record_title;
      missingId = "jhCarUseRecordTitle";
      JHTitleBar jhCarUseRecordTitle = rootView.findViewById(id);
      if (jhCarUseRecordTitle == null) {
        break missingId;
      }

      // This is the last lookup. If rv_user_car_record is absent, four checks pass and the message
      // ends with rvUserCarRecord.
      id = R.id.rv_user_car_record;
      missingId = "rvUserCarRecord";
      RecyclerView rvUserCarRecord = rootView.findViewById(id);
      if (rvUserCarRecord == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityBleCarUseRecordBinding((ConstraintLayout) rootView, freshJhCarUseRecord,
          imgUseCarRecordPic, jhCarUseRecordError, jhCarUseRecordTitle, rvUserCarRecord);
    }
    // missingId is the field name, not the resource name; for example, it is imgUseCarRecordPic
    // rather than img_use_car_record_pic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
