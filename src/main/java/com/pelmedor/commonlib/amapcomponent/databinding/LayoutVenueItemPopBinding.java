/*
 * Gives typed access to the layout_venue_item_pop tree: a LinearLayout root with a RecyclerView
 * child and a RelativeLayout child. Both inflate paths end in bind, which finds pop_item_recy and
 * then triangle_s. It throws on the first one missing and only then builds the binding.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutVenueItemPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView popItemRecy;

    @NonNull
    public final RelativeLayout triangleS;

    /**
     * Private; callers get instances only from bind or inflate, with both children already checked
     * non-null.
     */
    private LayoutVenueItemPopBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popItemRecy, @NonNull RelativeLayout triangleS) {
        this.rootView = rootView;
        this.popItemRecy = popItemRecy;
        this.triangleS = triangleS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVenueItemPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVenueItemPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflated root, not the parent, is passed to bind.
        View root = inflater.inflate(R.layout.layout_venue_item_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVenueItemPopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            // pop_item_recy is checked before triangle_s, so a tree lacking both reports
            // popItemRecy.
            id = R.id.pop_item_recy;
            missingId = "popItemRecy";
            RecyclerView popItemRecy = rootView.findViewById(id);
            if (popItemRecy == null) {
                break missingId;
            }

            id = R.id.triangle_s;
            missingId = "triangleS";
            // A view with this ID that is not a RelativeLayout fails the implicit cast with
            // ClassCastException instead of taking the missing-view path.
            RelativeLayout triangleS = rootView.findViewById(id);
            if (triangleS == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens last, after both children are found.
            return new LayoutVenueItemPopBinding((LinearLayout) rootView, popItemRecy, triangleS);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
