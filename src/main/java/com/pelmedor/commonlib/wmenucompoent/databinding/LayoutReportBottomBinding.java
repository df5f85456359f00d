/*
 * Binds the layout_report_bottom tree and exposes its LinearLayout root plus the TextViews tvBack,
 * tvCancle and tvSaveToBack. The inflate overloads create the tree and pass it to bind, and bind
 * can also wrap a tree inflated elsewhere. Lookups run in the order tvBack, tvCancle,
 * tvSaveToBack. The first null stops the search with a NullPointerException naming that field.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class LayoutReportBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvSaveToBack;

    private LayoutReportBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
            @NonNull TextView tvCancle, @NonNull TextView tvSaveToBack) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.tvCancle = tvCancle;
        this.tvSaveToBack = tvSaveToBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps bind receiving the inflated root
        // itself. With attach true, the inflater would return the parent instead, and the cast in
        // bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.layout_report_bottom, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must not be null on that path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Example: a tree that lacks only tv_cancle fails with the message ending in tvCancle, and
        // tv_save_to_back is never searched for.
        missingId: {
            missingId = "tvBack";
            TextView tvBack = rootView.findViewById(R.id.tv_back);
            if (tvBack == null) {
                break missingId;
            }

            missingId = "tvCancle";
            TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
            if (tvCancle == null) {
                break missingId;
            }

            missingId = "tvSaveToBack";
            TextView tvSaveToBack = rootView.findViewById(R.id.tv_save_to_back);
            if (tvSaveToBack == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout, or a ClassCastException is
            // thrown before any binding exists.
            return new LayoutReportBottomBinding((LinearLayout) rootView, tvBack, tvCancle,
                    tvSaveToBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
