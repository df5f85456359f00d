/*
 * Binds the livestore_rulesview layout: a LinearLayout root and six views found under it by id.
 * Callers go through inflate or straight to bind, and bind checks the lookups one by one before
 * calling the private constructor. Any absent id ends in a NullPointerException naming the field,
 * so a returned binding carries six non-null views. References are final and never reassigned
 * after construction.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

/**
 * A view binding for a layout file, which can be used to directly interact
 * with Android views in code.
 */
public final class LivestoreRulesviewBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by bind after its null check, like each public view field that follows.
   */
  @NonNull
  public final ImageView imgLivestoreRules;

  /**
   * Comes from R.id.lsd_qualification_rl, an id also looked up by the promise and safe bindings;
   * here it is found only within this binding's root.
   */
  @NonNull
  public final LinearLayout lsdQualificationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltRulesTitle;

  @NonNull
  public final RecyclerView rcyLivestoreRules;

  @NonNull
  public final RelativeLayout rvLivestoreRules;

  @NonNull
  public final TextView tvLivestoreRules;

  /**
   * Only bind calls this, so each argument is known to be non-null.
   */
  private LivestoreRulesviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLivestoreRules, @NonNull LinearLayout lsdQualificationRl,
      @NonNull LiveStoreDetailBaseTitle ltRulesTitle, @NonNull RecyclerView rcyLivestoreRules,
      @NonNull RelativeLayout rvLivestoreRules, @NonNull TextView tvLivestoreRules) {
    this.rootView = rootView;
    this.imgLivestoreRules = imgLivestoreRules;
    this.lsdQualificationRl = lsdQualificationRl;
    this.ltRulesTitle = ltRulesTitle;
    this.rcyLivestoreRules = rcyLivestoreRules;
    this.rvLivestoreRules = rvLivestoreRules;
    this.tvLivestoreRules = tvLivestoreRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreRulesviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreRulesviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching follows below on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.livestore_rulesview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six ids in field order and stops at the first absent one. A tree missing
   * R.id.rcy_livestore_rules passes three lookups and throws at the fourth with rcyLivestoreRules
   * in the message. A view of another class under one of these ids makes its cast throw
   * ClassCastException.
   */
  @NonNull
  public static LivestoreRulesviewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "imgLivestoreRules";
      ImageView imgLivestoreRules = (ImageView) rootView.findViewById(R.id.img_livestore_rules);
      if (imgLivestoreRules == null) {
        break missingId;
      }

      missingId = "lsdQualificationRl";
      LinearLayout lsdQualificationRl = (LinearLayout) rootView.findViewById(R.id.lsd_qualification_rl);
      if (lsdQualificationRl == null) {
        break missingId;
      }

      missingId = "ltRulesTitle";
      LiveStoreDetailBaseTitle ltRulesTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_rules_title);
      if (ltRulesTitle == null) {
        break missingId;
      }

      missingId = "rcyLivestoreRules";
      RecyclerView rcyLivestoreRules = (RecyclerView) rootView.findViewById(R.id.rcy_livestore_rules);
      if (rcyLivestoreRules == null) {
        break missingId;
      }

      missingId = "rvLivestoreRules";
      RelativeLayout rvLivestoreRules = (RelativeLayout) rootView.findViewById(R.id.rv_livestore_rules);
      if (rvLivestoreRules == null) {
        break missingId;
      }

      missingId = "tvLivestoreRules";
      TextView tvLivestoreRules = (TextView) rootView.findViewById(R.id.tv_livestore_rules);
      if (tvLivestoreRules == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; rootView must be a LinearLayout for this cast.
      return new LivestoreRulesviewBinding((LinearLayout) rootView, imgLivestoreRules,
          lsdQualificationRl, ltRulesTitle, rcyLivestoreRules, rvLivestoreRules,
          tvLivestoreRules);
    }
    // Reached only by a break, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
