/*
 * Binds the landscape manager layout as final typed fields: a title bar, left and right image
 * views, several LinearLayout containers and a ViewPager. inflate inflates the layout resource,
 * optionally adds it to a parent by hand, and then passes the root to bind; bind can also take a
 * root inflated by other means. bind resolves ten ids in declaration order, stops at the first
 * that is absent and throws with its field name. A returned binding therefore never has a null
 * field, and its root view must be a RelativeLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragManagerLandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLandReturn;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final LinearLayout llLandIndicator;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout rlFirstpow;

    @NonNull
    public final RelativeLayout rlTitlebar;

    @NonNull
    public final TextView tvLandTitle;

    @NonNull
    public final ViewPager vpManager;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityCoDragManagerLandBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLandReturn, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull LinearLayout llClick, @NonNull LinearLayout llLandIndicator,
            @NonNull LinearLayout llRight, @NonNull RelativeLayout rlFirstpow,
            @NonNull RelativeLayout rlTitlebar, @NonNull TextView tvLandTitle,
            @NonNull ViewPager vpManager) {
        this.rootView = rootView;
        this.ivLandReturn = ivLandReturn;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llClick = llClick;
        this.llLandIndicator = llLandIndicator;
        this.llRight = llRight;
        this.rlFirstpow = rlFirstpow;
        this.rlTitlebar = rlTitlebar;
        this.tvLandTitle = tvLandTitle;
        this.vpManager = vpManager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind was given, which is the object the inflate
        // methods produced.
        return rootView;
    }

    @NonNull
    public static ActivityCoDragManagerLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoDragManagerLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so parent only
        // supplies layout params here. The explicit addView below is what attaches, and it
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_co_drag_manager_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added to parent stays there.
        return bind(root);
    }

    @NonNull
    public static ActivityCoDragManagerLandBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // In this labeled block, every failed lookup breaks out with name holding that field, and
        // only a full run reaches the return. For example, with iv_land_return, iv_left and
        // iv_right present but ll_click absent, the message ends in "llClick" and the later ids
        // are never searched.
        missingId: {
            name = "ivLandReturn";
            ImageView ivLandReturn = rootView.findViewById(R.id.iv_land_return);
            if (ivLandReturn == null) {
                break missingId;
            }

            name = "ivLeft";
            ImageView ivLeft = rootView.findViewById(R.id.iv_left);
            if (ivLeft == null) {
                break missingId;
            }

            name = "ivRight";
            ImageView ivRight = rootView.findViewById(R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            name = "llClick";
            LinearLayout llClick = rootView.findViewById(R.id.ll_click);
            if (llClick == null) {
                break missingId;
            }

            name = "llLandIndicator";
            LinearLayout llLandIndicator = rootView.findViewById(R.id.ll_land_indicator);
            if (llLandIndicator == null) {
                break missingId;
            }

            name = "llRight";
            LinearLayout llRight = rootView.findViewById(R.id.ll_right);
            if (llRight == null) {
                break missingId;
            }

            name = "rlFirstpow";
            RelativeLayout rlFirstpow = rootView.findViewById(R.id.rl_firstpow);
            if (rlFirstpow == null) {
                break missingId;
            }

            name = "rlTitlebar";
            RelativeLayout rlTitlebar = rootView.findViewById(R.id.rl_titlebar);
            if (rlTitlebar == null) {
                break missingId;
            }

            name = "tvLandTitle";
            TextView tvLandTitle = rootView.findViewById(R.id.tv_land_title);
            if (tvLandTitle == null) {
                break missingId;
            }

            name = "vpManager";
            // findViewById searches the whole subtree under rootView, so these views may sit at
            // any depth. A vp_manager id on a view that is not a ViewPager throws
            // ClassCastException here.
            ViewPager vpManager = rootView.findViewById(R.id.vp_manager);
            if (vpManager == null) {
                break missingId;
            }

            return new ActivityCoDragManagerLandBinding((RelativeLayout) rootView, ivLandReturn,
                    ivLeft, ivRight, llClick, llLandIndicator, llRight, rlFirstpow, rlTitlebar,
                    tvLandTitle, vpManager);
        }
        // The message uses the field name, not the resource id name, for example "vpManager"
        // rather than vp_manager.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
