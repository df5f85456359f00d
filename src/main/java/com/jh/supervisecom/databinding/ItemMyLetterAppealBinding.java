/*
 * Binds the item_my_letter_appeal layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds an image view and three text views under the root and throws if one is
 * absent. Callers then read the public fields and use getRoot to place the row.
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

public final class ItemMyLetterAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserLetterName;

  @NonNull
  public final TextView tvUserLetterTime;

  /**
   * Only bind calls this, after all four lookups succeed, so every field is non-null for the life
   * of the object.
   */
  private ItemMyLetterAppealBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPic,
      @NonNull TextView tvAddress, @NonNull TextView tvUserLetterName,
      @NonNull TextView tvUserLetterTime) {
    this.rootView = rootView;
    this.itemPic = itemPic;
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
  public static ItemMyLetterAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLetterAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent rather than the
    // row; adding by hand keeps root as the inflated view. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_letter_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLetterAppealBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_pic;
      missingId = "itemPic";
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMyLetterAppealBinding((LinearLayout) rootView, itemPic, tvAddress,
          tvUserLetterName, tvUserLetterTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
