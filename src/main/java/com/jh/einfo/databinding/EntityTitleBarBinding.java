/*
 * Wraps the title bar layout. inflate builds the view tree from R.layout.entity_title_bar and
 * hands its root to bind. bind looks up six child views by ID and stores them, with the root, in
 * final public fields. Callers then reach the bar through these fields and getRoot. The
 * constructor is private, so an instance exists only after every lookup in bind has succeeded.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class EntityTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivZhanwei;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that builds an instance. It copies each argument into the
   * matching final field without checking it, relying on bind having already turned any missing
   * view into an exception.
   */
  private EntityTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight, @NonNull ImageView ivZhanwei,
      @NonNull TextView rightView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.ivZhanwei = ivZhanwei;
    this.rightView = rightView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View, so callers need no cast. It
   * is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout parameters. Attaching
    // is done by addView below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.entity_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityTitleBarBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      missingId = "ivReturn";
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivZhanwei";
      ImageView ivZhanwei = rootView.findViewById(R.id.iv_zhanwei);
      if (ivZhanwei == null) {
        break missingId;
      }

      missingId = "rightView";
      TextView rightView = rootView.findViewById(R.id.right_view);
      if (rightView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all six children were found.
      return new EntityTitleBarBinding((RelativeLayout) rootView, ivPhone, ivReturn, ivRight,
          ivZhanwei, rightView, tvTitle);
    }
    // Reached only through a break. missingId holds the name assigned just before the failed
    // lookup, so a layout lacking iv_right gives "Missing required view with ID: ivRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
