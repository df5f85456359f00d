/*
 * Binds the image preview layout to its single PhotoView, and the layout's root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds the view by id and
 * throws a NullPointerException naming previewImage when it is absent, so a returned binding never
 * holds a null view.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.live.governance.view.photoview.PhotoView;
import com.pelmedor.commonlib.livecom.R;

/**
 * 图片预览的页面
 */
public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView previewImage;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params. The addView call below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.previewImage;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        missingId = "previewImage";
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // previewImage was found.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, previewImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
