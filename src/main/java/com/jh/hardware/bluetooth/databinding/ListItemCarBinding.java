/*
 * Binds the list_item_car layout, whose root is a CardView holding three TextViews for area, car
 * name and car number. inflate builds the layout and passes it to bind. bind finds the children by
 * ID and throws an exception naming the first one missing.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class ListItemCarBinding implements ViewBinding {
    private final CardView rootView;

    public final TextView tvArea;

    public final TextView tvCarName;

    public final TextView tvCarNumber;

    private ListItemCarBinding(CardView rootView, TextView tvArea, TextView tvCarName, TextView tvCarNumber) {
        this.rootView = rootView;
        this.tvArea = tvArea;
        this.tvCarName = tvCarName;
        this.tvCarNumber = tvCarNumber;
    }

    public CardView getRoot() {
        return this.rootView;
    }

    public static ListItemCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and only after inflation. A
     * null parent is therefore allowed only when attachToParent is false.
     */
    public static ListItemCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_car, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * These IDs are camelCase, unlike the snake_case IDs in the other bindings. The root is cast
     * to CardView, so a view with another root type throws ClassCastException.
     */
    public static ListItemCarBinding bind(View rootView) {
        String missingId;
        TextView tvArea = rootView.findViewById(R.id.tvArea);
        if (tvArea != null) {
            TextView tvCarName = rootView.findViewById(R.id.tvCarName);
            if (tvCarName != null) {
                TextView tvCarNumber = rootView.findViewById(R.id.tvCarNumber);
                if (tvCarNumber != null)
                    return new ListItemCarBinding((CardView)rootView, tvArea, tvCarName, tvCarNumber);
                missingId = "tvCarNumber";
            } else {
                missingId = "tvCarName";
            }
        } else {
            missingId = "tvArea";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
