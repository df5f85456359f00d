/*
 * Binds a payment-type row layout made of an icon and two text views, found once under the root
 * and kept as final fields. Both inflate overloads feed bind. bind checks each child in turn and
 * throws as soon as one is absent, so every field of a returned instance is non-null.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayPayTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayName;

  /**
   * ivIcon is the only ImageView, and bind passes the two TextViews positionally after it, so
   * their order must match the call in bind.
   */
  private LayPayTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPayInfo, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPayInfo = tvPayInfo;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below does that instead, only when
    // asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.lay_pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPayTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      // The assignment to ImageView casts the found view, so an iv_icon that is some other view
      // type throws ClassCastException rather than triggering the missing-view path.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      missingId = "tvPayInfo";
      TextView tvPayInfo = rootView.findViewById(id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      missingId = "tvPayName";
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws otherwise.
      return new LayPayTypeItemBinding((LinearLayout) rootView, ivIcon, tvPayInfo, tvPayName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
