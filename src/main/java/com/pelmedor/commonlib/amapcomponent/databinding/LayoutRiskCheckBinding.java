/*
 * Wraps a LinearLayout that holds four CheckBox views and two inner LinearLayouts in typed final
 * fields. Callers get an instance through inflate, which inflates the layout and passes it to
 * bind, or by calling bind on a view they already inflated; bind throws an exception naming the
 * first missing child, so a returned object never has a null field.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutRiskCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkGray;

  @NonNull
  public final CheckBox checkGreen;

  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final CheckBox checkRed;

  @NonNull
  public final CheckBox checkYellow;

  @NonNull
  public final LinearLayout textSelectLin;

  /**
   * Private, so only bind creates instances, after all six lookups have passed.
   */
  private LayoutRiskCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkGray,
      @NonNull CheckBox checkGreen, @NonNull LinearLayout checkLin, @NonNull CheckBox checkRed,
      @NonNull CheckBox checkYellow, @NonNull LinearLayout textSelectLin) {
    this.rootView = rootView;
    this.checkGray = checkGray;
    this.checkGreen = checkGreen;
    this.checkLin = checkLin;
    this.checkRed = checkRed;
    this.checkYellow = checkYellow;
    this.textSelectLin = textSelectLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching by hand afterwards keeps the inflated
    // root, not the parent, as the view given to bind.
    View root = inflater.inflate(R.layout.layout_risk_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskCheckBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if the view is missing.
    String missingId;
    // Lookups run in field order and the first null one breaks to the throw; for example, if
    // check_red is missing, checkGray, checkGreen and checkLin are found, the fourth lookup fails,
    // and the message names checkRed.
    missingId: {
      missingId = "checkGray";
      CheckBox checkGray = rootView.findViewById(R.id.check_gray);
      if (checkGray == null) {
        break missingId;
      }

      missingId = "checkGreen";
      CheckBox checkGreen = rootView.findViewById(R.id.check_green);
      if (checkGreen == null) {
        break missingId;
      }

      missingId = "checkLin";
      LinearLayout checkLin = rootView.findViewById(R.id.check_lin);
      if (checkLin == null) {
        break missingId;
      }

      missingId = "checkRed";
      CheckBox checkRed = rootView.findViewById(R.id.check_red);
      if (checkRed == null) {
        break missingId;
      }

      missingId = "checkYellow";
      CheckBox checkYellow = rootView.findViewById(R.id.check_yellow);
      if (checkYellow == null) {
        break missingId;
      }

      missingId = "textSelectLin";
      LinearLayout textSelectLin = rootView.findViewById(R.id.text_select_lin);
      if (textSelectLin == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here even though every child was found.
      return new LayoutRiskCheckBinding((LinearLayout) rootView, checkGray, checkGreen, checkLin,
          checkRed, checkYellow, textSelectLin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
