/*
 * Binds the item_inte_expos_img layout: a LinearLayout root around a single ImageView,
 * itemDefaulImage. Both inflate overloads end in bind. Bind finds that ImageView by ID and returns
 * the binding, or throws NullPointerException naming itemDefaulImage when the layout lacks it.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemInteExposImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDefaulImage;

  private ItemInteExposImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDefaulImage) {
    this.rootView = rootView;
    this.itemDefaulImage = itemDefaulImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteExposImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteExposImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // The addView call below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_inte_expos_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteExposImgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the field name of the first one not found.
    String missingId;
    missingId: {
      missingId = "itemDefaulImage";
      ImageView itemDefaulImage = rootView.findViewById(R.id.item_defaul_image);
      if (itemDefaulImage == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; getRoot later returns this same view.
      return new ItemInteExposImgBinding((LinearLayout) rootView, itemDefaulImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
