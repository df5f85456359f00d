/*
 * Binds the views of the win_player_detail layout to typed, final fields so callers can reach each
 * child without looking it up again. Either inflate overload inflates the layout and adds the root
 * to a parent only on request, then hands the root to bind. bind looks up 32 child ids under that
 * root in a fixed order and, if every one is found, passes them to the private constructor. If any
 * is missing, it throws a NullPointerException naming the first absent field, so no half-filled
 * binding is ever returned.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances can only be made through bind, which both inflate overloads call, because the
 * constructor is private. Every field is final and set once, so a binding keeps pointing at the
 * same views for as long as it lives.
 */
public final class WinPlayerDetailBinding implements ViewBinding {
        /**
         * This is held privately and exposed through getRoot. bind casts the root it is given to
         * this type, so the layout's top-level element must be a ConstraintLayout.
         */
        @NonNull
        private final ConstraintLayout rootView;
    
        @NonNull
        public final FrameLayout flShopScope;
    
        /**
         * This is declared as a RelativeLayout even though its name starts with fl. bind fills it
         * from R.id.fl_win_play, so the XML element for that id must be a RelativeLayout or the
         * lookup fails with a cast error.
         */
        @NonNull
        public final RelativeLayout flWinPlay;
    
        @NonNull
        public final ImageView imgSearchScan;
    
        @NonNull
        public final ImageView ivGiveThumpUp;
    
        @NonNull
        public final ImageView ivLiveSeeding;
    
        @NonNull
        public final ImageView ivStoreImg;
    
        @NonNull
        public final ImageView ivViolation;
    
        @NonNull
        public final ImageView ivWinAd;
    
        @NonNull
        public final ImageView ivWinLittleAd;
    
        @NonNull
        public final ImageView ivWinSearch;
    
        @NonNull
        public final LinearLayout lin;
    
        @NonNull
        public final LinearLayout llAllOption;
    
        @NonNull
        public final LinearLayout llCertificate;
    
        @NonNull
        public final LinearLayout llCommon;
    
        @NonNull
        public final LinearLayout llGiveThumpUp;
    
        @NonNull
        public final LinearLayout llOrder;
    
        @NonNull
        public final LinearLayout llRankingGroup;
    
        @NonNull
        public final LinearLayout llShopScope;
    
        @NonNull
        public final LinearLayout llShopping;
    
        @NonNull
        public final LinearLayout llTakeaway;
    
        /**
         * bind only finds this RecyclerView. No adapter or layout manager is set in this class, so
         * callers must supply both before it shows anything.
         */
        @NonNull
        public final RecyclerView rcyWinViolation;
    
        @NonNull
        public final RelativeLayout rlViolation;
    
        @NonNull
        public final RelativeLayout rlWinAd;
    
        @NonNull
        public final TextView tvCommonNum;
    
        @NonNull
        public final TextView tvGiveThumpUpNum;
    
        @NonNull
        public final TextView tvShopDes;
    
        @NonNull
        public final TextView tvShopNum;
    
        @NonNull
        public final TextView tvShopRanking;
    
        @NonNull
        public final TextView tvViolationTip;
    
        @NonNull
        public final TextView tvWinStoreDistance;
    
        @NonNull
        public final TextView tvWinStoreName;
    
        /**
         * This is the TXCloudVideoView type from the com.tencent.rtmp.ui package. The binding only
         * holds the reference and starts no playback here.
         */
        @NonNull
        public final TXCloudVideoView videoWinAd;
    
