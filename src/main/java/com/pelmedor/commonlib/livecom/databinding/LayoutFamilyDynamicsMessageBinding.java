/*
 * Binds the layout_family_dynamics_message layout, whose ConstraintLayout root holds six children.
 * These are an ImageView, three TextViews, an AutoRecyclerView from
 * com.jh.live.livegroup.singleview and a divider View. inflate creates the tree and calls bind,
 * and bind can also wrap a tree built elsewhere. Each child is found once by id, checked for
 * presence and stored in a final field. The result is either a binding with every field set or a
 * NullPointerException naming the first child that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.jh.live.livegroup.singleview.AutoRecyclerView;
import com.pelmedor.commonlib.livecom.R;

public final class LayoutFamilyDynamicsMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFamilyDynamicsTitleIcon;

    /**
     * The lookup result is assigned to TextView, so the layout element with this id must be a
     * TextView or a subclass. Any other type fails in bind with a ClassCastException.
     */
    @NonNull
    public final TextView imgFamilyDynamicsTitleText;

    @NonNull
    public final TextView rtvFamilyDynamicsMore;

    /**
     * The layout must declare this element as AutoRecyclerView or a subclass, because the lookup
     * result is assigned to that type.
     */
    @NonNull
    public final AutoRecyclerView rvFamilyDynamicsTitleMessages;

    @NonNull
    public final TextView tvFamilyDynamicsChooseTime;

    @NonNull
    public final View vFamilyDynamicsTitleDivider;

    private LayoutFamilyDynamicsMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgFamilyDynamicsTitleIcon,
            @NonNull TextView imgFamilyDynamicsTitleText, @NonNull TextView rtvFamilyDynamicsMore,
            @NonNull AutoRecyclerView rvFamilyDynamicsTitleMessages,
            @NonNull TextView tvFamilyDynamicsChooseTime, @NonNull View vFamilyDynamicsTitleDivider) {
        this.rootView = rootView;
        this.imgFamilyDynamicsTitleIcon = imgFamilyDynamicsTitleIcon;
        this.imgFamilyDynamicsTitleText = imgFamilyDynamicsTitleText;
        this.rtvFamilyDynamicsMore = rtvFamilyDynamicsMore;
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
    public static LayoutFamilyDynamicsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_ attributes unapplied, and the view is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyDynamicsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only when asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_family_dynamics_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyDynamicsMessageBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            // Lookups follow field order, so the first absent view decides the message. If both
            // the recycler and the divider are missing, it names rvFamilyDynamicsTitleMessages.
            missingId = "imgFamilyDynamicsTitleIcon";
            ImageView imgFamilyDynamicsTitleIcon = rootView.findViewById(R.id.img_family_dynamics_title_icon);
            if (imgFamilyDynamicsTitleIcon == null) {
                break missingId;
            }

            missingId = "imgFamilyDynamicsTitleText";
            TextView imgFamilyDynamicsTitleText = rootView.findViewById(R.id.img_family_dynamics_title_text);
            if (imgFamilyDynamicsTitleText == null) {
                break missingId;
            }

            missingId = "rtvFamilyDynamicsMore";
            TextView rtvFamilyDynamicsMore = rootView.findViewById(R.id.rtv_family_dynamics_more);
            if (rtvFamilyDynamicsMore == null) {
                break missingId;
            }

            missingId = "rvFamilyDynamicsTitleMessages";
            AutoRecyclerView rvFamilyDynamicsTitleMessages = rootView.findViewById(R.id.rv_family_dynamics_title_messages);
            if (rvFamilyDynamicsTitleMessages == null) {
                break missingId;
            }

            missingId = "tvFamilyDynamicsChooseTime";
            TextView tvFamilyDynamicsChooseTime = rootView.findViewById(R.id.tv_family_dynamics_choose_time);
            if (tvFamilyDynamicsChooseTime == null) {
                break missingId;
            }

            missingId = "vFamilyDynamicsTitleDivider";
            View vFamilyDynamicsTitleDivider = rootView.findViewById(R.id.v_family_dynamics_title_divider);
            if (vFamilyDynamicsTitleDivider == null) {
                break missingId;
            }

            // Three of the arguments are TextViews, so reordering them would compile but attach
            // fields to the wrong views. The cast requires a ConstraintLayout root.
            return new LayoutFamilyDynamicsMessageBinding((ConstraintLayout) rootView,
                    imgFamilyDynamicsTitleIcon, imgFamilyDynamicsTitleText, rtvFamilyDynamicsMore,
                    rvFamilyDynamicsTitleMessages, tvFamilyDynamicsChooseTime,
                    vFamilyDynamicsTitleDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
