/*
 * Binds the activity_demo_early_warn layout, whose root is a LinearLayout, to its two children: a
 * JHTitleBar and a RecyclerView. inflate creates the view tree and delegates to bind. bind either
 * returns a binding with both fields set or throws, naming the first missing child.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityDemoEarlyWarnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvList;

    private ActivityDemoEarlyWarnBinding(@NonNull LinearLayout rootView, @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
    }

    public static ActivityDemoEarlyWarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and only added to parent afterwards on request. This
     * keeps the LinearLayout root as the view handed to bind. parent must be non-null when
     * attachToParent is true.
     */
    public static ActivityDemoEarlyWarnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_demo_early_warn, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The title bar is looked up first and the list second. If the title bar is missing, the list
     * is never searched and the message names jhTitleBar.
     */
    public static ActivityDemoEarlyWarnBinding bind(View view) {
        int id = R.id.jh_title_bar;
        JHTitleBar jHTitleBar = (JHTitleBar) view.findViewById(id);
        String strMissingId = "jhTitleBar";
        if (jHTitleBar != null) {
            id = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView != null) {
                // The root cast to LinearLayout happens only here, after both children were found.
                return new ActivityDemoEarlyWarnBinding((LinearLayout) view, jHTitleBar, recyclerView);
            }
            strMissingId = "rvList";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(strMissingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
