/*
 * Holds the log_items_png tree: a LinearLayout root and its single CreRoundCView child, vimgs.
 * inflate builds the tree and hands it to bind, which finds vimgs by id. bind either returns a
 * binding holding both views or throws a NullPointerException naming vimgs.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.wmenucompoent.signrecords.view.CreRoundCView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class LogItemsPngBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CreRoundCView vimgs;

    private LogItemsPngBinding(@NonNull LinearLayout rootView, @NonNull CreRoundCView vimgs) {
        this.rootView = rootView;
        this.vimgs = vimgs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogItemsPngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogItemsPngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can come from it. Attaching is
        // done separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.log_items_png, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogItemsPngBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "vimgs";
            // findViewById searches rootView and its descendants. The assignment narrows the
            // result to CreRoundCView, so a view of another class under this id fails with a
            // ClassCastException rather than a null.
            CreRoundCView vimgs = rootView.findViewById(R.id.vimgs);
            if (vimgs == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new LogItemsPngBinding((LinearLayout) rootView, vimgs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
