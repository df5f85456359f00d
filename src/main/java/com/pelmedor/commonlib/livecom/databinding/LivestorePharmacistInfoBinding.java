/*
 * Binds the livestore_pharmacist_info layout: a LinearLayout root and five views under it, among
 * them a GridView and three TextViews. inflate builds the tree and passes it to bind, which
 * resolves each id before the private constructor runs, so no public field is null. Any missing id
 * aborts with a NullPointerException that names the field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

/**
 * A view binding for a layout file, which can be used to directly interact
 * with Android views in code.
 */
public final class LivestorePharmacistInfoBinding implements ViewBinding {
  /**
   * Root given to bind, typed as LinearLayout after the cast there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once after a non-null check in bind, as is every public view field of this class.
   */
  @NonNull
  public final GridView gdPharmacistInfo;

  @NonNull
  public final LiveStoreDetailBaseTitle ltPharmacistTitle;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView tvDrugTitle;

  @NonNull
  public final TextView tvNodata;

  /**
   * Reachable only from bind, which has already checked each argument.
   */
  private LivestorePharmacistInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gdPharmacistInfo, @NonNull LiveStoreDetailBaseTitle ltPharmacistTitle,
      @NonNull TextView textMore, @NonNull TextView tvDrugTitle, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.gdPharmacistInfo = gdPharmacistInfo;
    this.ltPharmacistTitle = ltPharmacistTitle;
    this.textMore = textMore;
    this.tvDrugTitle = tvDrugTitle;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestorePharmacistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestorePharmacistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only for layout params. Attaching is left to the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.livestore_pharmacist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five ids in a fixed order. For a tree lacking only R.id.tv_nodata, four lookups
   * succeed and the fifth throws with tvNodata in the message. Any of these ids held by a view of
   * another class makes its cast throw ClassCastException.
   */
  @NonNull
  public static LivestorePharmacistInfoBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "gdPharmacistInfo";
      GridView gdPharmacistInfo = (GridView) rootView.findViewById(R.id.gd_pharmacist_info);
      if (gdPharmacistInfo == null) {
        break missingId;
      }

      missingId = "ltPharmacistTitle";
      LiveStoreDetailBaseTitle ltPharmacistTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_pharmacist_title);
      if (ltPharmacistTitle == null) {
        break missingId;
      }

      missingId = "textMore";
      TextView textMore = (TextView) rootView.findViewById(R.id.text_more);
      if (textMore == null) {
        break missingId;
      }

      missingId = "tvDrugTitle";
      TextView tvDrugTitle = (TextView) rootView.findViewById(R.id.tv_drug_title);
      if (tvDrugTitle == null) {
        break missingId;
      }

      missingId = "tvNodata";
      TextView tvNodata = (TextView) rootView.findViewById(R.id.tv_nodata);
      if (tvNodata == null) {
        break missingId;
      }

      // Only reached once all lookups returned views; throws ClassCastException if rootView is not
      // a LinearLayout.
      return new LivestorePharmacistInfoBinding((LinearLayout) rootView, gdPharmacistInfo,
          ltPharmacistTitle, textMore, tvDrugTitle, tvNodata);
    }
    // The label block is left only by a break, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
