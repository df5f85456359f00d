/*
 * Gives typed access to an EditText, two ImageViews, a title bar, a LinearLayout, a
 * SmartTagFlowLayout and four TextViews under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind resolves the ten IDs in a fixed sequence and leaves through a
 * labeled-block break at the first null; otherwise it passes every view to the private
 * constructor. The result can be read without null checks, but this class attaches no listeners
 * and sets no text.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

public final class ActivitySmartRefundBinding implements ViewBinding {
    /**
     * The root here is a ConstraintLayout, so bind casts to that type, and a layout whose root
     * element is anything else throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtReason;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivSub;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final LinearLayout llLay1;

    /**
     * The field keeps the library type SmartTagFlowLayout, so its own methods are callable without
     * a cast; bind fetches it from R.id.smart_reason.
     */
    @NonNull
    public final SmartTagFlowLayout smartReason;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvText;

    private ActivitySmartRefundBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText edtReason,
            @NonNull ImageView ivAdd,
            @NonNull ImageView ivSub,
            @NonNull JHTitleBar jhTitleBar,
            @NonNull LinearLayout llLay1,
            @NonNull SmartTagFlowLayout smartReason,
            @NonNull TextView tvName,
            @NonNull TextView tvNum,
            @NonNull TextView tvSure,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.edtReason = edtReason;
        this.ivAdd = ivAdd;
        this.ivSub = ivSub;
        this.jhTitleBar = jhTitleBar;
        this.llLay1 = llLay1;
        this.smartReason = smartReason;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSure = tvSure;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout_ attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartRefundBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the new ConstraintLayout rather than parent,
        // which bind needs for its cast; a given parent still supplies the LayoutParams and must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_smart_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartRefundBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups stop at the first absent ID; edt_reason is checked first, so a layout missing
        // both edt_reason and tv_text reports only edtReason.
        missingId:
        {
            missingId = "edtReason";
            EditText edtReason = rootView.findViewById(R.id.edt_reason);
            if (edtReason == null) {
                break missingId;
            }

            missingId = "ivAdd";
            ImageView ivAdd = rootView.findViewById(R.id.iv_add);
            if (ivAdd == null) {
                break missingId;
            }

            missingId = "ivSub";
            ImageView ivSub = rootView.findViewById(R.id.iv_sub);
            if (ivSub == null) {
                break missingId;
            }

            // jhTitleBar comes fourth here, after the input and image views; the order only
            // decides which name is reported when several views are missing.
            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "llLay1";
            LinearLayout llLay1 = rootView.findViewById(R.id.ll_lay1);
            if (llLay1 == null) {
                break missingId;
            }

            missingId = "smartReason";
            SmartTagFlowLayout smartReason = rootView.findViewById(R.id.smart_reason);
            if (smartReason == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            missingId = "tvSure";
            TextView tvSure = rootView.findViewById(R.id.tv_sure);
            if (tvSure == null) {
                break missingId;
            }

            missingId = "tvText";
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            // The ten child views follow the constructor's parameter order; four are TextViews and
            // two are ImageViews, so a transposed argument would compile and bind the wrong view.
            return new ActivitySmartRefundBinding(
                    (ConstraintLayout) rootView,
                    edtReason,
                    ivAdd,
                    ivSub,
                    jhTitleBar,
                    llLay1,
                    smartReason,
                    tvName,
                    tvNum,
                    tvSure,
                    tvText);
        }
        // Throws instead of returning null, so callers never hold a partly bound instance;
        // String.concat builds the message from the field name recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
