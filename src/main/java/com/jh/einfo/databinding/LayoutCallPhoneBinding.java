/*
 * Wraps the layout_call_phone layout, whose root is itself a TextView, exposing it through getRoot
 * and through the tvPhone field.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class LayoutCallPhoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhone;

  private LayoutCallPhoneBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallPhoneBinding bind(@NonNull View rootView) {
    // Once the cast below succeeds rootView is a TextView, which has no children, so findViewById
    // could only have matched rootView itself and tvPhone is the same object as the root.
    TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
    if (tvPhone == null) {
      // With a single lookup there is no labeled block; the fixed name tvPhone is reported
      // directly.
      throw new NullPointerException("Missing required view with ID: ".concat("tvPhone"));
    }

    return new LayoutCallPhoneBinding((TextView) rootView, tvPhone);
  }
}
