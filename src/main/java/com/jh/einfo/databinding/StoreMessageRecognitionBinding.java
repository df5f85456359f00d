/*
 * Wraps the store_message_recognition layout in a holder for its ConstraintLayout root, one
 * ImageView and two TextViews. The inflate overloads inflate the layout and pass the tree to bind.
 * bind looks up imageSuccess, tvCommitTimer and tvSuccess in that order and throws on the first
 * one missing.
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

public final class StoreMessageRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final TextView tvCommitTimer;

  @NonNull
  public final TextView tvSuccess;

  private StoreMessageRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSuccess, @NonNull TextView tvCommitTimer,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.imageSuccess = imageSuccess;
    this.tvCommitTimer = tvCommitTimer;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static StoreMessageRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMessageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and is added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_message_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMessageRecognitionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    missingId: {
      missingName = "imageSuccess";
      // The failure-screen binding also looks up image_success and tv_success, but each lookup
      // searches only the tree passed in, so the two layouts can share these IDs.
      ImageView imageSuccess = rootView.findViewById(R.id.image_success);
      if (imageSuccess == null) {
        break missingId;
      }

      missingName = "tvCommitTimer";
      TextView tvCommitTimer = rootView.findViewById(R.id.tv_commit_timer);
      if (tvCommitTimer == null) {
        break missingId;
      }

      missingName = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after all
      // three lookups succeed.
      return new StoreMessageRecognitionBinding((ConstraintLayout) rootView, imageSuccess,
          tvCommitTimer, tvSuccess);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
