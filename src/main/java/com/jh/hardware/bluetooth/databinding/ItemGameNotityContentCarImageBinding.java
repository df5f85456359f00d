/*
 * Gives typed access to the views of the item_game_notity_content_car_image layout: a LinearLayout
 * root with one ImageView and three TextViews, kept in final fields so callers skip repeated
 * lookups. Both inflate overloads end in bind. bind finds each child by ID and builds the object
 * only when all four exist; otherwise it throws an exception naming the missing one.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class ItemGameNotityContentCarImageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageYzgAddTheReasonDoNotKnow;

    public final TextView tvNotityContent;

    public final TextView tvNotityTime;

    public final TextView tvNotityTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every field is
     * non-null.
     */
    private ItemGameNotityContentCarImageBinding(LinearLayout rootView, ImageView imageYzgAddTheReasonDoNotKnow, TextView tvNotityContent, TextView tvNotityTime, TextView tvNotityTitle) {
        this.rootView = rootView;
        this.imageYzgAddTheReasonDoNotKnow = imageYzgAddTheReasonDoNotKnow;
        this.tvNotityContent = tvNotityContent;
        this.tvNotityTime = tvNotityTime;
        this.tvNotityTitle = tvNotityTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemGameNotityContentCarImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view; addView does that afterwards, so bind always gets the
     * layout root rather than the parent. attachToParent true needs a non-null parent.
     */
    public static ItemGameNotityContentCarImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_notity_content_car_image, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order: image, content, time, title. The first missing one is
     * the one named, so a layout lacking both time and title reports tvNotityTime.
     */
    public static ItemGameNotityContentCarImageBinding bind(View rootView) {
        String missingId;
        ImageView imageYzgAddTheReasonDoNotKnow = rootView.findViewById(R.id.image_yzg_add_the_reason_do_not_know);
        if (imageYzgAddTheReasonDoNotKnow != null) {
            TextView tvNotityContent = rootView.findViewById(R.id.tv_notity_content);
            if (tvNotityContent != null) {
                TextView tvNotityTime = rootView.findViewById(R.id.tv_notity_time);
                if (tvNotityTime != null) {
                    TextView tvNotityTitle = rootView.findViewById(R.id.tv_notity_title);
                    // When all four are found, rootView is cast to LinearLayout, so binding a view
                    // with another root type throws ClassCastException.
                    if (tvNotityTitle != null)
                        return new ItemGameNotityContentCarImageBinding((LinearLayout)rootView, imageYzgAddTheReasonDoNotKnow, tvNotityContent, tvNotityTime, tvNotityTitle);
                    missingId = "tvNotityTitle";
                } else {
                    missingId = "tvNotityTime";
                }
            } else {
                missingId = "tvNotityContent";
            }
        } else {
            missingId = "imageYzgAddTheReasonDoNotKnow";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
