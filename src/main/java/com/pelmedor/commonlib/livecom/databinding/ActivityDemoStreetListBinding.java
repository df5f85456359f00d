/*
 * Binds the activity_demo_street_list layout, whose root is a LinearLayout, to three children: a
 * JHTitleBar, a RecyclerView and a SmartRefreshLayout. The inflate methods build the view tree and
 * pass it to bind. bind resolves the children in that order and either returns a fully populated
 * binding or throws, naming the first missing one. getRoot gives back the root for placing into an
 * activity or parent.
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
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityDemoStreetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private ActivityDemoStreetListBinding(@NonNull LinearLayout rootView, @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    public static ActivityDemoStreetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so that bind receives it rather than the parent. It is added
     * with addView only when attachToParent is true, which needs a non-null parent.
     */
    public static ActivityDemoStreetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_demo_street_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups are nested, so each one depends on the previous success. Example: if rv_list is
     * missing, the title bar is found, the second lookup returns null, and the message ends with
     * "rvList". The refresh layout is never searched in that case.
     */
    public static ActivityDemoStreetListBinding bind(View view) {
        int id = R.id.jh_title_bar;
        JHTitleBar jHTitleBar = (JHTitleBar) view.findViewById(id);
        String strMissingId = "jhTitleBar";
        if (jHTitleBar != null) {
            id = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.srl_refresh;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(id);
                if (smartRefreshLayout != null) {
                    return new ActivityDemoStreetListBinding((LinearLayout) view, jHTitleBar, recyclerView, smartRefreshLayout);
                }
                // Reached only after the title bar and the list were both found.
                strMissingId = "srlRefresh";
            } else {
                strMissingId = "rvList";
            }
        }
        // Both failure paths end at this one throw. A missing title bar keeps the initial name
        // jhTitleBar.
        throw new NullPointerException("Missing required view with ID: ".concat(strMissingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
