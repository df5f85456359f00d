/*
 * Binds the livestore_violation_list layout's nine child views to final fields: two ImageViews,
 * three TextViews, a LinearLayout, a RelativeLayout, a RecyclerView and a title view, all under a
 * RelativeLayout root. inflate creates the tree and always passes it to bind, and bind can also
 * take a root inflated elsewhere. bind looks up each id in declaration order and returns a binding
 * only after all nine are found; the first absent one ends the search with a NullPointerException.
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

public final class LivestoreViolationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView lsdIvKitchen;

  @NonNull
  public final LinearLayout lsdIvKitchenRl;

  @NonNull
  public final RecyclerView lsdViolationRecyclerview;

  @NonNull
  public final RelativeLayout lsdViolationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltViolationTitle;

  @NonNull
  public final TextView textDefault;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textTitle;

  private LivestoreViolationListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView lsdIvKitchen, @NonNull LinearLayout lsdIvKitchenRl,
      @NonNull RecyclerView lsdViolationRecyclerview, @NonNull RelativeLayout lsdViolationRl,
      @NonNull LiveStoreDetailBaseTitle ltViolationTitle, @NonNull TextView textDefault,
      @NonNull TextView textMore, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lsdIvKitchen = lsdIvKitchen;
    this.lsdIvKitchenRl = lsdIvKitchenRl;
    this.lsdViolationRecyclerview = lsdViolationRecyclerview;
    this.lsdViolationRl = lsdViolationRl;
    this.ltViolationTitle = ltViolationTitle;
    this.textDefault = textDefault;
    this.textMore = textMore;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreViolationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the inflater no parent, so the root is left detached and its
    // layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive LayoutParams for the root; false defers attaching to the
    // addView below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.livestore_violation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreViolationListBinding bind(@NonNull View rootView) {
    // Each step records the field name so a missing view can be reported.
    int id;
    String missingName;
    missingId: {
      // btn_more, lsd_iv_kitchen, lsd_iv_kitchen_rl, text_more and text_title are the same R.id
      // constants that LivestoreVideoListBinding looks up. Each bind searches only beneath the
      // root it is given, so each id resolves within that root's tree.
      id = R.id.btn_more;
      missingName = "btnMore";
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lsd_iv_kitchen;
      missingName = "lsdIvKitchen";
      ImageView lsdIvKitchen = rootView.findViewById(id);
      if (lsdIvKitchen == null) {
        break missingId;
      }

      id = R.id.lsd_iv_kitchen_rl;
      missingName = "lsdIvKitchenRl";
      LinearLayout lsdIvKitchenRl = rootView.findViewById(id);
      if (lsdIvKitchenRl == null) {
        break missingId;
      }

      id = R.id.lsd_violation_recyclerview;
      missingName = "lsdViolationRecyclerview";
      RecyclerView lsdViolationRecyclerview = rootView.findViewById(id);
      if (lsdViolationRecyclerview == null) {
        break missingId;
      }

      id = R.id.lsd_violation_rl;
      missingName = "lsdViolationRl";
      RelativeLayout lsdViolationRl = rootView.findViewById(id);
      if (lsdViolationRl == null) {
        break missingId;
      }

      id = R.id.lt_violation_title;
      missingName = "ltViolationTitle";
      LiveStoreDetailBaseTitle ltViolationTitle = rootView.findViewById(id);
      if (ltViolationTitle == null) {
        break missingId;
      }

      // If every lookup up to here succeeded and text_default is absent, missingName becomes
      // textDefault before the break, and text_more and text_title are never searched.
      id = R.id.text_default;
      missingName = "textDefault";
      TextView textDefault = rootView.findViewById(id);
      if (textDefault == null) {
        break missingId;
      }

      id = R.id.text_more;
      missingName = "textMore";
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_title;
      missingName = "textTitle";
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // All nine children were checked non-null above. The cast requires the layout's root element
      // to be a RelativeLayout, otherwise it throws ClassCastException.
      return new LivestoreViolationListBinding((RelativeLayout) rootView, btnMore, lsdIvKitchen,
          lsdIvKitchenRl, lsdViolationRecyclerview, lsdViolationRl, ltViolationTitle, textDefault,
          textMore, textTitle);
    }
    // This is reached only via a break. The message ends with the recorded field name, for example
    // "Missing required view with ID: textDefault".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
