/*
 * Binds the livestore_goods_view layout, whose root is a LinearLayout, to seven typed child
 * references. inflate creates the tree with an optional parent for layout params, adds it to that
 * parent only on request, and passes the root to bind. bind resolves each child by ID in a fixed
 * order and either builds the binding with all of them or throws for the first one it cannot find.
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

public final class LivestoreGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoShowGoodAllow;

  @NonNull
  public final LinearLayout lsdQualificationRl;

  @NonNull
  public final LiveStoreDetailBaseTitle ltGoodsTitle;

  @NonNull
  public final LinearLayout moreContainer;

  /**
   * Bound to R.id.recyclerView as an androidx RecyclerView. The detail-basic binding uses the same
   * ID name for a MaxRecyclerView, so the element in each layout decides which class the
   * assignment expects.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNoDataTip;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes every argument only
   * after checking that it is non-null.
   */
  private LivestoreGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoShowGoodAllow, @NonNull LinearLayout lsdQualificationRl,
      @NonNull LiveStoreDetailBaseTitle ltGoodsTitle, @NonNull LinearLayout moreContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView tvNoDataTip) {
    this.rootView = rootView;
    this.ivNoShowGoodAllow = ivNoShowGoodAllow;
    this.lsdQualificationRl = lsdQualificationRl;
    this.ltGoodsTitle = ltGoodsTitle;
    this.moreContainer = moreContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind needs; with
    // a null parent and attachToParent set to true, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.livestore_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreGoodsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "ivNoShowGoodAllow";
      // Each lookup result is cast to its declared type at assignment, so a view of another class
      // under this ID throws ClassCastException rather than counting as missing.
      ImageView ivNoShowGoodAllow = rootView.findViewById(R.id.iv_no_show_good_allow);
      if (ivNoShowGoodAllow == null) {
        break missingId;
      }

      missingId = "lsdQualificationRl";
      LinearLayout lsdQualificationRl = rootView.findViewById(R.id.lsd_qualification_rl);
      if (lsdQualificationRl == null) {
        break missingId;
      }

      missingId = "ltGoodsTitle";
      LiveStoreDetailBaseTitle ltGoodsTitle = rootView.findViewById(R.id.lt_goods_title);
      if (ltGoodsTitle == null) {
        break missingId;
      }

      missingId = "moreContainer";
      LinearLayout moreContainer = rootView.findViewById(R.id.more_container);
      if (moreContainer == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The same ID name as the detail-basic binding's list; here it must resolve to a
      // RecyclerView or one of its subclasses.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvNoDataTip";
      TextView tvNoDataTip = rootView.findViewById(R.id.tv_no_data_tip);
      if (tvNoDataTip == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; the cast throws ClassCastException
      // otherwise, even when all seven children are found.
      return new LivestoreGoodsViewBinding((LinearLayout) rootView, ivNoShowGoodAllow,
          lsdQualificationRl, ltGoodsTitle, moreContainer, recyclerView, titleView, tvNoDataTip);
    }
    // Only a break leads here. For example, with iv_no_show_good_allow and lsd_qualification_rl
    // found but lt_goods_title absent, the message ends in ltGoodsTitle and the four later IDs are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
