/*
 * Wraps the live_title_bar layout: the inflate methods build its views and hand the root to bind,
 * which looks up the back image and the title text by id and keeps them as fields, so callers
 * reach them without their own findViewById calls.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LiveTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  private LiveTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's root take its layout params from it, while false holds off
    // attaching; attachToParent true therefore needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.live_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTitleBarBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view being looked up at each step, so breaking out of the block reports
    // the first absent id, e.g. tvTitle when iv_return is found but tv_title is not.
    missingId: {
      missingId = "ivReturn";
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveTitleBarBinding((RelativeLayout) rootView, ivReturn, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
