/*
 * Binds the item_record_reform_type_layout, a LinearLayout root with one nested LinearLayout and
 * two TextViews, into an object with final fields. inflate produces the root, and bind looks up
 * the three children. bind throws on the first one absent and otherwise constructs the binding, so
 * a returned instance has no null fields.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemRecordReformTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvReformNum;

    @NonNull
    public final TextView tvReformType;

    private ItemRecordReformTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llType,
                                              @NonNull TextView tvReformNum, @NonNull TextView tvReformType) {
        this.rootView = rootView;
        this.llType = llType;
        this.tvReformNum = tvReformNum;
        this.tvReformType = tvReformType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordReformTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordReformTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root; attaching, if asked, happens
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_record_reform_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordReformTypeLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the name of the first missing one goes into the exception.
        String missingId;
        missingView:
        {
            // Checked in this order, so with ll_type and tv_reform_type both missing, llType is
            // the name reported and the remaining lookups are skipped.
            missingId = "llType";
            LinearLayout llType = rootView.findViewById(R.id.ll_type);
            if (llType == null) {
                break missingView;
            }

            missingId = "tvReformNum";
            TextView tvReformNum = rootView.findViewById(R.id.tv_reform_num);
            if (tvReformNum == null) {
                break missingView;
            }

            missingId = "tvReformType";
            TextView tvReformType = rootView.findViewById(R.id.tv_reform_type);
            if (tvReformType == null) {
                break missingView;
            }

            // Only reached with all three views found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemRecordReformTypeLayoutBinding((LinearLayout) rootView, llType, tvReformNum, tvReformType);
        }
        // For example, a layout without tv_reform_num produces "Missing required view with ID:
        // tvReformNum" after llType has been found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
