/*
 * Binds the Bluetooth check layout, whose root is a RelativeLayout, to seven typed view fields.
 * inflate creates the tree and delegates to bind. bind checks each required view in a fixed order
 * and builds the holder only when all seven are found; otherwise it throws, naming the first one
 * missing. The fields are final, so the holder reflects the tree as it was at bind time.
 */
package com.jh.hardware.bluetooth.databinding;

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

import com.jh.hardware.bluetooth.R;

public final class ActivityBleBlueToothCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bleAddCarClickToCheck;

  @NonNull
  public final ImageView bleIvGitContainer;

  @NonNull
  public final RelativeLayout relOperation;

  /**
   * Looked up by R.id.root and kept separate from rootView; getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPause;

  private ActivityBleBlueToothCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bleAddCarClickToCheck, @NonNull ImageView bleIvGitContainer,
      @NonNull RelativeLayout relOperation, @NonNull RelativeLayout root,
      @NonNull TextView tvComplete, @NonNull TextView tvDescription, @NonNull TextView tvPause) {
    this.rootView = rootView;
    this.bleAddCarClickToCheck = bleAddCarClickToCheck;
    this.bleIvGitContainer = bleIvGitContainer;
    this.relOperation = relOperation;
    this.root = root;
    this.tvComplete = tvComplete;
    this.tvDescription = tvDescription;
    this.tvPause = tvPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, which is the same object inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityBleBlueToothCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBlueToothCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens below so bind always gets the
    // inflated root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_ble__blue_tooth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBlueToothCheckBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run top to bottom and the first null ends the block, so later views are not
    // searched.
    missingId: {
      id = R.id.ble_add_car_click_to_check;
      missingId = "bleAddCarClickToCheck";
      LinearLayout bleAddCarClickToCheck = rootView.findViewById(id);
      if (bleAddCarClickToCheck == null) {
        break missingId;
      }

      id = R.id.ble_iv_git_container;
      missingId = "bleIvGitContainer";
      ImageView bleIvGitContainer = rootView.findViewById(id);
      if (bleIvGitContainer == null) {
        break missingId;
      }

      id = R.id.relOperation;
      missingId = "relOperation";
      RelativeLayout relOperation = rootView.findViewById(id);
      if (relOperation == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPause;
      missingId = "tvPause";
      TextView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityBleBlueToothCheckBinding((RelativeLayout) rootView, bleAddCarClickToCheck,
          bleIvGitContainer, relOperation, root, tvComplete, tvDescription, tvPause);
    }
    // missingId holds the last name assigned. For example, a layout lacking R.id.tvComplete passes
    // four lookups and reports tvComplete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
