/*
 * Gives typed access to the activity_online_land layout: its LinearLayout root, a FrameLayout and
 * a JHTitleBar. inflate builds the tree and hands it to bind. bind finds recordFrameVideo and then
 * tbOnline by id, and either builds the binding or throws NullPointerException with the field name
 * of the first one missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityOnlineLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recordFrameVideo;

  @NonNull
  public final JHTitleBar tbOnline;

  private ActivityOnlineLandBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recordFrameVideo, @NonNull JHTitleBar tbOnline) {
    this.rootView = rootView;
    this.recordFrameVideo = recordFrameVideo;
    this.tbOnline = tbOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is done by
    // addView, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_online_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineLandBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // If record_frame_video is found but tb_online is not, the message ends in "tbOnline".
    missingId: {
      missingId = "recordFrameVideo";
      FrameLayout recordFrameVideo = rootView.findViewById(R.id.record_frame_video);
      if (recordFrameVideo == null) {
        break missingId;
      }

      missingId = "tbOnline";
      JHTitleBar tbOnline = rootView.findViewById(R.id.tb_online);
      if (tbOnline == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityOnlineLandBinding((LinearLayout) rootView, recordFrameVideo, tbOnline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
