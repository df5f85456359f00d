/*
 * Keeps direct references to the views of the lay_smart_dinner_name_item layout, which is a
 * LinearLayout root holding one TextView, so callers can reach them without repeated lookups. A
 * binding comes either from inflate, which builds the view tree and hands it to bind, or from bind
 * on a tree inflated elsewhere. Either way, bind is the one place where the child is resolved and
 * checked.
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

public final class LaySmartDinnerNameItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private LaySmartDinnerNameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaySmartDinnerNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaySmartDinnerNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false even when a parent is given, so the parent
        // supplies layout parameters but the view is not added twice. If attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.lay_smart_dinner_name_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaySmartDinnerNameItemBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            missingId = "tvText";
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LaySmartDinnerNameItemBinding((LinearLayout) rootView, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
