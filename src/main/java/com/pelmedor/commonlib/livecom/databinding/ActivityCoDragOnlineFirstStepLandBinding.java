/*
 * Binds the landscape online first-step layout, exposing a FrameLayout, two ImageViews, two
 * RelativeLayouts and a TextView as typed fields. The inflate methods turn the layout resource
 * into a root view and pass it to bind, which finds the six children by id in a set order. The
 * first id not found stops the search and throws a NullPointerException carrying that field's
 * name. As a result, every returned binding has all fields non-null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragOnlineFirstStepLandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameVideo;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final ImageView ivScreenshot;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout rlOnline;

    @NonNull
    public final TextView tvVideoAstrict;

    /**
     * Called only from bind, once all six lookups have succeeded.
     */
    private ActivityCoDragOnlineFirstStepLandBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameVideo, @NonNull ImageView ivDefault,
            @NonNull ImageView ivScreenshot, @NonNull RelativeLayout mainLayout,
            @NonNull RelativeLayout rlOnline, @NonNull TextView tvVideoAstrict) {
        this.rootView = rootView;
        this.frameVideo = frameVideo;
        this.ivDefault = ivDefault;
        this.ivScreenshot = ivScreenshot;
        this.mainLayout = mainLayout;
        this.rlOnline = rlOnline;
        this.tvVideoAstrict = tvVideoAstrict;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoDragOnlineFirstStepLandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoDragOnlineFirstStepLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. When attachToParent is true, the root is added below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_co_drag_online_first_step_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoDragOnlineFirstStepLandBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // Before each lookup, name is set to the field about to be searched, so a break reports
        // that one. For example, a root missing only iv_screenshot fails with "Missing required
        // view with ID: ivScreenshot" after frame_video and iv_default were found.
        missingId: {
            name = "frameVideo";
            FrameLayout frameVideo = rootView.findViewById(R.id.frame_video);
            if (frameVideo == null) {
                break missingId;
            }

            name = "ivDefault";
            ImageView ivDefault = rootView.findViewById(R.id.iv_default);
            if (ivDefault == null) {
                break missingId;
            }

            name = "ivScreenshot";
            ImageView ivScreenshot = rootView.findViewById(R.id.iv_screenshot);
            if (ivScreenshot == null) {
                break missingId;
            }

            name = "mainLayout";
            // findViewById checks rootView itself before its descendants, so a root carrying this
            // id would be returned as mainLayout.
            RelativeLayout mainLayout = rootView.findViewById(R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            name = "rlOnline";
            RelativeLayout rlOnline = rootView.findViewById(R.id.rl_online);
            if (rlOnline == null) {
                break missingId;
            }

            name = "tvVideoAstrict";
            TextView tvVideoAstrict = rootView.findViewById(R.id.tv_video_astrict);
            if (tvVideoAstrict == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new ActivityCoDragOnlineFirstStepLandBinding((RelativeLayout) rootView,
                    frameVideo, ivDefault, ivScreenshot, mainLayout, rlOnline, tvVideoAstrict);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
