/*
 * Binds the views of the map_icon_map_marker_layout resource to typed public fields, so callers
 * can reach each child without their own findViewById calls. Both inflate overloads inflate the
 * layout and pass the new root to bind, and bind can also be called on a view that was inflated
 * elsewhere. bind looks up every child by resource ID in a fixed order and calls the private
 * constructor only after all of them are found, so every field of a returned binding is non-null.
 * The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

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

import com.pelmedor.commonlib.amapcomponent.R;

/**
 * Instances only hold references: every field is final and is set once in the constructor.
 */
public final class MapIconMapMarkerLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object that was passed to bind, and readable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flTileBg;

  @NonNull
  public final ImageView imgIcomBtn;

  @NonNull
  public final ImageView imgMapSelect;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llChaankangRiskMark;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView textMapCount;

  @NonNull
  public final TextView textMapDate;

  @NonNull
  public final TextView tvAnkangScore;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRiskAmapTime;

  @NonNull
  public final TextView tvRiskCount;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only way to build an instance and its null checks cannot be skipped.
   */
  private MapIconMapMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flTileBg, @NonNull ImageView imgIcomBtn,
      @NonNull ImageView imgMapSelect, @NonNull ImageView ivHeadView, @NonNull ImageView ivRank,
      @NonNull LinearLayout llChaankangRiskMark, @NonNull LinearLayout llRank,
      @NonNull RelativeLayout rlIcon, @NonNull TextView textMapCount, @NonNull TextView textMapDate,
      @NonNull TextView tvAnkangScore, @NonNull TextView tvNick, @NonNull TextView tvRank,
      @NonNull TextView tvRiskAmapTime, @NonNull TextView tvRiskCount, @NonNull TextView tvRiskLevel,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.flTileBg = flTileBg;
    this.imgIcomBtn = imgIcomBtn;
    this.imgMapSelect = imgMapSelect;
    this.ivHeadView = ivHeadView;
    this.ivRank = ivRank;
    this.llChaankangRiskMark = llChaankangRiskMark;
    this.llRank = llRank;
    this.rlIcon = rlIcon;
    this.textMapCount = textMapCount;
    this.textMapDate = textMapDate;
    this.tvAnkangScore = tvAnkangScore;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvRiskAmapTime = tvRiskAmapTime;
    this.tvRiskCount = tvRiskCount;
    this.tvRiskLevel = tvRiskLevel;
    this.tvScore = tvScore;
  }

  /**
   * Returns RelativeLayout instead of View through a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIconMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapIconMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params that suit
    // it; attachToRoot is always false here, and attaching, when asked, is done by addView below.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.map_icon_map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static MapIconMapMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks out of this labeled block, past the return, to the throw below.
    // Lookups stop at the first missing view, so only that one is reported: if tv_nick is absent,
    // the message ends in tvNick and tv_rank onward are never searched.
    missingId: {
      missingId = "flTileBg";
      // findViewById searches the root and its descendants; if the view with this ID has a
      // different type than the variable, a ClassCastException is thrown here, not the
      // NullPointerException below.
      LinearLayout flTileBg = rootView.findViewById(R.id.fl_tile_bg);
      if (flTileBg == null) {
        break missingId;
      }

      missingId = "imgIcomBtn";
      ImageView imgIcomBtn = rootView.findViewById(R.id.img_icom_btn);
      if (imgIcomBtn == null) {
        break missingId;
      }

      missingId = "imgMapSelect";
      ImageView imgMapSelect = rootView.findViewById(R.id.img_map_select);
      if (imgMapSelect == null) {
        break missingId;
      }

      missingId = "ivHeadView";
      ImageView ivHeadView = rootView.findViewById(R.id.iv_head_view);
      if (ivHeadView == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "llChaankangRiskMark";
      LinearLayout llChaankangRiskMark = rootView.findViewById(R.id.ll_chaankang_risk_mark);
      if (llChaankangRiskMark == null) {
        break missingId;
      }

      missingId = "llRank";
      LinearLayout llRank = rootView.findViewById(R.id.ll_rank);
      if (llRank == null) {
        break missingId;
      }

      missingId = "rlIcon";
      RelativeLayout rlIcon = rootView.findViewById(R.id.rl_icon);
      if (rlIcon == null) {
        break missingId;
      }

      missingId = "textMapCount";
      TextView textMapCount = rootView.findViewById(R.id.text_map_count);
      if (textMapCount == null) {
        break missingId;
      }

      missingId = "textMapDate";
      TextView textMapDate = rootView.findViewById(R.id.text_map_date);
      if (textMapDate == null) {
        break missingId;
      }

      missingId = "tvAnkangScore";
      TextView tvAnkangScore = rootView.findViewById(R.id.tv_ankang_score);
      if (tvAnkangScore == null) {
        break missingId;
      }

      missingId = "tvNick";
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      missingId = "tvRank";
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingId = "tvRiskAmapTime";
      TextView tvRiskAmapTime = rootView.findViewById(R.id.tv_risk_amap_time);
      if (tvRiskAmapTime == null) {
        break missingId;
      }

      missingId = "tvRiskCount";
      TextView tvRiskCount = rootView.findViewById(R.id.tv_risk_count);
      if (tvRiskCount == null) {
        break missingId;
      }

      missingId = "tvRiskLevel";
      TextView tvRiskLevel = rootView.findViewById(R.id.tv_risk_level);
      if (tvRiskLevel == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // This root cast runs only after all lookups pass, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new MapIconMapMarkerLayoutBinding((RelativeLayout) rootView, flTileBg, imgIcomBtn,
          imgMapSelect, ivHeadView, ivRank, llChaankangRiskMark, llRank, rlIcon, textMapCount,
          textMapDate, tvAnkangScore, tvNick, tvRank, tvRiskAmapTime, tvRiskCount, tvRiskLevel,
          tvScore);
    }
    // Reached only through a break, so missingId holds the name of the view that was not found;
    // the message gives the field name, such as flTileBg, not the XML ID fl_tile_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
