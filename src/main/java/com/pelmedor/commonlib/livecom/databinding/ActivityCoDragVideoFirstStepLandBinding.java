/*
 * Binds the landscape video first-step layout, exposing a RelativeLayout, a video player view, a
 * FrameLayout and a TextView as typed fields. inflate produces the root from the layout resource
 * and passes it to bind. bind resolves four ids in order and throws with the name of the first
 * missing field, so a returned binding has no null fields.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.livegroup.videoview.TencentVideoPlayerView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragVideoFirstStepLandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TencentVideoPlayerView playview;

    @NonNull
    public final FrameLayout topimg;

    @NonNull
    public final TextView tvScreenshot;

    /**
     * Private, so instances only come out of bind with all four views found.
     */
    private ActivityCoDragVideoFirstStepLandBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mainLayout, @NonNull TencentVideoPlayerView playview,
            @NonNull FrameLayout topimg, @NonNull TextView tvScreenshot) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.playview = playview;
        this.topimg = topimg;
        this.tvScreenshot = tvScreenshot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoDragVideoFirstStepLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoDragVideoFirstStepLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching; a true attachToParent then adds it manually,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_co_drag_video_first_step_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoDragVideoFirstStepLandBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // name tracks the field currently being searched. For example, if mainLayout and playview
        // are found but topimg is not, the exception message ends in "topimg".
        missingId: {
            name = "mainLayout";
            RelativeLayout mainLayout = rootView.findViewById(R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            name = "playview";
            // The player view type is enforced on assignment, so a view with this id but of
            // another class throws ClassCastException, not the missing-view error.
            TencentVideoPlayerView playview = rootView.findViewById(R.id.playview);
            if (playview == null) {
                break missingId;
            }

            name = "topimg";
            // Here topimg is a FrameLayout, while the image first-step binding binds the same id
            // as a RelativeLayout; each binding matches the view type in its own layout.
            FrameLayout topimg = rootView.findViewById(R.id.topimg);
            if (topimg == null) {
                break missingId;
            }

            name = "tvScreenshot";
            TextView tvScreenshot = rootView.findViewById(R.id.tv_screenshot);
            if (tvScreenshot == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout.
            return new ActivityCoDragVideoFirstStepLandBinding((RelativeLayout) rootView,
                    mainLayout, playview, topimg, tvScreenshot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
