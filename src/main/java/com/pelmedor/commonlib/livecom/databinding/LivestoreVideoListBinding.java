/*
 * Holds typed references to the eight child views of the livestore_video_list layout (two
 * ImageViews, two TextViews, a LinearLayout, a RelativeLayout, a RecyclerView and a title view)
 * plus the RelativeLayout root. Both inflate overloads create the view tree and hand its root to
 * bind. bind finds each child by id beneath that root and builds the binding only once all eight
 * are found. Every field is final and set once in the private constructor, so a binding stays tied
 * to the tree it was bound to.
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

public final class LivestoreVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView lsdIvKitchen;

  @NonNull
  public final LinearLayout lsdIvKitchenRl;

  @NonNull
  public final RecyclerView lsdKitchenRecyclerview;

  @NonNull
  public final RelativeLayout lsdKitchenRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltVideoListTitle;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textTitle;

  private LivestoreVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView lsdIvKitchen, @NonNull LinearLayout lsdIvKitchenRl,
      @NonNull RecyclerView lsdKitchenRecyclerview, @NonNull RelativeLayout lsdKitchenRl,
      @NonNull LiveStoreDetailBaseTitle ltVideoListTitle, @NonNull TextView textMore,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lsdIvKitchen = lsdIvKitchen;
    this.lsdIvKitchenRl = lsdIvKitchenRl;
    this.lsdKitchenRecyclerview = lsdKitchenRecyclerview;
    this.lsdKitchenRl = lsdKitchenRl;
    this.ltVideoListTitle = ltVideoListTitle;
    this.textMore = textMore;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is created detached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here leaves attaching to the addView below, which runs only when asked and after
    // parent has supplied LayoutParams for the root. A true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.livestore_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a tree inflated elsewhere. findViewById checks rootView itself and
   * then its descendants, returning the first match in traversal order if an id repeats.
   */
  @NonNull
  public static LivestoreVideoListBinding bind(@NonNull View rootView) {
    // Each step records the field name so a missing view can be reported.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order, so the reported name is the first missing one in this
      // sequence. For example, if btn_more is found but lsd_iv_kitchen is not, the exception names
      // lsdIvKitchen even if later ids are missing too.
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

      id = R.id.lsd_kitchen_recyclerview;
      missingName = "lsdKitchenRecyclerview";
      RecyclerView lsdKitchenRecyclerview = rootView.findViewById(id);
      if (lsdKitchenRecyclerview == null) {
        break missingId;
      }

      id = R.id.lsd_kitchen_rl;
      missingName = "lsdKitchenRl";
      RelativeLayout lsdKitchenRl = rootView.findViewById(id);
      if (lsdKitchenRl == null) {
        break missingId;
      }

      id = R.id.lt_video_list_title;
      missingName = "ltVideoListTitle";
      LiveStoreDetailBaseTitle ltVideoListTitle = rootView.findViewById(id);
      if (ltVideoListTitle == null) {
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

      // All eight children were checked non-null above. The cast still requires the layout's root
      // element to be a RelativeLayout.
      return new LivestoreVideoListBinding((RelativeLayout) rootView, btnMore, lsdIvKitchen,
          lsdIvKitchenRl, lsdKitchenRecyclerview, lsdKitchenRl, ltVideoListTitle, textMore,
          textTitle);
    }
    // This is reached only through a break. The message ends with the field name recorded in
    // missingName, for example "Missing required view with ID: textMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
