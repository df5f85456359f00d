/*
 * Gives typed access to the item_nearby_check_store layout: a RelativeLayout root holding two
 * ImageViews, two TextViews and a plain View. Either inflate overload produces the root view and
 * delegates to bind. bind resolves the five children by ID, stops at the first absent one, and
 * only then calls the private constructor. The resulting object has only final fields and every
 * field is non-null, so holding it lets callers skip repeated tree searches.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemNearbyCheckStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNearbyStoreLogo;

    @NonNull
    public final ImageView ivNearbyStoreRightArrow;

    @NonNull
    public final TextView tvNearbyStoreDistance;

    @NonNull
    public final TextView tvNearbyStoreName;

    /**
     * Typed only as View, so the lookup in bind accepts any view class carrying this ID.
     */
    @NonNull
    public final View viewNearbyStoreBottomLine;

    /**
     * Private, so bind is the only path that builds an instance, and its null checks cannot be
     * bypassed.
     */
    private ItemNearbyCheckStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNearbyStoreLogo,
                                        @NonNull ImageView ivNearbyStoreRightArrow,
                                        @NonNull TextView tvNearbyStoreDistance, @NonNull TextView tvNearbyStoreName,
                                        @NonNull View viewNearbyStoreBottomLine) {
        this.rootView = rootView;
        this.ivNearbyStoreLogo = ivNearbyStoreLogo;
        this.ivNearbyStoreRightArrow = ivNearbyStoreRightArrow;
        this.tvNearbyStoreDistance = tvNearbyStoreDistance;
        this.tvNearbyStoreName = tvNearbyStoreName;
        this.viewNearbyStoreBottomLine = viewNearbyStoreBottomLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root without parent-based layout params; a caller that adds it to
        // a container later gets that container's default params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyCheckStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // while still returning the item root, which is what bind needs.
        View root = inflater.inflate(R.layout.item_nearby_check_store, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyCheckStoreBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the name of the first missing one goes into the exception.
        String missingId;
        missingView:
        {
            // The lookup order here fixes which name is reported: if both iv_nearby_store_logo and
            // tv_nearby_store_name are absent, only ivNearbyStoreLogo appears in the message.
            missingId = "ivNearbyStoreLogo";
            ImageView ivNearbyStoreLogo = rootView.findViewById(R.id.iv_nearby_store_logo);
            if (ivNearbyStoreLogo == null) {
                break missingView;
            }

            missingId = "ivNearbyStoreRightArrow";
            ImageView ivNearbyStoreRightArrow = rootView.findViewById(R.id.iv_nearby_store_right_arrow);
            if (ivNearbyStoreRightArrow == null) {
                break missingView;
            }

            missingId = "tvNearbyStoreDistance";
            TextView tvNearbyStoreDistance = rootView.findViewById(R.id.tv_nearby_store_distance);
            if (tvNearbyStoreDistance == null) {
                break missingView;
            }

            missingId = "tvNearbyStoreName";
            TextView tvNearbyStoreName = rootView.findViewById(R.id.tv_nearby_store_name);
            if (tvNearbyStoreName == null) {
                break missingView;
            }

            missingId = "viewNearbyStoreBottomLine";
            View viewNearbyStoreBottomLine = rootView.findViewById(R.id.view_nearby_store_bottom_line);
            if (viewNearbyStoreBottomLine == null) {
                break missingView;
            }

            // The RelativeLayout cast is checked only now, after all children are found; a root of
            // another class throws ClassCastException.
            return new ItemNearbyCheckStoreBinding((RelativeLayout) rootView, ivNearbyStoreLogo,
                    ivNearbyStoreRightArrow, tvNearbyStoreDistance, tvNearbyStoreName, viewNearbyStoreBottomLine);
        }
        // Example: a layout missing view_nearby_store_bottom_line passes the first four lookups
        // and ends here with the ID text viewNearbyStoreBottomLine.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
