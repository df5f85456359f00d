/*
 * Wraps the layout_risk_title_item view tree in a binding with an icon and two text views,
 * reachable through final public references. inflate builds the tree and hands its root to bind.
 * bind looks up iv_icon, tv_name and tv_name_num in that order and constructs the object only when
 * all three exist; otherwise it throws.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutRiskTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameNum;

    /**
     * Private, so every instance comes through bind, which guarantees each argument was found and
     * is non-null.
     */
    private LayoutRiskTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvName, @NonNull TextView tvNameNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNameNum = tvNameNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRiskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRiskTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching happens below, so this call returns
        // the inflated root, not the parent, and that root is what bind receives.
        View root = inflater.inflate(R.layout.layout_risk_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRiskTitleItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_icon;
            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Lookup order decides the reported name when several views are absent. With both
            // tv_name and tv_name_num missing, the message names tvName.
            id = R.id.tv_name;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_num;
            missingId = "tvNameNum";
            TextView tvNameNum = rootView.findViewById(id);
            if (tvNameNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast is checked only here, after the child
            // lookups.
            return new LayoutRiskTitleItemBinding((LinearLayout) rootView, ivIcon, tvName,
                    tvNameNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
