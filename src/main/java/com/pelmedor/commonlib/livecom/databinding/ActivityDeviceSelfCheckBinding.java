/*
 * Holds typed references to the views of the activity_device_self_check layout, so callers can
 * reach them without their own lookups. Both inflate overloads turn that layout resource into a
 * view tree and hand its root to bind. bind looks up each required child by ID in a fixed order
 * and builds an instance only when every one is found. The child under the tv_title_bar ID is
 * wrapped in its own LiveTitleBarBinding instead of being kept as a bare view. Every reference is
 * final and set once in the private constructor, so an instance can only come from bind and never
 * changes afterwards.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityDeviceSelfCheckBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
     * casting the view it receives to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view found under R.id.constrainLayout and held apart from rootView; getRoot returns
     * rootView, not this field.
     */
    @NonNull
    public final ConstraintLayout constrainLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView ivCircleArrowhead;

    @NonNull
    public final LinearLayout llSnInfo;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Typed as LinearLayout, so the view under R.id.tv_check_result must be a LinearLayout or bind
     * fails at that lookup.
     */
    @NonNull
    public final LinearLayout tvCheckResult;

    @NonNull
    public final TextView tvCheckTime;

    @NonNull
    public final TextView tvGoCheck;

    @NonNull
    public final TextView tvHttpRes;

    @NonNull
    public final TextView tvHttpTitle;

    @NonNull
    public final TextView tvMqttRes;

    @NonNull
    public final TextView tvMqttTitle;

    @NonNull
    public final TextView tvNetRes;

    @NonNull
    public final TextView tvNetTitle;

    @NonNull
    public final TextView tvP2pRes;

    @NonNull
    public final TextView tvP2pTitle;

    @NonNull
    public final TextView tvRtmpRes;

    @NonNull
    public final TextView tvRtmpTitle;

    @NonNull
    public final TextView tvSettleWeb;

    @NonNull
    public final TextView tvSnRes;

    @NonNull
    public final TextView tvStartCheck;

    /**
     * Only its presence and type are checked in bind; nothing in this class loads or starts an
     * animation on it.
     */
    @NonNull
    public final LottieAnimationView tvStartCheckLottie;

    @NonNull
    public final TextView tvStorageRes;

    @NonNull
    public final TextView tvStorageTitle;

    /**
     * A nested binding, not the bare view, so the title bar's own children are reached through
     * this object's fields.
     */
    @NonNull
    public final LiveTitleBarBinding tvTitleBar;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View viewPlaceholder;

    /**
     * Private, so bind is the only way to get an instance. Many parameters share the TextView or
     * View type, so swapping two arguments in the call from bind would still compile. That call
     * must keep exactly this parameter order.
     */
    private ActivityDeviceSelfCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constrainLayout, @NonNull Group group,
            @NonNull ImageView image1, @NonNull ImageView ivCircleArrowhead,
            @NonNull LinearLayout llSnInfo, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull LinearLayout tvCheckResult, @NonNull TextView tvCheckTime,
            @NonNull TextView tvGoCheck, @NonNull TextView tvHttpRes, @NonNull TextView tvHttpTitle,
            @NonNull TextView tvMqttRes, @NonNull TextView tvMqttTitle, @NonNull TextView tvNetRes,
            @NonNull TextView tvNetTitle, @NonNull TextView tvP2pRes, @NonNull TextView tvP2pTitle,
            @NonNull TextView tvRtmpRes, @NonNull TextView tvRtmpTitle,
            @NonNull TextView tvSettleWeb, @NonNull TextView tvSnRes,
            @NonNull TextView tvStartCheck, @NonNull LottieAnimationView tvStartCheckLottie,
            @NonNull TextView tvStorageRes, @NonNull TextView tvStorageTitle,
            @NonNull LiveTitleBarBinding tvTitleBar, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
            @NonNull View viewPlaceholder) {
        // Nothing is null-checked here; the non-null contract rests on bind passing only views
        // that already passed its checks.
        this.rootView = rootView;
        this.constrainLayout = constrainLayout;
        this.group = group;
        this.image1 = image1;
        this.ivCircleArrowhead = ivCircleArrowhead;
        this.llSnInfo = llSnInfo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCheckResult = tvCheckResult;
        this.tvCheckTime = tvCheckTime;
        this.tvGoCheck = tvGoCheck;
        this.tvHttpRes = tvHttpRes;
        this.tvHttpTitle = tvHttpTitle;
        this.tvMqttRes = tvMqttRes;
        this.tvMqttTitle = tvMqttTitle;
        this.tvNetRes = tvNetRes;
        this.tvNetTitle = tvNetTitle;
        this.tvP2pRes = tvP2pRes;
        this.tvP2pTitle = tvP2pTitle;
        this.tvRtmpRes = tvRtmpRes;
        this.tvRtmpTitle = tvRtmpTitle;
        this.tvSettleWeb = tvSettleWeb;
        this.tvSnRes = tvSnRes;
        this.tvStartCheck = tvStartCheck;
        this.tvStartCheckLottie = tvStartCheckLottie;
        this.tvStorageRes = tvStorageRes;
        this.tvStorageTitle = tvStorageTitle;
        this.tvTitleBar = tvTitleBar;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.viewPlaceholder = viewPlaceholder;
    }

    /**
     * Returns the same object that was passed to bind, already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ActivityDeviceSelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from the container.
        // false keeps the inflater from attaching it, so attachment happens at most once, in the
        // step below.
        View root = inflater.inflate(R.layout.activity_device_self_check, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException. Attachment happens before bind, so the view stays in the container
        // even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a ConstraintLayout and that contains every
     * required ID. If the root is another type, the ClassCastException comes only after all
     * lookups have succeeded.
     */
    @NonNull
    public static ActivityDeviceSelfCheckBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress; when a lookup fails it names the first
        // view that was not found.
        String missingId;
        // Labeled block: each failed lookup breaks out to the throw below, while the success path
        // returns from inside, so the throw is reached only through a break.
        missingId: {
            missingId = "constrainLayout";
            ConstraintLayout constrainLayout = rootView.findViewById(R.id.constrainLayout);
            if (constrainLayout == null) {
                break missingId;
            }

            missingId = "group";
            Group group = rootView.findViewById(R.id.group);
            if (group == null) {
                break missingId;
            }

            missingId = "image1";
            ImageView image1 = rootView.findViewById(R.id.image1);
            if (image1 == null) {
                break missingId;
            }

            // The message uses the field name, not the resource name. If R.id.iv_circle_arrowhead
            // is absent, the exception reads "Missing required view with ID: ivCircleArrowhead".
            missingId = "ivCircleArrowhead";
            ImageView ivCircleArrowhead = rootView.findViewById(R.id.iv_circle_arrowhead);
            if (ivCircleArrowhead == null) {
                break missingId;
            }

            missingId = "llSnInfo";
            LinearLayout llSnInfo = rootView.findViewById(R.id.ll_sn_info);
            if (llSnInfo == null) {
                break missingId;
            }

            missingId = "tv1";
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            missingId = "tv2";
            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            missingId = "tvCheckResult";
            // The assignment casts to LinearLayout, so a view of another type under
            // tv_check_result throws ClassCastException here instead of taking the missing-ID
            // path.
            LinearLayout tvCheckResult = rootView.findViewById(R.id.tv_check_result);
            if (tvCheckResult == null) {
                break missingId;
            }

            missingId = "tvCheckTime";
            TextView tvCheckTime = rootView.findViewById(R.id.tv_check_time);
            if (tvCheckTime == null) {
                break missingId;
            }

            missingId = "tvGoCheck";
            TextView tvGoCheck = rootView.findViewById(R.id.tv_go_check);
            if (tvGoCheck == null) {
                break missingId;
            }

            missingId = "tvHttpRes";
            TextView tvHttpRes = rootView.findViewById(R.id.tv_http_res);
            if (tvHttpRes == null) {
                break missingId;
            }

            missingId = "tvHttpTitle";
            TextView tvHttpTitle = rootView.findViewById(R.id.tv_http_title);
            if (tvHttpTitle == null) {
                break missingId;
            }

            missingId = "tvMqttRes";
            TextView tvMqttRes = rootView.findViewById(R.id.tv_mqtt_res);
            if (tvMqttRes == null) {
                break missingId;
            }

            missingId = "tvMqttTitle";
            TextView tvMqttTitle = rootView.findViewById(R.id.tv_mqtt_title);
            if (tvMqttTitle == null) {
                break missingId;
            }

            missingId = "tvNetRes";
            TextView tvNetRes = rootView.findViewById(R.id.tv_net_res);
            if (tvNetRes == null) {
                break missingId;
            }

            missingId = "tvNetTitle";
            TextView tvNetTitle = rootView.findViewById(R.id.tv_net_title);
            if (tvNetTitle == null) {
                break missingId;
            }

            missingId = "tvP2pRes";
            TextView tvP2pRes = rootView.findViewById(R.id.tv_p2p_res);
            if (tvP2pRes == null) {
                break missingId;
            }

            missingId = "tvP2pTitle";
            TextView tvP2pTitle = rootView.findViewById(R.id.tv_p2p_title);
            if (tvP2pTitle == null) {
                break missingId;
            }

            missingId = "tvRtmpRes";
            TextView tvRtmpRes = rootView.findViewById(R.id.tv_rtmp_res);
            if (tvRtmpRes == null) {
                break missingId;
            }

            missingId = "tvRtmpTitle";
            TextView tvRtmpTitle = rootView.findViewById(R.id.tv_rtmp_title);
            if (tvRtmpTitle == null) {
                break missingId;
            }

            missingId = "tvSettleWeb";
            TextView tvSettleWeb = rootView.findViewById(R.id.tv_settle_web);
            if (tvSettleWeb == null) {
                break missingId;
            }

            missingId = "tvSnRes";
            TextView tvSnRes = rootView.findViewById(R.id.tv_sn_res);
            if (tvSnRes == null) {
                break missingId;
            }

            missingId = "tvStartCheck";
            TextView tvStartCheck = rootView.findViewById(R.id.tv_start_check);
            if (tvStartCheck == null) {
                break missingId;
            }

            missingId = "tvStartCheckLottie";
            LottieAnimationView tvStartCheckLottie = rootView.findViewById(R.id.tv_start_check_lottie);
            if (tvStartCheckLottie == null) {
                break missingId;
            }

            missingId = "tvStorageRes";
            TextView tvStorageRes = rootView.findViewById(R.id.tv_storage_res);
            if (tvStorageRes == null) {
                break missingId;
            }

            missingId = "tvStorageTitle";
            TextView tvStorageTitle = rootView.findViewById(R.id.tv_storage_title);
            if (tvStorageTitle == null) {
                break missingId;
            }

            missingId = "tvTitleBar";
            // Found as a plain View and null-checked like the others before it is wrapped below.
            View tvTitleBar = rootView.findViewById(R.id.tv_title_bar);
            if (tvTitleBar == null) {
                break missingId;
            }
            // The nested bind runs here, before view1 through viewPlaceholder are checked. Any
            // exception from LiveTitleBarBinding.bind propagates from this call, and the later
            // views are never looked up.
            LiveTitleBarBinding binding_tvTitleBar = LiveTitleBarBinding.bind(tvTitleBar);

            missingId = "view1";
            View view1 = rootView.findViewById(R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            missingId = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            missingId = "view3";
            View view3 = rootView.findViewById(R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            missingId = "view4";
            View view4 = rootView.findViewById(R.id.view4);
            if (view4 == null) {
                break missingId;
            }

            missingId = "view5";
            View view5 = rootView.findViewById(R.id.view5);
            if (view5 == null) {
                break missingId;
            }

            missingId = "view6";
            View view6 = rootView.findViewById(R.id.view6);
            if (view6 == null) {
                break missingId;
            }

            missingId = "viewPlaceholder";
            View viewPlaceholder = rootView.findViewById(R.id.view_placeholder);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast of rootView happens here,
            // last of all.
            return new ActivityDeviceSelfCheckBinding((ConstraintLayout) rootView, constrainLayout,
                    group, image1, ivCircleArrowhead, llSnInfo, tv1, tv2, tvCheckResult,
                    tvCheckTime, tvGoCheck, tvHttpRes, tvHttpTitle, tvMqttRes, tvMqttTitle,
                    tvNetRes, tvNetTitle, tvP2pRes, tvP2pTitle, tvRtmpRes, tvRtmpTitle,
                    tvSettleWeb, tvSnRes, tvStartCheck, tvStartCheckLottie, tvStorageRes,
                    tvStorageTitle, binding_tvTitleBar, view1, view2, view3, view4, view5, view6,
                    viewPlaceholder);
        }
        // If both tv1 and view6 are missing, only tv1 is reported, because the lookups stop at the
        // first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
