/*
 * Binds an address-picker dialog: a LinearLayout root with cancel and confirm text views, a title,
 * and three WheelView pickers for province, city and district. Both inflate methods end in bind,
 * which looks up all six children in a fixed order and fails on the first one missing. The binding
 * only holds references; it sets no content and wires no listeners.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.WheelView;

public final class SuperDialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView tvTitle;

  private SuperDialogAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView idCity, @NonNull WheelView idDistrict,
      @NonNull WheelView idProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView is the sole way the root gets attached, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperDialogAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      // The wheels are searched city, district, province, following field-name order rather than
      // the province-to-district order of the fields' meaning.
      missingId = "idCity";
      // The lookup is typed as WheelView; a view with this id of another class fails at this
      // assignment's cast.
      WheelView idCity = rootView.findViewById(R.id.id_city);
      if (idCity == null) {
        break missingId;
      }

      missingId = "idDistrict";
      WheelView idDistrict = rootView.findViewById(R.id.id_district);
      if (idDistrict == null) {
        break missingId;
      }

      missingId = "idProvince";
      WheelView idProvince = rootView.findViewById(R.id.id_province);
      if (idProvince == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is looked up last, so a missing title is reported only when every button and
      // wheel is present.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups; the root must be a
      // LinearLayout or the cast throws.
      return new SuperDialogAddressBinding((LinearLayout) rootView, btnCancel, btnConfirm, idCity,
          idDistrict, idProvince, tvTitle);
    }
    // For example, a layout without id_district reports "idDistrict", and id_province and tv_title
    // are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
