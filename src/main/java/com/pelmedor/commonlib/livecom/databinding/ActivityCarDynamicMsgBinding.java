/*
 * Binds the activity_car_dynamic_msg layout. inflate creates the tree, bind finds its five
 * required child views by id, and the private constructor stores them with the RelativeLayout root
 * in public final fields. If an id is missing or the root is of another type, bind throws instead
 * of returning.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCarDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityCarDynamicMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.jhTitleBar = jhTitleBar;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always gets the inflated layout
    // root. parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a RelativeLayout that
   * contains all five ids.
   */
  @NonNull
  public static ActivityCarDynamicMsgBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    String missingId;
    missingId: {
      // Lookups run in field-name order, so when several ids are missing, the one reported is the
      // first in this sequence, for example edtSearch before tvDate.
      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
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

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityCarDynamicMsgBinding((RelativeLayout) rootView, edtSearch, jhTitleBar,
          rvList, srlRefresh, tvDate);
    }
    // Any break lands here, with missingId naming the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
