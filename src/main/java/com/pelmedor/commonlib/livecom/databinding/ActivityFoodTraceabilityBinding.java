/*
 * Binds the activity_food_traceability layout to final public fields: its LinearLayout root, four
 * RelativeLayout rows and a JHTitleBar. inflate builds the view tree and hands it to bind. bind
 * resolves the five IDs in turn and either builds the binding with all of them or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

/**
 * 食品溯源
 */
public final class ActivityFoodTraceabilityBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout only after every lookup has succeeded, so a
     * root of another class ends in a ClassCastException rather than a missing-ID error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlGoodsRecord;

    @NonNull
    public final RelativeLayout rlOutRecord;

    @NonNull
    public final RelativeLayout rlPutRecord;

    @NonNull
    public final RelativeLayout rlSalesRecord;

    @NonNull
    public final JHTitleBar tbFoodTraceability;

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null.
     */
    private ActivityFoodTraceabilityBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlGoodsRecord, @NonNull RelativeLayout rlOutRecord,
            @NonNull RelativeLayout rlPutRecord, @NonNull RelativeLayout rlSalesRecord,
            @NonNull JHTitleBar tbFoodTraceability) {
        this.rootView = rootView;
        this.rlGoodsRecord = rlGoodsRecord;
        this.rlOutRecord = rlOutRecord;
        this.rlPutRecord = rlPutRecord;
        this.rlSalesRecord = rlSalesRecord;
        this.tbFoodTraceability = tbFoodTraceability;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodTraceabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and its layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodTraceabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not the parent.
        // Attaching manually below gives the same tree while bind still receives the right view.
        View root = inflater.inflate(R.layout.activity_food_traceability, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodTraceabilityBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup searches rootView and its descendants. A null result sets missingId and
        // jumps past the return to the throw. With rl_put_record missing, for example, two lookups
        // succeed and the exception names rlPutRecord.
        missingId: {
            id = R.id.rl_goods_record;
            RelativeLayout rlGoodsRecord = rootView.findViewById(id);
            if (rlGoodsRecord == null) {
                missingId = "rlGoodsRecord";
                break missingId;
            }

            id = R.id.rl_out_record;
            RelativeLayout rlOutRecord = rootView.findViewById(id);
            if (rlOutRecord == null) {
                missingId = "rlOutRecord";
                break missingId;
            }

            id = R.id.rl_put_record;
            RelativeLayout rlPutRecord = rootView.findViewById(id);
            if (rlPutRecord == null) {
                missingId = "rlPutRecord";
                break missingId;
            }

            id = R.id.rl_sales_record;
            RelativeLayout rlSalesRecord = rootView.findViewById(id);
            if (rlSalesRecord == null) {
                missingId = "rlSalesRecord";
                break missingId;
            }

            id = R.id.tb_food_traceability;
            JHTitleBar tbFoodTraceability = rootView.findViewById(id);
            if (tbFoodTraceability == null) {
                missingId = "tbFoodTraceability";
                break missingId;
            }

            return new ActivityFoodTraceabilityBinding((LinearLayout) rootView, rlGoodsRecord,
                    rlOutRecord, rlPutRecord, rlSalesRecord, tbFoodTraceability);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
