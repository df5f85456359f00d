/*
 * Wraps the dialog_quality_or_not layout, whose LinearLayout root must hold three TextViews, and
 * keeps direct references to them so callers need no repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind can also be called on a view tree inflated
 * elsewhere. It resolves each id in turn and only calls the private constructor when all three are
 * found, and the fields never change after that.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class DialogQualityOrNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyUseIKnow;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvQualityTitleContent;

  private DialogQualityOrNotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyUseIKnow, @NonNull TextView cancel,
      @NonNull TextView tvQualityTitleContent) {
    this.rootView = rootView;
    this.alreadyUseIKnow = alreadyUseIKnow;
    this.cancel = cancel;
    this.tvQualityTitleContent = tvQualityTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualityOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller must attach it
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualityOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs, while passing parent still gives it the parent's layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_quality_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualityOrNotBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so a break reports the first absent id in lookup
    // order; a tree without R.id.cancel fails with "Missing required view with ID: cancel".
    missingId: {
      missingId = "alreadyUseIKnow";
      TextView alreadyUseIKnow = (TextView) rootView.findViewById(R.id.already_use_i_know);
      if (alreadyUseIKnow == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "tvQualityTitleContent";
      TextView tvQualityTitleContent = (TextView) rootView.findViewById(R.id.tv_quality_title_content);
      if (tvQualityTitleContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which is a separate
      // failure from a missing id.
      return new DialogQualityOrNotBinding((LinearLayout) rootView, alreadyUseIKnow, cancel,
          tvQualityTitleContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
