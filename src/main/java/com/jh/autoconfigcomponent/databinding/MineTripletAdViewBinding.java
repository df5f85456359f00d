/*
 * Binds the mine_triplet_ad_view layout and exposes its frame container and its title text view.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up both views by ID
 * and fails at once if either is absent, so a returned binding always has non-null fields.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineTripletAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddView;

  @NonNull
  public final TextView tvTitle;

  private MineTripletAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAddView = flAddView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTripletAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTripletAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is added to it below only when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_triplet_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTripletAdViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Lookups run flAddView first, then tvTitle. The first null breaks out with its name, so the
    // exception reports only one missing view even when both are absent.
    missingId: {
      FrameLayout flAddView = rootView.findViewById(R.id.fl_add_view);
      if (flAddView == null) {
        missingId = "flAddView";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new MineTripletAdViewBinding((LinearLayout) rootView, flAddView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
