/*
 * Binds the views of the settle audit list layout to typed, final fields. Either inflate overload
 * inflates R.layout.activity_settle_audit_list and hands its root to bind, and bind finds every
 * listed id under that root and builds the binding only when all are present. The first absent id
 * throws a NullPointerException naming its field. The root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

/**
 * Built only through bind, since the constructor is private; every field is final and non-null
 * once built.
 */
public final class ActivitySettleAuditListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenTitle;

  @NonNull
  public final ConstraintLayout clSearchTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSettleSearch;

  @NonNull
  public final FrameLayout flSettleAudit;

  @NonNull
  public final ImageView ivSearchView;

  @NonNull
  public final ImageView ivSettleAuditReturn;

  @NonNull
  public final ImageView ivSettleScreen;

  @NonNull
  public final ImageView ivSettleSearch;

  @NonNull
  public final TextView tvSettleSearchCancel;

  /**
   * Stores its arguments unchecked; bind passes them in this exact order after checking each for
   * null.
   */
  private ActivitySettleAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenTitle, @NonNull ConstraintLayout clSearchTitle,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etSettleSearch,
      @NonNull FrameLayout flSettleAudit, @NonNull ImageView ivSearchView,
      @NonNull ImageView ivSettleAuditReturn, @NonNull ImageView ivSettleScreen,
      @NonNull ImageView ivSettleSearch, @NonNull TextView tvSettleSearchCancel) {
    this.rootView = rootView;
    this.clScreenTitle = clScreenTitle;
    this.clSearchTitle = clSearchTitle;
    this.clTitle = clTitle;
    this.etSettleSearch = etSettleSearch;
    this.flSettleAudit = flSettleAudit;
    this.ivSearchView = ivSearchView;
    this.ivSettleAuditReturn = ivSettleAuditReturn;
    this.ivSettleScreen = ivSettleScreen;
    this.ivSettleSearch = ivSettleSearch;
    this.tvSettleSearchCancel = tvSettleSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done with addView, so
   * root stays the layout's own top view.
   */
  @NonNull
  public static ActivitySettleAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_settle_audit_list, parent, false);
    // With attachToRoot true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and search the root and its descendants; a view of the wrong class
   * under a listed id throws ClassCastException at its typed assignment.
   */
  @NonNull
  public static ActivitySettleAuditListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // Any break skips the constructor call and lands on the throw, so a partial binding is never
    // returned.
    missingId: {
      id = R.id.cl_screen_title;
      name = "clScreenTitle";
      ConstraintLayout clScreenTitle = rootView.findViewById(id);
      if (clScreenTitle == null) {
        break missingId;
      }

      id = R.id.cl_search_title;
      name = "clSearchTitle";
      ConstraintLayout clSearchTitle = rootView.findViewById(id);
      if (clSearchTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      name = "clTitle";
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_settle_search;
      name = "etSettleSearch";
      EditText etSettleSearch = rootView.findViewById(id);
      if (etSettleSearch == null) {
        break missingId;
      }

      id = R.id.fl_settle_audit;
      name = "flSettleAudit";
      // Unlike the other lookups, this one expects a FrameLayout, a different class from the
      // ConstraintLayout root.
      FrameLayout flSettleAudit = rootView.findViewById(id);
      if (flSettleAudit == null) {
        break missingId;
      }

      id = R.id.iv_search_view;
      name = "ivSearchView";
      ImageView ivSearchView = rootView.findViewById(id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.iv_settle_audit_return;
      name = "ivSettleAuditReturn";
      ImageView ivSettleAuditReturn = rootView.findViewById(id);
      if (ivSettleAuditReturn == null) {
        break missingId;
      }

      id = R.id.iv_settle_screen;
      name = "ivSettleScreen";
      ImageView ivSettleScreen = rootView.findViewById(id);
      if (ivSettleScreen == null) {
        break missingId;
      }

      id = R.id.iv_settle_search;
      name = "ivSettleSearch";
      ImageView ivSettleSearch = rootView.findViewById(id);
      if (ivSettleSearch == null) {
        break missingId;
      }

      id = R.id.tv_settle_search_cancel;
      name = "tvSettleSearchCancel";
      TextView tvSettleSearchCancel = rootView.findViewById(id);
      if (tvSettleSearchCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // lookups have already succeeded.
      return new ActivitySettleAuditListBinding((ConstraintLayout) rootView, clScreenTitle,
          clSearchTitle, clTitle, etSettleSearch, flSettleAudit, ivSearchView, ivSettleAuditReturn,
          ivSettleScreen, ivSettleSearch, tvSettleSearchCancel);
    }
    // name holds the first absent field: if iv_settle_screen is missing while the seven ids before
    // it are present, the message ends in ivSettleScreen.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
