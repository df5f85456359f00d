/*
 * Binds the three child views of the item_camera_against_pic_list layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each view by ID in a fixed order and builds the instance
 * only when all three are found; otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class ItemCameraAgainstPicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTimeLinePic;

  @NonNull
  public final RecyclerView rvElevatorPicList;

  @NonNull
  public final TextView tvElevatorPicTime;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ItemCameraAgainstPicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTimeLinePic, @NonNull RecyclerView rvElevatorPicList,
      @NonNull TextView tvElevatorPicTime) {
    this.rootView = rootView;
    this.imgTimeLinePic = imgTimeLinePic;
    this.rvElevatorPicList = rvElevatorPicList;
    this.tvElevatorPicTime = tvElevatorPicTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraAgainstPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraAgainstPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching, so the addView below attaches the root exactly once. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_camera_against_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraAgainstPicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_time_line_pic;
      missingId = "imgTimeLinePic";
      ImageView imgTimeLinePic = (ImageView) rootView.findViewById(id);
      if (imgTimeLinePic == null) {
        break missingId;
      }

      id = R.id.rv_elevator_pic_list;
      missingId = "rvElevatorPicList";
      RecyclerView rvElevatorPicList = (RecyclerView) rootView.findViewById(id);
      if (rvElevatorPicList == null) {
        break missingId;
      }

      id = R.id.tv_elevator_pic_time;
      missingId = "tvElevatorPicTime";
      TextView tvElevatorPicTime = (TextView) rootView.findViewById(id);
      if (tvElevatorPicTime == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast assumes the layout's root
      // is a ConstraintLayout, and any other root type throws ClassCastException.
      return new ItemCameraAgainstPicListBinding((ConstraintLayout) rootView, imgTimeLinePic,
          rvElevatorPicList, tvElevatorPicTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
