/*
 * Binds fourteen child views of the layout_live_show layout, a mix of layouts, image and text
 * views and a progress bar, to typed final fields of one binding. Instances come either from
 * inflate, which inflates and then delegates, or straight from bind, which
 * ItemElevatorListLayoutBinding calls on an already inflated included view. bind checks the IDs
 * one at a time in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent field.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class LayoutLiveShowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout like the root, but found by its own ID, so it is a separate field
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout cslCove;

  @NonNull
  public final TextView elevatorImgCode;

  @NonNull
  public final ImageView elevatorImgIcon;

  @NonNull
  public final ImageView elevatorImgSetting;

  @NonNull
  public final ImageView elevatorImgState;

  @NonNull
  public final LinearLayout elevatorLoading;

  @NonNull
  public final ImageView elevatorPlayControl;

  @NonNull
  public final ConstraintLayout elevatorTopBar;

  @NonNull
  public final ImageView imgElevatorFullScreen;

  @NonNull
  public final ImageView imgLiveCover;

  @NonNull
  public final ImageView imgShowAllList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContentLoading;

  /**
   * Takes one parameter per field, in the same order bind collects them. Adding a view means
   * adding a field, a parameter, an assignment and a lookup together.
   */
  private LayoutLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCove, @NonNull TextView elevatorImgCode,
      @NonNull ImageView elevatorImgIcon, @NonNull ImageView elevatorImgSetting,
      @NonNull ImageView elevatorImgState, @NonNull LinearLayout elevatorLoading,
      @NonNull ImageView elevatorPlayControl, @NonNull ConstraintLayout elevatorTopBar,
      @NonNull ImageView imgElevatorFullScreen, @NonNull ImageView imgLiveCover,
      @NonNull ImageView imgShowAllList, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvContentLoading) {
    this.rootView = rootView;
    this.cslCove = cslCove;
    this.elevatorImgCode = elevatorImgCode;
    this.elevatorImgIcon = elevatorImgIcon;
    this.elevatorImgSetting = elevatorImgSetting;
    this.elevatorImgState = elevatorImgState;
    this.elevatorLoading = elevatorLoading;
    this.elevatorPlayControl = elevatorPlayControl;
    this.elevatorTopBar = elevatorTopBar;
    this.imgElevatorFullScreen = imgElevatorFullScreen;
    this.imgLiveCover = imgLiveCover;
    this.imgShowAllList = imgShowAllList;
    this.pbLoading = pbLoading;
    this.rlRoot = rlRoot;
    this.tvContentLoading = tvContentLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false resolves layout parameters without attaching, leaving
    // attachment to the addView below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // The order of these checks decides which name is reported. If both csl_cove and pb_loading
      // were absent, only "cslCove" appears in the message, because the block is left at the first
      // failure.
      id = R.id.csl_cove;
      missingId = "cslCove";
      ConstraintLayout cslCove = (ConstraintLayout) rootView.findViewById(id);
      if (cslCove == null) {
        break missingId;
      }

      id = R.id.elevator_img_code;
      missingId = "elevatorImgCode";
      TextView elevatorImgCode = (TextView) rootView.findViewById(id);
      if (elevatorImgCode == null) {
        break missingId;
      }

      id = R.id.elevator_img_icon;
      missingId = "elevatorImgIcon";
      ImageView elevatorImgIcon = (ImageView) rootView.findViewById(id);
      if (elevatorImgIcon == null) {
        break missingId;
      }

      id = R.id.elevator_img_setting;
      missingId = "elevatorImgSetting";
      ImageView elevatorImgSetting = (ImageView) rootView.findViewById(id);
      if (elevatorImgSetting == null) {
        break missingId;
      }

      id = R.id.elevator_img_state;
      missingId = "elevatorImgState";
      ImageView elevatorImgState = (ImageView) rootView.findViewById(id);
      if (elevatorImgState == null) {
        break missingId;
      }

      id = R.id.elevator_loading;
      missingId = "elevatorLoading";
      // The view found under elevator_loading must be a LinearLayout; any other type throws
      // ClassCastException here, which is not caught and bypasses the missing-view message.
      LinearLayout elevatorLoading = (LinearLayout) rootView.findViewById(id);
      if (elevatorLoading == null) {
        break missingId;
      }

      id = R.id.elevator_play_control;
      missingId = "elevatorPlayControl";
      ImageView elevatorPlayControl = (ImageView) rootView.findViewById(id);
      if (elevatorPlayControl == null) {
        break missingId;
      }

      id = R.id.elevator_top_bar;
      missingId = "elevatorTopBar";
      ConstraintLayout elevatorTopBar = (ConstraintLayout) rootView.findViewById(id);
      if (elevatorTopBar == null) {
        break missingId;
      }

      id = R.id.img_elevator_full_screen;
      missingId = "imgElevatorFullScreen";
      ImageView imgElevatorFullScreen = (ImageView) rootView.findViewById(id);
      if (imgElevatorFullScreen == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      missingId = "imgLiveCover";
      ImageView imgLiveCover = (ImageView) rootView.findViewById(id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.img_show_all_list;
      missingId = "imgShowAllList";
      ImageView imgShowAllList = (ImageView) rootView.findViewById(id);
      if (imgShowAllList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      missingId = "pbLoading";
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingId = "rlRoot";
      // rlRoot is looked up by ID like the other views and is a separate object from the rootView
      // that getRoot returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_content_loading;
      missingId = "tvContentLoading";
      TextView tvContentLoading = (TextView) rootView.findViewById(id);
      if (tvContentLoading == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null. The root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutLiveShowBinding((ConstraintLayout) rootView, cslCove, elevatorImgCode,
          elevatorImgIcon, elevatorImgSetting, elevatorImgState, elevatorLoading,
          elevatorPlayControl, elevatorTopBar, imgElevatorFullScreen, imgLiveCover, imgShowAllList,
          pbLoading, rlRoot, tvContentLoading);
    }
    // Every break follows an assignment to missingId, which satisfies Java's definite-assignment
    // rule. A missing rl_root, for example, yields "Missing required view with ID: rlRoot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
