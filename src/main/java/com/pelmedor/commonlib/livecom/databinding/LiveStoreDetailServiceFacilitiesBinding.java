/*
 * Gives typed access to nine child views of the service-facilities layout, among them a
 * FlowLinearLayout, two RelativeLayouts and three TextViews. bind finds each view by id in
 * alphabetical field order, stops at the first one absent and throws with its name; otherwise it
 * passes all of them, with the root cast to LinearLayout, into the private constructor. Both
 * inflate overloads build the tree first and then defer to bind, so inflation and lookup share one
 * failure path.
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
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LiveStoreDetailServiceFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLinearLayout flLiveStoreServiceFacilitiesLabel;

  @NonNull
  public final LinearLayout llServiceSeatBox;

  @NonNull
  public final LiveStoreDetailBaseTitle ltServiceTitle;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlSeat;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvSeatNum;

  @NonNull
  public final TextView tvServiceFacilities;

  @NonNull
  public final View verticalLine;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private LiveStoreDetailServiceFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLinearLayout flLiveStoreServiceFacilitiesLabel,
      @NonNull LinearLayout llServiceSeatBox, @NonNull LiveStoreDetailBaseTitle ltServiceTitle,
      @NonNull RelativeLayout rlBox, @NonNull RelativeLayout rlSeat, @NonNull TextView tvBoxNum,
      @NonNull TextView tvSeatNum, @NonNull TextView tvServiceFacilities,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.flLiveStoreServiceFacilitiesLabel = flLiveStoreServiceFacilitiesLabel;
    this.llServiceSeatBox = llServiceSeatBox;
    this.ltServiceTitle = ltServiceTitle;
    this.rlBox = rlBox;
    this.rlSeat = rlSeat;
    this.tvBoxNum = tvBoxNum;
    this.tvSeatNum = tvSeatNum;
    this.tvServiceFacilities = tvServiceFacilities;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStoreDetailServiceFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStoreDetailServiceFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below so that
    // root is the inflated view itself.
    View root = inflater.inflate(R.layout.live_store_detail_service_facilities, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStoreDetailServiceFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go in a fixed order and missingId is updated before each, so the thrown message
    // names the first missing view; e.g. with tv_box_num and vertical_line both absent, five
    // lookups pass and the message ends in "tvBoxNum".
    missingId: {
      id = R.id.fl_live_store_service_facilities_label;
      missingId = "flLiveStoreServiceFacilitiesLabel";
      FlowLinearLayout flLiveStoreServiceFacilitiesLabel = rootView.findViewById(id);
      if (flLiveStoreServiceFacilitiesLabel == null) {
        break missingId;
      }

      id = R.id.ll_service_seat_box;
      missingId = "llServiceSeatBox";
      LinearLayout llServiceSeatBox = rootView.findViewById(id);
      if (llServiceSeatBox == null) {
        break missingId;
      }

      id = R.id.lt_service_title;
      missingId = "ltServiceTitle";
      LiveStoreDetailBaseTitle ltServiceTitle = rootView.findViewById(id);
      if (ltServiceTitle == null) {
        break missingId;
      }

      id = R.id.rl_box;
      missingId = "rlBox";
      RelativeLayout rlBox = rootView.findViewById(id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rl_seat;
      missingId = "rlSeat";
      RelativeLayout rlSeat = rootView.findViewById(id);
      if (rlSeat == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      missingId = "tvBoxNum";
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      missingId = "tvSeatNum";
      TextView tvSeatNum = rootView.findViewById(id);
      if (tvSeatNum == null) {
        break missingId;
      }

      id = R.id.tv_service_facilities;
      missingId = "tvServiceFacilities";
      TextView tvServiceFacilities = rootView.findViewById(id);
      if (tvServiceFacilities == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      missingId = "verticalLine";
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the fields carry @NonNull.
      return new LiveStoreDetailServiceFacilitiesBinding((LinearLayout) rootView,
          flLiveStoreServiceFacilitiesLabel, llServiceSeatBox, ltServiceTitle, rlBox, rlSeat,
          tvBoxNum, tvSeatNum, tvServiceFacilities, verticalLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
