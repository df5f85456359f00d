/*
 * Binds the layout_community_list layout, which is a LinearLayout root holding an ImageView,
 * ivImg, and two TextViews, tvDate and tvTitle. Views are always resolved through bind, either
 * directly on an existing tree or after inflate creates one. bind either returns a binding with
 * all three children set or throws, so no partial binding exists.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutCommunityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    private LayoutCommunityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommunityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true. A null parent
        // with that flag set fails at addView.
        View root = inflater.inflate(R.layout.layout_community_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommunityListBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            // Lookups follow field order, so the message names the first absent view. If ivImg and
            // tvTitle are both missing, it ends in ivImg.
            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // tvDate and tvTitle are both TextViews, so swapping them here would compile but bind
            // each field to the other view. The cast also requires a LinearLayout root.
            return new LayoutCommunityListBinding((LinearLayout) rootView, ivImg, tvDate, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
