/*
 * Binds the landscape main layout that holds four custom step views and a RelativeLayout
 * container, giving callers a typed reference to each. The inflate overloads inflate the layout
 * resource and hand the root to bind, and bind can also be called on a root inflated elsewhere.
 * Lookups run in a fixed order, and the first missing id ends the search with a
 * NullPointerException naming that field. A returned binding always has all five fields set.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.governance.view.CoGovernanceEditImageFirstStepLandView;
import com.jh.live.governance.view.CoGovernanceEditStepMarkLandView;
import com.jh.live.governance.view.CoGovernanceEditVideoFirstStepView;
import com.jh.live.governance.view.CoGovernanceOnlineFirstStepLandView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragImgMainLandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoGovernanceEditImageFirstStepLandView imgFirst;

    @NonNull
    public final CoGovernanceEditStepMarkLandView imgMark;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final CoGovernanceOnlineFirstStepLandView onlineFirst;

    @NonNull
    public final CoGovernanceEditVideoFirstStepView videoFirst;

    /**
     * Only reachable through bind, so each argument is non-null by the time it is stored.
     */
    private ActivityCoDragImgMainLandBinding(@NonNull RelativeLayout rootView,
            @NonNull CoGovernanceEditImageFirstStepLandView imgFirst,
            @NonNull CoGovernanceEditStepMarkLandView imgMark, @NonNull RelativeLayout mainLayout,
            @NonNull CoGovernanceOnlineFirstStepLandView onlineFirst,
            @NonNull CoGovernanceEditVideoFirstStepView videoFirst) {
        this.rootView = rootView;
        this.imgFirst = imgFirst;
        this.imgMark = imgMark;
        this.mainLayout = mainLayout;
        this.onlineFirst = onlineFirst;
        this.videoFirst = videoFirst;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoDragImgMainLandBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false yields a detached root with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoDragImgMainLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation rather than by the inflater, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_co_drag_img_main_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoDragImgMainLandBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // name is updated before every lookup, so the break leaves it holding the missing field.
        // For example, a root that has img_first but no img_mark yields "Missing required view
        // with ID: imgMark".
        missingId: {
            name = "imgFirst";
            // The custom view types are checked when findViewById's result is assigned. An id
            // bound to some other view class throws ClassCastException rather than the
            // missing-view error.
            CoGovernanceEditImageFirstStepLandView imgFirst = rootView.findViewById(R.id.img_first);
            if (imgFirst == null) {
                break missingId;
            }

            name = "imgMark";
            CoGovernanceEditStepMarkLandView imgMark = rootView.findViewById(R.id.img_mark);
            if (imgMark == null) {
                break missingId;
            }

            name = "mainLayout";
            RelativeLayout mainLayout = rootView.findViewById(R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            name = "onlineFirst";
            CoGovernanceOnlineFirstStepLandView onlineFirst = rootView.findViewById(R.id.online_first);
            if (onlineFirst == null) {
                break missingId;
            }

            name = "videoFirst";
            CoGovernanceEditVideoFirstStepView videoFirst = rootView.findViewById(R.id.video_first);
            if (videoFirst == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast to succeed.
            return new ActivityCoDragImgMainLandBinding((RelativeLayout) rootView, imgFirst, imgMark,
                    mainLayout, onlineFirst, videoFirst);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
