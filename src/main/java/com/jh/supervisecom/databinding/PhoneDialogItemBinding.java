/*
 * Binds one row of a phone list: a RelativeLayout root holding a single TextView, phonesTv. Both
 * inflate methods end in bind, which fails fast if the text view is absent.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class PhoneDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView phonesTv;

  private PhoneDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView phonesTv) {
    this.rootView = rootView;
    this.phonesTv = phonesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, so sizes declared on the row root
    // may not apply until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the row take the container's layout params.
    // Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.phone_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "phonesTv";
      TextView phonesTv = rootView.findViewById(R.id.phones_tv);
      if (phonesTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new PhoneDialogItemBinding((RelativeLayout) rootView, phonesTv);
    }
    // With phones_tv missing, the message reads "Missing required view with ID: phonesTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
