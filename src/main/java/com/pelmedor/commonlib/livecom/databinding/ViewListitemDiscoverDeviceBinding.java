/*
 * Binds R.layout.view_listitem_discover_device, a ConstraintLayout-rooted tree with four
 * TextViews, one ImageView and a plain View, to typed final fields. Both inflate methods produce
 * the root without having the inflater attach it, then call bind. bind looks up all six views by
 * ID and constructs the object only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewListitemDiscoverDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView discoverDeviceAddTv;

  public final TextView discoverDeviceIpTv;

  public final ImageView discoverDeviceIv;

  /**
   * Typed as a plain View, so any view class can carry this ID without failing the assignment.
   */
  public final View discoverDeviceListDivider;

  public final TextView discoverDeviceMacTv;

  public final TextView discoverDeviceTypeTv;

  private ViewListitemDiscoverDeviceBinding(ConstraintLayout rootView, TextView discoverDeviceAddTv,
      TextView discoverDeviceIpTv, ImageView discoverDeviceIv, View discoverDeviceListDivider,
      TextView discoverDeviceMacTv, TextView discoverDeviceTypeTv) {
    this.rootView = rootView;
    this.discoverDeviceAddTv = discoverDeviceAddTv;
    this.discoverDeviceIpTv = discoverDeviceIpTv;
    this.discoverDeviceIv = discoverDeviceIv;
    this.discoverDeviceListDivider = discoverDeviceListDivider;
    this.discoverDeviceMacTv = discoverDeviceMacTv;
    this.discoverDeviceTypeTv = discoverDeviceTypeTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must place getRoot() into a container.
   */
  public static ViewListitemDiscoverDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewListitemDiscoverDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_listitem_discover_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewListitemDiscoverDeviceBinding bind(View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    int id;
    String name;
    // Lookups run in field-name alphabetical order, and a break at any null check skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.discover_device_add_tv;
      name = "discoverDeviceAddTv";
      TextView discoverDeviceAddTv = rootView.findViewById(id);
      if (discoverDeviceAddTv == null) {
        break missingId;
      }

      id = R.id.discover_device_ip_tv;
      name = "discoverDeviceIpTv";
      TextView discoverDeviceIpTv = rootView.findViewById(id);
      if (discoverDeviceIpTv == null) {
        break missingId;
      }

      id = R.id.discover_device_iv;
      name = "discoverDeviceIv";
      // A view with this ID that is not an ImageView throws ClassCastException at this assignment,
      // before the null check.
      ImageView discoverDeviceIv = rootView.findViewById(id);
      if (discoverDeviceIv == null) {
        break missingId;
      }

      id = R.id.discover_device_list_divider;
      name = "discoverDeviceListDivider";
      View discoverDeviceListDivider = rootView.findViewById(id);
      if (discoverDeviceListDivider == null) {
        break missingId;
      }

      id = R.id.discover_device_mac_tv;
      name = "discoverDeviceMacTv";
      TextView discoverDeviceMacTv = rootView.findViewById(id);
      if (discoverDeviceMacTv == null) {
        break missingId;
      }

      id = R.id.discover_device_type_tv;
      name = "discoverDeviceTypeTv";
      TextView discoverDeviceTypeTv = rootView.findViewById(id);
      if (discoverDeviceTypeTv == null) {
        break missingId;
      }

      // Reached only after all six checks pass. rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ViewListitemDiscoverDeviceBinding((ConstraintLayout) rootView, discoverDeviceAddTv,
          discoverDeviceIpTv, discoverDeviceIv, discoverDeviceListDivider, discoverDeviceMacTv,
          discoverDeviceTypeTv);
    }
    // Example: a tree lacking only discover_device_mac_tv passes the first four checks, sets name
    // to "discoverDeviceMacTv" and throws with that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
