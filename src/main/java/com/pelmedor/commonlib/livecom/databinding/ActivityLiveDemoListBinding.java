/*
 * Binds the activity_live_demo_list layout, a ConstraintLayout root holding two LinearLayouts.
 * inflate builds the tree and bind looks up both IDs in order. bind returns an instance only when
 * both views exist, and otherwise throws a NullPointerException naming the first missing field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityLiveDemoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llBottom;

    private ActivityLiveDemoListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llBottom = llBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveDemoListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveDemoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true inflate returns the parent, not the layout root
        // bind expects. A true attachToParent with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_live_demo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveDemoListBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The block exits early on the first failed lookup. For example, if ll_add is found but
        // ll_bottom is not, missingId becomes llBottom and control breaks to the throw.
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                missingId = "llAdd";
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                missingId = "llBottom";
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws a ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityLiveDemoListBinding((ConstraintLayout) rootView, llAdd, llBottom);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
