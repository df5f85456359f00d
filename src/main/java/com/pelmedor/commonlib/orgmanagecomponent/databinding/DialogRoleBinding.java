/*
 * Holds direct references to the views of the dialog_role layout, so callers can reach the close
 * icon, the submit text, the tag layout, the title and the two line views without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * each child by id and builds the holder only once all six are found. bind can also be called
 * directly on a view tree inflated elsewhere. The object keeps no state beyond these final
 * references, which the private constructor sets once.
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
import androidx.viewbinding.ViewBinding;

import com.jh.orgManage.ui.view.TagLayout;
import com.pelmedor.commonlib.orgmanagecomponent.R;

public final class DialogRoleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be one or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final TextView orgAddRoleTvSubmit;

    @NonNull
    public final TagLayout tagRoles;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineTwo;

    private DialogRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseDialog,
            @NonNull TextView orgAddRoleTvSubmit, @NonNull TagLayout tagRoles, @NonNull TextView tvTitle,
            @NonNull View viewLine, @NonNull View viewLineTwo) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.orgAddRoleTvSubmit = orgAddRoleTvSubmit;
        this.tagRoles = tagRoles;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLineTwo = viewLineTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, but it still receives parent, which lets it build
     * layout params for the root from that parent; attaching is then done by addView. When
     * attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        missing: {
            missingId = "ivCloseDialog";
            ImageView ivCloseDialog = (ImageView) rootView.findViewById(R.id.iv_close_dialog);
            if (ivCloseDialog == null) {
                break missing;
            }

            missingId = "orgAddRoleTvSubmit";
            TextView orgAddRoleTvSubmit = (TextView) rootView.findViewById(R.id.org_add_role_tv_submit);
            if (orgAddRoleTvSubmit == null) {
                break missing;
            }

            missingId = "tagRoles";
            TagLayout tagRoles = (TagLayout) rootView.findViewById(R.id.tag_roles);
            if (tagRoles == null) {
                break missing;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missing;
            }

            missingId = "viewLineTwo";
            View viewLineTwo = rootView.findViewById(R.id.view_line_two);
            if (viewLineTwo == null) {
                break missing;
            }

            return new DialogRoleBinding((ConstraintLayout) rootView, ivCloseDialog, orgAddRoleTvSubmit, tagRoles,
                    tvTitle, viewLine, viewLineTwo);
        }
        // Reached only through a break, so missingId holds the field name of the first view that
        // was null; for example "tagRoles" when iv_close_dialog and org_add_role_tv_submit resolve
        // but tag_roles does not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
