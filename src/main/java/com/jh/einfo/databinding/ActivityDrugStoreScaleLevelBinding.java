/*
 * Wraps the activity_drug_store_scale_level layout, rooted in a RelativeLayout, in an object
 * exposing sixteen child views as public final fields. The inflate overloads create the tree and
 * hand it to bind. Bind looks up the sixteen IDs in the same order as the constructor parameters
 * and returns a binding only when every one is found. Because the fields are assigned once in the
 * private constructor, callers can read them without null checks for as long as they hold the
 * binding.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * getRoot returns the RelativeLayout passed to bind, so the whole screen is reached through it
 * while the fields point at views found by ID within it.
 */
public final class ActivityDrugStoreScaleLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDrugLevelDialog;

  /**
   * Typed as plain View, so callers must cast before using any subclass methods; the same holds
   * for viewExplain and viewLevel.
   */
  @NonNull
  public final View frameBg;

  @NonNull
  public final LinearLayout llDrugLevel;

  @NonNull
  public final RelativeLayout rlDrugExplain;

  @NonNull
  public final RelativeLayout rlDrugLevel;

  @NonNull
  public final RelativeLayout rlDrugRisk;

  @NonNull
  public final RelativeLayout rlDrugType;

  @NonNull
  public final JHTitleBar tbDrugTitle;

  @NonNull
  public final TextView tvDrugExplain;

  @NonNull
  public final TextView tvDrugRisk;

  @NonNull
  public final TextView tvDrugType;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvLevelEditTip;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final View viewExplain;

  @NonNull
  public final View viewLevel;

  /**
   * Takes seventeen arguments in a fixed order; bind is its only caller and passes them in the
   * order its lookups run.
   */
  private ActivityDrugStoreScaleLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDrugLevelDialog, @NonNull View frameBg,
      @NonNull LinearLayout llDrugLevel, @NonNull RelativeLayout rlDrugExplain,
      @NonNull RelativeLayout rlDrugLevel, @NonNull RelativeLayout rlDrugRisk,
      @NonNull RelativeLayout rlDrugType, @NonNull JHTitleBar tbDrugTitle,
      @NonNull TextView tvDrugExplain, @NonNull TextView tvDrugRisk, @NonNull TextView tvDrugType,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvLevelEditTip,
      @NonNull TextView tvLevelTitle, @NonNull View viewExplain, @NonNull View viewLevel) {
    this.rootView = rootView;
    this.flDrugLevelDialog = flDrugLevelDialog;
    this.frameBg = frameBg;
    this.llDrugLevel = llDrugLevel;
    this.rlDrugExplain = rlDrugExplain;
    this.rlDrugLevel = rlDrugLevel;
    this.rlDrugRisk = rlDrugRisk;
    this.rlDrugType = rlDrugType;
    this.tbDrugTitle = tbDrugTitle;
    this.tvDrugExplain = tvDrugExplain;
    this.tvDrugRisk = tvDrugRisk;
    this.tvDrugType = tvDrugType;
    this.tvExplainTitle = tvExplainTitle;
    this.tvLevelEditTip = tvLevelEditTip;
    this.tvLevelTitle = tvLevelTitle;
    this.viewExplain = viewExplain;
    this.viewLevel = viewLevel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugStoreScaleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugStoreScaleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent, then adds it to parent only on request; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_drug_store_scale_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugStoreScaleLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one names the error.
    String missingId;
    // Checks run top to bottom and stop at the first null, so if both rlDrugRisk and tvDrugType
    // are absent the message names rlDrugRisk.
    missingId: {
      missingId = "flDrugLevelDialog";
      FrameLayout flDrugLevelDialog = rootView.findViewById(R.id.fl_drug_level_dialog);
      if (flDrugLevelDialog == null) {
        break missingId;
      }

      missingId = "frameBg";
      // findViewById is generic, so no cast is needed for a View-typed field.
      View frameBg = rootView.findViewById(R.id.frame_bg);
      if (frameBg == null) {
        break missingId;
      }

      missingId = "llDrugLevel";
      LinearLayout llDrugLevel = rootView.findViewById(R.id.ll_drug_level);
      if (llDrugLevel == null) {
        break missingId;
      }

      missingId = "rlDrugExplain";
      RelativeLayout rlDrugExplain = rootView.findViewById(R.id.rl_drug_explain);
      if (rlDrugExplain == null) {
        break missingId;
      }

      missingId = "rlDrugLevel";
      RelativeLayout rlDrugLevel = rootView.findViewById(R.id.rl_drug_level);
      if (rlDrugLevel == null) {
        break missingId;
      }

      missingId = "rlDrugRisk";
      RelativeLayout rlDrugRisk = rootView.findViewById(R.id.rl_drug_risk);
      if (rlDrugRisk == null) {
        break missingId;
      }

      missingId = "rlDrugType";
      RelativeLayout rlDrugType = rootView.findViewById(R.id.rl_drug_type);
      if (rlDrugType == null) {
        break missingId;
      }

      missingId = "tbDrugTitle";
      // JHTitleBar is resolved by ID like the platform widgets, so a title bar declared under
      // another ID leaves this null and ends the binding.
      JHTitleBar tbDrugTitle = rootView.findViewById(R.id.tb_drug_title);
      if (tbDrugTitle == null) {
        break missingId;
      }

      missingId = "tvDrugExplain";
      TextView tvDrugExplain = rootView.findViewById(R.id.tv_drug_explain);
      if (tvDrugExplain == null) {
        break missingId;
      }

      missingId = "tvDrugRisk";
      TextView tvDrugRisk = rootView.findViewById(R.id.tv_drug_risk);
      if (tvDrugRisk == null) {
        break missingId;
      }

      missingId = "tvDrugType";
      TextView tvDrugType = rootView.findViewById(R.id.tv_drug_type);
      if (tvDrugType == null) {
        break missingId;
      }

      missingId = "tvExplainTitle";
      TextView tvExplainTitle = rootView.findViewById(R.id.tv_explain_title);
      if (tvExplainTitle == null) {
        break missingId;
      }

      missingId = "tvLevelEditTip";
      TextView tvLevelEditTip = rootView.findViewById(R.id.tv_level_edit_tip);
      if (tvLevelEditTip == null) {
        break missingId;
      }

      missingId = "tvLevelTitle";
      TextView tvLevelTitle = rootView.findViewById(R.id.tv_level_title);
      if (tvLevelTitle == null) {
        break missingId;
      }

      missingId = "viewExplain";
      View viewExplain = rootView.findViewById(R.id.view_explain);
      if (viewExplain == null) {
        break missingId;
      }

      missingId = "viewLevel";
      View viewLevel = rootView.findViewById(R.id.view_level);
      if (viewLevel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the root is a
      // RelativeLayout and otherwise throws ClassCastException.
      return new ActivityDrugStoreScaleLevelBinding((RelativeLayout) rootView, flDrugLevelDialog,
          frameBg, llDrugLevel, rlDrugExplain, rlDrugLevel, rlDrugRisk, rlDrugType, tbDrugTitle,
          tvDrugExplain, tvDrugRisk, tvDrugType, tvExplainTitle, tvLevelEditTip, tvLevelTitle,
          viewExplain, viewLevel);
    }
    // The message joins the fixed prefix with the field name, not the resource ID, e.g. "Missing
    // required view with ID: viewLevel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
