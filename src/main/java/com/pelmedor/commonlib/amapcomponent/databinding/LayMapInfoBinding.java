/*
 * Binds the lay_map_info layout, whose FrameLayout root must contain a map view with ID mv_map,
 * exposing that map view as a final field. Both inflate overloads delegate to bind, which throws
 * if the map view is absent.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.pelmedor.commonlib.amapcomponent.R;

public final class LayMapInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mvMap;

  private LayMapInfoBinding(@NonNull FrameLayout rootView, @NonNull MapView mvMap) {
    this.rootView = rootView;
    this.mvMap = mvMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; adding happens below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // If mv_map is not found, missingId stays "mvMap" and the exception below names it.
    missingId: {
      missingId = "mvMap";
      MapView mvMap = rootView.findViewById(R.id.mv_map);
      if (mvMap == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayMapInfoBinding((FrameLayout) rootView, mvMap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
