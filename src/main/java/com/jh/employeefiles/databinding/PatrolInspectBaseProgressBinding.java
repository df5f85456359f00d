/*
 * Wraps the patrol_inspect_base_progress layout, exposing its loading container, progress bar and
 * text as typed final fields. Both inflate methods inflate the layout detached and pass its root
 * to bind. bind looks up the three children in order and either builds the binding or throws
 * NullPointerException naming the first one missing.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class PatrolInspectBaseProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingProgress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  private PatrolInspectBaseProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingProgress, @NonNull ProgressBar progressbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolInspectBaseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolInspectBaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root that bind
    // expects; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.patrol_inspect_base_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolInspectBaseProgressBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in field order, and the first null result exits the block with its name left in
    // missingId, for example "progressbar" when only the progress bar is missing.
    missing: {
      missingId = "loadingProgress";
      LinearLayout loadingProgress = (LinearLayout) rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        break missing;
      }

      missingId = "progressbar";
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missing;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missing;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PatrolInspectBaseProgressBinding((LinearLayout) rootView, loadingProgress,
          progressbar, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
