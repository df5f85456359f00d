/*
 * Binds the activity_choose_store layout, whose root is a ConstraintLayout. inflate creates the
 * tree and hands its root to bind, which finds seven required child views by id before the private
 * constructor stores them. Callers then work through the public final fields and getRoot instead
 * of searching the tree themselves. bind throws if any id is absent or the root is not a
 * ConstraintLayout.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityChooseStoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot can return it without callers
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddScreen;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSure;

  /**
   * Plain View type, so only base View methods are available on v_bg without a cast.
   */
  @NonNull
  public final View vBg;

  private ActivityChooseStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddScreen, @NonNull JHTitleBar jhTitleBar,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSure, @NonNull View vBg) {
    this.rootView = rootView;
    this.flAddScreen = flAddScreen;
    this.jhTitleBar = jhTitleBar;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvSure = tvSure;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container. The root is left detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the layout's own top view.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStoreBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "flAddScreen";
      FrameLayout flAddScreen = rootView.findViewById(R.id.fl_add_screen);
      if (flAddScreen == null) {
        break missingId;
      }

      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "vBg";
      View vBg = rootView.findViewById(R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, for example
      // when bind is handed a view from a different layout.
      return new ActivityChooseStoreBinding((ConstraintLayout) rootView, flAddScreen, jhTitleBar,
          llBottom, rvList, srlRefresh, tvSure, vBg);
    }
    // Each lookup sets missingId before calling findViewById, so after a break it names the view
    // that failed. If ll_bottom is absent, the message ends in llBottom, and rv_list, srl_refresh,
    // tv_sure and v_bg are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
