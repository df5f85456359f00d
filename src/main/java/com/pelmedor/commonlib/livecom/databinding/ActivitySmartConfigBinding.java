/*
 * Binds the views of the activity_smart_config layout to typed fields, so callers can reach them
 * without their own lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a view tree already
 * inflated from that layout. bind looks up all nineteen child views in a fixed order and stops at
 * the first one that is absent, so a returned instance holds a non-null reference in every field.
 * The instance keeps no other state and only hands out the views found at bind time.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbcloudbizcommon.TitleBar;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind, directly or via inflate.
 */
public final class ActivitySmartConfigBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three Group fields are ConstraintLayout helpers: a Group applies its visibility to every
     * view it references, so setting one shows or hides a whole set of widgets together.
     */
    @NonNull
    public final Group groupAdd;

    @NonNull
    public final Group groupWifi;

    @NonNull
    public final Group groupWifiReady;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivWifiList;

    @NonNull
    public final RelativeLayout rlQrcode;

    @NonNull
    public final RelativeLayout rlWifi;

    @NonNull
    public final TextView smartConfigAddDeviceTv;

    @NonNull
    public final EditText smartConfigAddPwdEdt;

    @NonNull
    public final EditText smartConfigPwdEdt;

    @NonNull
    public final EditText smartConfigQrcodeEdt;

    @NonNull
    public final EditText smartConfigSsidEdt;

    @NonNull
    public final TextView smartConfigStartConfigTv;

    @NonNull
    public final TextView smartConfigStopConfigTv;

    @NonNull
    public final TitleBar smartConfigTitleBar;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvPwdHint;

    @NonNull
    public final TextView tvWifiError;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private ActivitySmartConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAdd,
            @NonNull Group groupWifi, @NonNull Group groupWifiReady, @NonNull ImageView ivQrcode,
            @NonNull ImageView ivScan, @NonNull ImageView ivWifiList, @NonNull RelativeLayout rlQrcode,
            @NonNull RelativeLayout rlWifi, @NonNull TextView smartConfigAddDeviceTv,
            @NonNull EditText smartConfigAddPwdEdt, @NonNull EditText smartConfigPwdEdt,
            @NonNull EditText smartConfigQrcodeEdt, @NonNull EditText smartConfigSsidEdt,
            @NonNull TextView smartConfigStartConfigTv, @NonNull TextView smartConfigStopConfigTv,
            @NonNull TitleBar smartConfigTitleBar, @NonNull TextView tvHint, @NonNull TextView tvPwdHint,
            @NonNull TextView tvWifiError) {
        this.rootView = rootView;
        this.groupAdd = groupAdd;
        this.groupWifi = groupWifi;
        this.groupWifiReady = groupWifiReady;
        this.ivQrcode = ivQrcode;
        this.ivScan = ivScan;
        this.ivWifiList = ivWifiList;
        this.rlQrcode = rlQrcode;
        this.rlWifi = rlWifi;
        this.smartConfigAddDeviceTv = smartConfigAddDeviceTv;
        this.smartConfigAddPwdEdt = smartConfigAddPwdEdt;
        this.smartConfigPwdEdt = smartConfigPwdEdt;
        this.smartConfigQrcodeEdt = smartConfigQrcodeEdt;
        this.smartConfigSsidEdt = smartConfigSsidEdt;
        this.smartConfigStartConfigTv = smartConfigStartConfigTv;
        this.smartConfigStopConfigTv = smartConfigStopConfigTv;
        this.smartConfigTitleBar = smartConfigTitleBar;
        this.tvHint = tvHint;
        this.tvPwdHint = tvPwdHint;
        this.tvWifiError = tvWifiError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static ActivitySmartConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; without a parent the inflater
        // has no container from which to build layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater then
        // returns the layout's own root rather than parent; parent still supplies layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.activity_smart_config, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflating and binding an existing tree run the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static ActivitySmartConfigBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress; when a lookup fails, the break leaves it
        // naming that field for the exception message.
        String missingId;
        // Each null lookup breaks out of this block, skipping the constructor and falling through
        // to the throw; the return runs only when all nineteen views are found.
        missingView: {
            missingId = "groupAdd";
            // findViewById searches rootView and all its descendants, so a view can sit at any
            // depth of the layout.
            Group groupAdd = rootView.findViewById(R.id.group_add);
            if (groupAdd == null) {
                break missingView;
            }

            missingId = "groupWifi";
            Group groupWifi = rootView.findViewById(R.id.group_wifi);
            if (groupWifi == null) {
                break missingView;
            }

            missingId = "groupWifiReady";
            Group groupWifiReady = rootView.findViewById(R.id.group_wifi_ready);
            if (groupWifiReady == null) {
                break missingView;
            }

            missingId = "ivQrcode";
            ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
            if (ivQrcode == null) {
                break missingView;
            }

            missingId = "ivScan";
            ImageView ivScan = rootView.findViewById(R.id.iv_scan);
            if (ivScan == null) {
                break missingView;
            }

            missingId = "ivWifiList";
            ImageView ivWifiList = rootView.findViewById(R.id.iv_wifi_list);
            if (ivWifiList == null) {
                break missingView;
            }

            missingId = "rlQrcode";
            RelativeLayout rlQrcode = rootView.findViewById(R.id.rl_qrcode);
            if (rlQrcode == null) {
                break missingView;
            }

            missingId = "rlWifi";
            RelativeLayout rlWifi = rootView.findViewById(R.id.rl_wifi);
            if (rlWifi == null) {
                break missingView;
            }

            missingId = "smartConfigAddDeviceTv";
            TextView smartConfigAddDeviceTv = rootView.findViewById(R.id.smart_config_add_device_tv);
            if (smartConfigAddDeviceTv == null) {
                break missingView;
            }

            missingId = "smartConfigAddPwdEdt";
            EditText smartConfigAddPwdEdt = rootView.findViewById(R.id.smart_config_add_pwd_edt);
            if (smartConfigAddPwdEdt == null) {
                break missingView;
            }

            missingId = "smartConfigPwdEdt";
            EditText smartConfigPwdEdt = rootView.findViewById(R.id.smart_config_pwd_edt);
            if (smartConfigPwdEdt == null) {
                break missingView;
            }

            missingId = "smartConfigQrcodeEdt";
            EditText smartConfigQrcodeEdt = rootView.findViewById(R.id.smart_config_qrcode_edt);
            if (smartConfigQrcodeEdt == null) {
                break missingView;
            }

            missingId = "smartConfigSsidEdt";
            EditText smartConfigSsidEdt = rootView.findViewById(R.id.smart_config_ssid_edt);
            if (smartConfigSsidEdt == null) {
                break missingView;
            }

            missingId = "smartConfigStartConfigTv";
            TextView smartConfigStartConfigTv = rootView.findViewById(R.id.smart_config_start_config_tv);
            if (smartConfigStartConfigTv == null) {
                break missingView;
            }

            missingId = "smartConfigStopConfigTv";
            TextView smartConfigStopConfigTv = rootView.findViewById(R.id.smart_config_stop_config_tv);
            if (smartConfigStopConfigTv == null) {
                break missingView;
            }

            missingId = "smartConfigTitleBar";
            TitleBar smartConfigTitleBar = rootView.findViewById(R.id.smart_config_title_bar);
            if (smartConfigTitleBar == null) {
                break missingView;
            }

            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingView;
            }

            missingId = "tvPwdHint";
            TextView tvPwdHint = rootView.findViewById(R.id.tv_pwd_hint);
            if (tvPwdHint == null) {
                break missingView;
            }

            missingId = "tvWifiError";
            TextView tvWifiError = rootView.findViewById(R.id.tv_wifi_error);
            if (tvWifiError == null) {
                break missingView;
            }

            // The cast needs rootView itself to be a ConstraintLayout; a root of another type
            // throws ClassCastException here rather than the NullPointerException below.
            return new ActivitySmartConfigBinding((ConstraintLayout) rootView, groupAdd, groupWifi,
                    groupWifiReady, ivQrcode, ivScan, ivWifiList, rlQrcode, rlWifi, smartConfigAddDeviceTv,
                    smartConfigAddPwdEdt, smartConfigPwdEdt, smartConfigQrcodeEdt, smartConfigSsidEdt,
                    smartConfigStartConfigTv, smartConfigStopConfigTv, smartConfigTitleBar, tvHint, tvPwdHint,
                    tvWifiError);
        }
        // Reached only through a break; for example, if group_add resolves but group_wifi does
        // not, the message ends in groupWifi and the seventeen lookups after it are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
