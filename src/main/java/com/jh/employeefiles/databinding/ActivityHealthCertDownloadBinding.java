/*
 * Gives typed access to the root and three child views of the activity_health_cert_download
 * layout. Both inflate overloads end in bind, and callers that already hold an inflated root can
 * call bind directly. Every child is looked up by ID before the private constructor runs, so a
 * finished instance never holds a null field.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.employeefiles.views.HealthCertPicView;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityHealthCertDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HealthCertPicView picView;

  @NonNull
  public final JHTitleBar tbHealthDownload;

  @NonNull
  public final TextView tvDownloadHealthCert;

  /**
   * Private, so bind is the only path that creates an instance, and it has already null-checked
   * every argument.
   */
  private ActivityHealthCertDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull HealthCertPicView picView, @NonNull JHTitleBar tbHealthDownload,
      @NonNull TextView tvDownloadHealthCert) {
    this.rootView = rootView;
    this.picView = picView;
    this.tbHealthDownload = tbHealthDownload;
    this.tvDownloadHealthCert = tvDownloadHealthCert;
  }

  /**
   * Returns the LinearLayout type instead of plain View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout_* attributes of the top-level XML element
   * until the view is later added somewhere.
   */
  @NonNull
  public static ActivityHealthCertDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCertDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_health_cert_download, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCertDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.pic_view;
      HealthCertPicView picView = rootView.findViewById(id);
      if (picView == null) {
        missingId = "picView";
        break missingId;
      }

      id = R.id.tb_health_download;
      JHTitleBar tbHealthDownload = rootView.findViewById(id);
      if (tbHealthDownload == null) {
        missingId = "tbHealthDownload";
        break missingId;
      }

      id = R.id.tv_download_health_cert;
      TextView tvDownloadHealthCert = rootView.findViewById(id);
      if (tvDownloadHealthCert == null) {
        missingId = "tvDownloadHealthCert";
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityHealthCertDownloadBinding((LinearLayout) rootView, picView,
          tbHealthDownload, tvDownloadHealthCert);
    }
    // Reached only through a break. A missing title bar, for example, yields "Missing required
    // view with ID: tbHealthDownload".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
