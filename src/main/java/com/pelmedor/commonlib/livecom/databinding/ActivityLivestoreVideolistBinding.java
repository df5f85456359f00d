/*
 * Wraps the inflated activity_livestore_videolist layout in an object whose public final fields
 * hold sixteen child views plus the RelativeLayout root. Callers either use inflate, which builds
 * the view tree from the layout resource and hands it to bind, or call bind directly on a tree
 * they already hold. bind looks up each ID once and passes the results to the private constructor.
 * A returned binding therefore has every field set for the life of that tree, and a layout missing
 * any of the IDs makes bind throw instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityLivestoreVideolistBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout, so the root is reached only through getRoot; bind casts
     * the given view to this type, so a layout whose top element is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adCenterText;

    @NonNull
    public final View frameBg;

    @NonNull
    public final FrameLayout frameFragment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final ImageView liveImgAdCharge;

    @NonNull
    public final RelativeLayout liveRlAdCharge;

    @NonNull
    public final RecyclerView rcyVideoList;

    @NonNull
    public final RelativeLayout rlStoreVideo;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvStoreVideo;

    @NonNull
    public final TextView tvTitleStore;

    @NonNull
    public final TextView tvVideoNum;

    @NonNull
    public final TextView tvVideoNumTips;

    @NonNull
    public final PbStateView viewState;

    private ActivityLivestoreVideolistBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adCenterText, @NonNull View frameBg,
            @NonNull FrameLayout frameFragment, @NonNull ImageView ivBack,
            @NonNull ImageView ivFilter, @NonNull ImageView ivStore, @NonNull ImageView liveImgAdCharge,
            @NonNull RelativeLayout liveRlAdCharge, @NonNull RecyclerView rcyVideoList,
            @NonNull RelativeLayout rlStoreVideo, @NonNull RelativeLayout titleBar,
            @NonNull TextView tvStoreVideo, @NonNull TextView tvTitleStore,
            @NonNull TextView tvVideoNum, @NonNull TextView tvVideoNumTips,
            @NonNull PbStateView viewState) {
        this.rootView = rootView;
        this.adCenterText = adCenterText;
        this.frameBg = frameBg;
        this.frameFragment = frameFragment;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivStore = ivStore;
        this.liveImgAdCharge = liveImgAdCharge;
        this.liveRlAdCharge = liveRlAdCharge;
        this.rcyVideoList = rcyVideoList;
        this.rlStoreVideo = rlStoreVideo;
        this.titleBar = titleBar;
        this.tvStoreVideo = tvStoreVideo;
        this.tvTitleStore = tvTitleStore;
        this.tvVideoNum = tvVideoNum;
        this.tvVideoNumTips = tvVideoNumTips;
        this.viewState = viewState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the very view passed to bind, not a new lookup.
        return rootView;
    }

    @NonNull
    public static ActivityLivestoreVideolistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to resolve the root's layout attributes
        // against, and the result is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivestoreVideolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with false lets LayoutInflater create layout parameters for the parent's
        // type while attachment is left to the next step; parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_livestore_videolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind, so if an ID is missing the exception comes after the tree has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLivestoreVideolistBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is not found.
        String name;
        // Each failed lookup jumps straight to the throw below with name already set; reaching the
        // return means all sixteen lookups found a view.
        missingId: {
            name = "adCenterText";
            // Lookups run in this fixed order, so when several IDs are absent only the first one
            // in the sequence is reported.
            TextView adCenterText = rootView.findViewById(R.id.ad_center_text);
            if (adCenterText == null) {
                break missingId;
            }

            name = "frameBg";
            View frameBg = rootView.findViewById(R.id.frame_bg);
            if (frameBg == null) {
                break missingId;
            }

            name = "frameFragment";
            FrameLayout frameFragment = rootView.findViewById(R.id.frame_fragment);
            if (frameFragment == null) {
                break missingId;
            }

            name = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            name = "ivFilter";
            ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
            if (ivFilter == null) {
                break missingId;
            }

            name = "ivStore";
            ImageView ivStore = rootView.findViewById(R.id.iv_store);
            if (ivStore == null) {
                break missingId;
            }

            name = "liveImgAdCharge";
            ImageView liveImgAdCharge = rootView.findViewById(R.id.live_img_ad_charge);
            if (liveImgAdCharge == null) {
                break missingId;
            }

            name = "liveRlAdCharge";
            RelativeLayout liveRlAdCharge = rootView.findViewById(R.id.live_rl_ad_charge);
            if (liveRlAdCharge == null) {
                break missingId;
            }

            name = "rcyVideoList";
            RecyclerView rcyVideoList = rootView.findViewById(R.id.rcy_video_list);
            if (rcyVideoList == null) {
                break missingId;
            }

            name = "rlStoreVideo";
            RelativeLayout rlStoreVideo = rootView.findViewById(R.id.rl_store_video);
            if (rlStoreVideo == null) {
                break missingId;
            }

            name = "titleBar";
            RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            name = "tvStoreVideo";
            TextView tvStoreVideo = rootView.findViewById(R.id.tv_store_video);
            if (tvStoreVideo == null) {
                break missingId;
            }

            name = "tvTitleStore";
            TextView tvTitleStore = rootView.findViewById(R.id.tv_title_store);
            if (tvTitleStore == null) {
                break missingId;
            }

            name = "tvVideoNum";
            TextView tvVideoNum = rootView.findViewById(R.id.tv_video_num);
            if (tvVideoNum == null) {
                break missingId;
            }

            name = "tvVideoNumTips";
            TextView tvVideoNumTips = rootView.findViewById(R.id.tv_video_num_tips);
            if (tvVideoNumTips == null) {
                break missingId;
            }

            name = "viewState";
            PbStateView viewState = rootView.findViewById(R.id.view_state);
            if (viewState == null) {
                break missingId;
            }

            return new ActivityLivestoreVideolistBinding((RelativeLayout) rootView, adCenterText,
                    frameBg, frameFragment, ivBack, ivFilter, ivStore, liveImgAdCharge,
                    liveRlAdCharge, rcyVideoList, rlStoreVideo, titleBar, tvStoreVideo,
                    tvTitleStore, tvVideoNum, tvVideoNumTips, viewState);
        }
        // Example: if R.id.iv_back is absent, name is "ivBack" and the message reads "Missing
        // required view with ID: ivBack", which is the Java field name, not the resource name
        // iv_back.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
