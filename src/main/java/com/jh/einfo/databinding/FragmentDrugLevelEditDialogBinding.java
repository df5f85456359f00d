/*
 * Binds the dialog layout R.layout.fragment_drug_level_edit_dialog. inflate builds the view tree
 * and passes its root to bind, which resolves eleven child views by ID in a fixed order. bind
 * keeps them, with the RelativeLayout root, in final public fields that callers use to set up the
 * dialog before showing getRoot. The constructor is private, so no instance exists unless all
 * eleven lookups succeed.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

/**
 * Holds references only. Each field is assigned once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentDrugLevelEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDrugRiskA;

  @NonNull
  public final TextView tvDrugRiskB;

  @NonNull
  public final TextView tvDrugRiskC;

  @NonNull
  public final TextView tvDrugRiskD;

  @NonNull
  public final TextView tvDrugSubmit;

  @NonNull
  public final TextView tvDrugType1;

  @NonNull
  public final TextView tvDrugType2;

  @NonNull
  public final TextView tvDrugType3;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them by position. Nine
   * of them are TextView, so two swapped arguments would still compile but wire the wrong views to
   * the fields.
   */
  private FragmentDrugLevelEditDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llDialogRoot,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDrugRiskA, @NonNull TextView tvDrugRiskB,
      @NonNull TextView tvDrugRiskC, @NonNull TextView tvDrugRiskD, @NonNull TextView tvDrugSubmit,
      @NonNull TextView tvDrugType1, @NonNull TextView tvDrugType2, @NonNull TextView tvDrugType3) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llDialogRoot = llDialogRoot;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDrugRiskA = tvDrugRiskA;
    this.tvDrugRiskB = tvDrugRiskB;
    this.tvDrugRiskC = tvDrugRiskC;
    this.tvDrugRiskD = tvDrugRiskD;
    this.tvDrugSubmit = tvDrugSubmit;
    this.tvDrugType1 = tvDrugType1;
    this.tvDrugType2 = tvDrugType2;
    this.tvDrugType3 = tvDrugType3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type the root was cast to in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugLevelEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container or window
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugLevelEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below instead of by the inflater. A true
    // flag with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_drug_level_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugLevelEditDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // Each name is set just before its lookup, so a break leaves the name of the view that was
      // not found. When several are absent, the earliest in this order is reported: for example,
      // if both tv_drug_risk_b and tv_drug_submit are missing, the message names tvDrugRiskB and
      // the later lookups never run.
      missingId = "ivDialogClose";
      ImageView ivDialogClose = rootView.findViewById(R.id.iv_dialog_close);
      if (ivDialogClose == null) {
        break missingId;
      }

      missingId = "llDialogRoot";
      // The LinearLayout is found like any other child and is a separate view from the
      // RelativeLayout root.
      LinearLayout llDialogRoot = rootView.findViewById(R.id.ll_dialog_root);
      if (llDialogRoot == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      missingId = "tvDrugRiskA";
      // findViewById searches the root and all its descendants, so an ID used more than once in
      // the layout yields the first match found.
      TextView tvDrugRiskA = rootView.findViewById(R.id.tv_drug_risk_a);
      if (tvDrugRiskA == null) {
        break missingId;
      }

      missingId = "tvDrugRiskB";
      TextView tvDrugRiskB = rootView.findViewById(R.id.tv_drug_risk_b);
      if (tvDrugRiskB == null) {
        break missingId;
      }

      missingId = "tvDrugRiskC";
      TextView tvDrugRiskC = rootView.findViewById(R.id.tv_drug_risk_c);
      if (tvDrugRiskC == null) {
        break missingId;
      }

      missingId = "tvDrugRiskD";
      TextView tvDrugRiskD = rootView.findViewById(R.id.tv_drug_risk_d);
      if (tvDrugRiskD == null) {
        break missingId;
      }

      missingId = "tvDrugSubmit";
      TextView tvDrugSubmit = rootView.findViewById(R.id.tv_drug_submit);
      if (tvDrugSubmit == null) {
        break missingId;
      }

      missingId = "tvDrugType1";
      TextView tvDrugType1 = rootView.findViewById(R.id.tv_drug_type1);
      if (tvDrugType1 == null) {
        break missingId;
      }

      missingId = "tvDrugType2";
      TextView tvDrugType2 = rootView.findViewById(R.id.tv_drug_type2);
      if (tvDrugType2 == null) {
        break missingId;
      }

      missingId = "tvDrugType3";
      TextView tvDrugType3 = rootView.findViewById(R.id.tv_drug_type3);
      if (tvDrugType3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout;
      // the missing-ID message does not cover that case.
      return new FragmentDrugLevelEditDialogBinding((RelativeLayout) rootView, ivDialogClose,
          llDialogRoot, tvDialogTitle, tvDrugRiskA, tvDrugRiskB, tvDrugRiskC, tvDrugRiskD,
          tvDrugSubmit, tvDrugType1, tvDrugType2, tvDrugType3);
    }
    // Only reached after a break, with missingId naming the failed lookup, for example "Missing
    // required view with ID: tvDrugType3" when only tv_drug_type3 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
