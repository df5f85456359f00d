/*
 * Exposes the item_violation_layout views as public final fields: a LinearLayout root, one picture
 * ImageView and five TextViews. An instance comes from inflate, which creates the layout and
 * passes it to bind, or from bind on an existing view. bind looks up each child by ID and returns
 * only when all six are present, so the fields are never null. A missing child stops it with an
 * exception that names that child.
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

public final class ItemViolationLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgViolationPic;

    public final TextView tvCarNumber;

    public final TextView tvCarState;

    public final TextView tvCarViolationPersonName;

    public final TextView tvCarViolationTime;

    public final TextView tvCarViolationType;

    /**
     * Reachable only through bind, after all six lookups have succeeded.
     */
    private ItemViolationLayoutBinding(LinearLayout rootView, ImageView imgViolationPic, TextView tvCarNumber, TextView tvCarState, TextView tvCarViolationPersonName, TextView tvCarViolationTime, TextView tvCarViolationType) {
        this.rootView = rootView;
        this.imgViolationPic = imgViolationPic;
        this.tvCarNumber = tvCarNumber;
        this.tvCarState = tvCarState;
        this.tvCarViolationPersonName = tvCarViolationPersonName;
        this.tvCarViolationTime = tvCarViolationTime;
        this.tvCarViolationType = tvCarViolationType;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemViolationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is carried out by addView after inflation, not by the inflater, so bind
     * receives the inflated root. With attachToParent true the parent must be non-null.
     */
    public static ItemViolationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_violation_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Children are checked in order: picture, number, state, person name, time, type. It stops at
     * the first one missing, so if only tvCarViolationTime and tvCarViolationType are absent the
     * message names tvCarViolationTime.
     */
    public static ItemViolationLayoutBinding bind(View rootView) {
        String missingId;
        ImageView imgViolationPic = rootView.findViewById(R.id.img_violation_pic);
        if (imgViolationPic != null) {
            TextView tvCarNumber = rootView.findViewById(R.id.tv_car_number);
            if (tvCarNumber != null) {
                TextView tvCarState = rootView.findViewById(R.id.tv_car_state);
                if (tvCarState != null) {
                    TextView tvCarViolationPersonName = rootView.findViewById(R.id.tv_car_violation_person_name);
                    if (tvCarViolationPersonName != null) {
                        TextView tvCarViolationTime = rootView.findViewById(R.id.tv_car_violation_time);
                        if (tvCarViolationTime != null) {
                            TextView tvCarViolationType = rootView.findViewById(R.id.tv_car_violation_type);
                            if (tvCarViolationType != null)
                                return new ItemViolationLayoutBinding((LinearLayout)rootView, imgViolationPic, tvCarNumber, tvCarState, tvCarViolationPersonName, tvCarViolationTime, tvCarViolationType);
                            missingId = "tvCarViolationType";
                        } else {
                            missingId = "tvCarViolationTime";
                        }
                    } else {
                        missingId = "tvCarViolationPersonName";
                    }
                } else {
                    missingId = "tvCarState";
                }
            } else {
                missingId = "tvCarNumber";
            }
        } else {
            missingId = "imgViolationPic";
        }
        // The message is the fixed prefix plus the field name recorded above. For example, it ends
        // in imgViolationPic when the picture view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
