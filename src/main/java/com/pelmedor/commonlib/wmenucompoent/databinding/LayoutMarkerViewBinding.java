/*
 * Wraps the layout_marker_view tree and gives typed access to its LinearLayout root, the ivMarker
 * ImageView and the tvStoreName TextView. Both inflate overloads build a fresh tree and end in
 * bind. bind can also wrap a tree inflated elsewhere. It looks up each child by id in a fixed
 * order and throws on the first one it cannot find, so a returned binding holds all its views.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class LayoutMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMarker;

    @NonNull
    public final TextView tvStoreName;

    private LayoutMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
            @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.ivMarker = ivMarker;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build root's layout params
        // from that parent without adding it. The add happens below, and only when asked.
        View root = inflater.inflate(R.layout.layout_marker_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "ivMarker";
            ImageView ivMarker = rootView.findViewById(R.id.iv_marker);
            if (ivMarker == null) {
                break missingId;
            }

            missingId = "tvStoreName";
            TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
            if (tvStoreName == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast requires the bound root itself to be a
            // LinearLayout, or a ClassCastException is thrown.
            return new LayoutMarkerViewBinding((LinearLayout) rootView, ivMarker, tvStoreName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
