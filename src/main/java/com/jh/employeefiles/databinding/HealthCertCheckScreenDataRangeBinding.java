/*
 * Binds the health_cert_check_screen_data_range layout, whose root is a LinearLayout, to two
 * ImageView fields found by id. The inflate methods inflate the layout, add it to a parent only on
 * request, and then call bind. bind checks ivUnUploadHealthCertStore before
 * ivUploadHealthCertStore and throws naming the first one that is missing; otherwise it builds the
 * instance.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class HealthCertCheckScreenDataRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnUploadHealthCertStore;

  @NonNull
  public final ImageView ivUploadHealthCertStore;

  private HealthCertCheckScreenDataRangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnUploadHealthCertStore, @NonNull ImageView ivUploadHealthCertStore) {
    this.rootView = rootView;
    this.ivUnUploadHealthCertStore = ivUnUploadHealthCertStore;
    this.ivUploadHealthCertStore = ivUploadHealthCertStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCertCheckScreenDataRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCertCheckScreenDataRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false. When attachToParent is true the method adds root to parent
    // itself, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.health_cert_check_screen_data_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCertCheckScreenDataRangeBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivUnUploadHealthCertStore";
      ImageView ivUnUploadHealthCertStore = rootView.findViewById(R.id.iv_un_upload_health_cert_store);
      if (ivUnUploadHealthCertStore == null) {
        break missingId;
      }

      missingId = "ivUploadHealthCertStore";
      ImageView ivUploadHealthCertStore = rootView.findViewById(R.id.iv_upload_health_cert_store);
      if (ivUploadHealthCertStore == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a LinearLayout.
      return new HealthCertCheckScreenDataRangeBinding((LinearLayout) rootView,
          ivUnUploadHealthCertStore, ivUploadHealthCertStore);
    }
    // The message carries the field name, for example ivUploadHealthCertStore, not the resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
