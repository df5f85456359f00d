/*
 * Binds the activity_mine_live layout to an object exposing twenty-four child views and the
 * RelativeLayout root as public final fields. The flow matches the other bindings: inflate builds
 * the tree from the resource and may add it to a parent, then bind finds each view by ID in a
 * fixed order, stops at the first one missing, and otherwise passes all of them to a private
 * constructor. Each field of a returned binding is therefore non-null and fixed. A maintainer
 * adding or renaming a view in the layout must keep the field, the constructor parameter, the
 * lookup and the final constructor call in matching order.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityMineLiveBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the passed view to RelativeLayout, so the layout's
     * top element must be that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivDeviceOfflineWarning;

    @NonNull
    public final ImageView ivDeviceSelfCheck;

    @NonNull
    public final ImageView ivDeviceShout;

    @NonNull
    public final ImageView ivGbinfo;

    @NonNull
    public final RelativeLayout mineLiveNoStatus;

    @NonNull
    public final RelativeLayout mineLivePlayerLayout;

    /**
     * Typed as TableLayout, so table-specific calls on it need no cast.
     */
    @NonNull
    public final TableLayout mineLiveTable;

    /**
     * Custom title bar type from an external library; bind checks it for null like every other
     * lookup.
     */
    @NonNull
    public final JHTitleBar mineLiveTitle;

    @NonNull
    public final ImageView minePlayBack;

    @NonNull
    public final ImageView mineScreenShot;

    @NonNull
    public final RelativeLayout rlStoreDefaultImg;

    @NonNull
    public final RelativeLayout rlStoreOnlinePatrol;

    @NonNull
    public final RelativeLayout rlStoreYuntai;

    @NonNull
    public final ImageView storeDefaultImg;

    @NonNull
    public final ImageView storeOnlinePatrol;

    @NonNull
    public final ImageView storeYuntai;

    @NonNull
    public final TextView tvDeviceSelfCheck;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvGbinfo;

    /**
     * Despite its tv prefix this field is a RelativeLayout, matching the type used in bind, so
     * TextView methods are not available on it without a cast.
     */
    @NonNull
    public final RelativeLayout tvStoreDefaultImg;

    @NonNull
    public final TextView tvStoreOnlinePatrol;

    @NonNull
    public final TextView tvStoreYuntai;

    @NonNull
    public final TextView tvWebRtc;

    /**
     * Parameter order must match the argument order in bind's constructor call; swapping two of
     * the same type, such as two ImageViews, would compile and silently bind the wrong views.
     */
    private ActivityMineLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDevice,
            @NonNull ImageView ivDeviceOfflineWarning, @NonNull ImageView ivDeviceSelfCheck,
            @NonNull ImageView ivDeviceShout, @NonNull ImageView ivGbinfo,
            @NonNull RelativeLayout mineLiveNoStatus, @NonNull RelativeLayout mineLivePlayerLayout,
            @NonNull TableLayout mineLiveTable, @NonNull JHTitleBar mineLiveTitle,
            @NonNull ImageView minePlayBack, @NonNull ImageView mineScreenShot,
            @NonNull RelativeLayout rlStoreDefaultImg, @NonNull RelativeLayout rlStoreOnlinePatrol,
            @NonNull RelativeLayout rlStoreYuntai, @NonNull ImageView storeDefaultImg,
            @NonNull ImageView storeOnlinePatrol, @NonNull ImageView storeYuntai,
            @NonNull TextView tvDeviceSelfCheck, @NonNull TextView tvDeviceStatus,
            @NonNull TextView tvGbinfo, @NonNull RelativeLayout tvStoreDefaultImg,
            @NonNull TextView tvStoreOnlinePatrol, @NonNull TextView tvStoreYuntai,
            @NonNull TextView tvWebRtc) {
        // Each field is assigned exactly once here and is final, so a binding never points at a
        // different view later.
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.ivDeviceOfflineWarning = ivDeviceOfflineWarning;
        this.ivDeviceSelfCheck = ivDeviceSelfCheck;
        this.ivDeviceShout = ivDeviceShout;
        this.ivGbinfo = ivGbinfo;
        this.mineLiveNoStatus = mineLiveNoStatus;
        this.mineLivePlayerLayout = mineLivePlayerLayout;
        this.mineLiveTable = mineLiveTable;
        this.mineLiveTitle = mineLiveTitle;
        this.minePlayBack = minePlayBack;
        this.mineScreenShot = mineScreenShot;
        this.rlStoreDefaultImg = rlStoreDefaultImg;
        this.rlStoreOnlinePatrol = rlStoreOnlinePatrol;
        this.rlStoreYuntai = rlStoreYuntai;
        this.storeDefaultImg = storeDefaultImg;
        this.storeOnlinePatrol = storeOnlinePatrol;
        this.storeYuntai = storeYuntai;
        this.tvDeviceSelfCheck = tvDeviceSelfCheck;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvGbinfo = tvGbinfo;
        this.tvStoreDefaultImg = tvStoreDefaultImg;
        this.tvStoreOnlinePatrol = tvStoreOnlinePatrol;
        this.tvStoreYuntai = tvStoreYuntai;
        this.tvWebRtc = tvWebRtc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ActivityMineLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is not attached and its layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout parameters suited to that
        // container while attaching is done explicitly afterwards; parent must be non-null
        // whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_mine_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run by now, so a missing ID throws after the tree is inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMineLiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is not found.
        String name;
        // Every lookup shares this pattern: set name, look up, break on null; only when all
        // twenty-four succeed does control reach the return.
        missingId: {
            name = "ivDevice";
            // findViewById is generic, so each assignment to a declared type is a checked cast; a
            // view of the wrong class under an ID throws ClassCastException instead of the
            // missing-view error.
            ImageView ivDevice = rootView.findViewById(R.id.iv_device);
            if (ivDevice == null) {
                break missingId;
            }

            name = "ivDeviceOfflineWarning";
            ImageView ivDeviceOfflineWarning = rootView.findViewById(R.id.iv_device_offline_warning);
            if (ivDeviceOfflineWarning == null) {
                break missingId;
            }

            name = "ivDeviceSelfCheck";
            ImageView ivDeviceSelfCheck = rootView.findViewById(R.id.iv_device_self_check);
            if (ivDeviceSelfCheck == null) {
                break missingId;
            }

            name = "ivDeviceShout";
            ImageView ivDeviceShout = rootView.findViewById(R.id.iv_device_shout);
            if (ivDeviceShout == null) {
                break missingId;
            }

            name = "ivGbinfo";
            ImageView ivGbinfo = rootView.findViewById(R.id.iv_gbinfo);
            if (ivGbinfo == null) {
                break missingId;
            }

            name = "mineLiveNoStatus";
            // The resource ID keeps its mixed-case form, mine_live_noStatus, while the field and
            // the reported name use mineLiveNoStatus.
            RelativeLayout mineLiveNoStatus = rootView.findViewById(R.id.mine_live_noStatus);
            if (mineLiveNoStatus == null) {
                break missingId;
            }

            name = "mineLivePlayerLayout";
            RelativeLayout mineLivePlayerLayout = rootView.findViewById(R.id.mine_live_player_layout);
            if (mineLivePlayerLayout == null) {
                break missingId;
            }

            name = "mineLiveTable";
            TableLayout mineLiveTable = rootView.findViewById(R.id.mine_live_table);
            if (mineLiveTable == null) {
                break missingId;
            }

            name = "mineLiveTitle";
            JHTitleBar mineLiveTitle = rootView.findViewById(R.id.mine_live_title);
            if (mineLiveTitle == null) {
                break missingId;
            }

            name = "minePlayBack";
            ImageView minePlayBack = rootView.findViewById(R.id.mine_play_back);
            if (minePlayBack == null) {
                break missingId;
            }

            name = "mineScreenShot";
            ImageView mineScreenShot = rootView.findViewById(R.id.mine_screen_shot);
            if (mineScreenShot == null) {
                break missingId;
            }

            name = "rlStoreDefaultImg";
            RelativeLayout rlStoreDefaultImg = rootView.findViewById(R.id.rl_store_default_img);
            if (rlStoreDefaultImg == null) {
                break missingId;
            }

            name = "rlStoreOnlinePatrol";
            RelativeLayout rlStoreOnlinePatrol = rootView.findViewById(R.id.rl_store_online_patrol);
            if (rlStoreOnlinePatrol == null) {
                break missingId;
            }

            name = "rlStoreYuntai";
            RelativeLayout rlStoreYuntai = rootView.findViewById(R.id.rl_store_yuntai);
            if (rlStoreYuntai == null) {
                break missingId;
            }

            name = "storeDefaultImg";
            ImageView storeDefaultImg = rootView.findViewById(R.id.store_default_img);
            if (storeDefaultImg == null) {
                break missingId;
            }

            name = "storeOnlinePatrol";
            ImageView storeOnlinePatrol = rootView.findViewById(R.id.store_online_patrol);
            if (storeOnlinePatrol == null) {
                break missingId;
            }

            name = "storeYuntai";
            ImageView storeYuntai = rootView.findViewById(R.id.store_yuntai);
            if (storeYuntai == null) {
                break missingId;
            }

            name = "tvDeviceSelfCheck";
            TextView tvDeviceSelfCheck = rootView.findViewById(R.id.tv_device_self_check);
            if (tvDeviceSelfCheck == null) {
                break missingId;
            }

            name = "tvDeviceStatus";
            TextView tvDeviceStatus = rootView.findViewById(R.id.tv_device_status);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            name = "tvGbinfo";
            TextView tvGbinfo = rootView.findViewById(R.id.tv_gbinfo);
            if (tvGbinfo == null) {
                break missingId;
            }

            name = "tvStoreDefaultImg";
            // Looked up as a RelativeLayout, so the layout must place a RelativeLayout (or
            // subclass) under this ID even though its name starts with tv.
            RelativeLayout tvStoreDefaultImg = rootView.findViewById(R.id.tv_store_default_img);
            if (tvStoreDefaultImg == null) {
                break missingId;
            }

            name = "tvStoreOnlinePatrol";
            TextView tvStoreOnlinePatrol = rootView.findViewById(R.id.tv_store_online_patrol);
            if (tvStoreOnlinePatrol == null) {
                break missingId;
            }

            name = "tvStoreYuntai";
            TextView tvStoreYuntai = rootView.findViewById(R.id.tv_store_yuntai);
            if (tvStoreYuntai == null) {
                break missingId;
            }

            name = "tvWebRtc";
            // The resource ID here is tv_webRtc, and a failure reports "tvWebRtc".
            TextView tvWebRtc = rootView.findViewById(R.id.tv_webRtc);
            if (tvWebRtc == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all lookups succeed, so a missing ID
            // is reported before a wrong root type would be.
            return new ActivityMineLiveBinding((RelativeLayout) rootView, ivDevice,
                    ivDeviceOfflineWarning, ivDeviceSelfCheck, ivDeviceShout, ivGbinfo,
                    mineLiveNoStatus, mineLivePlayerLayout, mineLiveTable, mineLiveTitle,
                    minePlayBack, mineScreenShot, rlStoreDefaultImg, rlStoreOnlinePatrol,
                    rlStoreYuntai, storeDefaultImg, storeOnlinePatrol, storeYuntai,
                    tvDeviceSelfCheck, tvDeviceStatus, tvGbinfo, tvStoreDefaultImg,
                    tvStoreOnlinePatrol, tvStoreYuntai, tvWebRtc);
        }
        // Example: if R.id.mine_live_noStatus is absent while the five lookups before it succeed,
        // name is "mineLiveNoStatus" and the message is "Missing required view with ID:
        // mineLiveNoStatus"; the later lookups are not attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
