/*
 * Wraps the layout_survey_img tree, a FrameLayout root holding one ImageView, in a binding.
 * inflate creates the tree and bind resolves iv_img, throwing when it is absent, so every instance
 * carries both views.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutSurveyImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImg;

    /**
     * Private; bind is the only caller, after iv_img has been found.
     */
    private LayoutSurveyImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSurveyImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSurveyImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value stays the FrameLayout root, which bind then
        // casts.
        View root = inflater.inflate(R.layout.layout_survey_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSurveyImgBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_img;
            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            // Unlike the LinearLayout roots elsewhere in this package, this root must be a
            // FrameLayout; binding a tree with another root class throws ClassCastException.
            return new LayoutSurveyImgBinding((FrameLayout) rootView, ivImg);
        }
        // With a single lookup, the only possible message is "Missing required view with ID:
        // ivImg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
