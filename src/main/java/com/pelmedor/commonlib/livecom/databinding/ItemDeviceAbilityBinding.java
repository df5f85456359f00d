/*
 * Holds typed references to the image and text views of the item_device_ability layout, whose root
 * is a ConstraintLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind finds both children by ID, throws on the first one that is absent and otherwise builds the
 * binding through the private constructor. As a result, both public fields are non-null for the
 * binding's whole life.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemDeviceAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbilityImg;

  @NonNull
  public final TextView tvAbilityName;

  private ItemDeviceAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAbilityImg, @NonNull TextView tvAbilityName) {
    this.rootView = rootView;
    this.ivAbilityImg = ivAbilityImg;
    this.tvAbilityName = tvAbilityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ItemDeviceAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAbilityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order. If iv_ability_img is present but tv_ability_name is not, the
    // message ends in "tvAbilityName".
    missingId: {
      missingId = "ivAbilityImg";
      ImageView ivAbilityImg = (ImageView) rootView.findViewById(R.id.iv_ability_img);
      if (ivAbilityImg == null) {
        break missingId;
      }

      missingId = "tvAbilityName";
      TextView tvAbilityName = (TextView) rootView.findViewById(R.id.tv_ability_name);
      if (tvAbilityName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDeviceAbilityBinding((ConstraintLayout) rootView, ivAbilityImg, tvAbilityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
