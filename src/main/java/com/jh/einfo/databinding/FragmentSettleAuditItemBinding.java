/*
 * Binds R.layout.fragment_settle_audit_item, whose ConstraintLayout root holds a RecyclerView, a
 * TwinklingRefreshLayout, a JHStateView and a no-data ConstraintLayout with its TextView. inflate
 * creates the tree and hands the root to bind. bind resolves the five children by ID and stores
 * them in final fields, which are reached through the binding and getRoot.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.jhstyle.view.JHStateView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentSettleAuditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSettleAuditSearchNoData;

  @NonNull
  public final RecyclerView rcySettleAudit;

  @NonNull
  public final TwinklingRefreshLayout refreshSettleAudit;

  @NonNull
  public final JHStateView svSettleAudit;

  @NonNull
  public final TextView tvSearchNoData;

  /**
   * Only bind calls this, once all five lookups have returned non-null views. No other
   * construction path exists.
   */
  private FragmentSettleAuditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettleAuditSearchNoData, @NonNull RecyclerView rcySettleAudit,
      @NonNull TwinklingRefreshLayout refreshSettleAudit, @NonNull JHStateView svSettleAudit,
      @NonNull TextView tvSearchNoData) {
    this.rootView = rootView;
    this.clSettleAuditSearchNoData = clSettleAuditSearchNoData;
    this.rcySettleAudit = rcySettleAudit;
    this.refreshSettleAudit = refreshSettleAudit;
    this.svSettleAudit = svSettleAudit;
    this.tvSearchNoData = tvSearchNoData;
  }

  /**
   * Returns the root as ConstraintLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettleAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettleAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only provides layout parameters. The
    // addView below attaches when requested and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_settle_audit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettleAuditItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // Lookups run in field order, and the first null ends the block. A layout missing both
      // rcy_settle_audit and sv_settle_audit reports rcySettleAudit.
      missingId = "clSettleAuditSearchNoData";
      ConstraintLayout clSettleAuditSearchNoData =
          rootView.findViewById(R.id.cl_settle_audit_search_no_data);
      if (clSettleAuditSearchNoData == null) {
        break missingId;
      }

      missingId = "rcySettleAudit";
      RecyclerView rcySettleAudit = rootView.findViewById(R.id.rcy_settle_audit);
      if (rcySettleAudit == null) {
        break missingId;
      }

      missingId = "refreshSettleAudit";
      // findViewById is generic, so the assignment casts to the declared type. If a view with this
      // ID has another class, a ClassCastException is thrown here rather than the missing-ID
      // message; the same holds for JHStateView below.
      TwinklingRefreshLayout refreshSettleAudit = rootView.findViewById(R.id.refresh_settle_audit);
      if (refreshSettleAudit == null) {
        break missingId;
      }

      missingId = "svSettleAudit";
      JHStateView svSettleAudit = rootView.findViewById(R.id.sv_settle_audit);
      if (svSettleAudit == null) {
        break missingId;
      }

      missingId = "tvSearchNoData";
      TextView tvSearchNoData = rootView.findViewById(R.id.tv_search_no_data);
      if (tvSearchNoData == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentSettleAuditItemBinding((ConstraintLayout) rootView,
          clSettleAuditSearchNoData, rcySettleAudit, refreshSettleAudit, svSettleAudit,
          tvSearchNoData);
    }
    // Reached only via break, with missingId naming the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
