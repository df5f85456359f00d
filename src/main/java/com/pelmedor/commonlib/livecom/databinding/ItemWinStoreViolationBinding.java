/*
 * Binds the item_win_store_violation layout, exposing an ImageView and a TextView under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * image first and the text second, and builds the holder only when both exist. Otherwise it throws
 * NullPointerException naming the first missing field. The field names are used exactly as the
 * binding declares them.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemWinStoreViolationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViolationHolder;

  @NonNull
  public final TextView tvViolationConten;

  private ItemWinStoreViolationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViolationHolder, @NonNull TextView tvViolationConten) {
    this.rootView = rootView;
    this.ivViolationHolder = ivViolationHolder;
    this.tvViolationConten = tvViolationConten;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinStoreViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinStoreViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; false keeps inflate returning the root,
    // which is attached by hand when requested. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_win_store_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinStoreViolationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is set before each lookup. A layout lacking iv_violation_holder therefore fails
    // with "ivViolationHolder" before the text view is searched. A layout with the image but no
    // tv_violation_conten fails with "tvViolationConten".
    missingId: {
      missingId = "ivViolationHolder";
      ImageView ivViolationHolder = rootView.findViewById(R.id.iv_violation_holder);
      if (ivViolationHolder == null) {
        break missingId;
      }

      missingId = "tvViolationConten";
      TextView tvViolationConten = rootView.findViewById(R.id.tv_violation_conten);
      if (tvViolationConten == null) {
        break missingId;
      }

      return new ItemWinStoreViolationBinding((RelativeLayout) rootView, ivViolationHolder,
          tvViolationConten);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
