/*
 * Inflates or binds the activity_game_message layout, whose LinearLayout root holds a
 * RecyclerView, a PbStateView and a TitleBar exposed as final fields. Each inflate overload ends
 * in bind, which resolves the three views by id in a fixed order. It then either returns a binding
 * or throws a NullPointerException naming the first missing view.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;

public final class ActivityGameMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotityContent;

  @NonNull
  public final PbStateView stateview;

  @NonNull
  public final TitleBar titleBarView;

  private ActivityGameMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotityContent, @NonNull PbStateView stateview,
      @NonNull TitleBar titleBarView) {
    this.rootView = rootView;
    this.rvNotityContent = rvNotityContent;
    this.stateview = stateview;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; passing true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_game_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "rvNotityContent";
      // A null rootView fails on this first call, since bind does not check it.
      RecyclerView rvNotityContent = rootView.findViewById(R.id.rv_notity_content);
      if (rvNotityContent == null) {
        break missingId;
      }

      missingId = "stateview";
      PbStateView stateview = rootView.findViewById(R.id.stateview);
      if (stateview == null) {
        break missingId;
      }

      missingId = "titleBarView";
      TitleBar titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even though all three views were found.
      return new ActivityGameMessageBinding((LinearLayout) rootView, rvNotityContent, stateview,
          titleBarView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
