/*
 * Holds typed references to the sixteen required views of the fragment_elevator_add layout, rooted
 * in a RelativeLayout. It follows the same inflate-then-bind path as the other bindings here: the
 * inflate overloads load the layout and call bind, and bind resolves each view by id, in field
 * order, before building the instance. Many of its ids, such as device_address and device_sn,
 * share names with those in FragmentDeviceAddNewBinding. Ids are shared across the module's
 * layouts, but each binding searches only the tree it was given.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.intelligentdevice.R;

public final class FragmentElevatorAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final TextView deviceSave;

  @NonNull
  public final ImageView deviceScan;

  @NonNull
  public final EditText deviceSn;

  /**
   * Plain View type, so device_sn_line and device_type_line bind whatever view class the layout
   * uses for them.
   */
  @NonNull
  public final View deviceSnLine;

  @NonNull
  public final RelativeLayout deviceTempAdd;

  @NonNull
  public final TextView deviceType;

  /**
   * device_type_icon has no counterpart in FragmentDeviceAddNewBinding, so the device_type group
   * here needs one more view than it does in that binding.
   */
  @NonNull
  public final ImageView deviceTypeIcon;

  @NonNull
  public final LinearLayout deviceTypeLayout;

  @NonNull
  public final View deviceTypeLine;

  /**
   * This layout uses elevator_delinfo and elevator_sn_layout where FragmentDeviceAddNewBinding
   * uses device_delinfo and device_sn_layout. Code shared between the two bindings must therefore
   * use different field names for these views.
   */
  @NonNull
  public final TextView elevatorDelinfo;

  @NonNull
  public final LinearLayout elevatorSnLayout;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Private, so instances come only from bind, which passes the sixteen views in field order.
   */
  private FragmentElevatorAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceAddress, @NonNull EditText deviceName,
      @NonNull RecyclerView deviceRecycler, @NonNull TextView deviceSave,
      @NonNull ImageView deviceScan, @NonNull EditText deviceSn, @NonNull View deviceSnLine,
      @NonNull RelativeLayout deviceTempAdd, @NonNull TextView deviceType,
      @NonNull ImageView deviceTypeIcon, @NonNull LinearLayout deviceTypeLayout,
      @NonNull View deviceTypeLine, @NonNull TextView elevatorDelinfo,
      @NonNull LinearLayout elevatorSnLayout, @NonNull JHTitleBar jhTitleBar,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.deviceRecycler = deviceRecycler;
    this.deviceSave = deviceSave;
    this.deviceScan = deviceScan;
    this.deviceSn = deviceSn;
    this.deviceSnLine = deviceSnLine;
    this.deviceTempAdd = deviceTempAdd;
    this.deviceType = deviceType;
    this.deviceTypeIcon = deviceTypeIcon;
    this.deviceTypeLayout = deviceTypeLayout;
    this.deviceTypeLine = deviceTypeLine;
    this.elevatorDelinfo = elevatorDelinfo;
    this.elevatorSnLayout = elevatorSnLayout;
    this.jhTitleBar = jhTitleBar;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElevatorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElevatorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_elevator_add, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElevatorAddBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // For example, if every view through device_type_line is found but elevator_delinfo is not,
    // the break leaves missingName as elevatorDelinfo and the last three lookups are skipped.
    missingId: {
      id = R.id.device_address;
      missingName = "deviceAddress";
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_name;
      missingName = "deviceName";
      EditText deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_recycler;
      missingName = "deviceRecycler";
      RecyclerView deviceRecycler = rootView.findViewById(id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.device_save;
      missingName = "deviceSave";
      TextView deviceSave = rootView.findViewById(id);
      if (deviceSave == null) {
        break missingId;
      }

      id = R.id.device_scan;
      missingName = "deviceScan";
      ImageView deviceScan = rootView.findViewById(id);
      if (deviceScan == null) {
        break missingId;
      }

      id = R.id.device_sn;
      missingName = "deviceSn";
      EditText deviceSn = rootView.findViewById(id);
      if (deviceSn == null) {
        break missingId;
      }

      id = R.id.device_sn_line;
      missingName = "deviceSnLine";
      View deviceSnLine = rootView.findViewById(id);
      if (deviceSnLine == null) {
        break missingId;
      }

      id = R.id.device_temp_add;
      missingName = "deviceTempAdd";
      RelativeLayout deviceTempAdd = rootView.findViewById(id);
      if (deviceTempAdd == null) {
        break missingId;
      }

      id = R.id.device_type;
      missingName = "deviceType";
      TextView deviceType = rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.device_type_icon;
      missingName = "deviceTypeIcon";
      ImageView deviceTypeIcon = rootView.findViewById(id);
      if (deviceTypeIcon == null) {
        break missingId;
      }

      id = R.id.device_type_layout;
      missingName = "deviceTypeLayout";
      LinearLayout deviceTypeLayout = rootView.findViewById(id);
      if (deviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.device_type_line;
      missingName = "deviceTypeLine";
      View deviceTypeLine = rootView.findViewById(id);
      if (deviceTypeLine == null) {
        break missingId;
      }

      id = R.id.elevator_delinfo;
      missingName = "elevatorDelinfo";
      TextView elevatorDelinfo = rootView.findViewById(id);
      if (elevatorDelinfo == null) {
        break missingId;
      }

      id = R.id.elevator_sn_layout;
      missingName = "elevatorSnLayout";
      LinearLayout elevatorSnLayout = rootView.findViewById(id);
      if (elevatorSnLayout == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      // The value is cast on assignment, so a view of another class under jh_title_bar throws a
      // ClassCastException here instead of reaching the missing-view message.
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingName = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. rootView itself must be a RelativeLayout for
      // the cast to pass.
      return new FragmentElevatorAddBinding((RelativeLayout) rootView, deviceAddress, deviceName,
          deviceRecycler, deviceSave, deviceScan, deviceSn, deviceSnLine, deviceTempAdd, deviceType,
          deviceTypeIcon, deviceTypeLayout, deviceTypeLine, elevatorDelinfo, elevatorSnLayout,
          jhTitleBar, llBottom);
    }
    // missingName is set on every path into this line, since each break follows its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