        /**
         * The parameters are in the same order as the fields, and bind passes them by position.
         * Many share a type (ten LinearLayouts, eight TextViews), so swapping two of them here or
         * in bind would still compile but would wire the wrong views to fields.
         */
        private WinPlayerDetailBinding(@NonNull ConstraintLayout rootView
        , @NonNull FrameLayout flShopScope
        , @NonNull RelativeLayout flWinPlay
        , @NonNull ImageView imgSearchScan
        , @NonNull ImageView ivGiveThumpUp
        , @NonNull ImageView ivLiveSeeding
        , @NonNull ImageView ivStoreImg
        , @NonNull ImageView ivViolation
        , @NonNull ImageView ivWinAd
        , @NonNull ImageView ivWinLittleAd
        , @NonNull ImageView ivWinSearch
        , @NonNull LinearLayout lin
        , @NonNull LinearLayout llAllOption
        , @NonNull LinearLayout llCertificate
        , @NonNull LinearLayout llCommon
        , @NonNull LinearLayout llGiveThumpUp
        , @NonNull LinearLayout llOrder
        , @NonNull LinearLayout llRankingGroup
        , @NonNull LinearLayout llShopScope
        , @NonNull LinearLayout llShopping
        , @NonNull LinearLayout llTakeaway
        , @NonNull RecyclerView rcyWinViolation
        , @NonNull RelativeLayout rlViolation
        , @NonNull RelativeLayout rlWinAd
        , @NonNull TextView tvCommonNum
        , @NonNull TextView tvGiveThumpUpNum
        , @NonNull TextView tvShopDes
        , @NonNull TextView tvShopNum
        , @NonNull TextView tvShopRanking
        , @NonNull TextView tvViolationTip
        , @NonNull TextView tvWinStoreDistance
        , @NonNull TextView tvWinStoreName
        , @NonNull TXCloudVideoView videoWinAd) {
            // Each parameter is copied straight into its final field, and nothing is checked. Null
            // checks happen earlier, in bind, which is the only caller.
            this.rootView = rootView;
            this.flShopScope = flShopScope;
            this.flWinPlay = flWinPlay;
            this.imgSearchScan = imgSearchScan;
            this.ivGiveThumpUp = ivGiveThumpUp;
            this.ivLiveSeeding = ivLiveSeeding;
            this.ivStoreImg = ivStoreImg;
            this.ivViolation = ivViolation;
            this.ivWinAd = ivWinAd;
            this.ivWinLittleAd = ivWinLittleAd;
            this.ivWinSearch = ivWinSearch;
            this.lin = lin;
            this.llAllOption = llAllOption;
            this.llCertificate = llCertificate;
            this.llCommon = llCommon;
            this.llGiveThumpUp = llGiveThumpUp;
            this.llOrder = llOrder;
            this.llRankingGroup = llRankingGroup;
            this.llShopScope = llShopScope;
            this.llShopping = llShopping;
            this.llTakeaway = llTakeaway;
            this.rcyWinViolation = rcyWinViolation;
            this.rlViolation = rlViolation;
            this.rlWinAd = rlWinAd;
            this.tvCommonNum = tvCommonNum;
            this.tvGiveThumpUpNum = tvGiveThumpUpNum;
            this.tvShopDes = tvShopDes;
            this.tvShopNum = tvShopNum;
            this.tvShopRanking = tvShopRanking;
            this.tvViolationTip = tvViolationTip;
            this.tvWinStoreDistance = tvWinStoreDistance;
            this.tvWinStoreName = tvWinStoreName;
            this.videoWinAd = videoWinAd;
        }
    
