/*
 * Binds a phone dialog layout whose LinearLayout root holds a cancel TextView and a ListView. Both
 * inflate methods end in bind. bind checks the two ids in a fixed order and returns a binding only
 * when both views are found.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lsdpCancle;

  @NonNull
  public final ListView lsdpListview;

  private PhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lsdpCancle,
      @NonNull ListView lsdpListview) {
    this.rootView = rootView;
    this.lsdpCancle = lsdpCancle;
    this.lsdpListview = lsdpListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true, addView adds the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "lsdpCancle";
      // Lookups run in field order, so the error always names the first missing view: cancel
      // first, then the list.
      TextView lsdpCancle = rootView.findViewById(R.id.lsdp_cancle);
      if (lsdpCancle == null) {
        break missingId;
      }

      missingId = "lsdpListview";
      // The list is typed as ListView; a view with this id but a different class would fail at
      // this assignment's cast.
      ListView lsdpListview = rootView.findViewById(R.id.lsdp_listview);
      if (lsdpListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PhoneDialogBinding((LinearLayout) rootView, lsdpCancle, lsdpListview);
    }
    // A layout missing both ids reports only "lsdpCancle", because the block is left before
    // lsdp_listview is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
