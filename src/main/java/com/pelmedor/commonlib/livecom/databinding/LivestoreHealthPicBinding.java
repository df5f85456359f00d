/*
 * Binds the livestore_health_pic layout, whose root is a RelativeLayout, to typed references for
 * six of its views. Both inflate methods funnel into bind, which looks each view up by ID under
 * the given root and creates the instance through the private constructor only when all six are
 * present. Callers then read the public fields and take the root from getRoot.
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

public final class LivestoreHealthPicBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the root that bind casts to, so getRoot needs no cast by its
   * caller.
   */
  private final RelativeLayout rootView;

  /**
   * Never null once the instance exists, because bind throws before construction if this view is
   * absent.
   */
  public final LinearLayout llNodata;

  public final RecyclerView lsdViolationRecyclerview;

  public final RelativeLayout lsdViolationRl;

  public final LiveStoreDetailBaseTitle ltHealthTitle;

  public final TextView textMore;

  public final TextView textTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private LivestoreHealthPicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNodata, @NonNull RecyclerView lsdViolationRecyclerview,
      @NonNull RelativeLayout lsdViolationRl, @NonNull LiveStoreDetailBaseTitle ltHealthTitle,
      @NonNull TextView textMore, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.lsdViolationRecyclerview = lsdViolationRecyclerview;
    this.lsdViolationRl = lsdViolationRl;
    this.ltHealthTitle = ltHealthTitle;
    this.textMore = textMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreHealthPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreHealthPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is done separately below so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.livestore_health_pic, parent, false);
    // Requires a non-null parent when true, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreHealthPicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_nodata;
      // The lookup covers rootView itself and its descendants; a match of the wrong class throws
      // ClassCastException at this assignment.
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        missingName = "llNodata";
        break missingId;
      }

      id = R.id.lsd_violation_recyclerview;
      RecyclerView lsdViolationRecyclerview = rootView.findViewById(id);
      if (lsdViolationRecyclerview == null) {
        missingName = "lsdViolationRecyclerview";
        break missingId;
      }

      id = R.id.lsd_violation_rl;
      RelativeLayout lsdViolationRl = rootView.findViewById(id);
      if (lsdViolationRl == null) {
        missingName = "lsdViolationRl";
        break missingId;
      }

      id = R.id.lt_health_title;
      LiveStoreDetailBaseTitle ltHealthTitle = rootView.findViewById(id);
      if (ltHealthTitle == null) {
        missingName = "ltHealthTitle";
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        missingName = "textMore";
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        missingName = "textTitle";
        break missingId;
      }

      // Throws ClassCastException unless the passed root is a RelativeLayout.
      return new LivestoreHealthPicBinding((RelativeLayout) rootView, llNodata,
          lsdViolationRecyclerview, lsdViolationRl, ltHealthTitle, textMore, textTitle);
    }
    // Reached only through a break, so missingName is always assigned. If ll_nodata and text_title
    // are both absent, the message names llNodata, because that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
