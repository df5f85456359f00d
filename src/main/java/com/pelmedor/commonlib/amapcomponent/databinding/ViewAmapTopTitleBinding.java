/*
 * Binds the four ViewStub placeholders of the view_amap_top_title layout, whose root is a
 * FrameLayout, to typed public fields. inflate inflates the layout and passes its root to bind,
 * which finds each stub by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class ViewAmapTopTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so after that this field
   * still points at the detached stub, not at the layout that replaced it.
   */
  @NonNull
  public final ViewStub vsDetailLayout;

  @NonNull
  public final ViewStub vsRiskLayout;

  @NonNull
  public final ViewStub vsSeachLayout;

  @NonNull
  public final ViewStub vsSubjectLayout;

  private ViewAmapTopTitleBinding(@NonNull FrameLayout rootView, @NonNull ViewStub vsDetailLayout,
      @NonNull ViewStub vsRiskLayout, @NonNull ViewStub vsSeachLayout,
      @NonNull ViewStub vsSubjectLayout) {
    this.rootView = rootView;
    this.vsDetailLayout = vsDetailLayout;
    this.vsRiskLayout = vsRiskLayout;
    this.vsSeachLayout = vsSeachLayout;
    this.vsSubjectLayout = vsSubjectLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmapTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmapTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_amap_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmapTopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // bind has to run before any stub is inflated, because an inflated stub is no longer in the
    // tree and its lookup finds nothing unless another view carries that ID.
    missingId: {
      missingId = "vsDetailLayout";
      ViewStub vsDetailLayout = rootView.findViewById(R.id.vs_detail_layout);
      if (vsDetailLayout == null) {
        break missingId;
      }

      missingId = "vsRiskLayout";
      ViewStub vsRiskLayout = rootView.findViewById(R.id.vs_risk_layout);
      if (vsRiskLayout == null) {
        break missingId;
      }

      missingId = "vsSeachLayout";
      ViewStub vsSeachLayout = rootView.findViewById(R.id.vs_seach_layout);
      if (vsSeachLayout == null) {
        break missingId;
      }

      missingId = "vsSubjectLayout";
      ViewStub vsSubjectLayout = rootView.findViewById(R.id.vs_subject_layout);
      if (vsSubjectLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after all four stubs
      // are found.
      return new ViewAmapTopTitleBinding((FrameLayout) rootView, vsDetailLayout, vsRiskLayout,
          vsSeachLayout, vsSubjectLayout);
    }
    // missingId holds the field name of the first stub that was not found, because only a break
    // reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
