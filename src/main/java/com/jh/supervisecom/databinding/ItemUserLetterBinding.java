/*
 * Binds the item_user_letter layout to six references: its LinearLayout root, an image view, a
 * LinearLayout named llAddress and three text views. inflate builds the row and passes it to bind,
 * which finds the five child views by id in field order and throws on the first one missing. Only
 * a complete set reaches the private constructor.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemUserLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  /**
   * llAddress and tvAddress are separate lookups; binding succeeds only if both ids exist
   * somewhere under the root.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserLetterName;

  @NonNull
  public final TextView tvUserLetterTime;

  private ItemUserLetterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPic,
      @NonNull LinearLayout llAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvUserLetterName, @NonNull TextView tvUserLetterTime) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvUserLetterName = tvUserLetterName;
    this.tvUserLetterTime = tvUserLetterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned row has no parent and no resolved
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached even when attachToParent is true and added afterwards, so
    // root and the binding's getRoot stay the row itself.
    View root = inflater.inflate(R.layout.item_user_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Example: a layout with item_pic and ll_address but no tv_address breaks out on the third
    // lookup with missingId "tvAddress", and the two later ids are never searched.
    missingId: {
      id = R.id.item_pic;
      missingId = "itemPic";
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_letter_name;
      missingId = "tvUserLetterName";
      TextView tvUserLetterName = rootView.findViewById(id);
      if (tvUserLetterName == null) {
        break missingId;
      }

      id = R.id.tv_user_letter_time;
      missingId = "tvUserLetterTime";
      TextView tvUserLetterTime = rootView.findViewById(id);
      if (tvUserLetterTime == null) {
        break missingId;
      }

      return new ItemUserLetterBinding((LinearLayout) rootView, itemPic, llAddress, tvAddress,
          tvUserLetterName, tvUserLetterTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
