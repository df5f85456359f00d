/*
 * Binds the livestore_safeview layout, a LinearLayout root with seven views found beneath it by
 * id, four of them TextViews. The inflate overloads build the tree and pass it to bind, which
 * checks every lookup in a fixed order before the private constructor runs. A missing id stops
 * binding with a NullPointerException naming the field, so no returned binding holds a null view.
 * The fields are final and keep pointing at the same views for the binding's lifetime.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class LivestoreSafeviewBinding implements ViewBinding {
  /**
   * Root handed to bind, typed as LinearLayout after the cast there and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind after a null check, as is every public view field of this class.
   */
  @NonNull
  public final ImageView imgLivestoredetailSafe;

  /**
   * Looked up through R.id.lsd_qualification_rl, the id the promise and rules bindings also use;
   * each binding searches only its own root.
   */
  @NonNull
  public final LinearLayout lsdQualificationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltSafeviewTitle;

  @NonNull
  public final RecyclerView rcyLivestoredetailSafe;

  @NonNull
  public final TextView textLivestoredetailSafe;

  @NonNull
  public final TextView textLivestoredetailSafeTitle;

  /**
   * Found through R.id.text_more, the same id the pharmacist info binding resolves in its own
   * layout.
   */
  @NonNull
  public final TextView textMore;

  /**
   * Private so that bind is the only caller, and every argument has passed its null check.
   */
  private LivestoreSafeviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLivestoredetailSafe, @NonNull LinearLayout lsdQualificationRl,
      @NonNull LiveStoreDetailBaseTitle ltSafeviewTitle,
      @NonNull RecyclerView rcyLivestoredetailSafe, @NonNull TextView textLivestoredetailSafe,
      @NonNull TextView textLivestoredetailSafeTitle, @NonNull TextView textMore) {
    this.rootView = rootView;
    this.imgLivestoredetailSafe = imgLivestoredetailSafe;
    this.lsdQualificationRl = lsdQualificationRl;
    this.ltSafeviewTitle = ltSafeviewTitle;
    this.rcyLivestoredetailSafe = rcyLivestoredetailSafe;
    this.textLivestoredetailSafe = textLivestoredetailSafe;
    this.textLivestoredetailSafeTitle = textLivestoredetailSafeTitle;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreSafeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreSafeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build fitting layout params for the root without attaching it. The
    // addView below attaches on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.livestore_safeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seven ids in field order and throws on the first one absent. A tree lacking
   * R.id.text_more passes six lookups and throws at the last with textMore in the message. A view
   * whose class differs from its cast throws ClassCastException.
   */
  @NonNull
  public static LivestoreSafeviewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "imgLivestoredetailSafe";
      ImageView imgLivestoredetailSafe = (ImageView) rootView.findViewById(R.id.img_livestoredetail_safe);
      if (imgLivestoredetailSafe == null) {
        break missingId;
      }

      missingId = "lsdQualificationRl";
      LinearLayout lsdQualificationRl = (LinearLayout) rootView.findViewById(R.id.lsd_qualification_rl);
      if (lsdQualificationRl == null) {
        break missingId;
      }

      missingId = "ltSafeviewTitle";
      LiveStoreDetailBaseTitle ltSafeviewTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_safeview_title);
      if (ltSafeviewTitle == null) {
        break missingId;
      }

      missingId = "rcyLivestoredetailSafe";
      RecyclerView rcyLivestoredetailSafe = (RecyclerView) rootView.findViewById(R.id.rcy_livestoredetail_safe);
      if (rcyLivestoredetailSafe == null) {
        break missingId;
      }

      missingId = "textLivestoredetailSafe";
      TextView textLivestoredetailSafe = (TextView) rootView.findViewById(R.id.text_livestoredetail_safe);
      if (textLivestoredetailSafe == null) {
        break missingId;
      }

      missingId = "textLivestoredetailSafeTitle";
      TextView textLivestoredetailSafeTitle = (TextView) rootView.findViewById(R.id.text_livestoredetail_safe_title);
      if (textLivestoredetailSafeTitle == null) {
        break missingId;
      }

      missingId = "textMore";
      TextView textMore = (TextView) rootView.findViewById(R.id.text_more);
      if (textMore == null) {
        break missingId;
      }

      // Reached only when all seven views were found; rootView must be a LinearLayout or this cast
      // fails.
      return new LivestoreSafeviewBinding((LinearLayout) rootView, imgLivestoredetailSafe,
          lsdQualificationRl, ltSafeviewTitle, rcyLivestoredetailSafe, textLivestoredetailSafe,
          textLivestoredetailSafeTitle, textMore);
    }
    // missingId holds the field name assigned right before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
