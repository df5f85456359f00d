/*
 * Gives typed access to the item_org_dep_list layout: a Group, an ImageView, two TextViews and a
 * plain View, all held as final public fields on a ConstraintLayout root. inflate builds the tree
 * from that layout and delegates to bind. bind resolves the five children in order and returns a
 * holder only if none is null.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.orgmanagecomponent.R;

public final class ItemOrgDepListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A constraintlayout Group sets visibility and elevation on the views it references and draws
     * nothing itself, so changing it affects those views.
     */
    @NonNull
    public final Group groupNext;

    @NonNull
    public final ImageView ivDepCheck;

    @NonNull
    public final TextView tvDepName;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final View viewLine;

    private ItemOrgDepListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNext,
            @NonNull ImageView ivDepCheck, @NonNull TextView tvDepName, @NonNull TextView tvNext,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.groupNext = groupNext;
        this.ivDepCheck = ivDepCheck;
        this.tvDepName = tvDepName;
        this.tvNext = tvNext;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgDepListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root layout params from that parent
     * without adding it to the parent. Passing true calls addView on parent, so parent must then
     * be non-null.
     */
    @NonNull
    public static ItemOrgDepListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_org_dep_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgDepListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        missing: {
            missingId = "groupNext";
            Group groupNext = (Group) rootView.findViewById(R.id.group_next);
            if (groupNext == null) {
                break missing;
            }

            missingId = "ivDepCheck";
            ImageView ivDepCheck = (ImageView) rootView.findViewById(R.id.iv_dep_check);
            if (ivDepCheck == null) {
                break missing;
            }

            missingId = "tvDepName";
            TextView tvDepName = (TextView) rootView.findViewById(R.id.tv_dep_name);
            if (tvDepName == null) {
                break missing;
            }

            missingId = "tvNext";
            TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
            if (tvNext == null) {
                break missing;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missing;
            }

            return new ItemOrgDepListBinding((ConstraintLayout) rootView, groupNext, ivDepCheck, tvDepName, tvNext,
                    viewLine);
        }
        // Thrown with the field name of the first absent child; for example "tvNext" when
        // group_next, iv_dep_check and tv_dep_name are found but tv_next is not. viewLine is then
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
