/*
 * Binds the livestore_horizontal_ninth layout, rooted in a LinearLayout, to references for four
 * views: a title view, a TabLayout, a TextView and a NoScrollViewPager. Either inflate method
 * creates the tree and passes its root to bind. bind finds each view by ID and builds the instance
 * only when all four exist, and otherwise throws with the name of the first one missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jh.live.governance.view.NoScrollViewPager;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreHorizontalNinthBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed to match the LinearLayout that bind casts the root to.
   */
  private final LinearLayout rootView;

  public final LiveStoreDetailBaseTitle ltHorizontalNinthTitle;

  public final TabLayout tbHorizontal;

  public final TextView tvHorizontalTitle;

  public final NoScrollViewPager vpHorizontal;

  /**
   * Private, so every instance comes from bind with all four references non-null.
   */
  private LivestoreHorizontalNinthBinding(@NonNull LinearLayout rootView,
      @NonNull LiveStoreDetailBaseTitle ltHorizontalNinthTitle, @NonNull TabLayout tbHorizontal,
      @NonNull TextView tvHorizontalTitle, @NonNull NoScrollViewPager vpHorizontal) {
    this.rootView = rootView;
    this.ltHorizontalNinthTitle = ltHorizontalNinthTitle;
    this.tbHorizontal = tbHorizontal;
    this.tvHorizontalTitle = tvHorizontalTitle;
    this.vpHorizontal = vpHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreHorizontalNinthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params; the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreHorizontalNinthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind then
    // searches; the optional attach is done below.
    View root = inflater.inflate(R.layout.livestore_horizontal_ninth, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreHorizontalNinthBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.lt_horizontal_ninth_title;
      // Searches rootView and its descendants; a view with this ID but a different class throws
      // ClassCastException here rather than counting as missing.
      LiveStoreDetailBaseTitle ltHorizontalNinthTitle = rootView.findViewById(id);
      if (ltHorizontalNinthTitle == null) {
        missingName = "ltHorizontalNinthTitle";
        break missingId;
      }

      id = R.id.tb_horizontal;
      TabLayout tbHorizontal = rootView.findViewById(id);
      if (tbHorizontal == null) {
        missingName = "tbHorizontal";
        break missingId;
      }

      id = R.id.tv_horizontal_title;
      TextView tvHorizontalTitle = rootView.findViewById(id);
      if (tvHorizontalTitle == null) {
        missingName = "tvHorizontalTitle";
        break missingId;
      }

      id = R.id.vp_horizontal;
      NoScrollViewPager vpHorizontal = rootView.findViewById(id);
      if (vpHorizontal == null) {
        missingName = "vpHorizontal";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LivestoreHorizontalNinthBinding((LinearLayout) rootView, ltHorizontalNinthTitle,
          tbHorizontal, tvHorizontalTitle, vpHorizontal);
    }
    // With tb_horizontal and vp_horizontal both absent, the message names tbHorizontal, because
    // lookups stop at the first miss in the order written.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
