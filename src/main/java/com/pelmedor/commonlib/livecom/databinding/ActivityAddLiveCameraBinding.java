/*
 * Turns the add-live-camera layout into one object whose final fields point at its views, so
 * screen code reaches them without repeated id lookups. Callers either go through an inflate
 * overload, which inflates the layout and always ends in bind, or pass an already inflated root
 * straight to bind. bind resolves every required id under that root and wraps the nested title bar
 * in its own LiveTitleBarBinding. It calls the private constructor only when every lookup
 * succeeded, so no instance exists with a missing view. The root itself stays private and is
 * handed out through getRoot.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityAddLiveCameraBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout; callers reach it only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView deviceRecycler;

    @NonNull
    public final RelativeLayout deviceTempAdd;

    @NonNull
    public final EditText edLiveNum;

    @NonNull
    public final EditText etAppkey;

    @NonNull
    public final EditText etAppsecret;

    @NonNull
    public final EditText etDeviceSn;

    /**
     * Holds a nested binding rather than a view: the included title bar's own children are reached
     * through this object, and its root is the view bind found under i_title_bar.
     */
    @NonNull
    public final LiveTitleBarBinding iTitleBar;

    @NonNull
    public final ImageView ivDeviceTypeArrow;

    @NonNull
    public final ImageView ivGroupAdd;

    @NonNull
    public final ImageView ivLiveTitleArrow;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final LinearLayout llAddLive;

    @NonNull
    public final LinearLayout llAppkey;

    @NonNull
    public final LinearLayout llAppsecret;

    @NonNull
    public final LinearLayout llConfimCancelAppkey;

    @NonNull
    public final LinearLayout llDeviceSn;

    @NonNull
    public final LinearLayout llDeviceType;

    @NonNull
    public final LinearLayout llLiveNum;

    @NonNull
    public final LinearLayout llLiveTitle;

    @NonNull
    public final ScrollView scrollAddLive;

    @NonNull
    public final TextView tvAppkey;

    @NonNull
    public final TextView tvAppkeySecretHint;

    @NonNull
    public final TextView tvAppsecret;

    @NonNull
    public final TextView tvConfim;

    @NonNull
    public final TextView tvDeviceSn;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvLiveTitleContent;

    @NonNull
    public final TextView tvLiveTypeContent;

    /**
     * vLine1 to vLine3 and vLiveLine are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vLiveLine;

    private ActivityAddLiveCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView deviceRecycler, @NonNull RelativeLayout deviceTempAdd,
            @NonNull EditText edLiveNum, @NonNull EditText etAppkey, @NonNull EditText etAppsecret,
            @NonNull EditText etDeviceSn, @NonNull LiveTitleBarBinding iTitleBar,
            @NonNull ImageView ivDeviceTypeArrow, @NonNull ImageView ivGroupAdd,
            @NonNull ImageView ivLiveTitleArrow, @NonNull ImageView ivQrcode,
            @NonNull LinearLayout llAddLive, @NonNull LinearLayout llAppkey,
            @NonNull LinearLayout llAppsecret, @NonNull LinearLayout llConfimCancelAppkey,
            @NonNull LinearLayout llDeviceSn, @NonNull LinearLayout llDeviceType,
            @NonNull LinearLayout llLiveNum, @NonNull LinearLayout llLiveTitle,
            @NonNull ScrollView scrollAddLive, @NonNull TextView tvAppkey,
            @NonNull TextView tvAppkeySecretHint, @NonNull TextView tvAppsecret,
            @NonNull TextView tvConfim, @NonNull TextView tvDeviceSn, @NonNull TextView tvDeviceType,
            @NonNull TextView tvLiveTitle, @NonNull TextView tvLiveTitleContent,
            @NonNull TextView tvLiveTypeContent, @NonNull View vLine1, @NonNull View vLine2,
            @NonNull View vLine3, @NonNull View vLiveLine) {
        this.rootView = rootView;
        this.deviceRecycler = deviceRecycler;
        this.deviceTempAdd = deviceTempAdd;
        this.edLiveNum = edLiveNum;
        this.etAppkey = etAppkey;
        this.etAppsecret = etAppsecret;
        this.etDeviceSn = etDeviceSn;
        this.iTitleBar = iTitleBar;
        this.ivDeviceTypeArrow = ivDeviceTypeArrow;
        this.ivGroupAdd = ivGroupAdd;
        this.ivLiveTitleArrow = ivLiveTitleArrow;
        this.ivQrcode = ivQrcode;
        this.llAddLive = llAddLive;
        this.llAppkey = llAppkey;
        this.llAppsecret = llAppsecret;
        this.llConfimCancelAppkey = llConfimCancelAppkey;
        this.llDeviceSn = llDeviceSn;
        this.llDeviceType = llDeviceType;
        this.llLiveNum = llLiveNum;
        this.llLiveTitle = llLiveTitle;
        this.scrollAddLive = scrollAddLive;
        this.tvAppkey = tvAppkey;
        this.tvAppkeySecretHint = tvAppkeySecretHint;
        this.tvAppsecret = tvAppsecret;
        this.tvConfim = tvConfim;
        this.tvDeviceSn = tvDeviceSn;
        this.tvDeviceType = tvDeviceType;
        this.tvLiveTitle = tvLiveTitle;
        this.tvLiveTitleContent = tvLiveTitleContent;
        this.tvLiveTypeContent = tvLiveTypeContent;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLiveLine = vLiveLine;
    }

    /**
     * Returns the same RelativeLayout that bind received and cast; this is the view to give to
     * setContentView or to add to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent leaves the inflated tree detached, and LayoutInflater then has no
     * parent to build layout params from, so the root's XML layout width and height are not
     * applied until it is added somewhere.
     */
    @NonNull
    public static ActivityAddLiveCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddLiveCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, because when it attaches it returns the
        // parent instead of the inflated root, and bind needs the root; the parent is still passed
        // so that layout params are generated from it.
        View root = inflater.inflate(R.layout.activity_add_live_camera, parent, false);
        // Attachment is done by hand here; attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout inflated from activity_add_live_camera: a root of
     * another type fails the final cast with ClassCastException even when every id is found.
     */
    @NonNull
    public static ActivityAddLiveCameraBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by field name.
        String missingId;
        // missingId is set to the field name just before each lookup, so when a break leaves this
        // labeled block it names exactly the lookup that failed; for example, with no et_appsecret
        // view the message ends in etAppsecret. Lookups run in field order, so if several views
        // are absent only the first is reported.
        missingId: {
            missingId = "deviceRecycler";
            RecyclerView deviceRecycler = rootView.findViewById(R.id.device_recycler);
            if (deviceRecycler == null) {
                break missingId;
            }

            missingId = "deviceTempAdd";
            RelativeLayout deviceTempAdd = rootView.findViewById(R.id.device_temp_add);
            if (deviceTempAdd == null) {
                break missingId;
            }

            missingId = "edLiveNum";
            EditText edLiveNum = rootView.findViewById(R.id.ed_live_num);
            if (edLiveNum == null) {
                break missingId;
            }

            missingId = "etAppkey";
            EditText etAppkey = rootView.findViewById(R.id.et_appkey);
            if (etAppkey == null) {
                break missingId;
            }

            missingId = "etAppsecret";
            EditText etAppsecret = rootView.findViewById(R.id.et_appsecret);
            if (etAppsecret == null) {
                break missingId;
            }

            missingId = "etDeviceSn";
            EditText etDeviceSn = rootView.findViewById(R.id.et_device_sn);
            if (etDeviceSn == null) {
                break missingId;
            }

            missingId = "iTitleBar";
            // The title bar is looked up as a plain View and null-checked before
            // LiveTitleBarBinding.bind builds the nested binding from that subtree.
            View iTitleBar = rootView.findViewById(R.id.i_title_bar);
            if (iTitleBar == null) {
                break missingId;
            }
            // The nested binding, not the raw view, is what goes to the constructor and ends up in
            // iTitleBar.
            LiveTitleBarBinding binditTitleBar = LiveTitleBarBinding.bind(iTitleBar);

            missingId = "ivDeviceTypeArrow";
            ImageView ivDeviceTypeArrow = rootView.findViewById(R.id.iv_device_type_arrow);
            if (ivDeviceTypeArrow == null) {
                break missingId;
            }

            missingId = "ivGroupAdd";
            ImageView ivGroupAdd = rootView.findViewById(R.id.iv_group_add);
            if (ivGroupAdd == null) {
                break missingId;
            }

            missingId = "ivLiveTitleArrow";
            ImageView ivLiveTitleArrow = rootView.findViewById(R.id.iv_live_title_arrow);
            if (ivLiveTitleArrow == null) {
                break missingId;
            }

            missingId = "ivQrcode";
            ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
            if (ivQrcode == null) {
                break missingId;
            }

            missingId = "llAddLive";
            LinearLayout llAddLive = rootView.findViewById(R.id.ll_add_live);
            if (llAddLive == null) {
                break missingId;
            }

            missingId = "llAppkey";
            LinearLayout llAppkey = rootView.findViewById(R.id.ll_appkey);
            if (llAppkey == null) {
                break missingId;
            }

            missingId = "llAppsecret";
            LinearLayout llAppsecret = rootView.findViewById(R.id.ll_appsecret);
            if (llAppsecret == null) {
                break missingId;
            }

            missingId = "llConfimCancelAppkey";
            LinearLayout llConfimCancelAppkey = rootView.findViewById(R.id.ll_confim_cancel_appkey);
            if (llConfimCancelAppkey == null) {
                break missingId;
            }

            missingId = "llDeviceSn";
            LinearLayout llDeviceSn = rootView.findViewById(R.id.ll_device_sn);
            if (llDeviceSn == null) {
                break missingId;
            }

            missingId = "llDeviceType";
            LinearLayout llDeviceType = rootView.findViewById(R.id.ll_device_type);
            if (llDeviceType == null) {
                break missingId;
            }

            missingId = "llLiveNum";
            LinearLayout llLiveNum = rootView.findViewById(R.id.ll_live_num);
            if (llLiveNum == null) {
                break missingId;
            }

            missingId = "llLiveTitle";
            LinearLayout llLiveTitle = rootView.findViewById(R.id.ll_live_title);
            if (llLiveTitle == null) {
                break missingId;
            }

            missingId = "scrollAddLive";
            ScrollView scrollAddLive = rootView.findViewById(R.id.scroll_add_live);
            if (scrollAddLive == null) {
                break missingId;
            }

            missingId = "tvAppkey";
            TextView tvAppkey = rootView.findViewById(R.id.tv_appkey);
            if (tvAppkey == null) {
                break missingId;
            }

            missingId = "tvAppkeySecretHint";
            TextView tvAppkeySecretHint = rootView.findViewById(R.id.tv_appkey_secret_hint);
            if (tvAppkeySecretHint == null) {
                break missingId;
            }

            missingId = "tvAppsecret";
            TextView tvAppsecret = rootView.findViewById(R.id.tv_appsecret);
            if (tvAppsecret == null) {
                break missingId;
            }

            missingId = "tvConfim";
            TextView tvConfim = rootView.findViewById(R.id.tv_confim);
            if (tvConfim == null) {
                break missingId;
            }

            missingId = "tvDeviceSn";
            TextView tvDeviceSn = rootView.findViewById(R.id.tv_device_sn);
            if (tvDeviceSn == null) {
                break missingId;
            }

            missingId = "tvDeviceType";
            TextView tvDeviceType = rootView.findViewById(R.id.tv_device_type);
            if (tvDeviceType == null) {
                break missingId;
            }

            missingId = "tvLiveTitle";
            TextView tvLiveTitle = rootView.findViewById(R.id.tv_live_title);
            if (tvLiveTitle == null) {
                break missingId;
            }

            missingId = "tvLiveTitleContent";
            TextView tvLiveTitleContent = rootView.findViewById(R.id.tv_live_title_content);
            if (tvLiveTitleContent == null) {
                break missingId;
            }

            missingId = "tvLiveTypeContent";
            TextView tvLiveTypeContent = rootView.findViewById(R.id.tv_live_type_content);
            if (tvLiveTypeContent == null) {
                break missingId;
            }

            missingId = "vLine1";
            View vLine1 = rootView.findViewById(R.id.v_line1);
            if (vLine1 == null) {
                break missingId;
            }

            missingId = "vLine2";
            View vLine2 = rootView.findViewById(R.id.v_line2);
            if (vLine2 == null) {
                break missingId;
            }

            missingId = "vLine3";
            View vLine3 = rootView.findViewById(R.id.v_line3);
            if (vLine3 == null) {
                break missingId;
            }

            missingId = "vLiveLine";
            View vLiveLine = rootView.findViewById(R.id.v_live_line);
            if (vLiveLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. Many arguments share a type, so
            // their order must match the constructor's parameter list exactly: swapping two
            // EditText or TextView arguments still compiles but silently points fields at the
            // wrong views.
            return new ActivityAddLiveCameraBinding((RelativeLayout) rootView, deviceRecycler,
                    deviceTempAdd, edLiveNum, etAppkey, etAppsecret, etDeviceSn, binditTitleBar,
                    ivDeviceTypeArrow, ivGroupAdd, ivLiveTitleArrow, ivQrcode, llAddLive, llAppkey,
                    llAppsecret, llConfimCancelAppkey, llDeviceSn, llDeviceType, llLiveNum,
                    llLiveTitle, scrollAddLive, tvAppkey, tvAppkeySecretHint, tvAppsecret,
                    tvConfim, tvDeviceSn, tvDeviceType, tvLiveTitle, tvLiveTitleContent,
                    tvLiveTypeContent, vLine1, vLine2, vLine3, vLiveLine);
        }
        // Reached only through a break; the exception text carries the Java field name, not the
        // XML id, so a missing device_recycler yields a message ending in deviceRecycler.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
