/*
 * Binds the camera pop layout, a ConstraintLayout root holding one required CameraView. inflate
 * builds the tree and calls bind, which either returns the holder or throws a NullPointerException
 * naming cameraView.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.cameraview.CameraView;
import com.jh.hardware.bluetooth.R;

public final class ActivityBleCameraPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  private ActivityBleCameraPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCameraPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCameraPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so bind gets the root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_ble_camera_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCameraPopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cameraView;
      missingId = "cameraView";
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. This line is reached only
      // when cameraView was found.
      return new ActivityBleCameraPopBinding((ConstraintLayout) rootView, cameraView);
    }
    // There is only one lookup, so missingId can only be cameraView here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
