/*
 * Binds the layout_community layout, which is a LinearLayout root with one FrameLayout child named
 * framePersonal. inflate builds the tree and forwards it to bind, and bind alone resolves the
 * child, rejecting a tree that lacks it.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout framePersonal;

    private LayoutCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout framePersonal) {
        this.rootView = rootView;
        this.framePersonal = framePersonal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag mean the view comes back detached, and its root layout_
        // attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and added only if requested, so the same bind path runs
        // whether or not a parent is used. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommunityBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            missingId = "framePersonal";
            FrameLayout framePersonal = rootView.findViewById(R.id.frame_personal);
            if (framePersonal == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutCommunityBinding((LinearLayout) rootView, framePersonal);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
