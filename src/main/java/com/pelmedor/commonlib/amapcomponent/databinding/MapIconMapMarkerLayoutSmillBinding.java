/*
 * Binds the views of the map_icon_map_marker_layout_smill resource to typed public fields on one
 * immutable object. inflate turns the layout into a view tree and hands its root to bind, while
 * bind alone can wrap a tree that was inflated some other way. bind searches for each required
 * child by ID, in the order the fields are declared, and builds the binding only when every search
 * succeeds, so no field of a returned object is null. A missing child ends in a
 * NullPointerException that names it, and a root of any type other than RelativeLayout ends in a
 * ClassCastException.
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
 * All view fields are final and public, and they are set once, by the constructor.
 */
public final class MapIconMapMarkerLayoutSmillBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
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
   * Only bind calls this constructor, so its arguments have already passed the null checks.
   */
  private MapIconMapMarkerLayoutSmillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flTileBg, @NonNull ImageView imgIcomBtn,
      @NonNull ImageView imgMapSelect, @NonNull ImageView ivHeadView, @NonNull ImageView ivRank,
      @NonNull LinearLayout llChaankangRiskMark, @NonNull LinearLayout llRank,
      @NonNull TextView textMapCount, @NonNull TextView textMapDate,
      @NonNull TextView tvAnkangScore, @NonNull TextView tvNick, @NonNull TextView tvRank,
      @NonNull TextView tvRiskAmapTime, @NonNull TextView tvRiskCount,
      @NonNull TextView tvRiskLevel, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.flTileBg = flTileBg;
    this.imgIcomBtn = imgIcomBtn;
    this.imgMapSelect = imgMapSelect;
    this.ivHeadView = ivHeadView;
    this.ivRank = ivRank;
    this.llChaankangRiskMark = llChaankangRiskMark;
    this.llRank = llRank;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIconMapMarkerLayoutSmillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapIconMapMarkerLayoutSmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root is returned itself, not the parent; the parent
    // still supplies the layout params. If attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.map_icon_map_marker_layout_smill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching happens first, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MapIconMapMarkerLayoutSmillBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each lookup that fails leaves this labeled block at once and falls through to the throw
    // after it, skipping the return. Checks stop at the first gap: with both text_map_date and
    // tv_score absent, only textMapDate is reported.
    missingId: {
      missingId = "flTileBg";
      // findViewById searches the whole tree under rootView, and a view of the wrong type for the
      // variable throws a ClassCastException on this assignment.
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

      // As with every lookup, a null result stops the search here, and no later view is checked.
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

      // The cast to RelativeLayout is checked only now, after every child was found.
      return new MapIconMapMarkerLayoutSmillBinding((RelativeLayout) rootView, flTileBg,
          imgIcomBtn, imgMapSelect, ivHeadView, ivRank, llChaankangRiskMark, llRank, textMapCount,
          textMapDate, tvAnkangScore, tvNick, tvRank, tvRiskAmapTime, tvRiskCount, tvRiskLevel,
          tvScore);
    }
    // Only a break reaches this line, so missingId names the field of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
