/*
 * Binds a layout, whose root is a RelativeLayout, to one FrameLayout container. inflate builds the
 * tree and calls bind. bind finds the container by id and throws a NullPointerException naming
 * flReform if it is absent, so a returned binding always holds it.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityReformMangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReform;

  private ActivityReformMangerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flReform) {
    this.rootView = rootView;
    this.flReform = flReform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReformMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReformMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_reform_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReformMangerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_reform;
      FrameLayout flReform = rootView.findViewById(id);
      if (flReform == null) {
        missingId = "flReform";
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException after the
      // lookup has succeeded.
      return new ActivityReformMangerBinding((RelativeLayout) rootView, flReform);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
