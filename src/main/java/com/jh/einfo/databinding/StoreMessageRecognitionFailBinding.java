/*
 * Wraps the store_message_recognition_fail layout in a holder for its ConstraintLayout root, an
 * ImageView and four TextViews: tvCommit, tvReturnEdit, tvSuccess and tvTips. Both inflate
 * overloads inflate the layout and hand the root to bind. bind searches that tree for each ID in a
 * fixed order and builds the holder only when all five are found, otherwise it throws
 * NullPointerException naming the first one missing.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class StoreMessageRecognitionFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReturnEdit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and reached only through bind, once all five views are known to be non-null.
   */
  private StoreMessageRecognitionFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSuccess, @NonNull TextView tvCommit,
      @NonNull TextView tvReturnEdit, @NonNull TextView tvSuccess, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imageSuccess = imageSuccess;
    this.tvCommit = tvCommit;
    this.tvReturnEdit = tvReturnEdit;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static StoreMessageRecognitionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMessageRecognitionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root and not the parent; it is
    // attached below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_message_recognition_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMessageRecognitionFailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    missingId: {
      // For example, if a tree lacks both tv_commit and tv_tips, only "tvCommit" is reported,
      // because the block exits at the first miss.
      missingName = "imageSuccess";
      ImageView imageSuccess = rootView.findViewById(R.id.image_success);
      if (imageSuccess == null) {
        break missingId;
      }

      missingName = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingName = "tvReturnEdit";
      TextView tvReturnEdit = rootView.findViewById(R.id.tv_return_edit);
      if (tvReturnEdit == null) {
        break missingId;
      }

      missingName = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      missingName = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, after every
      // lookup has already passed.
      return new StoreMessageRecognitionFailBinding((ConstraintLayout) rootView, imageSuccess,
          tvCommit, tvReturnEdit, tvSuccess, tvTips);
    }
    // Reached only by a break, so missingName is the field name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
