/*
 * Wraps the fragment_ptz_motor layout and exposes its root ConstraintLayout and four child views
 * as final fields. Both inflate overloads hand the new root to bind. bind looks up every child in
 * a fixed order and builds an instance only when all are found; otherwise it throws a
 * NullPointerException naming the first view that was missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.view.CustomImgeView;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentPtzMotorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImgeView imageview;

  @NonNull
  public final LinearLayout llControlPanel2;

  @NonNull
  public final Button previewCloudBack;

  @NonNull
  public final Button previewCloudReset;

  private FragmentPtzMotorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImgeView imageview, @NonNull LinearLayout llControlPanel2,
      @NonNull Button previewCloudBack, @NonNull Button previewCloudReset) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.llControlPanel2 = llControlPanel2;
    this.previewCloudBack = previewCloudBack;
    this.previewCloudReset = previewCloudReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtzMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the layout_
    // attributes on the XML root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtzMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the root's layout params match the parent
    // type without adding it yet. inflate therefore returns the layout root, not the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_ptz_motor, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtzMotorBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up so a missing one can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId already set. For example, if
    // ll_control_panel_2 is absent, imageview passes, missingId is "llControlPanel2", and the
    // message reports that field name rather than the resource name.
    missingId: {
      missingId = "imageview";
      CustomImgeView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      missingId = "llControlPanel2";
      LinearLayout llControlPanel2 = rootView.findViewById(R.id.ll_control_panel_2);
      if (llControlPanel2 == null) {
        break missingId;
      }

      missingId = "previewCloudBack";
      Button previewCloudBack = rootView.findViewById(R.id.preview_cloud_back);
      if (previewCloudBack == null) {
        break missingId;
      }

      missingId = "previewCloudReset";
      Button previewCloudReset = rootView.findViewById(R.id.preview_cloud_reset);
      if (previewCloudReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new FragmentPtzMotorBinding((ConstraintLayout) rootView, imageview, llControlPanel2,
          previewCloudBack, previewCloudReset);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
