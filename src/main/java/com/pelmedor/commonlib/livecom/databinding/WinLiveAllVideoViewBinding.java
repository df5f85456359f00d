/*
 * Binds the layout win_live_all_video_view: the inflate overloads create the tree and bind
 * resolves ten child views, among them a ProgressBar, a MaxRecyclerView and a ViewPager from
 * com.jh.live. Together with the RelativeLayout root, these are stored in final fields. Lookups
 * run one by one in a fixed order, and the first id not found stops the process with an exception
 * naming that field. An instance exists only when every view was found, so its fields are never
 * null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.viewpager.ViewPager;
import com.jh.live.views.MaxRecyclerView;
import com.pelmedor.commonlib.livecom.R;

public final class WinLiveAllVideoViewBinding implements ViewBinding {
    /**
     * Kept apart from rlRoot below, which is a separately looked-up view. getRoot always returns
     * this field.
     */
    private final RelativeLayout rootView;

    public final ImageView liveImgAd;

    public final RelativeLayout liveRlAd;

    public final TextView liveTvAd;

    public final LinearLayout llOval;

    public final LinearLayout lsdpLlLoadProgress;

    public final ProgressBar lsdpPbLoadProgress;

    public final TextView lsdpTvLoadProgress;

    /**
     * The generic lookup assigns the result as MaxRecyclerView. The view under R.id.recyclerView
     * must be that class or a subclass, or bind throws ClassCastException.
     */
    public final MaxRecyclerView recyclerView;

    public final RelativeLayout rlRoot;

    /**
     * The ViewPager here is com.jh.live.viewpager.ViewPager, not an AndroidX pager. The view in
     * the layout must be that class for the assignment in bind to succeed.
     */
    public final ViewPager viewpager;

    private WinLiveAllVideoViewBinding(RelativeLayout rootView, ImageView liveImgAd, RelativeLayout liveRlAd,
                                       TextView liveTvAd, LinearLayout llOval, LinearLayout lsdpLlLoadProgress,
                                       ProgressBar lsdpPbLoadProgress, TextView lsdpTvLoadProgress, MaxRecyclerView recyclerView,
                                       RelativeLayout rlRoot, ViewPager viewpager) {
        this.rootView = rootView;
        this.liveImgAd = liveImgAd;
        this.liveRlAd = liveRlAd;
        this.liveTvAd = liveTvAd;
        this.llOval = llOval;
        this.lsdpLlLoadProgress = lsdpLlLoadProgress;
        this.lsdpPbLoadProgress = lsdpPbLoadProgress;
        this.lsdpTvLoadProgress = lsdpTvLoadProgress;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WinLiveAllVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached root that uses no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WinLiveAllVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is fixed at false so the inflater returns the new root rather than the parent.
        // When attachToParent is true, the parent is added to on the next line, and a null parent
        // in that case throws when addView is called.
        View root = inflater.inflate(R.layout.win_live_all_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WinLiveAllVideoViewBinding bind(@NonNull View rootView) {
        // The variable id tracks the id being checked, and missingName holds the field name used
        // in the error when a lookup comes back null.
        int id;
        String missingName;
        missingId:
        {
            id = R.id.live_img_ad;
            ImageView liveImgAd = rootView.findViewById(id);
            if (liveImgAd == null) {
                missingName = "liveImgAd";
                break missingId;
            }

            id = R.id.live_rl_ad;
            RelativeLayout liveRlAd = rootView.findViewById(id);
            if (liveRlAd == null) {
                missingName = "liveRlAd";
                break missingId;
            }

            id = R.id.live_tv_ad;
            TextView liveTvAd = rootView.findViewById(id);
            if (liveTvAd == null) {
                missingName = "liveTvAd";
                break missingId;
            }

            id = R.id.ll_oval;
            LinearLayout llOval = rootView.findViewById(id);
            if (llOval == null) {
                missingName = "llOval";
                break missingId;
            }

            id = R.id.lsdp_ll_load_progress;
            LinearLayout lsdpLlLoadProgress = rootView.findViewById(id);
            if (lsdpLlLoadProgress == null) {
                missingName = "lsdpLlLoadProgress";
                break missingId;
            }

            id = R.id.lsdp_pb_load_progress;
            ProgressBar lsdpPbLoadProgress = rootView.findViewById(id);
            if (lsdpPbLoadProgress == null) {
                missingName = "lsdpPbLoadProgress";
                break missingId;
            }

            id = R.id.lsdp_tv_load_progress;
            TextView lsdpTvLoadProgress = rootView.findViewById(id);
            if (lsdpTvLoadProgress == null) {
                missingName = "lsdpTvLoadProgress";
                break missingId;
            }

            id = R.id.recyclerView;
            MaxRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                missingName = "recyclerView";
                break missingId;
            }

            id = R.id.rl_root;
            // findViewById also tests rootView itself. If the layout's root carried rl_root,
            // rlRoot and rootView would be the same object.
            RelativeLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                missingName = "rlRoot";
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                missingName = "viewpager";
                break missingId;
            }

            // Control gets here only after all ten checks have passed. The cast requires the
            // layout's root element to be a RelativeLayout.
            return new WinLiveAllVideoViewBinding((RelativeLayout) rootView, liveImgAd, liveRlAd, liveTvAd, llOval,
                    lsdpLlLoadProgress, lsdpPbLoadProgress, lsdpTvLoadProgress, recyclerView, rlRoot, viewpager);
        }
        // For example, if the layout had no lsdp_pb_load_progress, the first five lookups succeed,
        // the sixth fails, and the exception ends with "lsdpPbLoadProgress". Later views are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
