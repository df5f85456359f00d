/*
 * Holds typed references to the twenty-two required views of the fragment_device_add_new layout,
 * whose root is a RelativeLayout. Both inflate overloads load that layout and pass its root to
 * bind, and bind can also be called directly on a view that already holds the layout. bind finds
 * each child by id in the order the fields are declared. It builds the binding only when every one
 * is present; otherwise it throws and names the first missing view. The views range from text and
 * edit fields to a RecyclerView, a JHTitleBar and several RelativeLayout rows, and each lookup is
 * typed to match its field.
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

public final class FragmentDeviceAddNewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with the narrower RelativeLayout type so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceDelinfo;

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

  @NonNull
  public final LinearLayout deviceSnLayout;

  /**
   * Typed as plain View, so any view class under device_sn_line binds here; deviceTypeLine is
   * declared the same way.
   */
  @NonNull
  public final View deviceSnLine;

  @NonNull
  public final RelativeLayout deviceTempAdd;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final LinearLayout deviceTypeLayout;

  @NonNull
  public final View deviceTypeLine;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlGoInSetting;

  @NonNull
  public final RelativeLayout rlSettingAiVoice;

  @NonNull
  public final RelativeLayout rlSettingElectricFence;

  @NonNull
  public final RelativeLayout rlSettingIntelligentBreastpiece;

  /**
   * Bound from rl_setting_intelligent_breastpiece2, a different id from the row above, so the
   * layout must hold both rows.
   */
  @NonNull
  public final RelativeLayout rlSettingIntelligentBreastpiece2;

  @NonNull
  public final RelativeLayout rlSettingRadar;

  @NonNull
  public final RelativeLayout rlSettingTemperatureHumidity;

  /**
   * Private and called only from bind, which passes the views in field order. Adding a view means
   * changing the field, this parameter list and the call in bind together.
   */
  private FragmentDeviceAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceAddress, @NonNull TextView deviceDelinfo,
      @NonNull EditText deviceName, @NonNull RecyclerView deviceRecycler,
      @NonNull TextView deviceSave, @NonNull ImageView deviceScan, @NonNull EditText deviceSn,
      @NonNull LinearLayout deviceSnLayout, @NonNull View deviceSnLine,
      @NonNull RelativeLayout deviceTempAdd, @NonNull TextView deviceType,
      @NonNull LinearLayout deviceTypeLayout, @NonNull View deviceTypeLine,
      @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlGoInSetting, @NonNull RelativeLayout rlSettingAiVoice,
      @NonNull RelativeLayout rlSettingElectricFence,
      @NonNull RelativeLayout rlSettingIntelligentBreastpiece,
      @NonNull RelativeLayout rlSettingIntelligentBreastpiece2,
      @NonNull RelativeLayout rlSettingRadar, @NonNull RelativeLayout rlSettingTemperatureHumidity) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceDelinfo = deviceDelinfo;
    this.deviceName = deviceName;
    this.deviceRecycler = deviceRecycler;
    this.deviceSave = deviceSave;
    this.deviceScan = deviceScan;
    this.deviceSn = deviceSn;
    this.deviceSnLayout = deviceSnLayout;
    this.deviceSnLine = deviceSnLine;
    this.deviceTempAdd = deviceTempAdd;
    this.deviceType = deviceType;
    this.deviceTypeLayout = deviceTypeLayout;
    this.deviceTypeLine = deviceTypeLine;
    this.jhTitleBar = jhTitleBar;
    this.llBottom = llBottom;
    this.rlGoInSetting = rlGoInSetting;
    this.rlSettingAiVoice = rlSettingAiVoice;
    this.rlSettingElectricFence = rlSettingElectricFence;
    this.rlSettingIntelligentBreastpiece = rlSettingIntelligentBreastpiece;
    this.rlSettingIntelligentBreastpiece2 = rlSettingIntelligentBreastpiece2;
    this.rlSettingRadar = rlSettingRadar;
    this.rlSettingTemperatureHumidity = rlSettingTemperatureHumidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root rather
    // than the parent, and that root is what bind must receive. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_add_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAddNewBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // Lookups run in field order and stop at the first miss. For example, if device_name is found
    // but device_recycler is not, missingName is deviceRecycler when the break runs and the
    // remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.device_address;
      missingName = "deviceAddress";
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id, which is the case each check below tests.
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_delinfo;
      missingName = "deviceDelinfo";
      TextView deviceDelinfo = rootView.findViewById(id);
      if (deviceDelinfo == null) {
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

      id = R.id.device_sn_layout;
      missingName = "deviceSnLayout";
      LinearLayout deviceSnLayout = rootView.findViewById(id);
      if (deviceSnLayout == null) {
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

      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      // The result is cast to JHTitleBar on assignment, so a view of another class under
      // jh_title_bar throws a ClassCastException here rather than reaching the missing-view
      // message.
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

      id = R.id.rl_go_in_setting;
      missingName = "rlGoInSetting";
      RelativeLayout rlGoInSetting = rootView.findViewById(id);
      if (rlGoInSetting == null) {
        break missingId;
      }

      id = R.id.rl_setting_ai_voice;
      missingName = "rlSettingAiVoice";
      RelativeLayout rlSettingAiVoice = rootView.findViewById(id);
      if (rlSettingAiVoice == null) {
        break missingId;
      }

      id = R.id.rl_setting_electric_fence;
      missingName = "rlSettingElectricFence";
      RelativeLayout rlSettingElectricFence = rootView.findViewById(id);
      if (rlSettingElectricFence == null) {
        break missingId;
      }

      id = R.id.rl_setting_intelligent_breastpiece;
      missingName = "rlSettingIntelligentBreastpiece";
      RelativeLayout rlSettingIntelligentBreastpiece = rootView.findViewById(id);
      if (rlSettingIntelligentBreastpiece == null) {
        break missingId;
      }

      id = R.id.rl_setting_intelligent_breastpiece2;
      missingName = "rlSettingIntelligentBreastpiece2";
      RelativeLayout rlSettingIntelligentBreastpiece2 = rootView.findViewById(id);
      if (rlSettingIntelligentBreastpiece2 == null) {
        break missingId;
      }

      id = R.id.rl_setting_radar;
      missingName = "rlSettingRadar";
      RelativeLayout rlSettingRadar = rootView.findViewById(id);
      if (rlSettingRadar == null) {
        break missingId;
      }

      id = R.id.rl_setting_temperature_humidity;
      missingName = "rlSettingTemperatureHumidity";
      RelativeLayout rlSettingTemperatureHumidity = rootView.findViewById(id);
      if (rlSettingTemperatureHumidity == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The cast needs rootView itself to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new FragmentDeviceAddNewBinding((RelativeLayout) rootView, deviceAddress,
          deviceDelinfo, deviceName, deviceRecycler, deviceSave, deviceScan, deviceSn,
          deviceSnLayout, deviceSnLine, deviceTempAdd, deviceType, deviceTypeLayout, deviceTypeLine,
          jhTitleBar, llBottom, rlGoInSetting, rlSettingAiVoice, rlSettingElectricFence,
          rlSettingIntelligentBreastpiece, rlSettingIntelligentBreastpiece2, rlSettingRadar,
          rlSettingTemperatureHumidity);
    }
    // Reached only through a break, so missingName always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
