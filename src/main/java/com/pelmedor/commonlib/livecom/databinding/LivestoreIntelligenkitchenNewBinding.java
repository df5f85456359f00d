/*
 * Wraps the root of the livestore_intelligenkitchen_new layout and seven views beneath it in one
 * holder, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves every view by id in a fixed order and
 * calls the private constructor only after all of them are found. The root must be a LinearLayout,
 * and a tree lacking any of the seven ids ends in a NullPointerException rather than a partly
 * filled binding. Instances hold nothing beyond these final references.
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
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.publicintelligentsupersion.views.banner.CustomBanner;
import com.pelmedor.commonlib.livecom.R;

/**
 * A view binding for a layout file, which can be used to directly interact
 * with Android views in code.
 */
public final class LivestoreIntelligenkitchenNewBinding implements ViewBinding {
  /**
   * Root passed to bind, kept as the LinearLayout it was cast to there and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is set once by bind after a non-null check, so none is null
   * while the binding exists.
   */
  @NonNull
  public final ImageView ivKitchenMore;

  @NonNull
  public final LiveStoreDetailBaseTitle ltKitchenTitle;

  @NonNull
  public final CustomBanner rcyKitchen;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlKitchenMore;

  @NonNull
  public final TextView textKitchenMore;

  @NonNull
  public final TextView tvStoreKitchenTitle;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments as given
   * and checks nothing itself.
   */
  private LivestoreIntelligenkitchenNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKitchenMore, @NonNull LiveStoreDetailBaseTitle ltKitchenTitle,
      @NonNull CustomBanner rcyKitchen, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlKitchenMore, @NonNull TextView textKitchenMore,
      @NonNull TextView tvStoreKitchenTitle) {
    this.rootView = rootView;
    this.ivKitchenMore = ivKitchenMore;
    this.ltKitchenTitle = ltKitchenTitle;
    this.rcyKitchen = rcyKitchen;
    this.rlContainer = rlContainer;
    this.rlKitchenMore = rlKitchenMore;
    this.textKitchenMore = textKitchenMore;
    this.tvStoreKitchenTitle = tvStoreKitchenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreIntelligenkitchenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is left unattached and gets no layout params built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreIntelligenkitchenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // false keeps it from attaching. The next step attaches by hand instead, and when
    // attachToParent is true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.livestore_intelligenkitchen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up under rootView, which findViewById also matches itself, and fails at the
   * first absent id. For example, a tree holding every id but R.id.rcy_kitchen passes two lookups
   * and throws at the third with rcyKitchen in the message. A view of the wrong class under one of
   * these ids makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static LivestoreIntelligenkitchenNewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "ivKitchenMore";
      ImageView ivKitchenMore = (ImageView) rootView.findViewById(R.id.iv_kitchen_more);
      if (ivKitchenMore == null) {
        break missingId;
      }

      missingId = "ltKitchenTitle";
      LiveStoreDetailBaseTitle ltKitchenTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_kitchen_title);
      if (ltKitchenTitle == null) {
        break missingId;
      }

      missingId = "rcyKitchen";
      CustomBanner rcyKitchen = (CustomBanner) rootView.findViewById(R.id.rcy_kitchen);
      if (rcyKitchen == null) {
        break missingId;
      }

      missingId = "rlContainer";
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      missingId = "rlKitchenMore";
      RelativeLayout rlKitchenMore = (RelativeLayout) rootView.findViewById(R.id.rl_kitchen_more);
      if (rlKitchenMore == null) {
        break missingId;
      }

      missingId = "textKitchenMore";
      TextView textKitchenMore = (TextView) rootView.findViewById(R.id.text_kitchen_more);
      if (textKitchenMore == null) {
        break missingId;
      }

      missingId = "tvStoreKitchenTitle";
      TextView tvStoreKitchenTitle = (TextView) rootView.findViewById(R.id.tv_store_kitchen_title);
      if (tvStoreKitchenTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; this cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LivestoreIntelligenkitchenNewBinding((LinearLayout) rootView, ivKitchenMore,
          ltKitchenTitle, rcyKitchen, rlContainer, rlKitchenMore, textKitchenMore,
          tvStoreKitchenTitle);
    }
    // Reached only through a break, so missingId holds the name of the view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
