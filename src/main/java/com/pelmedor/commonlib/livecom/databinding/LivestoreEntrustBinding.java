/*
 * Binds the livestore_entrust layout. inflate creates its view tree, optionally attaches it, and
 * passes the root to bind, which fetches five children by ID and hands them with the root to a
 * private constructor. The root must be a RelativeLayout, and any missing child stops bind with a
 * NullPointerException naming the field, so a partly filled binding can never exist.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreEntrustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * A plain androidx RecyclerView; this class sets no adapter or layout manager on it, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView lsdViolationRecyclerview;

  @NonNull
  public final RelativeLayout lsdViolationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltEntrustTitle;

  @NonNull
  public final TextView textTitle;

  private LivestoreEntrustBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNodata, @NonNull RecyclerView lsdViolationRecyclerview,
      @NonNull RelativeLayout lsdViolationRl,
      @NonNull LiveStoreDetailBaseTitle ltEntrustTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.lsdViolationRecyclerview = lsdViolationRecyclerview;
    this.lsdViolationRl = lsdViolationRl;
    this.ltEntrustTitle = ltEntrustTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching happens below only
    // when asked for, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.livestore_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreEntrustBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "llNodata";
      LinearLayout llNodata = rootView.findViewById(R.id.ll_nodata);
      if (llNodata == null) {
        break missingId;
      }

      missingId = "lsdViolationRecyclerview";
      // If ll_nodata is present but this ID is not, bind stops here and reports
      // lsdViolationRecyclerview without checking the three later IDs.
      RecyclerView lsdViolationRecyclerview = rootView.findViewById(R.id.lsd_violation_recyclerview);
      if (lsdViolationRecyclerview == null) {
        break missingId;
      }

      missingId = "lsdViolationRl";
      RelativeLayout lsdViolationRl = rootView.findViewById(R.id.lsd_violation_rl);
      if (lsdViolationRl == null) {
        break missingId;
      }

      missingId = "ltEntrustTitle";
      LiveStoreDetailBaseTitle ltEntrustTitle = rootView.findViewById(R.id.lt_entrust_title);
      if (ltEntrustTitle == null) {
        break missingId;
      }

      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new LivestoreEntrustBinding((RelativeLayout) rootView, llNodata,
          lsdViolationRecyclerview, lsdViolationRl, ltEntrustTitle, textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
