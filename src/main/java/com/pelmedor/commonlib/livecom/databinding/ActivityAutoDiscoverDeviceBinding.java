/*
 * Binds the auto-discover-device layout into typed fields: a RecyclerView, a TitleBar, two
 * ImageViews and three TextViews under a ConstraintLayout root. Both inflate overloads inflate
 * detached and end in bind. bind looks up the seven ids in field order and builds the instance
 * only when all are present; otherwise it throws a NullPointerException carrying the field name of
 * the first missing view. getRoot returns the root that bind received.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbcloudbizcommon.TitleBar;

public final class ActivityAutoDiscoverDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView autoDiscoverDeviceRecyclerView;

    @NonNull
    public final TextView autoDiscoverDeviceTv;

    /**
     * TitleBar comes from a library outside the platform; bind only checks that a view with id
     * auto_discover_title_bar is found.
     */
    @NonNull
    public final TitleBar autoDiscoverTitleBar;

    @NonNull
    public final ImageView ivNoDevice;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView tvGoToSmart;

    @NonNull
    public final TextView tvHint;

    private ActivityAutoDiscoverDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView autoDiscoverDeviceRecyclerView,
            @NonNull TextView autoDiscoverDeviceTv, @NonNull TitleBar autoDiscoverTitleBar,
            @NonNull ImageView ivNoDevice, @NonNull ImageView ivScan,
            @NonNull TextView tvGoToSmart, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.autoDiscoverDeviceRecyclerView = autoDiscoverDeviceRecyclerView;
        this.autoDiscoverDeviceTv = autoDiscoverDeviceTv;
        this.autoDiscoverTitleBar = autoDiscoverTitleBar;
        this.ivNoDevice = ivNoDevice;
        this.ivScan = ivScan;
        this.tvGoToSmart = tvGoToSmart;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the tree stays detached, and the root's XML layout params
        // are not applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, which would otherwise return the parent
        // instead of the inflated root that bind needs; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_auto_discover_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoDiscoverDeviceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by field name.
        String missingId;
        // missingId is assigned before each lookup, so a break out of this block leaves it naming
        // the failed field; with iv_scan absent the message ends in ivScan, and tv_go_to_smart and
        // tv_hint are never looked up.
        missingId: {
            missingId = "autoDiscoverDeviceRecyclerView";
            RecyclerView autoDiscoverDeviceRecyclerView = rootView.findViewById(R.id.auto_discover_device_recycler_view);
            if (autoDiscoverDeviceRecyclerView == null) {
                break missingId;
            }

            missingId = "autoDiscoverDeviceTv";
            TextView autoDiscoverDeviceTv = rootView.findViewById(R.id.auto_discover_device_tv);
            if (autoDiscoverDeviceTv == null) {
                break missingId;
            }

            missingId = "autoDiscoverTitleBar";
            TitleBar autoDiscoverTitleBar = rootView.findViewById(R.id.auto_discover_title_bar);
            if (autoDiscoverTitleBar == null) {
                break missingId;
            }

            missingId = "ivNoDevice";
            ImageView ivNoDevice = rootView.findViewById(R.id.iv_no_device);
            if (ivNoDevice == null) {
                break missingId;
            }

            missingId = "ivScan";
            ImageView ivScan = rootView.findViewById(R.id.iv_scan);
            if (ivScan == null) {
                break missingId;
            }

            missingId = "tvGoToSmart";
            TextView tvGoToSmart = rootView.findViewById(R.id.tv_go_to_smart);
            if (tvGoToSmart == null) {
                break missingId;
            }

            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            // Several arguments share the TextView or ImageView type, so their order must follow
            // the constructor exactly; the cast requires a ConstraintLayout root and throws
            // ClassCastException otherwise.
            return new ActivityAutoDiscoverDeviceBinding((ConstraintLayout) rootView,
                    autoDiscoverDeviceRecyclerView, autoDiscoverDeviceTv, autoDiscoverTitleBar,
                    ivNoDevice, ivScan, tvGoToSmart, tvHint);
        }
        // Reached only through a break; the text uses the Java field name, not the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
