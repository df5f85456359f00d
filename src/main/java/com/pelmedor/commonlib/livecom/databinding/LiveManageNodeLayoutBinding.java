/*
 * Binds seven views of the live_manage_node_layout layout under a LinearLayout root. These include
 * an instance of the custom FilterGridView class. inflate creates the tree and passes it to bind,
 * which resolves each field by ID in declaration order. If an ID is missing, bind throws an
 * exception naming the first missing field. Otherwise it passes all the views to the private
 * constructor, so no instance ever holds a null field.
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

import com.jh.live.governance.view.FilterGridView;
import com.pelmedor.commonlib.livecom.R;

public final class LiveManageNodeLayoutBinding implements ViewBinding {
    /**
     * The View passed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCloseOpen;

    /**
     * Bound from its own ID, img_close_open2, which is separate from img_close_open. Each field
     * therefore refers to a different view.
     */
    @NonNull
    public final ImageView imgCloseOpen2;

    @NonNull
    public final ImageView imgRelatedFollowNodes;

    @NonNull
    public final LinearLayout llFirstNode;

    @NonNull
    public final RelativeLayout rlStoreListNodeTip;

    /**
     * Typed as FilterGridView, so the view with ID store_list_node must be that class or a
     * subclass. Otherwise assigning the findViewById result throws a ClassCastException.
     */
    @NonNull
    public final FilterGridView storeListNode;

    @NonNull
    public final TextView storeListNodeTip;

    /**
     * Called only from bind, with arguments in field order.
     */
    private LiveManageNodeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCloseOpen, @NonNull ImageView imgCloseOpen2,
            @NonNull ImageView imgRelatedFollowNodes, @NonNull LinearLayout llFirstNode,
            @NonNull RelativeLayout rlStoreListNodeTip, @NonNull FilterGridView storeListNode,
            @NonNull TextView storeListNodeTip) {
        this.rootView = rootView;
        this.imgCloseOpen = imgCloseOpen;
        this.imgCloseOpen2 = imgCloseOpen2;
        this.imgRelatedFollowNodes = imgRelatedFollowNodes;
        this.llFirstNode = llFirstNode;
        this.rlStoreListNodeTip = rlStoreListNodeTip;
        this.storeListNode = storeListNode;
        this.storeListNodeTip = storeListNodeTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveManageNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller decides where the root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveManageNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs without attaching. The parent only provides layout parameters, and
        // the flag is honoured by addView below.
        View root = inflater.inflate(R.layout.live_manage_node_layout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveManageNodeLayoutBinding bind(@NonNull View rootView) {
        // name tracks the field being resolved, so a break leaves it on the first missing view.
        // For example, if ll_first_node is absent, the message ends with "llFirstNode" and the
        // last three views are never searched for.
        String name;
        missingId: {
            name = "imgCloseOpen";
            ImageView imgCloseOpen = rootView.findViewById(R.id.img_close_open);
            if (imgCloseOpen == null) {
                break missingId;
            }

            name = "imgCloseOpen2";
            ImageView imgCloseOpen2 = rootView.findViewById(R.id.img_close_open2);
            if (imgCloseOpen2 == null) {
                break missingId;
            }

            name = "imgRelatedFollowNodes";
            ImageView imgRelatedFollowNodes = rootView.findViewById(R.id.img_related_follow_nodes);
            if (imgRelatedFollowNodes == null) {
                break missingId;
            }

            name = "llFirstNode";
            LinearLayout llFirstNode = rootView.findViewById(R.id.ll_first_node);
            if (llFirstNode == null) {
                break missingId;
            }

            name = "rlStoreListNodeTip";
            RelativeLayout rlStoreListNodeTip = rootView.findViewById(R.id.rl_store_list_node_tip);
            if (rlStoreListNodeTip == null) {
                break missingId;
            }

            name = "storeListNode";
            FilterGridView storeListNode = rootView.findViewById(R.id.store_list_node);
            if (storeListNode == null) {
                break missingId;
            }

            name = "storeListNodeTip";
            TextView storeListNodeTip = rootView.findViewById(R.id.store_list_node_tip);
            if (storeListNodeTip == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws a ClassCastException
            // if the root is not a LinearLayout.
            return new LiveManageNodeLayoutBinding((LinearLayout) rootView, imgCloseOpen,
                    imgCloseOpen2, imgRelatedFollowNodes, llFirstNode, rlStoreListNodeTip,
                    storeListNode, storeListNodeTip);
        }
        // Reachable only through a break, so name is always assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
