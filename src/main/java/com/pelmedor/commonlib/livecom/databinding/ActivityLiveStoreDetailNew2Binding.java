/*
 * Binds the activity_live_store_detail_new_2 layout, a ConstraintLayout root with a single
 * FrameLayout looked up by ID. inflate creates the tree and passes it to bind. bind wraps the root
 * and FrameLayout when the ID is found, and otherwise throws a NullPointerException naming
 * flRootContainer.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

/**
 * 商家详情新样式
 */
public final class ActivityLiveStoreDetailNew2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flRootContainer;

    private ActivityLiveStoreDetailNew2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flRootContainer) {
        this.rootView = rootView;
        this.flRootContainer = flRootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveStoreDetailNew2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and its layout_ attributes are not
        // resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveStoreDetailNew2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root. When attachToParent is
        // true, parent must not be null, because the next step calls addView on it.
        View root = inflater.inflate(R.layout.activity_live_store_detail_new_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveStoreDetailNew2Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A single lookup: if fl_root_container is not found under rootView, missingId is set and
        // control breaks to the throw.
        missingId: {
            id = R.id.fl_root_container;
            FrameLayout flRootContainer = rootView.findViewById(id);
            if (flRootContainer == null) {
                missingId = "flRootContainer";
                break missingId;
            }

            // The cast to ConstraintLayout runs only after the lookup succeeds, and throws a
            // ClassCastException for a root of another class.
            return new ActivityLiveStoreDetailNew2Binding((ConstraintLayout) rootView,
                    flRootContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
