/*
 * Binds the activity_user_complaint layout: a LinearLayout root holding an included title bar,
 * exposed as its own SuperviseTitleBarBinding, and a FrameLayout content area. bind resolves both
 * in order and throws, naming the first one missing.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ActivityUserComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar is wrapped in its own binding rather than kept as a raw view.
   */
  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  @NonNull
  public final FrameLayout flContent;

  private ActivityUserComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding bossTitle, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.bossTitle = bossTitle;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. The attach happens next,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_user_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserComplaintBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "bossTitle";
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        break missingId;
      }
      // The found view is handed to SuperviseTitleBarBinding.bind, and anything that call throws
      // leaves this method before flContent is looked up.
      SuperviseTitleBarBinding bindingBossTitle = SuperviseTitleBarBinding.bind(bossTitle);

      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      return new ActivityUserComplaintBinding((LinearLayout) rootView, bindingBossTitle, flContent);
    }
    // Reached only by a break, for example "Missing required view with ID: flContent" when the
    // title bar resolved but fl_content did not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
