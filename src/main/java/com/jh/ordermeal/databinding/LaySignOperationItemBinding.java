/*
 * Binds lay_sign_operation_item, a LinearLayout root with an ImageView ivImg and two TextViews,
 * tvOperationName and tvTitle. Both inflate overloads inflate the layout and then delegate to
 * bind. bind resolves the three children in field order and returns the binding only when all are
 * present. Otherwise it throws NullPointerException with the first missing field's name.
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

public final class LaySignOperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOperationName;

  @NonNull
  public final TextView tvTitle;

  private LaySignOperationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvOperationName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvOperationName = tvOperationName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySignOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySignOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_sign_operation_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySignOperationItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_img;
      missingName = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_operation_name;
      missingName = "tvOperationName";
      TextView tvOperationName = rootView.findViewById(id);
      if (tvOperationName == null) {
        break missingId;
      }

      // Reached only after ivImg and tvOperationName were found. A layout lacking tv_title throws
      // with a message ending in tvTitle.
      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LaySignOperationItemBinding((LinearLayout) rootView, ivImg, tvOperationName,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