        /**
         * This narrows the return type of ViewBinding.getRoot from View to ConstraintLayout.
         * Callers get the constraint layout without a cast, and the cast in bind guarantees the
         * type.
         */
        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }
    
        /**
         * Inflates with no parent and leaves the result unattached. With no parent, the layout
         * parameters declared on the XML root are not applied, so the caller sets them or adds the
         * view to a container itself.
         */
        @NonNull
        public static WinPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }
    
        /**
         * If attachToParent is true, parent must be non-null, because it is dereferenced directly
         * in that case. With attachToParent false, parent may be null and only serves the
         * inflater.
         */
        @NonNull
        public static WinPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // The inflater is always told not to attach. Passing the parent still lets it build
            // layout parameters suited to that parent, while the attach is done explicitly in the
            // next step. This means the returned root is always the inflated view, never the
            // parent.
            View root = inflater.inflate(R.layout.win_player_detail, parent, false);
            if (attachToParent) {
                // The view is added at the end of the parent's children, using the layout
                // parameters the inflater created above.
                parent.addView(root);
        }
        // bind runs after any attach, so the lookups below happen on the fully inflated tree
        // whether or not it has joined the parent yet.
        return bind(root);
        }
    
        /**
         * Accepts any already inflated view whose subtree holds all the ids below, not only views
         * made by inflate. Callers can bind a layout inflated elsewhere, as long as its root is a
         * ConstraintLayout.
         */
        @NonNull
        public static WinPlayerDetailBinding bind(@NonNull View rootView) {
                    // Stops at the first missing view and reports its field name.
                    String missingName;
                    // This labeled block replaces 32 separate throws. Every failed lookup breaks
                    // out to the single throw after the block, and the normal path returns from
                    // inside it, so the code after the block runs only on failure.
                    missingId:
                    {
                        // missingName is set before each lookup, so at any break it still holds
                        // the name of the view that just failed. For example, if ll_order were
                        // absent, the lookups through llGiveThumpUp would succeed, missingName
                        // would then be "llOrder", and the break would produce "Missing required
                        // view with ID: llOrder".
                        missingName = "flShopScope";
                        // The generic findViewById searches rootView and its descendants and
                        // returns null when no view has the id. Its result is cast to the declared
                        // type on assignment, so an element of the wrong class throws
                        // ClassCastException here rather than producing null.
                        FrameLayout flShopScope = rootView.findViewById(R.id.fl_shop_scope);
                        if (flShopScope == null) {
                            break missingId;
                        }
            missingName = "flWinPlay";
                        RelativeLayout flWinPlay = rootView.findViewById(R.id.fl_win_play);
                        if (flWinPlay == null) {
                            break missingId;
                        }
            missingName = "imgSearchScan";
                        ImageView imgSearchScan = rootView.findViewById(R.id.img_search_scan);
                        if (imgSearchScan == null) {
                            break missingId;
                        }
            missingName = "ivGiveThumpUp";
                        ImageView ivGiveThumpUp = rootView.findViewById(R.id.iv_give_thump_up);
                        if (ivGiveThumpUp == null) {
                            break missingId;
                        }
            missingName = "ivLiveSeeding";
                        ImageView ivLiveSeeding = rootView.findViewById(R.id.iv_live_seeding);
                        if (ivLiveSeeding == null) {
                            break missingId;
                        }
            missingName = "ivStoreImg";
                        ImageView ivStoreImg = rootView.findViewById(R.id.iv_store_img);
                        if (ivStoreImg == null) {
                            break missingId;
                        }
            missingName = "ivViolation";
                        ImageView ivViolation = rootView.findViewById(R.id.iv_violation);
                        if (ivViolation == null) {
                            break missingId;
                        }
            missingName = "ivWinAd";
                        ImageView ivWinAd = rootView.findViewById(R.id.iv_win_ad);
                        if (ivWinAd == null) {
                            break missingId;
                        }
            missingName = "ivWinLittleAd";
                        ImageView ivWinLittleAd = rootView.findViewById(R.id.iv_win_little_ad);
                        if (ivWinLittleAd == null) {
                            break missingId;
                        }
            missingName = "ivWinSearch";
                        ImageView ivWinSearch = rootView.findViewById(R.id.iv_win_search);
                        if (ivWinSearch == null) {
                            break missingId;
                        }
            missingName = "lin";
                        LinearLayout lin = rootView.findViewById(R.id.lin);
                        if (lin == null) {
                            break missingId;
                        }
            missingName = "llAllOption";
                        LinearLayout llAllOption = rootView.findViewById(R.id.ll_all_option);
                        if (llAllOption == null) {
                            break missingId;
                        }
            missingName = "llCertificate";
                        LinearLayout llCertificate = rootView.findViewById(R.id.ll_certificate);
                        if (llCertificate == null) {
                            break missingId;
                        }
            missingName = "llCommon";
                        LinearLayout llCommon = rootView.findViewById(R.id.ll_common);
                        if (llCommon == null) {
                            break missingId;
                        }
            missingName = "llGiveThumpUp";
                        LinearLayout llGiveThumpUp = rootView.findViewById(R.id.ll_give_thump_up);
                        if (llGiveThumpUp == null) {
                            break missingId;
                        }
            missingName = "llOrder";
                        LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
                        if (llOrder == null) {
                            break missingId;
                        }
            missingName = "llRankingGroup";
                        LinearLayout llRankingGroup = rootView.findViewById(R.id.ll_ranking_group);
                        if (llRankingGroup == null) {
                            break missingId;
                        }
            missingName = "llShopScope";
                        LinearLayout llShopScope = rootView.findViewById(R.id.ll_shop_scope);
                        if (llShopScope == null) {
                            break missingId;
                        }
            missingName = "llShopping";
                        LinearLayout llShopping = rootView.findViewById(R.id.ll_shopping);
                        if (llShopping == null) {
                            break missingId;
                        }
            missingName = "llTakeaway";
                        LinearLayout llTakeaway = rootView.findViewById(R.id.ll_takeaway);
                        if (llTakeaway == null) {
                            break missingId;
                        }
            missingName = "rcyWinViolation";
                        // The same null check as the others applies. A layout variant that leaves
                        // out this list makes bind fail as a whole, because no lookup here is
                        // optional.
                        RecyclerView rcyWinViolation = rootView.findViewById(R.id.rcy_win_violation);
                        if (rcyWinViolation == null) {
                            break missingId;
                        }
            missingName = "rlViolation";
                        RelativeLayout rlViolation = rootView.findViewById(R.id.rl_violation);
                        if (rlViolation == null) {
                            break missingId;
                        }
            missingName = "rlWinAd";
                        RelativeLayout rlWinAd = rootView.findViewById(R.id.rl_win_ad);
                        if (rlWinAd == null) {
                            break missingId;
                        }
            missingName = "tvCommonNum";
                        TextView tvCommonNum = rootView.findViewById(R.id.tv_common_num);
                        if (tvCommonNum == null) {
                            break missingId;
                        }
            missingName = "tvGiveThumpUpNum";
                        TextView tvGiveThumpUpNum = rootView.findViewById(R.id.tv_give_thump_up_num);
                        if (tvGiveThumpUpNum == null) {
                            break missingId;
                        }
            missingName = "tvShopDes";
                        TextView tvShopDes = rootView.findViewById(R.id.tv_shop_des);
                        if (tvShopDes == null) {
                            break missingId;
                        }
            missingName = "tvShopNum";
                        TextView tvShopNum = rootView.findViewById(R.id.tv_shop_num);
                        if (tvShopNum == null) {
                            break missingId;
                        }
            missingName = "tvShopRanking";
                        TextView tvShopRanking = rootView.findViewById(R.id.tv_shop_ranking);
                        if (tvShopRanking == null) {
                            break missingId;
                        }
            missingName = "tvViolationTip";
                        TextView tvViolationTip = rootView.findViewById(R.id.tv_violation_tip);
                        if (tvViolationTip == null) {
                            break missingId;
                        }
            missingName = "tvWinStoreDistance";
                        TextView tvWinStoreDistance = rootView.findViewById(R.id.tv_win_store_distance);
                        if (tvWinStoreDistance == null) {
                            break missingId;
                        }
            missingName = "tvWinStoreName";
                        TextView tvWinStoreName = rootView.findViewById(R.id.tv_win_store_name);
                        if (tvWinStoreName == null) {
                            break missingId;
                        }
            missingName = "videoWinAd";
                        // This is the last lookup. Reaching the following return means all 32
                        // lookups produced non-null views.
                        TXCloudVideoView videoWinAd = rootView.findViewById(R.id.video_win_ad);
                        if (videoWinAd == null) {
                            break missingId;
                        }
    
                        // The cast on rootView throws ClassCastException if the inflated root is
                        // some other ViewGroup. The arguments follow the constructor's parameter
                        // order exactly.
                        return new WinPlayerDetailBinding((ConstraintLayout) rootView, flShopScope, flWinPlay,
                        imgSearchScan, ivGiveThumpUp, ivLiveSeeding, ivStoreImg, ivViolation,
                        ivWinAd, ivWinLittleAd, ivWinSearch, lin, llAllOption, llCertificate,
                        llCommon, llGiveThumpUp, llOrder, llRankingGroup, llShopScope, llShopping,
                        llTakeaway, rcyWinViolation, rlViolation, rlWinAd, tvCommonNum, tvGiveThumpUpNum,
                        tvShopDes, tvShopNum, tvShopRanking, tvViolationTip, tvWinStoreDistance,
                        tvWinStoreName, videoWinAd);
                    }
                    // This is reached only through a break. The message uses the Java field name
                    // in missingName, such as "tvShopNum", not the resource id name such as
                    // tv_shop_num, so the two must be mapped by hand when tracing a failure.
                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }
        }
