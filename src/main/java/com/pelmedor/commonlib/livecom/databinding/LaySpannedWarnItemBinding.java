/*
 * Keeps references to the root LinearLayout of lay_spanned_warn_item and its nine child views: a
 * divider line, the llInfo container and seven TextViews. inflate builds the tree from the layout
 * and passes it to bind, and bind also accepts a tree inflated elsewhere. Every field is final, so
 * each is resolved once in bind and stays fixed for the life of the binding. bind returns a
 * binding only when all nine children are found, so no field is ever null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LaySpannedWarnItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed as a plain View, so only View methods are reachable on it without a
     * cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvCheckAddress;

    @NonNull
    public final TextView tvCheckInfo;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvGps;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private LaySpannedWarnItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull LinearLayout llInfo, @NonNull TextView tvCheckAddress,
            @NonNull TextView tvCheckInfo, @NonNull TextView tvCompanyName,
            @NonNull TextView tvFileName, @NonNull TextView tvGps, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.line = line;
        this.llInfo = llInfo;
        this.tvCheckAddress = tvCheckAddress;
        this.tvCheckInfo = tvCheckInfo;
        this.tvCompanyName = tvCompanyName;
        this.tvFileName = tvFileName;
        this.tvGps = tvGps;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaySpannedWarnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams. The
        // container that later adds the view decides its size instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaySpannedWarnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only on request, so bind always
        // sees the same detached-or-added tree. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.lay_spanned_warn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaySpannedWarnItemBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            // Lookups run in field order, so when several views are missing the exception names
            // only the first one. For example, if both tvGps and tvTime are absent, the message
            // ends in tvGps.
            missingId = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "llInfo";
            LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
            if (llInfo == null) {
                break missingId;
            }

            missingId = "tvCheckAddress";
            TextView tvCheckAddress = rootView.findViewById(R.id.tv_check_address);
            if (tvCheckAddress == null) {
                break missingId;
            }

            missingId = "tvCheckInfo";
            TextView tvCheckInfo = rootView.findViewById(R.id.tv_check_info);
            if (tvCheckInfo == null) {
                break missingId;
            }

            missingId = "tvCompanyName";
            TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            missingId = "tvFileName";
            TextView tvFileName = rootView.findViewById(R.id.tv_file_name);
            if (tvFileName == null) {
                break missingId;
            }

            missingId = "tvGps";
            TextView tvGps = rootView.findViewById(R.id.tv_gps);
            if (tvGps == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; another root type throws
            // ClassCastException here even after all nine children were found. Most of the
            // arguments are TextViews, so reordering them would still compile but would bind the
            // fields to the wrong views.
            return new LaySpannedWarnItemBinding((LinearLayout) rootView, line, llInfo, tvCheckAddress, tvCheckInfo, tvCompanyName, tvFileName, tvGps, tvName, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
