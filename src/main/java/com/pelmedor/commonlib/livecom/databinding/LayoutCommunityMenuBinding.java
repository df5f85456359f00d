/*
 * Binds the layout_community_menu layout, which is a LinearLayout root with an icon, ivMenu, and a
 * label, tvMenu. inflate creates the tree and calls bind, and bind can also wrap a tree built
 * elsewhere. In both cases the two children are looked up once and kept in final fields.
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

public final class LayoutCommunityMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvMenu;

    private LayoutCommunityMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
            @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind runs on it in the same state either
        // way. addView follows only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_community_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommunityMenuBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            // ivMenu is checked before tvMenu, so with both missing the exception names ivMenu.
            missingId = "ivMenu";
            ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
            if (ivMenu == null) {
                break missingId;
            }

            missingId = "tvMenu";
            TextView tvMenu = rootView.findViewById(R.id.tv_menu);
            if (tvMenu == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException here.
            return new LayoutCommunityMenuBinding((LinearLayout) rootView, ivMenu, tvMenu);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
