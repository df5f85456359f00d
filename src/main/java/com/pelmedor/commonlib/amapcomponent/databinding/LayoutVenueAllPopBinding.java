/*
 * Binds the layout_venue_all_pop tree, whose RelativeLayout root holds a RecyclerView found by
 * pop_recy. inflate builds the tree and passes its root to bind, which returns a binding only when
 * that list view exists.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutVenueAllPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the androidx RecyclerView, so the view under pop_recy must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView popRecy;

    private LayoutVenueAllPopBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView popRecy) {
        this.rootView = rootView;
        this.popRecy = popRecy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVenueAllPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form. bind sets nothing on the RecyclerView, so no adapter or layout manager
        // comes from this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVenueAllPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_venue_all_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVenueAllPopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.pop_recy;
            missingId = "popRecy";
            RecyclerView popRecy = rootView.findViewById(id);
            if (popRecy == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, matching the return type of getRoot.
            return new LayoutVenueAllPopBinding((RelativeLayout) rootView, popRecy);
        }
        // Only popRecy can be named in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
