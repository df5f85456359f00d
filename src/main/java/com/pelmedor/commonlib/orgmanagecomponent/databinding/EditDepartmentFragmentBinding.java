/*
 * Binds the edit_department_fragment layout to fifteen typed, final references: RelativeLayout
 * containers, text views, an EditText, an ImageView and a ScrollView. inflate creates the view
 * tree from that layout and passes its root to bind. bind looks up every child by id in a fixed
 * order and returns a new holder only when each lookup succeeded; otherwise it throws before any
 * holder exists. Callers then read the public fields, or getRoot, to reach the views. Nothing is
 * cached between calls, so each bind call creates a new holder.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.orgmanagecomponent.R;

public final class EditDepartmentFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout
     * only after every child lookup succeeds, so a root of another type fails with
     * ClassCastException at that last step.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final TextView accountTextView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView complete;

    @NonNull
    public final EditText depName;

    @NonNull
    public final RelativeLayout includeNavReturnLayout;

    @NonNull
    public final RelativeLayout layoutCommitSave;

    @NonNull
    public final RelativeLayout layoutDelete;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView orgDepartTitleLine;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView superiorDepName;

    @NonNull
    public final RelativeLayout tabfragmentRootRl;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing and stores each reference as given.
     */
    private EditDepartmentFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout accountLayout,
            @NonNull TextView accountTextView, @NonNull ImageView btnBack, @NonNull TextView complete,
            @NonNull EditText depName, @NonNull RelativeLayout includeNavReturnLayout,
            @NonNull RelativeLayout layoutCommitSave, @NonNull RelativeLayout layoutDelete,
            @NonNull RelativeLayout nameLayout, @NonNull TextView nameTextView, @NonNull TextView orgDepartTitleLine,
            @NonNull ScrollView scrollView, @NonNull TextView superiorDepName,
            @NonNull RelativeLayout tabfragmentRootRl, @NonNull TextView title) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.accountTextView = accountTextView;
        this.btnBack = btnBack;
        this.complete = complete;
        this.depName = depName;
        this.includeNavReturnLayout = includeNavReturnLayout;
        this.layoutCommitSave = layoutCommitSave;
        this.layoutDelete = layoutDelete;
        this.nameLayout = nameLayout;
        this.nameTextView = nameTextView;
        this.orgDepartTitleLine = orgDepartTitleLine;
        this.scrollView = scrollView;
        this.superiorDepName = superiorDepName;
        this.tabfragmentRootRl = tabfragmentRootRl;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the inflater has nothing to build
     * layout params from, and the root stays detached, so the caller must add getRoot to a
     * container itself.
     */
    @NonNull
    public static EditDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attachToParent is true and calls addView afterwards,
     * so bind always receives the layout's own root; with attach set to true the inflater would
     * return parent instead. A true attachToParent with a null parent throws NullPointerException
     * at addView.
     */
    @NonNull
    public static EditDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_department_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditDepartmentFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        missing: {
            missingId = "accountLayout";
            RelativeLayout accountLayout = (RelativeLayout) rootView.findViewById(R.id.account_layout);
            if (accountLayout == null) {
                break missing;
            }

            missingId = "accountTextView";
            TextView accountTextView = (TextView) rootView.findViewById(R.id.account_textView);
            if (accountTextView == null) {
                break missing;
            }

            missingId = "btnBack";
            ImageView btnBack = (ImageView) rootView.findViewById(R.id.btnBack);
            if (btnBack == null) {
                break missing;
            }

            missingId = "complete";
            TextView complete = (TextView) rootView.findViewById(R.id.complete);
            if (complete == null) {
                break missing;
            }

            missingId = "depName";
            // The cast comes before the null test: a missing view yields null and breaks out, but
            // a view of another type under dep_name throws ClassCastException and never reaches
            // the message below.
            EditText depName = (EditText) rootView.findViewById(R.id.dep_name);
            if (depName == null) {
                break missing;
            }

            missingId = "includeNavReturnLayout";
            RelativeLayout includeNavReturnLayout =
                    (RelativeLayout) rootView.findViewById(R.id.include_nav_return_layout);
            if (includeNavReturnLayout == null) {
                break missing;
            }

            missingId = "layoutCommitSave";
            RelativeLayout layoutCommitSave = (RelativeLayout) rootView.findViewById(R.id.layout_commit_save);
            if (layoutCommitSave == null) {
                break missing;
            }

            missingId = "layoutDelete";
            RelativeLayout layoutDelete = (RelativeLayout) rootView.findViewById(R.id.layout_delete);
            if (layoutDelete == null) {
                break missing;
            }

            missingId = "nameLayout";
            RelativeLayout nameLayout = (RelativeLayout) rootView.findViewById(R.id.name_layout);
            if (nameLayout == null) {
                break missing;
            }

            missingId = "nameTextView";
            TextView nameTextView = (TextView) rootView.findViewById(R.id.name_textView);
            if (nameTextView == null) {
                break missing;
            }

            missingId = "orgDepartTitleLine";
            TextView orgDepartTitleLine = (TextView) rootView.findViewById(R.id.org_depart_title_line);
            if (orgDepartTitleLine == null) {
                break missing;
            }

            missingId = "scrollView";
            ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missing;
            }

            missingId = "superiorDepName";
            TextView superiorDepName = (TextView) rootView.findViewById(R.id.superior_dep_name);
            if (superiorDepName == null) {
                break missing;
            }

            missingId = "tabfragmentRootRl";
            RelativeLayout tabfragmentRootRl = (RelativeLayout) rootView.findViewById(R.id.tabfragment_root_rl);
            if (tabfragmentRootRl == null) {
                break missing;
            }

            missingId = "title";
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missing;
            }

            // Every local here has passed its null test, so all the @NonNull fields will be
            // filled; the root cast is the only check still pending.
            return new EditDepartmentFragmentBinding((RelativeLayout) rootView, accountLayout, accountTextView,
                    btnBack, complete, depName, includeNavReturnLayout, layoutCommitSave, layoutDelete, nameLayout,
                    nameTextView, orgDepartTitleLine, scrollView, superiorDepName, tabfragmentRootRl, title);
        }
        // Only reachable through break missing, and it carries the field name rather than the
        // resource id: if every lookup up to nameTextView succeeds but org_depart_title_line is
        // absent, the message ends in "orgDepartTitleLine". Views checked after the first failure
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
