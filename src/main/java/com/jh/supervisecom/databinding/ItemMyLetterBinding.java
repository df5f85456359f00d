/*
 * Maps the item_my_letter layout onto fields for an image, a LinearLayout named llAddress and
 * three text views. inflate creates the row and always routes it through bind, which checks the
 * views in field order and stops at the first one it cannot find. getRoot returns the outer
 * LinearLayout for the caller to attach or hand to a list.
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

public final class ItemMyLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvMyLetterStoreName;

  @NonNull
  public final TextView tvMyLetterTime;

  @NonNull
  public final TextView tvMyLetterTitle;

  private ItemMyLetterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPic,
      @NonNull LinearLayout llAddress, @NonNull TextView tvMyLetterStoreName,
      @NonNull TextView tvMyLetterTime, @NonNull TextView tvMyLetterTitle) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.llAddress = llAddress;
    this.tvMyLetterStoreName = tvMyLetterStoreName;
    this.tvMyLetterTime = tvMyLetterTime;
    this.tvMyLetterTitle = tvMyLetterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent and the root's layout_
    // attributes are not resolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can give the root layout
    // parameters of the parent's type.
    View root = inflater.inflate(R.layout.item_my_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A successful run falls through to the return inside the block; any break skips it and
    // reaches the throw. If item_pic exists but ll_address does not, the break leaves missingId as
    // "llAddress", and the message ends in that name.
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

      id = R.id.tv_my_letter_store_name;
      missingId = "tvMyLetterStoreName";
      TextView tvMyLetterStoreName = rootView.findViewById(id);
      if (tvMyLetterStoreName == null) {
        break missingId;
      }

      id = R.id.tv_my_letter_time;
      missingId = "tvMyLetterTime";
      TextView tvMyLetterTime = rootView.findViewById(id);
      if (tvMyLetterTime == null) {
        break missingId;
      }

      id = R.id.tv_my_letter_title;
      missingId = "tvMyLetterTitle";
      TextView tvMyLetterTitle = rootView.findViewById(id);
      if (tvMyLetterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when all five views were found.
      return new ItemMyLetterBinding((LinearLayout) rootView, itemPic, llAddress,
          tvMyLetterStoreName, tvMyLetterTime, tvMyLetterTitle);
    }
    // Only reached via break, so missingId holds the name set just before the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
