/*
 * Binds the health_cert_head_view layout, whose root is a LinearLayout, to two RelativeLayout
 * fields and four TextView fields looked up by id. Either inflate method inflates the layout, adds
 * it to the parent only on request, and passes the result to bind; bind can also be called
 * directly on a view inflated elsewhere. bind stops at the first id it cannot find and throws a
 * NullPointerException whose message names that field. A returned instance therefore has every
 * field non-null.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class HealthCertHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlOverdue and rlOverdue30 come from rl_overdue and rl_overdue_30. The field names drop the
   * underscore before 30 that the ids keep, so searching for one spelling will not find the other.
   */
  @NonNull
  public final RelativeLayout rlOverdue;

  @NonNull
  public final RelativeLayout rlOverdue30;

  @NonNull
  public final TextView tvHealthCertOverdue;

  @NonNull
  public final TextView tvHealthCertOverdue30;

  @NonNull
  public final TextView tvHealthCertUploadedStore;

  @NonNull
  public final TextView tvHealthCertUploadedUser;

  private HealthCertHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOverdue, @NonNull RelativeLayout rlOverdue30,
      @NonNull TextView tvHealthCertOverdue, @NonNull TextView tvHealthCertOverdue30,
      @NonNull TextView tvHealthCertUploadedStore, @NonNull TextView tvHealthCertUploadedUser) {
    this.rootView = rootView;
    this.rlOverdue = rlOverdue;
    this.rlOverdue30 = rlOverdue30;
    this.tvHealthCertOverdue = tvHealthCertOverdue;
    this.tvHealthCertOverdue30 = tvHealthCertOverdue30;
    this.tvHealthCertUploadedStore = tvHealthCertUploadedStore;
    this.tvHealthCertUploadedUser = tvHealthCertUploadedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCertHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCertHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching happens on the next line, and
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.health_cert_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCertHeadViewBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported by name.
    String missingId;
    // Checks run in field-name order, with the RelativeLayout fields before the TextView fields.
    // If both rl_overdue and tv_health_cert_uploaded_user were missing, only "rlOverdue" would be
    // reported.
    missingId: {
      missingId = "rlOverdue";
      RelativeLayout rlOverdue = rootView.findViewById(R.id.rl_overdue);
      if (rlOverdue == null) {
        break missingId;
      }

      missingId = "rlOverdue30";
      RelativeLayout rlOverdue30 = rootView.findViewById(R.id.rl_overdue_30);
      if (rlOverdue30 == null) {
        break missingId;
      }

      missingId = "tvHealthCertOverdue";
      TextView tvHealthCertOverdue = rootView.findViewById(R.id.tv_health_cert_overdue);
      if (tvHealthCertOverdue == null) {
        break missingId;
      }

      missingId = "tvHealthCertOverdue30";
      TextView tvHealthCertOverdue30 = rootView.findViewById(R.id.tv_health_cert_overdue_30);
      if (tvHealthCertOverdue30 == null) {
        break missingId;
      }

      missingId = "tvHealthCertUploadedStore";
      TextView tvHealthCertUploadedStore = rootView.findViewById(R.id.tv_health_cert_uploaded_store);
      if (tvHealthCertUploadedStore == null) {
        break missingId;
      }

      missingId = "tvHealthCertUploadedUser";
      TextView tvHealthCertUploadedUser = rootView.findViewById(R.id.tv_health_cert_uploaded_user);
      if (tvHealthCertUploadedUser == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout; otherwise a
      // ClassCastException is thrown after all six lookups have succeeded.
      return new HealthCertHeadViewBinding((LinearLayout) rootView, rlOverdue, rlOverdue30,
          tvHealthCertOverdue, tvHealthCertOverdue30, tvHealthCertUploadedStore,
          tvHealthCertUploadedUser);
    }
    // Reached only through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
