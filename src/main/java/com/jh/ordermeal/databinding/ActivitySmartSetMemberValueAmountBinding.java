/*
 * Binds a layout with two EditTexts, a title bar and a submit TextView under a LinearLayout root.
 * The inflate overloads inflate the layout and delegate to bind, which looks the four views up in
 * order. The binding is built only when all four are present, so each public field stays non-null
 * for the life of the instance.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartSetMemberValueAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * edtDiscount and edtPrice are plain EditTexts; this class sets no input type or filter, so
     * any parsing or range checking of their text belongs to the caller.
     */
    @NonNull
    public final EditText edtDiscount;

    @NonNull
    public final EditText edtPrice;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final TextView tvSubmit;

    private ActivitySmartSetMemberValueAmountBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText edtDiscount,
            @NonNull EditText edtPrice,
            @NonNull JHTitleBar jhTitleBar,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.edtDiscount = edtDiscount;
        this.edtPrice = edtPrice;
        this.jhTitleBar = jhTitleBar;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartSetMemberValueAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartSetMemberValueAmountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached but against parent gives LayoutParams that fit it, while keeping the
        // LinearLayout as the view that bind casts; when attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_smart_set_member_value_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartSetMemberValueAmountBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        missingId:
        {
            // Example: if R.id.edt_price is absent, edtDiscount is found, missingId becomes
            // "edtPrice", the break fires, and the jh_title_bar and tv_submit lookups never run.
            missingId = "edtDiscount";
            EditText edtDiscount = rootView.findViewById(R.id.edt_discount);
            if (edtDiscount == null) {
                break missingId;
            }

            missingId = "edtPrice";
            EditText edtPrice = rootView.findViewById(R.id.edt_price);
            if (edtPrice == null) {
                break missingId;
            }

            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivitySmartSetMemberValueAmountBinding(
                    (LinearLayout) rootView,
                    edtDiscount,
                    edtPrice,
                    jhTitleBar,
                    tvSubmit);
        }
        // The message reports the field name, for example "tvSubmit" for a missing R.id.tv_submit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
