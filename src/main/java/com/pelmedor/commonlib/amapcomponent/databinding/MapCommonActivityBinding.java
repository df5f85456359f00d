/*
 * Binds the three required views of the map_common_activity layout. The caller either inflates
 * that layout or passes an existing root view. Both inflate overloads end in bind, which looks up
 * each child by id and either returns an instance with all fields set or throws before any
 * instance exists. As a result, a binding object never holds a null view.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class MapCommonActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout mainDrawerRight;

  @NonNull
  public final DrawerLayout mainDrawerlayout;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private MapCommonActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout mainDrawerRight,
      @NonNull DrawerLayout mainDrawerlayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainDrawerRight = mainDrawerRight;
    this.mainDrawerlayout = mainDrawerlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, even when attaching is requested. The parent still
    // shapes the root's layout params, and the returned view is the layout root rather than the
    // parent. Attaching is done by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.map_common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCommonActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.fragment_container;
      missingName = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_drawer_right;
      missingName = "mainDrawerRight";
      FrameLayout mainDrawerRight = rootView.findViewById(id);
      if (mainDrawerRight == null) {
        break missingId;
      }

      id = R.id.main_drawerlayout;
      missingName = "mainDrawerlayout";
      DrawerLayout mainDrawerlayout = rootView.findViewById(id);
      if (mainDrawerlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout,
      // because getRoot promises that type.
      return new MapCommonActivityBinding((RelativeLayout) rootView, fragmentContainer,
          mainDrawerRight, mainDrawerlayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
