/*
 * Binds the sign_layout_marker_view tree: a LinearLayout root holding a CircleImageView, a
 * RelativeLayout and a StrokeTextView. It uses the same iv_marker and tv_store_name ids as
 * LayoutMarkerViewBinding, but expects these other view types under them. The inflate overloads
 * create the tree and end in bind. bind finds ivMarker, rlMapIcon and tvStoreName in that order.
 * The first one absent ends the search with a NullPointerException naming it.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.amapcomponent.supermap.widget.CircleImageView;
import com.jh.wmenucompoent.util.StrokeTextView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class SignLayoutMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivMarker;

    @NonNull
    public final RelativeLayout rlMapIcon;

    @NonNull
    public final StrokeTextView tvStoreName;

    private SignLayoutMarkerViewBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivMarker, @NonNull RelativeLayout rlMapIcon,
            @NonNull StrokeTextView tvStoreName) {
        this.rootView = rootView;
        this.ivMarker = ivMarker;
        this.rlMapIcon = rlMapIcon;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignLayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignLayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the root and only uses parent for layout params.
        // Attaching, if requested, is done next.
        View root = inflater.inflate(R.layout.sign_layout_marker_view, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignLayoutMarkerViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "ivMarker";
            // Same id as the marker in LayoutMarkerViewBinding, but narrowed here to
            // CircleImageView. A plain ImageView under this id would throw a ClassCastException at
            // this assignment.
            CircleImageView ivMarker = rootView.findViewById(R.id.iv_marker);
            if (ivMarker == null) {
                break missingId;
            }

            missingId = "rlMapIcon";
            // Example: a tree with iv_marker present but rl_map_icon absent fails with the message
            // ending in rlMapIcon, and tv_store_name is never searched.
            RelativeLayout rlMapIcon = rootView.findViewById(R.id.rl_map_icon);
            if (rlMapIcon == null) {
                break missingId;
            }

            missingId = "tvStoreName";
            // The view found here must be a StrokeTextView, not merely a TextView.
            StrokeTextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
            if (tvStoreName == null) {
                break missingId;
            }

            // All three lookups succeeded. The root must itself be a LinearLayout, or this cast
            // throws a ClassCastException.
            return new SignLayoutMarkerViewBinding((LinearLayout) rootView, ivMarker, rlMapIcon,
                    tvStoreName);
        }
        // missingId holds the field name recorded just before the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
