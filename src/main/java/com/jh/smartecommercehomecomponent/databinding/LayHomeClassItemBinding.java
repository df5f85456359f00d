/*
 * Binds the lay_home_class_item layout: a LinearLayout root with an image, an inner LinearLayout,
 * two text views and a plain View. inflate builds the tree and passes the root to bind. bind looks
 * up the five children in a fixed order and throws at the first one missing, naming its field. A
 * binding that exists therefore has all five fields non-null.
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

public final class LayHomeClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so a view of any class with the ID v_indicator satisfies the lookup, and
   * no narrower cast can fail for it.
   */
  @NonNull
  public final View vIndicator;

  private LayHomeClassItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llLay1, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLay1 = llLay1;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHomeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHomeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the new root, not parent, reaches bind. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lay_home_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHomeClassItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported by name.
    String missingId;
    // Each break carries control to the throw below. When both ll_lay1 and tv_name are missing,
    // only "llLay1" is reported because the lookups stop at the first failure.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(R.id.ll_lay1);
      if (llLay1 == null) {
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

      missingId = "vIndicator";
      View vIndicator = rootView.findViewById(R.id.v_indicator);
      if (vIndicator == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast of rootView to LinearLayout throws
      // ClassCastException for any other root class.
      return new LayHomeClassItemBinding((LinearLayout) rootView, ivImg, llLay1, tvDescription,
          tvName, vIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
