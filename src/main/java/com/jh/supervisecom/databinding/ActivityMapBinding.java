/*
 * Wraps the map screen layout so callers reach its map view and address text view through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, which can also be called on a tree inflated elsewhere. A missing child makes bind throw
 * rather than return a partial holder.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jh.supervisecom.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapAddress;

  @NonNull
  public final TextView textAddressContent;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapAddress,
      @NonNull TextView textAddressContent) {
    this.rootView = rootView;
    this.mapAddress = mapAddress;
    this.textAddressContent = textAddressContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent only supply layout parameters; attaching, when requested,
    // is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    missingId: {
      MapView mapAddress = rootView.findViewById(R.id.map_address);
      if (mapAddress == null) {
        missingId = "mapAddress";
        break missingId;
      }
      TextView textAddressContent = rootView.findViewById(R.id.text_address_content);
      if (textAddressContent == null) {
        missingId = "textAddressContent";
        break missingId;
      }
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, mapAddress, textAddressContent);
    }
    // Example: if map_address is found but text_address_content is not, the message ends with
    // "textAddressContent", the field name rather than the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
