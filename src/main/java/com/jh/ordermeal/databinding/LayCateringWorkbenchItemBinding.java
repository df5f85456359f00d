/*
 * Binds the lay_catering_workbench_item layout to typed fields. inflate builds the tree and calls
 * bind, and bind looks up three children, casts the root to LinearLayout and passes them to the
 * private constructor. A binding can only come from these static methods.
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

public final class LayCateringWorkbenchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvName;

  /**
   * Private, because bind is the only caller and has already rejected null views.
   */
  private LayCateringWorkbenchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llLay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLay = llLay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCateringWorkbenchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCateringWorkbenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_catering_workbench_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws a ClassCastException.
   */
  @NonNull
  public static LayCateringWorkbenchItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Lookups run in the order iv_img, ll_lay, tv_name, and the first null one stops the search.
    // If only ll_lay is absent, the message names "llLay" and tv_name is never looked up.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        missingId = "llLay";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      return new LayCateringWorkbenchItemBinding((LinearLayout) rootView, ivImg, llLay, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
