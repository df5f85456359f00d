/*
 * Binds the item_family_friendly layout, a ConstraintLayout root holding one ImageView and two
 * TextViews, and keeps them as final fields. Each inflate overload inflates the layout and passes
 * the root to bind. bind looks up the three ids in order and builds the holder only if all exist,
 * otherwise it throws naming the first missing field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemFamilyFriendlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyStatus;

  /**
   * Private so construction goes through bind, which ensures all three views were found.
   */
  private ItemFamilyFriendlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFamilyIcon, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyStatus) {
    this.rootView = rootView;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyStatus = tvFamilyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyFriendlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyFriendlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root for bind, with layout params taken from parent
    // when one is given. When attachToParent is true the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.item_family_friendly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyFriendlyBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run icon, name, status. If both text views were absent, only "tvFamilyName" would be
    // reported, because the block exits at the first null.
    missingId: {
      missingId = "ivFamilyIcon";
      ImageView ivFamilyIcon = (ImageView) rootView.findViewById(R.id.iv_family_icon);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      missingId = "tvFamilyName";
      TextView tvFamilyName = (TextView) rootView.findViewById(R.id.tv_family_name);
      if (tvFamilyName == null) {
        break missingId;
      }

      missingId = "tvFamilyStatus";
      TextView tvFamilyStatus = (TextView) rootView.findViewById(R.id.tv_family_status);
      if (tvFamilyStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind receives a tree with a
      // different root class.
      return new ItemFamilyFriendlyBinding((ConstraintLayout) rootView, ivFamilyIcon, tvFamilyName,
          tvFamilyStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
