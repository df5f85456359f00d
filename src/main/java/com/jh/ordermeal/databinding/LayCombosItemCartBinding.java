/*
 * Binds the two-child lay_combos_item_cart layout, an ImageView and a TextView under a
 * LinearLayout root. inflate delegates to bind, which checks both children before building the
 * binding through the private constructor.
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

public final class LayCombosItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private LayCombosItemCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCombosItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from the parent without attaching; addView then attaches when asked,
   * and fails with a NullPointerException if parent is null.
   */
  @NonNull
  public static LayCombosItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_combos_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws a ClassCastException once
   * both lookups succeed.
   */
  @NonNull
  public static LayCombosItemCartBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // iv_all is checked before tv_name, so when both are missing the message names only "ivAll".
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        missingId = "ivAll";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      return new LayCombosItemCartBinding((LinearLayout) rootView, ivAll, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
