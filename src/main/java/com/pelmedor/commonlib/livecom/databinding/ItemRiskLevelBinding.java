/*
 * Gives typed access to the 22 child views of the item_risk_level layout: seven RelativeLayout
 * rows and fifteen TextViews, most named as Tip/Value pairs plus tvGoToTable. Inflation always
 * goes through bind, which looks each view up by ID in a fixed order and either returns a complete
 * holder or throws. Because the constructor is private, any instance a caller holds has every
 * field set to a real view. The public fields are final, so they keep pointing at the same views
 * for the binding's lifetime. Callers fill the views themselves and add getRoot to their
 * hierarchy.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemRiskLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRiskExplain;

  @NonNull
  public final RelativeLayout rlRiskImportTime;

  @NonNull
  public final RelativeLayout rlRiskLevel;

  @NonNull
  public final RelativeLayout rlRiskMode;

  @NonNull
  public final RelativeLayout rlRiskScore;

  @NonNull
  public final RelativeLayout rlRiskTime;

  @NonNull
  public final RelativeLayout rlRiskUser;

  @NonNull
  public final TextView tvExplainTip;

  @NonNull
  public final TextView tvExplainValue;

  @NonNull
  public final TextView tvGoToTable;

  @NonNull
  public final TextView tvImportTimeTip;

  @NonNull
  public final TextView tvImportTimeValue;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvModeTip;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvUserTip;

  @NonNull
  public final TextView tvUserValue;

  /**
   * Private, so instances come only from bind, after all 22 lookups have succeeded. The argument
   * order must match the call in bind. Many parameters share the TextView type, so swapping two
   * would still compile but wire the wrong views to the fields.
   */
  private ItemRiskLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRiskExplain, @NonNull RelativeLayout rlRiskImportTime,
      @NonNull RelativeLayout rlRiskLevel, @NonNull RelativeLayout rlRiskMode,
      @NonNull RelativeLayout rlRiskScore, @NonNull RelativeLayout rlRiskTime,
      @NonNull RelativeLayout rlRiskUser, @NonNull TextView tvExplainTip,
      @NonNull TextView tvExplainValue, @NonNull TextView tvGoToTable,
      @NonNull TextView tvImportTimeTip, @NonNull TextView tvImportTimeValue,
      @NonNull TextView tvLevelTip, @NonNull TextView tvLevelValue, @NonNull TextView tvModeTip,
      @NonNull TextView tvModeValue, @NonNull TextView tvScoreTip, @NonNull TextView tvScoreValue,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTimeValue, @NonNull TextView tvUserTip,
      @NonNull TextView tvUserValue) {
    this.rootView = rootView;
    this.rlRiskExplain = rlRiskExplain;
    this.rlRiskImportTime = rlRiskImportTime;
    this.rlRiskLevel = rlRiskLevel;
    this.rlRiskMode = rlRiskMode;
    this.rlRiskScore = rlRiskScore;
    this.rlRiskTime = rlRiskTime;
    this.rlRiskUser = rlRiskUser;
    this.tvExplainTip = tvExplainTip;
    this.tvExplainValue = tvExplainValue;
    this.tvGoToTable = tvGoToTable;
    this.tvImportTimeTip = tvImportTimeTip;
    this.tvImportTimeValue = tvImportTimeValue;
    this.tvLevelTip = tvLevelTip;
    this.tvLevelValue = tvLevelValue;
    this.tvModeTip = tvModeTip;
    this.tvModeValue = tvModeValue;
    this.tvScoreTip = tvScoreTip;
    this.tvScoreValue = tvScoreValue;
    this.tvTimeTip = tvTimeTip;
    this.tvTimeValue = tvTimeValue;
    this.tvUserTip = tvUserTip;
    this.tvUserValue = tvUserValue;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout instead of the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false means the root's layout parameters match
    // the parent's type. inflate then returns the root itself rather than the parent, which bind
    // needs to find the children.
    View root = inflater.inflate(R.layout.item_risk_level, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each lookup sets missingId before it runs, so any break out of this block carries the name
    // of the view that failed. For example, if rl_risk_mode is absent, the first three lookups
    // succeed, missingId holds "rlRiskMode" when the break fires, and no later view is looked up.
    missingId: {
      missingId = "rlRiskExplain";
      // findViewById searches rootView and all its descendants, so these IDs may sit at any depth
      // in the layout; if an ID appears twice, the first match found is used.
      RelativeLayout rlRiskExplain = rootView.findViewById(R.id.rl_risk_explain);
      if (rlRiskExplain == null) {
        break missingId;
      }

      missingId = "rlRiskImportTime";
      RelativeLayout rlRiskImportTime = rootView.findViewById(R.id.rl_risk_import_time);
      if (rlRiskImportTime == null) {
        break missingId;
      }

      missingId = "rlRiskLevel";
      RelativeLayout rlRiskLevel = rootView.findViewById(R.id.rl_risk_level);
      if (rlRiskLevel == null) {
        break missingId;
      }

      missingId = "rlRiskMode";
      RelativeLayout rlRiskMode = rootView.findViewById(R.id.rl_risk_mode);
      if (rlRiskMode == null) {
        break missingId;
      }

      missingId = "rlRiskScore";
      RelativeLayout rlRiskScore = rootView.findViewById(R.id.rl_risk_score);
      if (rlRiskScore == null) {
        break missingId;
      }

      missingId = "rlRiskTime";
      RelativeLayout rlRiskTime = rootView.findViewById(R.id.rl_risk_time);
      if (rlRiskTime == null) {
        break missingId;
      }

      missingId = "rlRiskUser";
      RelativeLayout rlRiskUser = rootView.findViewById(R.id.rl_risk_user);
      if (rlRiskUser == null) {
        break missingId;
      }

      missingId = "tvExplainTip";
      TextView tvExplainTip = rootView.findViewById(R.id.tv_explain_tip);
      if (tvExplainTip == null) {
        break missingId;
      }

      missingId = "tvExplainValue";
      TextView tvExplainValue = rootView.findViewById(R.id.tv_explain_value);
      if (tvExplainValue == null) {
        break missingId;
      }

      missingId = "tvGoToTable";
      TextView tvGoToTable = rootView.findViewById(R.id.tv_go_to_table);
      if (tvGoToTable == null) {
        break missingId;
      }

      missingId = "tvImportTimeTip";
      TextView tvImportTimeTip = rootView.findViewById(R.id.tv_import_time_tip);
      if (tvImportTimeTip == null) {
        break missingId;
      }

      missingId = "tvImportTimeValue";
      TextView tvImportTimeValue = rootView.findViewById(R.id.tv_import_time_value);
      if (tvImportTimeValue == null) {
        break missingId;
      }

      missingId = "tvLevelTip";
      TextView tvLevelTip = rootView.findViewById(R.id.tv_level_tip);
      if (tvLevelTip == null) {
        break missingId;
      }

      missingId = "tvLevelValue";
      TextView tvLevelValue = rootView.findViewById(R.id.tv_level_value);
      if (tvLevelValue == null) {
        break missingId;
      }

      missingId = "tvModeTip";
      TextView tvModeTip = rootView.findViewById(R.id.tv_mode_tip);
      if (tvModeTip == null) {
        break missingId;
      }

      missingId = "tvModeValue";
      TextView tvModeValue = rootView.findViewById(R.id.tv_mode_value);
      if (tvModeValue == null) {
        break missingId;
      }

      missingId = "tvScoreTip";
      TextView tvScoreTip = rootView.findViewById(R.id.tv_score_tip);
      if (tvScoreTip == null) {
        break missingId;
      }

      missingId = "tvScoreValue";
      TextView tvScoreValue = rootView.findViewById(R.id.tv_score_value);
      if (tvScoreValue == null) {
        break missingId;
      }

      missingId = "tvTimeTip";
      TextView tvTimeTip = rootView.findViewById(R.id.tv_time_tip);
      if (tvTimeTip == null) {
        break missingId;
      }

      missingId = "tvTimeValue";
      TextView tvTimeValue = rootView.findViewById(R.id.tv_time_value);
      if (tvTimeValue == null) {
        break missingId;
      }

      missingId = "tvUserTip";
      TextView tvUserTip = rootView.findViewById(R.id.tv_user_tip);
      if (tvUserTip == null) {
        break missingId;
      }

      missingId = "tvUserValue";
      TextView tvUserValue = rootView.findViewById(R.id.tv_user_value);
      if (tvUserValue == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a view of another type passed to
      // bind gets through all lookups and then fails here with ClassCastException.
      return new ItemRiskLevelBinding((LinearLayout) rootView, rlRiskExplain, rlRiskImportTime,
          rlRiskLevel, rlRiskMode, rlRiskScore, rlRiskTime, rlRiskUser, tvExplainTip, tvExplainValue,
          tvGoToTable, tvImportTimeTip, tvImportTimeValue, tvLevelTip, tvLevelValue, tvModeTip,
          tvModeValue, tvScoreTip, tvScoreValue, tvTimeTip, tvTimeValue, tvUserTip, tvUserValue);
    }
    // Reached only through a break, so missingId always holds a field name here. The message
    // reads, for example, "Missing required view with ID: tvUserValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
