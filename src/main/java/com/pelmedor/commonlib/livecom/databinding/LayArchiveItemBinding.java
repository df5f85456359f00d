/*
 * Binds the lay_archive_item layout, exposing its three TextViews and the LinearLayout root.
 * Creation goes through inflate and then bind, or straight to bind for an existing view. bind
 * resolves the name, address and time views in that order. It returns a holder only if all three
 * are found and otherwise throws NullPointerException naming the first missing field. Callers fill
 * the text fields and place getRoot in their hierarchy.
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

public final class LayArchiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArchiveName;

  @NonNull
  public final TextView tvDinnerAddress;

  @NonNull
  public final TextView tvTime;

  private LayArchiveItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArchiveName,
      @NonNull TextView tvDinnerAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvArchiveName = tvArchiveName;
    this.tvDinnerAddress = tvDinnerAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false makes inflate return the root, which is
    // attached below only on request. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.lay_archive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayArchiveItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each assignment to missingId precedes its lookup. If tv_dinner_address is absent,
    // tvArchiveName is found, the break fires with "tvDinnerAddress", and tv_time is never
    // searched.
    missingId: {
      missingId = "tvArchiveName";
      TextView tvArchiveName = rootView.findViewById(R.id.tv_archive_name);
      if (tvArchiveName == null) {
        break missingId;
      }

      missingId = "tvDinnerAddress";
      TextView tvDinnerAddress = rootView.findViewById(R.id.tv_dinner_address);
      if (tvDinnerAddress == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new LayArchiveItemBinding((LinearLayout) rootView, tvArchiveName, tvDinnerAddress,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
