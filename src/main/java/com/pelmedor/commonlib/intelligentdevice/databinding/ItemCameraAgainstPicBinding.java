/*
 * Holds references to an ImageView and a TextView in the item_camera_against_pic layout, whose
 * root is a ConstraintLayout. inflate loads the layout and calls bind. bind looks up both views
 * and returns the binding, or throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class ItemCameraAgainstPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIntelligentAgainstPic;

  @NonNull
  public final TextView tvIntelligentAgainstPicTitle;

  private ItemCameraAgainstPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIntelligentAgainstPic,
      @NonNull TextView tvIntelligentAgainstPicTitle) {
    this.rootView = rootView;
    this.imgIntelligentAgainstPic = imgIntelligentAgainstPic;
    this.tvIntelligentAgainstPicTitle = tvIntelligentAgainstPicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraAgainstPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraAgainstPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params and the root
    // is left unattached for the caller to add. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_camera_against_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraAgainstPicBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // If both views are missing, the title lookup never runs and the message names
    // imgIntelligentAgainstPic.
    missingId: {
      id = R.id.img_intelligent_against_pic;
      missingName = "imgIntelligentAgainstPic";
      ImageView imgIntelligentAgainstPic = rootView.findViewById(id);
      if (imgIntelligentAgainstPic == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_against_pic_title;
      missingName = "tvIntelligentAgainstPicTitle";
      TextView tvIntelligentAgainstPicTitle = rootView.findViewById(id);
      if (tvIntelligentAgainstPicTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemCameraAgainstPicBinding((ConstraintLayout) rootView, imgIntelligentAgainstPic,
          tvIntelligentAgainstPicTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
