/*
 * Wraps the view_storeinfo_custom_sokudu_corner layout in an object that holds five child views in
 * public final fields, plus the LinearLayout root. inflate builds the tree and calls bind, and
 * bind can also be used directly on an existing tree. bind is the only caller of the private
 * constructor. It looks up the IDs in field order and returns an instance only when every view is
 * present. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class ViewStoreinfoCustomSokuduCornerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStoreCustomCorner;

  @NonNull
  public final LiveStoreDetailBaseTitle ltSokuduCornerTitle;

  @NonNull
  public final RecyclerView nineplaceGrid;

  @NonNull
  public final TextView recordsDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and reached only from bind, once every view has been found. It
   * stores those references without wrapping them.
   */
  private ViewStoreinfoCustomSokuduCornerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStoreCustomCorner,
      @NonNull LiveStoreDetailBaseTitle ltSokuduCornerTitle, @NonNull RecyclerView nineplaceGrid,
      @NonNull TextView recordsDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llStoreCustomCorner = llStoreCustomCorner;
    this.ltSokuduCornerTitle = ltSokuduCornerTitle;
    this.nineplaceGrid = nineplaceGrid;
    this.recordsDes = recordsDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreinfoCustomSokuduCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placement and layout params are left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreinfoCustomSokuduCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_storeinfo_custom_sokudu_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreinfoCustomSokuduCornerBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingName;
    // Each null result breaks to the throw below. For example, if ll_store_custom_corner and
    // lt_sokudu_corner_title resolve but nineplace_grid does not, the message ends in
    // "nineplaceGrid" and the last two IDs are skipped.
    missingId: {
      missingName = "llStoreCustomCorner";
      LinearLayout llStoreCustomCorner = rootView.findViewById(R.id.ll_store_custom_corner);
      if (llStoreCustomCorner == null) {
        break missingId;
      }

      missingName = "ltSokuduCornerTitle";
      LiveStoreDetailBaseTitle ltSokuduCornerTitle = rootView.findViewById(R.id.lt_sokudu_corner_title);
      if (ltSokuduCornerTitle == null) {
        break missingId;
      }

      missingName = "nineplaceGrid";
      // In this layout nineplace_grid is cast to RecyclerView on assignment. A view of a different
      // type under that ID throws ClassCastException here instead of being reported as missing.
      RecyclerView nineplaceGrid = rootView.findViewById(R.id.nineplace_grid);
      if (nineplaceGrid == null) {
        break missingId;
      }

      missingName = "recordsDes";
      TextView recordsDes = rootView.findViewById(R.id.records_des);
      if (recordsDes == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException once all five
      // lookups have passed.
      return new ViewStoreinfoCustomSokuduCornerBinding((LinearLayout) rootView, llStoreCustomCorner,
          ltSokuduCornerTitle, nineplaceGrid, recordsDes, tvTitle);
    }
    // Reached only through a break, with missingName holding the field assigned just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
