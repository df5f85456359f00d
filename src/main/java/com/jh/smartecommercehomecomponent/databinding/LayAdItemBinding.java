/*
 * Binds the lay_ad_item layout: a RelativeLayout root holding an image and two text views. inflate
 * creates the tree, optionally attaches it to a parent, and calls bind. bind finds ivImg,
 * tvDescription and tvName in that order and throws at the first one that is absent. A successful
 * bind guarantees all three fields are non-null.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.smartecommercehomecomponent.R;

public final class LayAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private LayAdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than parent. Adding to parent
    // is done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported by name.
    String missingId;
    // A break jumps past the return to the throw. For example, if iv_img exists but tv_description
    // does not, the message ends with "tvDescription" and tv_name is never looked up.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the top element to be a RelativeLayout; any other root class throws
      // ClassCastException here even when all three children were found.
      return new LayAdItemBinding((RelativeLayout) rootView, ivImg, tvDescription, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
