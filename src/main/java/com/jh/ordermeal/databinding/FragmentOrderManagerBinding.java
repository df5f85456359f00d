/*
 * Binds the fragment_order_manager layout under a LinearLayout root: a search EditText, two
 * ImageViews, a RecyclerView, a TwinklingRefreshLayout and a PbStateView. inflate builds the tree
 * and passes it to bind. bind resolves the six views in order and throws NullPointerException
 * naming the first one missing. The two custom view classes come from another package and are
 * found by id the same way as the platform views.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

/**
 * 订单管理 碎片
 */
public final class FragmentOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearEdittext;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Found anywhere below rootView, so it may wrap mRecyclerView or sit beside it without affecting
   * bind.
   */
  @NonNull
  public final TwinklingRefreshLayout mRefresh;

  @NonNull
  public final PbStateView viewPbState;

  /**
   * Private, with bind as its only caller; bind passes the views in the same order as the fields
   * are declared.
   */
  private FragmentOrderManagerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClearEdittext, @NonNull ImageView ivSearch,
      @NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout mRefresh,
      @NonNull PbStateView viewPbState) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearEdittext = ivClearEdittext;
    this.ivSearch = ivSearch;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.viewPbState = viewPbState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this point; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManagerBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null. For example, a layout without view_pb_state passes the first
    // five checks and then throws naming "viewPbState".
    missingId: {
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      ImageView ivClearEdittext = rootView.findViewById(R.id.iv_clear_edittext);
      if (ivClearEdittext == null) {
        missingId = "ivClearEdittext";
        break missingId;
      }

      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        missingId = "ivSearch";
        break missingId;
      }

      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        missingId = "mRecyclerView";
        break missingId;
      }

      TwinklingRefreshLayout mRefresh = rootView.findViewById(R.id.mRefresh);
      if (mRefresh == null) {
        missingId = "mRefresh";
        break missingId;
      }

      PbStateView viewPbState = rootView.findViewById(R.id.view_pb_state);
      if (viewPbState == null) {
        missingId = "viewPbState";
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new FragmentOrderManagerBinding((LinearLayout) rootView, etSearch, ivClearEdittext,
          ivSearch, mRecyclerView, mRefresh, viewPbState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
