/*
 * Holds the root of the livestore_jipei layout, which must be a RelativeLayout, together with five
 * views found beneath it by id. Inflation runs through the two inflate overloads into bind, and
 * bind alone calls the private constructor after checking each lookup in turn. A missing id ends
 * binding with a NullPointerException naming the field, so a returned binding has every reference
 * set.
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

/**
 * A view binding for a layout file, which can be used to directly interact
 * with Android views in code.
 */
public final class LivestoreJipeiBinding implements ViewBinding {
  /**
   * The same view bind received, after its cast to RelativeLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by bind after a null check, like each public view field here.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView lsdViolationRecyclerview;

  @NonNull
  public final RelativeLayout lsdViolationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltJipeiTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, so all arguments have already been checked for null.
   */
  private LivestoreJipeiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView lsdViolationRecyclerview, @NonNull RelativeLayout lsdViolationRl,
      @NonNull LiveStoreDetailBaseTitle ltJipeiTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.lsdViolationRecyclerview = lsdViolationRecyclerview;
    this.lsdViolationRl = lsdViolationRl;
    this.ltJipeiTitle = ltJipeiTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreJipeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreJipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent. The addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.livestore_jipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in field order and throws on the first one absent. If R.id.ll_nodata is
   * missing, the other four are never looked up and the message ends with llNodata. A view whose
   * class differs from its cast throws ClassCastException.
   */
  @NonNull
  public static LivestoreJipeiBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "llNodata";
      LinearLayout llNodata = (LinearLayout) rootView.findViewById(R.id.ll_nodata);
      if (llNodata == null) {
        break missingId;
      }

      missingId = "lsdViolationRecyclerview";
      RecyclerView lsdViolationRecyclerview = (RecyclerView) rootView.findViewById(R.id.lsd_violation_recyclerview);
      if (lsdViolationRecyclerview == null) {
        break missingId;
      }

      missingId = "lsdViolationRl";
      RelativeLayout lsdViolationRl = (RelativeLayout) rootView.findViewById(R.id.lsd_violation_rl);
      if (lsdViolationRl == null) {
        break missingId;
      }

      missingId = "ltJipeiTitle";
      LiveStoreDetailBaseTitle ltJipeiTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_jipei_title);
      if (ltJipeiTitle == null) {
        break missingId;
      }

      missingId = "textTitle";
      TextView textTitle = (TextView) rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups; rootView must be a RelativeLayout or this cast fails.
      return new LivestoreJipeiBinding((RelativeLayout) rootView, llNodata,
          lsdViolationRecyclerview, lsdViolationRl, ltJipeiTitle, textTitle);
    }
    // missingId here is the name assigned just before the lookup that failed, since every break
    // follows its own assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
