/*
 * Binds mine_family_friendly_display_view, whose root is a RelativeLayout holding one
 * RecyclerView. inflate builds the tree and passes it to bind, which checks that single id and
 * either wraps the root and the list or throws naming rcyFamilyFriendlyDisplay.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineFamilyFriendlyDisplayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyFamilyFriendlyDisplay;

  private MineFamilyFriendlyDisplayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyFamilyFriendlyDisplay) {
    this.rootView = rootView;
    this.rcyFamilyFriendlyDisplay = rcyFamilyFriendlyDisplay;
  }

  /**
   * Returns RelativeLayout, matching the root type this binding stores.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFamilyFriendlyDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFamilyFriendlyDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.mine_family_friendly_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFamilyFriendlyDisplayViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.rcy_family_friendly_display;
      RecyclerView rcyFamilyFriendlyDisplay = rootView.findViewById(id);
      if (rcyFamilyFriendlyDisplay == null) {
        missingId = "rcyFamilyFriendlyDisplay";
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here, after
      // the list was found.
      return new MineFamilyFriendlyDisplayViewBinding((RelativeLayout) rootView,
          rcyFamilyFriendlyDisplay);
    }
    // With a single lookup, the only possible message ends in rcyFamilyFriendlyDisplay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
