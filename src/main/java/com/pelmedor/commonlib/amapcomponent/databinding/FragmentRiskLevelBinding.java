/*
 * Maps the fourteen required views of one inflated layout, rooted in a LinearLayout, onto typed
 * fields: two buttons, four FrameLayouts, five ImageViews and three TextViews. bind produces every
 * instance, either on a tree passed in or after an inflate overload builds one. It checks the ids
 * in a fixed order and throws on the first that is absent. The bn_reset, bn_sure, iv_close,
 * tv_general_risk and tv_sinificant_risk ids are also looked up by FragmentEventTypeBinding;
 * findViewById only searches below the root given to bind, so each binding picks up the views of
 * the tree it was handed.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class FragmentRiskLevelBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnReset;

  @NonNull
  public final Button bnSure;

  @NonNull
  public final FrameLayout flGeneralRisk;

  @NonNull
  public final FrameLayout flLargerRisk;

  @NonNull
  public final FrameLayout flLowRisk;

  /**
   * Each of the four FrameLayouts has an ImageView looked up separately under a similar id; the
   * binding keeps no link between them.
   */
  @NonNull
  public final FrameLayout flSignificantRisk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGeneralRisk;

  @NonNull
  public final ImageView ivLargerRisk;

  @NonNull
  public final ImageView ivLowRisk;

  @NonNull
  public final ImageView ivSinificantRisk;

  @NonNull
  public final TextView tvGeneralRisk;

  @NonNull
  public final TextView tvLowRisk;

  @NonNull
  public final TextView tvSinificantRisk;

  /**
   * Private; only bind calls it, after every one of the fourteen lookups returned a view.
   */
  private FragmentRiskLevelBinding(@NonNull LinearLayout rootView, @NonNull Button bnReset,
      @NonNull Button bnSure, @NonNull FrameLayout flGeneralRisk,
      @NonNull FrameLayout flLargerRisk, @NonNull FrameLayout flLowRisk,
      @NonNull FrameLayout flSignificantRisk, @NonNull ImageView ivClose,
      @NonNull ImageView ivGeneralRisk, @NonNull ImageView ivLargerRisk,
      @NonNull ImageView ivLowRisk, @NonNull ImageView ivSinificantRisk,
      @NonNull TextView tvGeneralRisk, @NonNull TextView tvLowRisk,
      @NonNull TextView tvSinificantRisk) {
    this.rootView = rootView;
    this.bnReset = bnReset;
    this.bnSure = bnSure;
    this.flGeneralRisk = flGeneralRisk;
    this.flLargerRisk = flLargerRisk;
    this.flLowRisk = flLowRisk;
    this.flSignificantRisk = flSignificantRisk;
    this.ivClose = ivClose;
    this.ivGeneralRisk = ivGeneralRisk;
    this.ivLargerRisk = ivLargerRisk;
    this.ivLowRisk = ivLowRisk;
    this.ivSinificantRisk = ivSinificantRisk;
    this.tvGeneralRisk = tvGeneralRisk;
    this.tvLowRisk = tvLowRisk;
    this.tvSinificantRisk = tvSinificantRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return this layout's root.
    // attachToParent true then adds it by hand, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block has two exits: the return at its end when every view exists, or a break to
    // the throw after the first miss.
    missingId: {
      id = R.id.bn_reset;
      // A view under bn_reset that is not a Button makes this cast throw ClassCastException, which
      // the null check below cannot catch.
      Button bnReset = (Button) rootView.findViewById(id);
      if (bnReset == null) {
        missingId = "bnReset";
        break missingId;
      }

      id = R.id.bn_sure;
      Button bnSure = (Button) rootView.findViewById(id);
      if (bnSure == null) {
        missingId = "bnSure";
        break missingId;
      }

      id = R.id.fl_general_risk;
      FrameLayout flGeneralRisk = (FrameLayout) rootView.findViewById(id);
      if (flGeneralRisk == null) {
        missingId = "flGeneralRisk";
        break missingId;
      }

      id = R.id.fl_larger_risk;
      FrameLayout flLargerRisk = (FrameLayout) rootView.findViewById(id);
      if (flLargerRisk == null) {
        missingId = "flLargerRisk";
        break missingId;
      }

      id = R.id.fl_low_risk;
      FrameLayout flLowRisk = (FrameLayout) rootView.findViewById(id);
      if (flLowRisk == null) {
        missingId = "flLowRisk";
        break missingId;
      }

      id = R.id.fl_significant_risk;
      FrameLayout flSignificantRisk = (FrameLayout) rootView.findViewById(id);
      if (flSignificantRisk == null) {
        missingId = "flSignificantRisk";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_general_risk;
      ImageView ivGeneralRisk = (ImageView) rootView.findViewById(id);
      if (ivGeneralRisk == null) {
        missingId = "ivGeneralRisk";
        break missingId;
      }

      id = R.id.iv_larger_risk;
      ImageView ivLargerRisk = (ImageView) rootView.findViewById(id);
      if (ivLargerRisk == null) {
        missingId = "ivLargerRisk";
        break missingId;
      }

      id = R.id.iv_low_risk;
      ImageView ivLowRisk = (ImageView) rootView.findViewById(id);
      if (ivLowRisk == null) {
        missingId = "ivLowRisk";
        break missingId;
      }

      // If iv_sinificant_risk and tv_low_risk are both absent, this check runs first, so only
      // ivSinificantRisk appears in the message.
      id = R.id.iv_sinificant_risk;
      ImageView ivSinificantRisk = (ImageView) rootView.findViewById(id);
      if (ivSinificantRisk == null) {
        missingId = "ivSinificantRisk";
        break missingId;
      }

      id = R.id.tv_general_risk;
      TextView tvGeneralRisk = (TextView) rootView.findViewById(id);
      if (tvGeneralRisk == null) {
        missingId = "tvGeneralRisk";
        break missingId;
      }

      id = R.id.tv_low_risk;
      TextView tvLowRisk = (TextView) rootView.findViewById(id);
      if (tvLowRisk == null) {
        missingId = "tvLowRisk";
        break missingId;
      }

      id = R.id.tv_sinificant_risk;
      TextView tvSinificantRisk = (TextView) rootView.findViewById(id);
      if (tvSinificantRisk == null) {
        missingId = "tvSinificantRisk";
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all child views were found.
      return new FragmentRiskLevelBinding((LinearLayout) rootView, bnReset, bnSure, flGeneralRisk,
          flLargerRisk, flLowRisk, flSignificantRisk, ivClose, ivGeneralRisk, ivLargerRisk,
          ivLowRisk, ivSinificantRisk, tvGeneralRisk, tvLowRisk, tvSinificantRisk);
    }
    // Example: a layout without fl_larger_risk fails with "Missing required view with ID:
    // flLargerRisk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
