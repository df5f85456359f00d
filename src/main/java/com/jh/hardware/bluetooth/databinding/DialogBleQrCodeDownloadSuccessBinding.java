/*
 * Binds the dialog_ble_qr_code_download_success layout, a LinearLayout with one TextView, to a
 * final field. Either inflate overload leads to bind, which returns the binding only if that
 * TextView is found.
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

public final class DialogBleQrCodeDownloadSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleTvDownloadQdCode;

  private DialogBleQrCodeDownloadSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bleTvDownloadQdCode) {
    this.rootView = rootView;
    this.bleTvDownloadQdCode = bleTvDownloadQdCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleQrCodeDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleQrCodeDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back and can be cast by
    // bind.
    View root = inflater.inflate(R.layout.dialog_ble_qr_code_download_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleQrCodeDownloadSuccessBinding bind(@NonNull View rootView) {
    // A single required view is checked directly, without the labeled block the multi-view
    // bindings use.
    int id = R.id.ble_tv_download_qd_code;
    TextView bleTvDownloadQdCode = (TextView) rootView.findViewById(id);
    // The exception always names bleTvDownloadQdCode, the only view this binding requires.
    if (bleTvDownloadQdCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          "bleTvDownloadQdCode"));
    }

    // The root must be a LinearLayout. Otherwise the cast throws after the child has been found.
    return new DialogBleQrCodeDownloadSuccessBinding((LinearLayout) rootView, bleTvDownloadQdCode);
  }
}
