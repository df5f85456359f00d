/*
 * Binds the audit list layout: the title bar binding, two text views, a refresh layout around a
 * recycler, and a state view. Inflation always goes through bind. bind resolves each id in order
 * and fails with the field name of the first one not found, so a returned binding has every view
 * present.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.einfo.R;

public final class ActivityAuditListBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout. bind casts the view it receives, so binding a view of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EntityTitleBarBinding layoutTitleBar;

  @NonNull
  public final TextView tvAuditBusiness;

  @NonNull
  public final TextView tvAuditClose;

  @NonNull
  public final TwinklingRefreshLayout trlRefreshRv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final PbStateView svAudit;

  private ActivityAuditListBinding(@NonNull LinearLayout rootView, @NonNull EntityTitleBarBinding layoutTitleBar, @NonNull TextView tvAuditBusiness, @NonNull TextView tvAuditClose, @NonNull TwinklingRefreshLayout trlRefreshRv, @NonNull RecyclerView recycleview, @NonNull PbStateView svAudit) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.tvAuditBusiness = tvAuditBusiness;
    this.tvAuditClose = tvAuditClose;
    this.trlRefreshRv = trlRefreshRv;
    this.recycleview = recycleview;
    this.svAudit = svAudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; passing attachToParent as true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layoutTitleBar";
      // findViewById searches the whole tree under rootView, so these views may sit at any depth.
      View layoutTitleBar = rootView.findViewById(R.id.layout_title_bar);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The included title bar is bound as its own object before the remaining lookups.
      EntityTitleBarBinding binding_layoutTitleBar = EntityTitleBarBinding.bind(layoutTitleBar);

      missingId = "tvAuditBusiness";
      TextView tvAuditBusiness = rootView.findViewById(R.id.tv_audit_business);
      if (tvAuditBusiness == null) {
        break missingId;
      }

      missingId = "tvAuditClose";
      TextView tvAuditClose = rootView.findViewById(R.id.tv_audit_close);
      if (tvAuditClose == null) {
        break missingId;
      }

      missingId = "trlRefreshRv";
      TwinklingRefreshLayout trlRefreshRv = rootView.findViewById(R.id.trl_refresh_rv);
      if (trlRefreshRv == null) {
        break missingId;
      }

      missingId = "recycleview";
      RecyclerView recycleview = rootView.findViewById(R.id.recycleview);
      if (recycleview == null) {
        break missingId;
      }

      missingId = "svAudit";
      PbStateView svAudit = rootView.findViewById(R.id.sv_audit);
      if (svAudit == null) {
        break missingId;
      }

      return new ActivityAuditListBinding((LinearLayout) rootView, binding_layoutTitleBar, tvAuditBusiness, tvAuditClose, trlRefreshRv, recycleview, svAudit);
    }
    // Reached only through break. For example, a layout without sv_audit gives "Missing required
    // view with ID: svAudit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
