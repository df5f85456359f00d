/*
 * Binds the lay_delivery_track_item layout: a LinearLayout root with the text views tvProgressName
 * and tvSubTime and the two plain views vLine1 and vLine2. Callers create it through inflate,
 * optionally inside a parent, or wrap an existing tree with bind. Each route checks all four ids
 * before a holder exists, and the resulting final fields point at the views found during that one
 * bind.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayDeliveryTrackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProgressName;

  @NonNull
  public final TextView tvSubTime;

  /**
   * vLine1 and vLine2 accept any View subclass, since bind assigns them as View.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private LayDeliveryTrackItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProgressName, @NonNull TextView tvSubTime, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvProgressName = tvProgressName;
    this.tvSubTime = tvSubTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDeliveryTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path that uses a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDeliveryTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside inflate. Attaching happens only through addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.lay_delivery_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDeliveryTrackItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Each lookup sets missingId first, so at a break it names exactly the view that failed.
      id = R.id.tv_progress_name;
      missingId = "tvProgressName";
      TextView tvProgressName = rootView.findViewById(id);
      if (tvProgressName == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      missingId = "vLine1";
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      missingId = "vLine2";
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // All four views were found; the cast still needs a LinearLayout root.
      return new LayDeliveryTrackItemBinding((LinearLayout) rootView, tvProgressName, tvSubTime,
          vLine1, vLine2);
    }
    // Example: a root missing both tv_sub_time and v_line1 throws with tvSubTime, the first of the
    // two checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
