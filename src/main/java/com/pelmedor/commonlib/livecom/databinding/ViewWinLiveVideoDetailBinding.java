/*
 * Wraps the layout view_win_live_video_detail in final, typed references to eleven child views and
 * its RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind checks each required id in a fixed order and either builds the binding or throws
 * naming the first absent view. Because the only constructor is private and is reached only after
 * every lookup succeeds, callers can use any public field without a null check.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewWinLiveVideoDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot as the exact view handed to bind. Code that adds this binding's content
     * to the screen uses this object.
     */
    private final RelativeLayout rootView;

    public final ImageView btnReturn;

    public final ImageView imgAllVideo;

    public final ImageView imgFullScreen;

    public final ImageView imgIvReport;

    public final ImageView imgScreen;

    public final LinearLayout llayoutIcon;

    public final RelativeLayout rlLsdpPlayerRoot;

    public final TextView tvGoToFullLive;

    /**
     * Despite the tv prefix, this field is declared and looked up as an ImageView. A TextView
     * under tv_no_data_placeholder would make bind throw ClassCastException.
     */
    public final ImageView tvNoDataPlaceholder;

    public final TextView tvPlayType;

    /**
     * Typed as plain View, so the lookup for view_top_bg accepts any view class and cannot fail on
     * type, only on absence.
     */
    public final View viewTopBg;

    private ViewWinLiveVideoDetailBinding(RelativeLayout rootView, ImageView btnReturn, ImageView imgAllVideo,
                                          ImageView imgFullScreen, ImageView imgIvReport, ImageView imgScreen, LinearLayout llayoutIcon,
                                          RelativeLayout rlLsdpPlayerRoot, TextView tvGoToFullLive, ImageView tvNoDataPlaceholder,
                                          TextView tvPlayType, View viewTopBg) {
        this.rootView = rootView;
        this.btnReturn = btnReturn;
        this.imgAllVideo = imgAllVideo;
        this.imgFullScreen = imgFullScreen;
        this.imgIvReport = imgIvReport;
        this.imgScreen = imgScreen;
        this.llayoutIcon = llayoutIcon;
        this.rlLsdpPlayerRoot = rlLsdpPlayerRoot;
        this.tvGoToFullLive = tvGoToFullLive;
        this.tvNoDataPlaceholder = tvNoDataPlaceholder;
        this.tvPlayType = tvPlayType;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWinLiveVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root stands alone until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWinLiveVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attach false and calling addView separately means the result is always
        // the root of the new layout. With attach true, the inflater would return the parent
        // instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.view_win_live_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWinLiveVideoDetailBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the single throw below,
        // carrying the name of the view it was looking for.
        int id;
        String missingName;
        missingId:
        {
            id = R.id.btn_return;
            // findViewById searches rootView and all its descendants. A duplicated id resolves to
            // whichever match the search reaches first.
            ImageView btnReturn = rootView.findViewById(id);
            if (btnReturn == null) {
                missingName = "btnReturn";
                break missingId;
            }

            id = R.id.img_all_video;
            ImageView imgAllVideo = rootView.findViewById(id);
            if (imgAllVideo == null) {
                missingName = "imgAllVideo";
                break missingId;
            }

            id = R.id.img_full_screen;
            ImageView imgFullScreen = rootView.findViewById(id);
            if (imgFullScreen == null) {
                missingName = "imgFullScreen";
                break missingId;
            }

            id = R.id.img_iv_report;
            ImageView imgIvReport = rootView.findViewById(id);
            if (imgIvReport == null) {
                missingName = "imgIvReport";
                break missingId;
            }

            id = R.id.img_screen;
            ImageView imgScreen = rootView.findViewById(id);
            if (imgScreen == null) {
                missingName = "imgScreen";
                break missingId;
            }

            id = R.id.llayout_icon;
            LinearLayout llayoutIcon = rootView.findViewById(id);
            if (llayoutIcon == null) {
                missingName = "llayoutIcon";
                break missingId;
            }

            id = R.id.rl_lsdp_player_root;
            RelativeLayout rlLsdpPlayerRoot = rootView.findViewById(id);
            if (rlLsdpPlayerRoot == null) {
                missingName = "rlLsdpPlayerRoot";
                break missingId;
            }

            id = R.id.tv_go_to_full_live;
            TextView tvGoToFullLive = rootView.findViewById(id);
            if (tvGoToFullLive == null) {
                missingName = "tvGoToFullLive";
                break missingId;
            }

            id = R.id.tv_no_data_placeholder;
            // The order of these checks decides the message when several views are missing. With
            // both tv_no_data_placeholder and tv_play_type absent, only "tvNoDataPlaceholder" is
            // reported.
            ImageView tvNoDataPlaceholder = rootView.findViewById(id);
            if (tvNoDataPlaceholder == null) {
                missingName = "tvNoDataPlaceholder";
                break missingId;
            }

            id = R.id.tv_play_type;
            TextView tvPlayType = rootView.findViewById(id);
            if (tvPlayType == null) {
                missingName = "tvPlayType";
                break missingId;
            }

            id = R.id.view_top_bg;
            // This is the last of eleven checks. The constructor call is unreachable unless all of
            // them found a view.
            View viewTopBg = rootView.findViewById(id);
            if (viewTopBg == null) {
                missingName = "viewTopBg";
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout. Any other root
            // class throws ClassCastException here, after every child lookup has already
            // succeeded.
            return new ViewWinLiveVideoDetailBinding((RelativeLayout) rootView, btnReturn, imgAllVideo,
                    imgFullScreen, imgIvReport, imgScreen, llayoutIcon, rlLsdpPlayerRoot, tvGoToFullLive,
                    tvNoDataPlaceholder, tvPlayType, viewTopBg);
        }
        // Reached only via break missingId. The message uses the field name, not the resource
        // name, so a missing btn_return is reported as "btnReturn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
