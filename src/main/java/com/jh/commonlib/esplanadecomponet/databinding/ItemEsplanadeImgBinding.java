/*
 * Typed holder for the item_esplanade_img layout. Inflate builds the layout and passes its root to
 * bind, which looks up four child views by id into public final fields, and getRoot returns the
 * root ConstraintLayout. Either entry path ends in the private constructor, so the fields are set
 * once and only after every lookup has succeeded.
 */
package com.jh.commonlib.esplanadecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.commonlib.esplanadecomponet.R;

public final class ItemEsplanadeImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAdd;

  private ItemEsplanadeImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDel, @NonNull ImageView ivImg, @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsplanadeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsplanadeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout root; the optional
    // attach happens afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_esplanade_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsplanadeImgBinding bind(@NonNull View rootView) {
    // The first missing view's field name is reported in the exception.
    String id;
    // Lookups run in field order and the first null breaks out with id naming that field. For
    // example, a missing iv_img gives "Missing required view with ID: ivImg", and ll_add is never
    // looked up.
    missingId: {
      id = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      id = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = "llAdd";
      LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
      if (llAdd == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemEsplanadeImgBinding((ConstraintLayout) rootView, ivAdd, ivDel, ivImg, llAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
