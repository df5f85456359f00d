/*
 * Binds the activity_layout_gover layout, a ConstraintLayout root holding one FrameLayout found by
 * ID. inflate builds the tree and passes it to bind. bind returns a binding when the FrameLayout
 * is present, and otherwise throws a NullPointerException naming flContainer.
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

public final class ActivityLayoutGoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityLayoutGoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLayoutGoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root returns detached and its layout_ attributes are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutGoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout's root, not the parent. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_layout_gover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutGoverBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A single lookup: if fl_container is not under rootView, missingId becomes flContainer
        // and the throw below runs.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                missingId = "flContainer";
                break missingId;
            }

            // The cast to ConstraintLayout throws a ClassCastException when the bound root has
            // another class.
            return new ActivityLayoutGoverBinding((ConstraintLayout) rootView, flContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
