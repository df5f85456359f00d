/*
 * Gives typed access to the views of the activity_video_preview layout, so callers need not look
 * each one up. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind looks up seven child views by ID in a fixed order, and it either builds the binding or
 * throws at the first view it cannot find. All fields are final and are set once in the private
 * constructor.
 */
package com.video.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.monitor.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout frameVideo;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout ivConfirm;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final LinearLayout llayoutBack;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textSure;

  private ActivityVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout frameVideo, @NonNull ImageView imgPreview,
      @NonNull LinearLayout ivConfirm, @NonNull ImageView ivSignature,
      @NonNull LinearLayout llayoutBack, @NonNull TextView textReview,
      @NonNull TextView textSure) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.imgPreview = imgPreview;
    this.ivConfirm = ivConfirm;
    this.ivSignature = ivSignature;
    this.llayoutBack = llayoutBack;
    this.textReview = textReview;
    this.textSure = textSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand when requested. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Field name of the first view that is not found in the layout.
    String missingId;
    // Each lookup sets missingId before it runs, so a break leaves missingId naming the view that
    // failed and skips the constructor. For example, if img_preview is absent, frame_video is
    // found first, then the break reports "Missing required view with ID: imgPreview".
    missingId: {
      missingId = "frameVideo";
      RelativeLayout frameVideo = (RelativeLayout) rootView.findViewById(R.id.frame_video);
      if (frameVideo == null) {
        break missingId;
      }

      missingId = "imgPreview";
      ImageView imgPreview = (ImageView) rootView.findViewById(R.id.img_preview);
      if (imgPreview == null) {
        break missingId;
      }

      missingId = "ivConfirm";
      LinearLayout ivConfirm = (LinearLayout) rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "ivSignature";
      ImageView ivSignature = (ImageView) rootView.findViewById(R.id.iv_signature);
      if (ivSignature == null) {
        break missingId;
      }

      missingId = "llayoutBack";
      LinearLayout llayoutBack = (LinearLayout) rootView.findViewById(R.id.llayout_back);
      if (llayoutBack == null) {
        break missingId;
      }

      missingId = "textReview";
      TextView textReview = (TextView) rootView.findViewById(R.id.text_review);
      if (textReview == null) {
        break missingId;
      }

      missingId = "textSure";
      TextView textSure = (TextView) rootView.findViewById(R.id.text_sure);
      if (textSure == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a FrameLayout
      // fails with ClassCastException, not the missing-view exception.
      return new ActivityVideoPreviewBinding((FrameLayout) rootView, frameVideo, imgPreview,
          ivConfirm, ivSignature, llayoutBack, textReview, textSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
