/*
 * Pairs the single TextView of the item_problem_show layout with its LinearLayout root, built
 * either by inflating that layout or by binding an existing view.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class ItemProblemShowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvSnName;

    private ItemProblemShowBinding(LinearLayout rootView, TextView tvSnName) {
        this.rootView = rootView;
        this.tvSnName = tvSnName;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProblemShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflation, so bind always sees the item root.
     * attachToParent true needs a non-null parent.
     */
    public static ItemProblemShowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_problem_show, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * If the ID is absent it throws NullPointerException naming tvSnName, so no binding ever holds
     * a null field. The root is cast to LinearLayout.
     */
    public static ItemProblemShowBinding bind(View rootView) {
        TextView tvSnName = rootView.findViewById(R.id.tv_sn_name);
        if (tvSnName == null)
            throw new NullPointerException("Missing required view with ID: ".concat("tvSnName"));
        return new ItemProblemShowBinding((LinearLayout)rootView, tvSnName);
    }
}
