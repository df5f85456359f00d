/*
 * Binds the item_family_safe_display layout, a RelativeLayout root with an ImageView and a
 * TextView. Both inflate overloads inflate the layout and hand its root to bind, which checks both
 * ids in order and builds an unchanging holder. bind throws if either view is absent.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemFamilySafeDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final TextView tvSafeName;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemFamilySafeDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFamilyIcon, @NonNull TextView tvSafeName) {
    this.rootView = rootView;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvSafeName = tvSafeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilySafeDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilySafeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate returns the layout root needed by bind; addView runs only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_safe_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilySafeDisplayBinding bind(@NonNull View rootView) {
    String missingId;
    // The ids iv_family_icon and tv_safe_name also appear in other layouts here. This causes no
    // clash because findViewById only searches within rootView's own tree.
    missingId: {
      missingId = "ivFamilyIcon";
      ImageView ivFamilyIcon = (ImageView) rootView.findViewById(R.id.iv_family_icon);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      missingId = "tvSafeName";
      TextView tvSafeName = (TextView) rootView.findViewById(R.id.tv_safe_name);
      if (tvSafeName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException before any
      // holder is built.
      return new ItemFamilySafeDisplayBinding((RelativeLayout) rootView, ivFamilyIcon, tvSafeName);
    }
    // Reached only by a break, with missingId naming the absent field, for example "tvSafeName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
