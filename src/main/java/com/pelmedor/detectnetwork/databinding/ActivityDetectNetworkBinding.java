/*
 * Holds typed references to the eighteen views of the activity_detect_network layout, whose root
 * must be a ConstraintLayout, so callers read fields instead of repeating findViewById. Both
 * inflate overloads end in bind. bind looks up each view by its ID in a fixed order and passes
 * them all to the private constructor. The first lookup that returns null stops the process with a
 * NullPointerException naming that field, so an instance only exists once every view was found.
 * All fields are final and set once, and the class keeps no other state.
 */
package com.pelmedor.detectnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmedor.detectnetwork.R;

public final class ActivityDetectNetworkBinding implements ViewBinding {
    /**
     * The view handed to bind, stored as the layout's root and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public view field is non-null for the life of the binding, because bind refuses to
     * build an instance when any of them is missing.
     */
    public final FrameLayout flBack;
    public final FrameLayout flLocalNetowrk;
    public final FrameLayout flNetwork;
    public final FrameLayout flPort;
    public final ImageView imgRight;
    public final ImageView ivConfigRefresh;
    public final ImageView ivLoadAnim;
    public final LottieAnimationView ivLoadPranim;
    public final ImageView ivLocalNetworkLoading;
    public final ImageView ivNetworkLoading;
    public final ImageView ivPortLoading;
    public final TextView tvExe;
    public final TextView tvFileName;
    public final TextView tvNetworkLocal;
    public final TextView tvNetworkState;
    public final TextView tvNetworkTitle;
    public final TextView tvPortState;
    public final TextView tvWifiState;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind has already
     * checked every argument for null.
     */
    private ActivityDetectNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBack,
            @NonNull FrameLayout flLocalNetowrk, @NonNull FrameLayout flNetwork,
            @NonNull FrameLayout flPort, @NonNull ImageView imgRight,
            @NonNull ImageView ivConfigRefresh, @NonNull ImageView ivLoadAnim,
            @NonNull LottieAnimationView ivLoadPranim,
            @NonNull ImageView ivLocalNetworkLoading,
            @NonNull ImageView ivNetworkLoading, @NonNull ImageView ivPortLoading,
            @NonNull TextView tvExe, @NonNull TextView tvFileName, @NonNull TextView tvNetworkLocal,
            @NonNull TextView tvNetworkState, @NonNull TextView tvNetworkTitle,
            @NonNull TextView tvPortState, @NonNull TextView tvWifiState) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.flLocalNetowrk = flLocalNetowrk;
        this.flNetwork = flNetwork;
        this.flPort = flPort;
        this.imgRight = imgRight;
        this.ivConfigRefresh = ivConfigRefresh;
        this.ivLoadAnim = ivLoadAnim;
        this.ivLoadPranim = ivLoadPranim;
        this.ivLocalNetworkLoading = ivLocalNetworkLoading;
        this.ivNetworkLoading = ivNetworkLoading;
        this.ivPortLoading = ivPortLoading;
        this.tvExe = tvExe;
        this.tvFileName = tvFileName;
        this.tvNetworkLocal = tvNetworkLocal;
        this.tvNetworkState = tvNetworkState;
        this.tvNetworkTitle = tvNetworkTitle;
        this.tvPortState = tvPortState;
        this.tvWifiState = tvWifiState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container is available to resolve the root's layout parameters,
        // so the caller must attach getRoot() to a hierarchy itself, for example as activity
        // content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetectNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent. The
        // parent serves only to build layout parameters, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_detect_network, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetectNetworkBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up. missingId is set just before each break so that the
        // throw after the block can name the view.
        int id;
        String missingId;
        // Each lookup that returns null breaks out of this labelled block to the throw, and
        // reaching the return means all eighteen views were found. For example, if fl_network is
        // absent, the first two lookups succeed, missingId becomes flNetwork, and the remaining
        // lookups never run.
        missingId: {
            id = R.id.fl_back;
            FrameLayout flBack = rootView.findViewById(id);
            if (flBack == null) {
                missingId = "flBack";
                break missingId;
            }

            id = R.id.fl_local_netowrk;
            FrameLayout flLocalNetowrk = rootView.findViewById(id);
            if (flLocalNetowrk == null) {
                missingId = "flLocalNetowrk";
                break missingId;
            }

            id = R.id.fl_network;
            FrameLayout flNetwork = rootView.findViewById(id);
            if (flNetwork == null) {
                missingId = "flNetwork";
                break missingId;
            }

            id = R.id.fl_port;
            FrameLayout flPort = rootView.findViewById(id);
            if (flPort == null) {
                missingId = "flPort";
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                missingId = "imgRight";
                break missingId;
            }

            id = R.id.iv_config_refresh;
            ImageView ivConfigRefresh = rootView.findViewById(id);
            if (ivConfigRefresh == null) {
                missingId = "ivConfigRefresh";
                break missingId;
            }

            id = R.id.iv_load_anim;
            ImageView ivLoadAnim = rootView.findViewById(id);
            if (ivLoadAnim == null) {
                missingId = "ivLoadAnim";
                break missingId;
            }

            id = R.id.iv_load_pranim;
            // This field is typed as LottieAnimationView rather than ImageView. findViewById's
            // generic result is cast to the declared type, so a view of another class at this ID
            // fails with ClassCastException instead of returning null.
            LottieAnimationView ivLoadPranim = rootView.findViewById(id);
            if (ivLoadPranim == null) {
                missingId = "ivLoadPranim";
                break missingId;
            }

            id = R.id.iv_local_network_loading;
            ImageView ivLocalNetworkLoading = rootView.findViewById(id);
            if (ivLocalNetworkLoading == null) {
                missingId = "ivLocalNetworkLoading";
                break missingId;
            }

            id = R.id.iv_network_loading;
            ImageView ivNetworkLoading = rootView.findViewById(id);
            if (ivNetworkLoading == null) {
                missingId = "ivNetworkLoading";
                break missingId;
            }

            id = R.id.iv_port_loading;
            ImageView ivPortLoading = rootView.findViewById(id);
            if (ivPortLoading == null) {
                missingId = "ivPortLoading";
                break missingId;
            }

            id = R.id.tv_exe;
            TextView tvExe = rootView.findViewById(id);
            if (tvExe == null) {
                missingId = "tvExe";
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                missingId = "tvFileName";
                break missingId;
            }

            id = R.id.tv_network_local;
            TextView tvNetworkLocal = rootView.findViewById(id);
            if (tvNetworkLocal == null) {
                missingId = "tvNetworkLocal";
                break missingId;
            }

            id = R.id.tv_network_state;
            TextView tvNetworkState = rootView.findViewById(id);
            if (tvNetworkState == null) {
                missingId = "tvNetworkState";
                break missingId;
            }

            id = R.id.tv_network_title;
            TextView tvNetworkTitle = rootView.findViewById(id);
            if (tvNetworkTitle == null) {
                missingId = "tvNetworkTitle";
                break missingId;
            }

            id = R.id.tv_port_state;
            TextView tvPortState = rootView.findViewById(id);
            if (tvPortState == null) {
                missingId = "tvPortState";
                break missingId;
            }

            id = R.id.tv_wifi_state;
            TextView tvWifiState = rootView.findViewById(id);
            if (tvWifiState == null) {
                missingId = "tvWifiState";
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout. Any other root
            // type fails here with ClassCastException, even after every child was found.
            return new ActivityDetectNetworkBinding((ConstraintLayout) rootView, flBack,
                    flLocalNetowrk, flNetwork, flPort, imgRight, ivConfigRefresh, ivLoadAnim,
                    ivLoadPranim, ivLocalNetworkLoading, ivNetworkLoading, ivPortLoading, tvExe,
                    tvFileName, tvNetworkLocal, tvNetworkState, tvNetworkTitle, tvPortState,
                    tvWifiState);
        }
        // This line is only reached through a break, so missingId is always assigned. The message
        // names the binding field rather than the XML ID, for example "Missing required view with
        // ID: flNetwork".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
