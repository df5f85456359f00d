/*
 * Inflates dialog_open_fail, or wraps an existing view, and exposes its LinearLayout root with one
 * TextView, tvUseCarOk. Both inflate overloads end in bind, which requires tv_use_car_ok under the
 * root before constructing the binding.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogOpenFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUseCarOk;

  private DialogOpenFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUseCarOk) {
    this.rootView = rootView;
    this.tvUseCarOk = tvUseCarOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachment is the separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenFailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_use_car_ok;
      missingName = "tvUseCarOk";
      TextView tvUseCarOk = rootView.findViewById(id);
      if (tvUseCarOk == null) {
        break missingId;
      }

      // This layout reuses the tv_use_car_ok id, but the lookup is scoped to rootView and its
      // descendants, so it finds only a view inside this root.
      return new DialogOpenFailBinding((LinearLayout) rootView, tvUseCarOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
