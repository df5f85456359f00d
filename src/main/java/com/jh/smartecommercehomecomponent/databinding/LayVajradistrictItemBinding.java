/*
 * Binds the two views of lay_vajradistrict_item, an image and a text view under a LinearLayout
 * root. inflate hands its newly inflated root to bind. bind finds iv_img, then tv_name, and either
 * returns a new instance holding both or throws a NullPointerException naming the first field it
 * could not find.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.smartecommercehomecomponent.R;

public final class LayVajradistrictItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private LayVajradistrictItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVajradistrictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVajradistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root rather than parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_vajradistrict_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVajradistrictItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new LayVajradistrictItemBinding((LinearLayout) rootView, ivImg, tvName);
    }
    // If both ids are missing, only "ivImg" is reported, since the lookup of tv_name is never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
