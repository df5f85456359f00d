/*
 * Gives typed access to the eight named views of the activity_layout_family_dynamics_message
 * layout, whose root is a ConstraintLayout. The views include a TwinklingRefreshLayout, a
 * RecyclerView, a JHTitleBar and the text and image views around them. Both inflate overloads
 * create the view tree and pass it to bind. bind checks every ID in a fixed order and returns a
 * fully populated instance, or throws a NullPointerException naming the first field whose view is
 * absent. The host then shows getRoot and works with the public fields; nothing here is recomputed
 * after construction.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

/**
 * Every public field is final and non-null, because the private constructor is reached only after
 * bind has found each view.
 */
public final class ActivityLayoutFamilyDynamicsMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its type is fixed by the local variable in bind. If the view with this ID is of an unrelated
     * class, the implicit cast from findViewById throws a ClassCastException instead of the
     * missing-ID exception.
     */
    @NonNull
    public final TwinklingRefreshLayout freshFamilyDynamicsTitleIcon;

    @NonNull
    public final ImageView imgFamilyDynamicsTitleIcon;

    /**
     * Declared and looked up as a TextView, so callers must use TextView methods on it even though
     * its name starts with img.
     */
    @NonNull
    public final TextView imgFamilyDynamicsTitleText;

    /**
     * A ConstraintLayout found by ID, held apart from the private rootView, which is the outer
     * ConstraintLayout returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout jtFamilyDynamicsTimeChoose;

    @NonNull
    public final JHTitleBar jtFamilyDynamicsTitleBar;

    @NonNull
    public final RecyclerView rvFamilyDynamicsTitleMessages;

    @NonNull
    public final TextView tvFamilyDynamicsChooseTime;

    @NonNull
    public final View vFamilyDynamicsTitleDivider;

    private ActivityLayoutFamilyDynamicsMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TwinklingRefreshLayout freshFamilyDynamicsTitleIcon,
            @NonNull ImageView imgFamilyDynamicsTitleIcon,
            @NonNull TextView imgFamilyDynamicsTitleText,
            @NonNull ConstraintLayout jtFamilyDynamicsTimeChoose,
            @NonNull JHTitleBar jtFamilyDynamicsTitleBar,
            @NonNull RecyclerView rvFamilyDynamicsTitleMessages,
            @NonNull TextView tvFamilyDynamicsChooseTime,
            @NonNull View vFamilyDynamicsTitleDivider) {
        this.rootView = rootView;
        this.freshFamilyDynamicsTitleIcon = freshFamilyDynamicsTitleIcon;
        this.imgFamilyDynamicsTitleIcon = imgFamilyDynamicsTitleIcon;
        this.imgFamilyDynamicsTitleText = imgFamilyDynamicsTitleText;
        this.jtFamilyDynamicsTimeChoose = jtFamilyDynamicsTimeChoose;
        this.jtFamilyDynamicsTitleBar = jtFamilyDynamicsTitleBar;
        this.rvFamilyDynamicsTitleMessages = rvFamilyDynamicsTitleMessages;
        this.tvFamilyDynamicsChooseTime = tvFamilyDynamicsChooseTime;
        this.vFamilyDynamicsTitleDivider = vFamilyDynamicsTitleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLayoutFamilyDynamicsMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the returned root is detached and the caller must attach it, for
        // example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutFamilyDynamicsMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because passing true would make LayoutInflater return
        // the parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_layout_family_dynamics_message, parent,
                false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutFamilyDynamicsMessageBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block gives one exit for every failed lookup: missingId is set to the field
        // name and control breaks straight to the throw, skipping the return. Lookups run top to
        // bottom and stop at the first gap. If only tv_family_dynamics_choose_time is absent, six
        // lookups succeed and the message names tvFamilyDynamicsChooseTime.
        missingId: {
            id = R.id.fresh_family_dynamics_title_icon;
            TwinklingRefreshLayout freshFamilyDynamicsTitleIcon = rootView.findViewById(id);
            if (freshFamilyDynamicsTitleIcon == null) {
                missingId = "freshFamilyDynamicsTitleIcon";
                break missingId;
            }

            id = R.id.img_family_dynamics_title_icon;
            ImageView imgFamilyDynamicsTitleIcon = rootView.findViewById(id);
            if (imgFamilyDynamicsTitleIcon == null) {
                missingId = "imgFamilyDynamicsTitleIcon";
                break missingId;
            }

            id = R.id.img_family_dynamics_title_text;
            TextView imgFamilyDynamicsTitleText = rootView.findViewById(id);
            if (imgFamilyDynamicsTitleText == null) {
                missingId = "imgFamilyDynamicsTitleText";
                break missingId;
            }

            id = R.id.jt_family_dynamics_time_choose;
            ConstraintLayout jtFamilyDynamicsTimeChoose = rootView.findViewById(id);
            if (jtFamilyDynamicsTimeChoose == null) {
                missingId = "jtFamilyDynamicsTimeChoose";
                break missingId;
            }

            id = R.id.jt_family_dynamics_title_bar;
            JHTitleBar jtFamilyDynamicsTitleBar = rootView.findViewById(id);
            if (jtFamilyDynamicsTitleBar == null) {
                missingId = "jtFamilyDynamicsTitleBar";
                break missingId;
            }

            id = R.id.rv_family_dynamics_title_messages;
            RecyclerView rvFamilyDynamicsTitleMessages = rootView.findViewById(id);
            if (rvFamilyDynamicsTitleMessages == null) {
                missingId = "rvFamilyDynamicsTitleMessages";
                break missingId;
            }

            id = R.id.tv_family_dynamics_choose_time;
            TextView tvFamilyDynamicsChooseTime = rootView.findViewById(id);
            if (tvFamilyDynamicsChooseTime == null) {
                missingId = "tvFamilyDynamicsChooseTime";
                break missingId;
            }

            id = R.id.v_family_dynamics_title_divider;
            View vFamilyDynamicsTitleDivider = rootView.findViewById(id);
            if (vFamilyDynamicsTitleDivider == null) {
                missingId = "vFamilyDynamicsTitleDivider";
                break missingId;
            }

            // Reached only when all eight lookups returned views. The cast to ConstraintLayout
            // throws a ClassCastException if the bound root is of another class.
            return new ActivityLayoutFamilyDynamicsMessageBinding((ConstraintLayout) rootView,
                    freshFamilyDynamicsTitleIcon, imgFamilyDynamicsTitleIcon,
                    imgFamilyDynamicsTitleText, jtFamilyDynamicsTimeChoose,
                    jtFamilyDynamicsTitleBar, rvFamilyDynamicsTitleMessages,
                    tvFamilyDynamicsChooseTime, vFamilyDynamicsTitleDivider);
        }
        // Only reachable through a break, when missingId holds the field name of the lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
