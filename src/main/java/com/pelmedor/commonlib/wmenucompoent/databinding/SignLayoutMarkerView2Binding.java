/*
 * Binds the sign_layout_marker_view2 tree: a RelativeLayout root with one ImageView, imgSignState.
 * inflate builds the tree and passes it to bind. bind looks up img_sign_state and either returns a
 * binding holding both views or throws a NullPointerException naming imgSignState.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class SignLayoutMarkerView2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSignState;

    private SignLayoutMarkerView2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSignState) {
        this.rootView = rootView;
        this.imgSignState = imgSignState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignLayoutMarkerView2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignLayoutMarkerView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for the root's layout params. The check below decides whether to
        // add root, so bind always receives root and not the parent.
        View root = inflater.inflate(R.layout.sign_layout_marker_view2, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignLayoutMarkerView2Binding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "imgSignState";
            // The search covers rootView and its descendants. A view of another class under this
            // id fails with a ClassCastException at this assignment.
            ImageView imgSignState = rootView.findViewById(R.id.img_sign_state);
            if (imgSignState == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new SignLayoutMarkerView2Binding((RelativeLayout) rootView, imgSignState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
