/*
 * Binds the cer_card_head_view layout, whose root is a LinearLayout, to thirteen typed child
 * fields: one LinearLayout, four RelativeLayouts and eight TextViews. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks all thirteen IDs before calling the
 * private constructor. Every field is final and non-null once built, and getRoot hands back the
 * same root that bind received.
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

public final class CerCardHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the tree, distinct from rootView even though both share that type.
   */
  @NonNull
  public final LinearLayout llCertCardTop;

  @NonNull
  public final RelativeLayout rlAlreadyUpload;

  @NonNull
  public final RelativeLayout rlNoUpload;

  @NonNull
  public final RelativeLayout rlOverdue;

  /**
   * Bound to R.id.rl_overdue_30, a separate ID from rlOverdue's R.id.rl_overdue. Both are
   * RelativeLayouts, so mixing up these two IDs in bind would not raise ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlOverdue30;

  @NonNull
  public final TextView tvHealthCertOverdue;

  @NonNull
  public final TextView tvHealthCertOverdue30;

  /**
   * Paired with tvHealthCertOverdue30 through separate IDs. Eight TextView fields share one type,
   * so a wrong ID here would still bind without error and simply show the wrong view under this
   * field.
   */
  @NonNull
  public final TextView tvHealthCertOverdue30Content;

  @NonNull
  public final TextView tvHealthCertOverdueContent;

  @NonNull
  public final TextView tvHealthCertUploadedStore;

  @NonNull
  public final TextView tvHealthCertUploadedStoreContent;

  @NonNull
  public final TextView tvHealthCertUploadedUser;

  @NonNull
  public final TextView tvHealthCertUploadedUserContent;

  /**
   * Takes the root plus thirteen children, in the same order bind passes them. With eight TextView
   * parameters in a row, a reordering would compile and swap fields without any error.
   */
  private CerCardHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCertCardTop, @NonNull RelativeLayout rlAlreadyUpload,
      @NonNull RelativeLayout rlNoUpload, @NonNull RelativeLayout rlOverdue,
      @NonNull RelativeLayout rlOverdue30, @NonNull TextView tvHealthCertOverdue,
      @NonNull TextView tvHealthCertOverdue30, @NonNull TextView tvHealthCertOverdue30Content,
      @NonNull TextView tvHealthCertOverdueContent,
      @NonNull TextView tvHealthCertUploadedStore,
      @NonNull TextView tvHealthCertUploadedStoreContent,
      @NonNull TextView tvHealthCertUploadedUser,
      @NonNull TextView tvHealthCertUploadedUserContent) {
    this.rootView = rootView;
    this.llCertCardTop = llCertCardTop;
    this.rlAlreadyUpload = rlAlreadyUpload;
    this.rlNoUpload = rlNoUpload;
    this.rlOverdue = rlOverdue;
    this.rlOverdue30 = rlOverdue30;
    this.tvHealthCertOverdue = tvHealthCertOverdue;
    this.tvHealthCertOverdue30 = tvHealthCertOverdue30;
    this.tvHealthCertOverdue30Content = tvHealthCertOverdue30Content;
    this.tvHealthCertOverdueContent = tvHealthCertOverdueContent;
    this.tvHealthCertUploadedStore = tvHealthCertUploadedStore;
    this.tvHealthCertUploadedStoreContent = tvHealthCertUploadedStoreContent;
    this.tvHealthCertUploadedUser = tvHealthCertUploadedUser;
    this.tvHealthCertUploadedUserContent = tvHealthCertUploadedUserContent;
  }

  /**
   * Returns the LinearLayout type, so callers can use LinearLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent to supply layout parameters.
   */
  @NonNull
  public static CerCardHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CerCardHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only shapes the layout parameters, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.cer_card_head_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each declared local type is checked when the lookup result is assigned. An ID on a view of the
   * wrong class throws ClassCastException there, not the NullPointerException raised for a missing
   * view.
   */
  @NonNull
  public static CerCardHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    // Set only just before a break, so the throw below always has a field name to report.
    String missingId;
    missingId: {
      id = R.id.ll_cert_card_top;
      LinearLayout llCertCardTop = rootView.findViewById(id);
      if (llCertCardTop == null) {
        missingId = "llCertCardTop";
        break missingId;
      }

      id = R.id.rl_already_upload;
      RelativeLayout rlAlreadyUpload = rootView.findViewById(id);
      if (rlAlreadyUpload == null) {
        missingId = "rlAlreadyUpload";
        break missingId;
      }

      id = R.id.rl_no_upload;
      RelativeLayout rlNoUpload = rootView.findViewById(id);
      if (rlNoUpload == null) {
        missingId = "rlNoUpload";
        break missingId;
      }

      // Because lookups run in this fixed order, a layout missing both rl_overdue and
      // rl_overdue_30 reports only "rlOverdue". After that is fixed, the next run reports
      // "rlOverdue30".
      id = R.id.rl_overdue;
      RelativeLayout rlOverdue = rootView.findViewById(id);
      if (rlOverdue == null) {
        missingId = "rlOverdue";
        break missingId;
      }

      id = R.id.rl_overdue_30;
      RelativeLayout rlOverdue30 = rootView.findViewById(id);
      if (rlOverdue30 == null) {
        missingId = "rlOverdue30";
        break missingId;
      }

      id = R.id.tv_health_cert_overdue;
      TextView tvHealthCertOverdue = rootView.findViewById(id);
      if (tvHealthCertOverdue == null) {
        missingId = "tvHealthCertOverdue";
        break missingId;
      }

      id = R.id.tv_health_cert_overdue_30;
      TextView tvHealthCertOverdue30 = rootView.findViewById(id);
      if (tvHealthCertOverdue30 == null) {
        missingId = "tvHealthCertOverdue30";
        break missingId;
      }

      id = R.id.tv_health_cert_overdue_30_content;
      TextView tvHealthCertOverdue30Content = rootView.findViewById(id);
      if (tvHealthCertOverdue30Content == null) {
        missingId = "tvHealthCertOverdue30Content";
        break missingId;
      }

      id = R.id.tv_health_cert_overdue_content;
      TextView tvHealthCertOverdueContent = rootView.findViewById(id);
      if (tvHealthCertOverdueContent == null) {
        missingId = "tvHealthCertOverdueContent";
        break missingId;
      }

      // If all four uploaded_store and uploaded_user views are gone, the first failure reported is
      // tvHealthCertUploadedStore, since it is checked first of those four.
      id = R.id.tv_health_cert_uploaded_store;
      TextView tvHealthCertUploadedStore = rootView.findViewById(id);
      if (tvHealthCertUploadedStore == null) {
        missingId = "tvHealthCertUploadedStore";
        break missingId;
      }

      id = R.id.tv_health_cert_uploaded_store_content;
      TextView tvHealthCertUploadedStoreContent = rootView.findViewById(id);
      if (tvHealthCertUploadedStoreContent == null) {
        missingId = "tvHealthCertUploadedStoreContent";
        break missingId;
      }

      id = R.id.tv_health_cert_uploaded_user;
      TextView tvHealthCertUploadedUser = rootView.findViewById(id);
      if (tvHealthCertUploadedUser == null) {
        missingId = "tvHealthCertUploadedUser";
        break missingId;
      }

      id = R.id.tv_health_cert_uploaded_user_content;
      TextView tvHealthCertUploadedUserContent = rootView.findViewById(id);
      if (tvHealthCertUploadedUserContent == null) {
        missingId = "tvHealthCertUploadedUserContent";
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast still requires the top-level
      // view to be a LinearLayout, or it throws ClassCastException.
      return new CerCardHeadViewBinding((LinearLayout) rootView, llCertCardTop, rlAlreadyUpload,
          rlNoUpload, rlOverdue, rlOverdue30, tvHealthCertOverdue, tvHealthCertOverdue30,
          tvHealthCertOverdue30Content, tvHealthCertOverdueContent, tvHealthCertUploadedStore,
          tvHealthCertUploadedStoreContent, tvHealthCertUploadedUser, tvHealthCertUploadedUserContent
          );
    }
    // The text names the field, for example "Missing required view with ID:
    // tvHealthCertUploadedUserContent", which the caller can map back to the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
