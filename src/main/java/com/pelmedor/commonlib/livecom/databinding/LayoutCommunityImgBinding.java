/*
 * Binds the layout_community_img layout, whose FrameLayout root wraps one ImageView, ivImg. The
 * one-argument inflate delegates with no parent. The three-argument inflate inflates the tree and
 * then calls bind, which resolves ivImg and returns a binding holding both views.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutCommunityImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImg;

    private LayoutCommunityImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunityImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommunityImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so if attachToParent is true the parent must
        // be non-null for addView to work.
        View root = inflater.inflate(R.layout.layout_community_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommunityImgBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; another root type throws
            // ClassCastException here.
            return new LayoutCommunityImgBinding((FrameLayout) rootView, ivImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
