/*
 * Binds the children of the ble_stylecom_title_bar layout to public final fields so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and then hand its
 * root to bind. bind looks up seven child IDs in a fixed order and stops at the first one that is
 * absent. An instance therefore exists only when every field holds a view of the declared type,
 * and getRoot returns the RelativeLayout that was passed to bind.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class BleStylecomTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rllContent;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * seven lookups have succeeded.
   */
  private BleStylecomTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull ImageView ivReturn, @NonNull RelativeLayout ivRight, @NonNull View line,
      @NonNull RelativeLayout rllContent, @NonNull TextView textRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.line = line;
    this.rllContent = rllContent;
    this.textRight = textRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleStylecomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false inflates a detached tree whose root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleStylecomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, which
    // bind needs. parent is still passed so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.ble_stylecom_title_bar, parent, false);
    // When attaching, parent must be non-null because addView is called on it. The root is added
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleStylecomTitleBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_right;
      missingId = "imgRight";
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // this ID belongs to a view that is not an ImageView.
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        // Skips the constructor call and lands on the throw, with missingId still naming this
        // view.
        break missingId;
      }

      id = R.id.iv_return;
      missingId = "ivReturn";
      ImageView ivReturn = (ImageView) rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      RelativeLayout ivRight = (RelativeLayout) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      // line is kept as a plain View, so any view type with this ID is accepted and no cast can
      // fail here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rll_content;
      missingId = "rllContent";
      RelativeLayout rllContent = (RelativeLayout) rootView.findViewById(id);
      if (rllContent == null) {
        break missingId;
      }

      id = R.id.text_right;
      missingId = "textRight";
      TextView textRight = (TextView) rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout. Otherwise this cast fails even after every child
      // has been found.
      return new BleStylecomTitleBarBinding((RelativeLayout) rootView, imgRight, ivReturn, ivRight,
          line, rllContent, textRight, tvTitle);
    }
    // For example, if the iv_right lookup returns null, missingId is "ivRight" and the message
    // reads "Missing required view with ID: ivRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
