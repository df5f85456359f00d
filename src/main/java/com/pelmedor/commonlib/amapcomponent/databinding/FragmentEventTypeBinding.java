/*
 * Binds the fourteen required views of one inflated layout, rooted in a LinearLayout, to typed
 * fields: two buttons, four FrameLayouts, five ImageViews and three TextViews. An instance comes
 * only from bind, which inflate calls after building the tree and which can also run on a tree
 * inflated elsewhere. bind looks the ids up in one fixed order and throws on the first absent one.
 * Several ids here, such as bn_reset, iv_close and tv_general_risk, are also looked up by
 * FragmentRiskLevelBinding; each lookup is limited to the tree under the root passed in.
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

public final class FragmentEventTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnReset;

  @NonNull
  public final Button bnSure;

  /**
   * Each FrameLayout field has an ImageView field with a matching suffix, flLowEvent and
   * ivLowEvent for instance. The two are separate lookups, and nothing here ties one to the other.
   */
  @NonNull
  public final FrameLayout flFignificantEvent;

  @NonNull
  public final FrameLayout flGeneralEvent;

  @NonNull
  public final FrameLayout flLargerEvent;

  @NonNull
  public final FrameLayout flLowEvent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFignificantEvent;

  @NonNull
  public final ImageView ivGeneralEvent;

  @NonNull
  public final ImageView ivLargerEvent;

  @NonNull
  public final ImageView ivLowEvent;

  @NonNull
  public final TextView tvGeneralRisk;

  @NonNull
  public final TextView tvMoreSinificantRisk;

  @NonNull
  public final TextView tvSinificantRisk;

  /**
   * Private; reached only from bind after all fourteen lookups succeeded.
   */
  private FragmentEventTypeBinding(@NonNull LinearLayout rootView, @NonNull Button bnReset,
      @NonNull Button bnSure, @NonNull FrameLayout flFignificantEvent,
      @NonNull FrameLayout flGeneralEvent, @NonNull FrameLayout flLargerEvent,
      @NonNull FrameLayout flLowEvent, @NonNull ImageView ivClose,
      @NonNull ImageView ivFignificantEvent, @NonNull ImageView ivGeneralEvent,
      @NonNull ImageView ivLargerEvent, @NonNull ImageView ivLowEvent,
      @NonNull TextView tvGeneralRisk, @NonNull TextView tvMoreSinificantRisk,
      @NonNull TextView tvSinificantRisk) {
    this.rootView = rootView;
    this.bnReset = bnReset;
    this.bnSure = bnSure;
    this.flFignificantEvent = flFignificantEvent;
    this.flGeneralEvent = flGeneralEvent;
    this.flLargerEvent = flLargerEvent;
    this.flLowEvent = flLowEvent;
    this.ivClose = ivClose;
    this.ivFignificantEvent = ivFignificantEvent;
    this.ivGeneralEvent = ivGeneralEvent;
    this.ivLargerEvent = ivLargerEvent;
    this.ivLowEvent = ivLowEvent;
    this.tvGeneralRisk = tvGeneralRisk;
    this.tvMoreSinificantRisk = tvMoreSinificantRisk;
    this.tvSinificantRisk = tvSinificantRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root takes no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root. Attaching happens
    // below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTypeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null stores its field name and breaks out of this block, skipping
    // the return and landing on the throw.
    missingId: {
      id = R.id.bn_reset;
      // findViewById returns null when no view under rootView has the id. A view of another type
      // there makes the cast throw ClassCastException before the null check.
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

      id = R.id.fl_fignificant_event;
      FrameLayout flFignificantEvent = (FrameLayout) rootView.findViewById(id);
      if (flFignificantEvent == null) {
        missingId = "flFignificantEvent";
        break missingId;
      }

      id = R.id.fl_general_event;
      FrameLayout flGeneralEvent = (FrameLayout) rootView.findViewById(id);
      if (flGeneralEvent == null) {
        missingId = "flGeneralEvent";
        break missingId;
      }

      id = R.id.fl_larger_event;
      FrameLayout flLargerEvent = (FrameLayout) rootView.findViewById(id);
      if (flLargerEvent == null) {
        missingId = "flLargerEvent";
        break missingId;
      }

      id = R.id.fl_low_event;
      FrameLayout flLowEvent = (FrameLayout) rootView.findViewById(id);
      if (flLowEvent == null) {
        missingId = "flLowEvent";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_fignificant_event;
      ImageView ivFignificantEvent = (ImageView) rootView.findViewById(id);
      if (ivFignificantEvent == null) {
        missingId = "ivFignificantEvent";
        break missingId;
      }

      id = R.id.iv_general_event;
      ImageView ivGeneralEvent = (ImageView) rootView.findViewById(id);
      if (ivGeneralEvent == null) {
        missingId = "ivGeneralEvent";
        break missingId;
      }

      id = R.id.iv_larger_event;
      ImageView ivLargerEvent = (ImageView) rootView.findViewById(id);
      if (ivLargerEvent == null) {
        missingId = "ivLargerEvent";
        break missingId;
      }

      // If iv_low_event and tv_general_risk are both missing, this check breaks first and only
      // ivLowEvent is named.
      id = R.id.iv_low_event;
      ImageView ivLowEvent = (ImageView) rootView.findViewById(id);
      if (ivLowEvent == null) {
        missingId = "ivLowEvent";
        break missingId;
      }

      id = R.id.tv_general_risk;
      TextView tvGeneralRisk = (TextView) rootView.findViewById(id);
      if (tvGeneralRisk == null) {
        missingId = "tvGeneralRisk";
        break missingId;
      }

      id = R.id.tv_more_sinificant_risk;
      TextView tvMoreSinificantRisk = (TextView) rootView.findViewById(id);
      if (tvMoreSinificantRisk == null) {
        missingId = "tvMoreSinificantRisk";
        break missingId;
      }

      id = R.id.tv_sinificant_risk;
      TextView tvSinificantRisk = (TextView) rootView.findViewById(id);
      if (tvSinificantRisk == null) {
        missingId = "tvSinificantRisk";
        break missingId;
      }

      // Only reached with all fourteen views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentEventTypeBinding((LinearLayout) rootView, bnReset, bnSure,
          flFignificantEvent, flGeneralEvent, flLargerEvent, flLowEvent, ivClose,
          ivFignificantEvent, ivGeneralEvent, ivLargerEvent, ivLowEvent, tvGeneralRisk,
          tvMoreSinificantRisk, tvSinificantRisk);
    }
    // Names the field, e.g. "Missing required view with ID: flGeneralEvent" for a layout without
    // fl_general_event.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
