/*
 * Binds the activity_floor_info layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind, which finds the title bar, the recycler list and the two
 * text views by ID and wraps them with the root in one immutable object. Callers can inflate fresh
 * views or call bind on a tree inflated elsewhere. Both paths end in the same checks, so a layout
 * without any of the four IDs fails the same way.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * The binding class for the following XML layout files:
 *
 *   res/layout/activity_floor_info.xml
 */
@SuppressWarnings("NullableProblems")
public final class ActivityFloorInfoBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind. getRoot returns it typed as RelativeLayout
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** View with ID {@code jh_title_bar}. */
    @NonNull
    public final JHTitleBar jhTitleBar;

    /** View with ID {@code list_recycler}. */
    @NonNull
    public final RecyclerView listRecycler;

    /** View with ID {@code tv_add_new}. */
    @NonNull
    public final TextView tvAddNew;

    /** View with ID {@code tv_top_reminder}. */
    @NonNull
    public final TextView tvTopReminder;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityFloorInfoBinding(@NonNull RelativeLayout rootView, @NonNull JHTitleBar jhTitleBar,
                                     @NonNull RecyclerView listRecycler, @NonNull TextView tvAddNew,
                                     @NonNull TextView tvTopReminder) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.listRecycler = listRecycler;
        this.tvAddNew = tvAddNew;
        this.tvTopReminder = tvTopReminder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent-generated layout params and stays unattached.
     */
    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityFloorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityFloorInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent; a given parent still supplies the root's
        // layout params. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_floor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityFloorInfoBinding bind(@NonNull View rootView) {
        // Looks up every required view in order and reports the first missing one by field name.
        String missingId;

        // findViewById checks the root itself and then its descendants. The generic return is
        // inferred as JHTitleBar, so a view with this ID but another class throws
        // ClassCastException here instead of reaching the missing branch.
        @Nullable
        JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);

        if (jhTitleBar != null) {
            @Nullable
            RecyclerView listRecycler = rootView.findViewById(R.id.list_recycler);

            if (listRecycler != null) {
                @Nullable
                TextView tvAddNew = rootView.findViewById(R.id.tv_add_new);

                if (tvAddNew != null) {
                    @Nullable
                    TextView tvTopReminder = rootView.findViewById(R.id.tv_top_reminder);
                    if (tvTopReminder != null) {
                        // Reached only when all four lookups succeed. The cast still throws
                        // ClassCastException if the layout's top element is not a RelativeLayout.
                        return new ActivityFloorInfoBinding((RelativeLayout) rootView, jhTitleBar, listRecycler, tvAddNew, tvTopReminder);
                    }
                    missingId = "tvTopReminder";
                } else {
                    missingId = "tvAddNew";
                }
            } else {
                missingId = "listRecycler";
            }
        } else {
            missingId = "jhTitleBar";
        }

        // With tv_add_new absent the message ends in "tvAddNew", the field name and not the XML
        // ID. If jh_title_bar and tv_add_new are both absent, jhTitleBar is reported, because its
        // check runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
