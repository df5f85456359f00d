/*
 * Holds the count and name TextViews and the vLine view of the lay_electronic_fence_item layout
 * under a LinearLayout root. inflate turns the layout into views and hands the root to bind. bind
 * finds the three ids in order and either returns a holder whose fields are all set, or throws
 * naming the first one missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayElectronicFenceItemBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget type under v_line passes the lookup.
   */
  @NonNull
  public final View vLine;

  private LayElectronicFenceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayElectronicFenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElectronicFenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent, while still
    // taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.lay_electronic_fence_item, parent, false);
    // Attaching needs a non-null parent; with attachToParent false the caller adds the root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElectronicFenceItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "tvCount";
      // If tv_count resolves to a view that is not a TextView, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new LayElectronicFenceItemBinding((LinearLayout) rootView, tvCount, tvName, vLine);
    }
    // With tv_name absent, the message ends in tvName and v_line is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
