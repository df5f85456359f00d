/*
 * Binds the livestore_promiseview layout, a LinearLayout root holding six views that are fetched
 * by id. The inflate overloads produce the view tree and pass it to bind, and bind checks each
 * lookup in turn before calling the private constructor. If any id is absent, binding fails with a
 * NullPointerException naming the field rather than returning a binding with a null reference. The
 * fields are final and set once, so a binding keeps referring to the same views.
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
public final class LivestorePromiseviewBinding implements ViewBinding {
  /**
   * Root handed to bind, kept as LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind only after its lookup proved non-null, as with every public view field below.
   */
  @NonNull
  public final ImageView imgLivestorePromise;

  /**
   * Resolved from R.id.lsd_qualification_rl, the same id the rules and safe bindings look up; each
   * binding searches only its own root's subtree.
   */
  @NonNull
  public final LinearLayout lsdQualificationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltPromiseTitle;

  @NonNull
  public final RecyclerView rcyLivestorePromise;

  @NonNull
  public final RelativeLayout rvLivestorePromise;

  @NonNull
  public final TextView textLivestorePromise;

  /**
   * Private; only bind calls it, after every argument passed its null check.
   */
  private LivestorePromiseviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLivestorePromise, @NonNull LinearLayout lsdQualificationRl,
      @NonNull LiveStoreDetailBaseTitle ltPromiseTitle, @NonNull RecyclerView rcyLivestorePromise,
      @NonNull RelativeLayout rvLivestorePromise, @NonNull TextView textLivestorePromise) {
    this.rootView = rootView;
    this.imgLivestorePromise = imgLivestorePromise;
    this.lsdQualificationRl = lsdQualificationRl;
    this.ltPromiseTitle = ltPromiseTitle;
    this.rcyLivestorePromise = rcyLivestorePromise;
    this.rvLivestorePromise = rvLivestorePromise;
    this.textLivestorePromise = textLivestorePromise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestorePromiseviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is left detached and no container-based layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestorePromiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params. The
    // addView below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.livestore_promiseview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves six ids in field order, stopping at the first absent one. A tree lacking
   * R.id.rv_livestore_promise passes four lookups and throws with rvLivestorePromise in the
   * message. A view under one of these ids with another class throws ClassCastException at its
   * cast.
   */
  @NonNull
  public static LivestorePromiseviewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "imgLivestorePromise";
      ImageView imgLivestorePromise = (ImageView) rootView.findViewById(R.id.img_livestore_promise);
      if (imgLivestorePromise == null) {
        break missingId;
      }

      missingId = "lsdQualificationRl";
      LinearLayout lsdQualificationRl = (LinearLayout) rootView.findViewById(R.id.lsd_qualification_rl);
      if (lsdQualificationRl == null) {
        break missingId;
      }

      missingId = "ltPromiseTitle";
      LiveStoreDetailBaseTitle ltPromiseTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_promise_title);
      if (ltPromiseTitle == null) {
        break missingId;
      }

      missingId = "rcyLivestorePromise";
      RecyclerView rcyLivestorePromise = (RecyclerView) rootView.findViewById(R.id.rcy_livestore_promise);
      if (rcyLivestorePromise == null) {
        break missingId;
      }

      missingId = "rvLivestorePromise";
      RelativeLayout rvLivestorePromise = (RelativeLayout) rootView.findViewById(R.id.rv_livestore_promise);
      if (rvLivestorePromise == null) {
        break missingId;
      }

      missingId = "textLivestorePromise";
      TextView textLivestorePromise = (TextView) rootView.findViewById(R.id.text_livestore_promise);
      if (textLivestorePromise == null) {
        break missingId;
      }

      // Runs only when all six views were found; rootView must be a LinearLayout for this cast.
      return new LivestorePromiseviewBinding((LinearLayout) rootView, imgLivestorePromise,
          lsdQualificationRl, ltPromiseTitle, rcyLivestorePromise, rvLivestorePromise,
          textLivestorePromise);
    }
    // missingId names the lookup that returned null, since each break follows its own assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
