/*
 * Gives typed access to the lay_smart_gift_info_item layout: a LinearLayout root with a
 * SmartTagFlowLayout and two TextViews. inflate builds the tree and passes the root to bind. bind
 * looks each view up by resource ID and throws NullPointerException naming the first one that is
 * absent. The object is built only when all three views are found.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

public final class LaySmartGiftInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SmartTagFlowLayout from com.jh.qgp.view.flowlayout; this class only holds the reference.
   */
  @NonNull
  public final SmartTagFlowLayout stfCode;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Called only by bind, after all three lookups have returned non-null views.
   */
  private LaySmartGiftInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTagFlowLayout stfCode, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.stfCode = stfCode;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartGiftInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartGiftInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_smart_gift_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartGiftInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.stf_code;
      missingId = "stfCode";
      // The generic result is cast to SmartTagFlowLayout on assignment; a view with ID stf_code of
      // another class throws ClassCastException, not the missing-view exception.
      SmartTagFlowLayout stfCode = rootView.findViewById(id);
      if (stfCode == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      missingId = "tvGiftName";
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      missingId = "tvGiftNum";
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Needs the root passed to bind to be a LinearLayout, or the cast fails with
      // ClassCastException.
      return new LaySmartGiftInfoItemBinding((LinearLayout) rootView, stfCode, tvGiftName,
          tvGiftNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
