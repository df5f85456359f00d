/*
 * Connects the view_playback_time_axis layout to ten typed fields, but its root is the caller's
 * parent rather than a view of its own. inflate adds the layout's views straight into the parent
 * and then binds against the parent itself. bind looks up each view by ID under the given root and
 * throws a NullPointerException naming the first field whose view is missing, so a binding exists
 * only when all ten were found. Because the root is whatever view was bound, getRoot may hold
 * views beyond this layout's.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewPlaybackTimeAxisBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because it is whatever view was given to
   * bind, which through inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout playbackDatePickContainer;

  @NonNull
  public final RelativeLayout playbackDatePickShader;

  @NonNull
  public final TextView playbackEventTypeMotionTv;

  @NonNull
  public final TextView playbackEventTypeTimingTv;

  @NonNull
  public final TextView playbackNextDayTv;

  @NonNull
  public final TextView playbackPickDateTv;

  @NonNull
  public final TextView playbackPreDayTv;

  @NonNull
  public final ConstraintLayout playbackTimeAxisContainer;

  @NonNull
  public final FrameLayout playbackTimeAxisLayoutContainer;

  @NonNull
  public final TextView playbackTimestampTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references.
   */
  private ViewPlaybackTimeAxisBinding(@NonNull View rootView,
      @NonNull FrameLayout playbackDatePickContainer,
      @NonNull RelativeLayout playbackDatePickShader,
      @NonNull TextView playbackEventTypeMotionTv, @NonNull TextView playbackEventTypeTimingTv,
      @NonNull TextView playbackNextDayTv, @NonNull TextView playbackPickDateTv,
      @NonNull TextView playbackPreDayTv, @NonNull ConstraintLayout playbackTimeAxisContainer,
      @NonNull FrameLayout playbackTimeAxisLayoutContainer, @NonNull TextView playbackTimestampTv) {
    this.rootView = rootView;
    this.playbackDatePickContainer = playbackDatePickContainer;
    this.playbackDatePickShader = playbackDatePickShader;
    this.playbackEventTypeMotionTv = playbackEventTypeMotionTv;
    this.playbackEventTypeTimingTv = playbackEventTypeTimingTv;
    this.playbackNextDayTv = playbackNextDayTv;
    this.playbackPickDateTv = playbackPickDateTv;
    this.playbackPreDayTv = playbackPreDayTv;
    this.playbackTimeAxisContainer = playbackTimeAxisContainer;
    this.playbackTimeAxisLayoutContainer = playbackTimeAxisLayoutContainer;
    this.playbackTimestampTv = playbackTimestampTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent, because the layout's views must be inflated into an
   * existing container.
   */
  @NonNull
  public static ViewPlaybackTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null argument at runtime, so it is checked here
    // before inflating, giving a NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. Its
    // return value is ignored, since bind is run on parent itself.
    inflater.inflate(R.layout.view_playback_time_axis, parent);
    // Binding against parent means lookups cover every descendant of parent, not just the newly
    // inflated views, and findViewById returns the first match for each ID.
    return bind(parent);
  }

  @NonNull
  public static ViewPlaybackTimeAxisBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below, while success returns from
    // inside, so the throw runs only when a view is missing.
    missingId: {
      missingId = "playbackDatePickContainer";
      FrameLayout playbackDatePickContainer = (FrameLayout) rootView.findViewById(R.id.playback_date_pick_container);
      if (playbackDatePickContainer == null) {
        break missingId;
      }

      missingId = "playbackDatePickShader";
      RelativeLayout playbackDatePickShader = (RelativeLayout) rootView.findViewById(R.id.playback_date_pick_shader);
      if (playbackDatePickShader == null) {
        break missingId;
      }

      missingId = "playbackEventTypeMotionTv";
      TextView playbackEventTypeMotionTv = (TextView) rootView.findViewById(R.id.playback_event_type_motion_tv);
      if (playbackEventTypeMotionTv == null) {
        break missingId;
      }

      missingId = "playbackEventTypeTimingTv";
      TextView playbackEventTypeTimingTv = (TextView) rootView.findViewById(R.id.playback_event_type_timing_tv);
      if (playbackEventTypeTimingTv == null) {
        break missingId;
      }

      missingId = "playbackNextDayTv";
      TextView playbackNextDayTv = (TextView) rootView.findViewById(R.id.playback_next_day_tv);
      if (playbackNextDayTv == null) {
        break missingId;
      }

      missingId = "playbackPickDateTv";
      TextView playbackPickDateTv = (TextView) rootView.findViewById(R.id.playback_pick_date_tv);
      if (playbackPickDateTv == null) {
        break missingId;
      }

      missingId = "playbackPreDayTv";
      TextView playbackPreDayTv = (TextView) rootView.findViewById(R.id.playback_pre_day_tv);
      if (playbackPreDayTv == null) {
        break missingId;
      }

      missingId = "playbackTimeAxisContainer";
      // Requires the view at this ID to be a ConstraintLayout; any other type fails the cast with
      // a ClassCastException instead of the missing-view error.
      ConstraintLayout playbackTimeAxisContainer = (ConstraintLayout) rootView.findViewById(R.id.playback_time_axis_container);
      if (playbackTimeAxisContainer == null) {
        break missingId;
      }

      missingId = "playbackTimeAxisLayoutContainer";
      FrameLayout playbackTimeAxisLayoutContainer = (FrameLayout) rootView.findViewById(R.id.playback_time_axis_layout_container);
      if (playbackTimeAxisLayoutContainer == null) {
        break missingId;
      }

      missingId = "playbackTimestampTv";
      TextView playbackTimestampTv = (TextView) rootView.findViewById(R.id.playback_timestamp_tv);
      if (playbackTimestampTv == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root, which is what lets
      // inflate hand in the caller's parent.
      return new ViewPlaybackTimeAxisBinding(rootView, playbackDatePickContainer,
          playbackDatePickShader, playbackEventTypeMotionTv, playbackEventTypeTimingTv,
          playbackNextDayTv, playbackPickDateTv, playbackPreDayTv, playbackTimeAxisContainer,
          playbackTimeAxisLayoutContainer, playbackTimestampTv);
    }
    // For example, if playback_pre_day_tv is absent, the first six lookups succeed, missingId is
    // left as playbackPreDayTv, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
