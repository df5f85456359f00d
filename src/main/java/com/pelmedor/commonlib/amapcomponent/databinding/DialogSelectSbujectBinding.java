/*
 * Holds typed references to the title, the two text-view buttons and the PbWheelView of a small
 * layout whose root is a LinearLayout. Instances come only from bind, called directly or by
 * inflate, which finds all four views and throws on the first one missing.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbWheelView;
import com.pelmedor.commonlib.amapcomponent.R;

public final class DialogSelectSbujectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PbWheelView wheelview;

  /**
   * Private, so each instance has passed bind's null checks for all four views.
   */
  private DialogSelectSbujectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvTitle, @NonNull PbWheelView wheelview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSbujectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSbujectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_sbuject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSbujectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first miss: if btn_confirm and wheelview are both
    // absent, only btnConfirm is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.wheelview;
      PbWheelView wheelview = (PbWheelView) rootView.findViewById(id);
      if (wheelview == null) {
        missingId = "wheelview";
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new DialogSelectSbujectBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvTitle, wheelview);
    }
    // Only reached through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
