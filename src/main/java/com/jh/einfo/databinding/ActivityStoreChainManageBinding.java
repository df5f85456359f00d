/*
 * Gives screen code typed access to five views of the activity_store_chain_manage layout, held in
 * final fields of one object. A caller can call inflate, which builds the layout and passes its
 * root to bind. A caller can also call bind directly on a view tree that is already inflated. Bind
 * looks up each view by id and creates the object through the private constructor only after every
 * lookup has succeeded, so no caller ever sees a partly filled binding.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.jhstyle.view.JHStateView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityStoreChainManageBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final RecyclerView rcyStoreChain;

  @NonNull
  public final TwinklingRefreshLayout refreshChian;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final JHStateView svStoreChainManage;

  /**
   * Private, so instances come only from bind, which passes non-null views; the constructor itself
   * checks nothing.
   */
  private ActivityStoreChainManageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBottom, @NonNull RecyclerView rcyStoreChain,
      @NonNull TwinklingRefreshLayout refreshChian, @NonNull RelativeLayout rlBottomBtn,
      @NonNull JHStateView svStoreChainManage) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.rcyStoreChain = rcyStoreChain;
    this.refreshChian = refreshChian;
    this.rlBottomBtn = rlBottomBtn;
    this.svStoreChainManage = svStoreChainManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreChainManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreChainManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Attaching is done
    // separately below because LayoutInflater.inflate returns the parent, not the new root, when
    // it attaches.
    View root = inflater.inflate(R.layout.activity_store_chain_manage, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreChainManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The labelled block lets a failed lookup skip the constructor call and reach the throw with
    // missingId still holding that field's name.
    missingId: {
      missingId = "btnBottom";
      Button btnBottom = rootView.findViewById(R.id.btn_bottom);
      if (btnBottom == null) {
        break missingId;
      }

      missingId = "rcyStoreChain";
      // Example: if btn_bottom is found but rcy_store_chain is not, missingId is "rcyStoreChain"
      // at the break, and the message reads "Missing required view with ID: rcyStoreChain".
      RecyclerView rcyStoreChain = rootView.findViewById(R.id.rcy_store_chain);
      if (rcyStoreChain == null) {
        break missingId;
      }

      missingId = "refreshChian";
      TwinklingRefreshLayout refreshChian = rootView.findViewById(R.id.refresh_chian);
      if (refreshChian == null) {
        break missingId;
      }

      missingId = "rlBottomBtn";
      RelativeLayout rlBottomBtn = rootView.findViewById(R.id.rl_bottom_btn);
      if (rlBottomBtn == null) {
        break missingId;
      }

      missingId = "svStoreChainManage";
      JHStateView svStoreChainManage = rootView.findViewById(R.id.sv_store_chain_manage);
      if (svStoreChainManage == null) {
        break missingId;
      }

      // The lookups never check the root's own type; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityStoreChainManageBinding((RelativeLayout) rootView, btnBottom, rcyStoreChain,
          refreshChian, rlBottomBtn, svStoreChainManage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
