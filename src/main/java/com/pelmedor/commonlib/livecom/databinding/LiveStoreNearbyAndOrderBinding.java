/*
 * Holds the nearby-and-order layout's title, RecyclerView and placeholder view as final fields,
 * resolved once by bind. inflate builds the tree and passes its top view to bind; bind checks the
 * three ids in order and either constructs the instance or throws with the name of the first
 * missing view.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LiveStoreNearbyAndOrderBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; must be a ConstraintLayout for the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveStoreDetailBaseTitle ltNearbyAndOrderTitle;

  @NonNull
  public final RecyclerView rcyOrderOrNearby;

  @NonNull
  public final View viewPlaceholder;

  private LiveStoreNearbyAndOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveStoreDetailBaseTitle ltNearbyAndOrderTitle,
      @NonNull RecyclerView rcyOrderOrNearby, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ltNearbyAndOrderTitle = ltNearbyAndOrderTitle;
    this.rcyOrderOrNearby = rcyOrderOrNearby;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStoreNearbyAndOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStoreNearbyAndOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.live_store_nearby_and_order, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStoreNearbyAndOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break jumps past the return to the throw, with missingId still set by the step that
    // failed; a layout missing only rcy_order_or_nearby yields "Missing required view with ID:
    // rcyOrderOrNearby".
    missingId: {
      id = R.id.lt_nearby_and_order_title;
      missingId = "ltNearbyAndOrderTitle";
      LiveStoreDetailBaseTitle ltNearbyAndOrderTitle = rootView.findViewById(id);
      if (ltNearbyAndOrderTitle == null) {
        break missingId;
      }

      id = R.id.rcy_order_or_nearby;
      missingId = "rcyOrderOrNearby";
      RecyclerView rcyOrderOrNearby = rootView.findViewById(id);
      if (rcyOrderOrNearby == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LiveStoreNearbyAndOrderBinding((ConstraintLayout) rootView, ltNearbyAndOrderTitle,
          rcyOrderOrNearby, viewPlaceholder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
