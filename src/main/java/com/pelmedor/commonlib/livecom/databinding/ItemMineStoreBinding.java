/*
 * Wraps the item_mine_store layout, whose root is a RelativeLayout, in an object that exposes five
 * child views as final fields. Both inflate overloads end in bind. bind finds each child by ID
 * once and passes the results to the private constructor, so callers read fields instead of
 * calling findViewById again. bind throws before construction when any child is absent, so a built
 * instance never holds a null view.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemMineStoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object given to bind, cast to RelativeLayout, and it
     * contains every view held in the public fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcvStoreDevices;

    @NonNull
    public final RelativeLayout rlDeviceTitle;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreDevicesCount;

    @NonNull
    public final TextView tvStoreName;

    private ItemMineStoreBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcvStoreDevices,
                                 @NonNull RelativeLayout rlDeviceTitle, @NonNull TextView tvStoreAddress,
                                 @NonNull TextView tvStoreDevicesCount, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.rcvStoreDevices = rcvStoreDevices;
        this.rlDeviceTitle = rlDeviceTitle;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDevicesCount = tvStoreDevicesCount;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to create layout params from, so the
        // root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout root
        // itself rather than parent, while parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.item_mine_store, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineStoreBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the name of the first missing one goes into the exception.
        String missingId;
        missingView:
        {
            missingId = "rcvStoreDevices";
            RecyclerView rcvStoreDevices = rootView.findViewById(R.id.rcv_store_devices);
            if (rcvStoreDevices == null) {
                break missingView;
            }

            missingId = "rlDeviceTitle";
            RelativeLayout rlDeviceTitle = rootView.findViewById(R.id.rl_device_title);
            if (rlDeviceTitle == null) {
                break missingView;
            }

            missingId = "tvStoreAddress";
            TextView tvStoreAddress = rootView.findViewById(R.id.tv_store_address);
            if (tvStoreAddress == null) {
                break missingView;
            }

            missingId = "tvStoreDevicesCount";
            TextView tvStoreDevicesCount = rootView.findViewById(R.id.tv_store_devices_count);
            if (tvStoreDevicesCount == null) {
                break missingView;
            }

            missingId = "tvStoreName";
            TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
            if (tvStoreName == null) {
                break missingView;
            }

            // Reached only after all five lookups succeed; a root that is not a RelativeLayout
            // fails here with ClassCastException instead of the missing-view message.
            return new ItemMineStoreBinding((RelativeLayout) rootView, rcvStoreDevices, rlDeviceTitle,
                    tvStoreAddress, tvStoreDevicesCount, tvStoreName);
        }
        // For example, a layout lacking tv_store_address gives "Missing required view with ID:
        // tvStoreAddress". If rl_device_title were also absent, rlDeviceTitle would be named
        // instead, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
