/*
 * Binds the activity_ble_camera layout to seven typed fields over a RelativeLayout root. Both
 * inflate overloads funnel into bind, which searches the tree for each required view by ID. If a
 * view is absent, bind throws a NullPointerException naming the first one missing; when all are
 * present it returns a holder of final references. Several IDs here, such as relOperation, root,
 * tvComplete and tvPause, are the same R.id constants the Bluetooth check binding uses.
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

public final class ActivityBleCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bleAddCarClickToCheck;

  @NonNull
  public final ImageView ivGifContainer;

  @NonNull
  public final RelativeLayout relOperation;

  /**
   * Found by R.id.root; this is a different reference from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPause;

  private ActivityBleCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bleAddCarClickToCheck, @NonNull ImageView ivGifContainer,
      @NonNull RelativeLayout relOperation, @NonNull RelativeLayout root,
      @NonNull TextView tvComplete, @NonNull TextView tvDescription, @NonNull TextView tvPause) {
    this.rootView = rootView;
    this.bleAddCarClickToCheck = bleAddCarClickToCheck;
    this.ivGifContainer = ivGifContainer;
    this.relOperation = relOperation;
    this.root = root;
    this.tvComplete = tvComplete;
    this.tvDescription = tvDescription;
    this.tvPause = tvPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives this layout's own root; a non-null parent
    // still provides layout params. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCameraBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every failed lookup breaks to the throw below, with id and missingId already set for that
    // view.
    missingId: {
      id = R.id.ble_add_car_click_to_check;
      missingId = "bleAddCarClickToCheck";
      LinearLayout bleAddCarClickToCheck = rootView.findViewById(id);
      if (bleAddCarClickToCheck == null) {
        break missingId;
      }

      id = R.id.ivGifContainer;
      missingId = "ivGifContainer";
      ImageView ivGifContainer = rootView.findViewById(id);
      if (ivGifContainer == null) {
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

      // Uses R.id.tvDescription, where the Bluetooth check binding uses R.id.tv_description. A
      // layout must declare this exact ID to bind.
      id = R.id.tvDescription;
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

      // The cast needs the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityBleCameraBinding((RelativeLayout) rootView, bleAddCarClickToCheck,
          ivGifContainer, relOperation, root, tvComplete, tvDescription, tvPause);
    }
    // Example: if ivGifContainer is missing, only the first lookup passes and the message ends
    // with ivGifContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
