/*
 * Binds the two TextViews of the entity_store_check_time_dialog layout, under a RelativeLayout
 * root, to final fields of one object. Inflate builds the layout, optionally adds it to a parent,
 * and passes the root to bind. Bind finds both views by id and calls the private constructor. If
 * either view is absent, bind throws, naming the first one not found.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class EntityStoreCheckTimeDialogBinding implements ViewBinding {
  /**
   * Bind casts the root it receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPreciseCheckClose;

  @NonNull
  public final TextView tvPreciseCheckTime;

  private EntityStoreCheckTimeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPreciseCheckClose, @NonNull TextView tvPreciseCheckTime) {
    this.rootView = rootView;
    this.tvPreciseCheckClose = tvPreciseCheckClose;
    this.tvPreciseCheckTime = tvPreciseCheckTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntityStoreCheckTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityStoreCheckTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attach stays false so this call
    // returns the new root, and the addView below attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.entity_store_check_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityStoreCheckTimeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // Example: if tv_precise_check_close is absent, the break happens here with missingId
      // "tvPreciseCheckClose", and tv_precise_check_time is never looked up.
      missingId = "tvPreciseCheckClose";
      TextView tvPreciseCheckClose = rootView.findViewById(R.id.tv_precise_check_close);
      if (tvPreciseCheckClose == null) {
        break missingId;
      }

      missingId = "tvPreciseCheckTime";
      TextView tvPreciseCheckTime = rootView.findViewById(R.id.tv_precise_check_time);
      if (tvPreciseCheckTime == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout fails at this
      // cast with ClassCastException.
      return new EntityStoreCheckTimeDialogBinding((RelativeLayout) rootView, tvPreciseCheckClose,
          tvPreciseCheckTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
