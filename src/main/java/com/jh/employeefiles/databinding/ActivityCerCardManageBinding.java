/*
 * View binding for the activity_cer_card_manage layout. inflate builds the view tree and hands it
 * to bind, which looks up fifteen views by ID and keeps them in final fields. If any lookup fails,
 * bind stops at the first one and throws a NullPointerException naming it, so a binding object
 * exists only when all the views were found.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

public final class ActivityCerCardManageBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is non-null once bind has returned, since bind throws before building the
     * object otherwise.
     */
    @NonNull
    public final Button btnAllowCard;

    @NonNull
    public final Button btnBusinessLicense;

    @NonNull
    public final FrameLayout flScreen;

    @NonNull
    public final ImageView ivReformManagerExport;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivScreen;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llCertCardType;

    @NonNull
    public final PbStateView pbErrorOrNoData;

    @NonNull
    public final RecyclerView rcyHealthCertCheck;

    @NonNull
    public final TwinklingRefreshLayout refreshHealthCertCheck;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvCerCardTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so instances come only from bind after every reference has been checked for null.
     */
    private ActivityCerCardManageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllowCard,
            @NonNull Button btnBusinessLicense, @NonNull FrameLayout flScreen,
            @NonNull ImageView ivReformManagerExport, @NonNull ImageView ivReturn,
            @NonNull ImageView ivScreen, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llCertCardType, @NonNull PbStateView pbErrorOrNoData,
            @NonNull RecyclerView rcyHealthCertCheck,
            @NonNull TwinklingRefreshLayout refreshHealthCertCheck,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvCerCardTitle,
            @NonNull View viewLine, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.btnAllowCard = btnAllowCard;
        this.btnBusinessLicense = btnBusinessLicense;
        this.flScreen = flScreen;
        this.ivReformManagerExport = ivReformManagerExport;
        this.ivReturn = ivReturn;
        this.ivScreen = ivScreen;
        this.ivSearch = ivSearch;
        this.llCertCardType = llCertCardType;
        this.pbErrorOrNoData = pbErrorOrNoData;
        this.rcyHealthCertCheck = rcyHealthCertCheck;
        this.refreshHealthCertCheck = refreshHealthCertCheck;
        this.rlTitle = rlTitle;
        this.tvCerCardTitle = tvCerCardTitle;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityCerCardManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCerCardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand, so the parent still
        // supplies layout params and the root itself is returned. Passing attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_cer_card_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout, not only on one built by inflate.
     */
    @NonNull
    public static ActivityCerCardManageBinding bind(@NonNull View rootView) {
        // Name of the first required view that was not found
        String missingView;
        // missingView is set before each lookup, so breaking out of this labeled block leaves it
        // holding the name of the view that was not found. For example, a layout lacking iv_search
        // exits with "ivSearch".
        missingId: {
            missingView = "btnAllowCard";
            // Lookups run in field order and stop at the first null, so only the first missing
            // view is named.
            Button btnAllowCard = rootView.findViewById(R.id.btn_allow_card);
            if (btnAllowCard == null) {
                break missingId;
            }

            missingView = "btnBusinessLicense";
            Button btnBusinessLicense = rootView.findViewById(R.id.btn_business_license);
            if (btnBusinessLicense == null) {
                break missingId;
            }

            missingView = "flScreen";
            FrameLayout flScreen = rootView.findViewById(R.id.fl_screen);
            if (flScreen == null) {
                break missingId;
            }

            missingView = "ivReformManagerExport";
            ImageView ivReformManagerExport = rootView.findViewById(R.id.iv_reform_manager_export);
            if (ivReformManagerExport == null) {
                break missingId;
            }

            missingView = "ivReturn";
            ImageView ivReturn = rootView.findViewById(R.id.iv_return);
            if (ivReturn == null) {
                break missingId;
            }

            missingView = "ivScreen";
            ImageView ivScreen = rootView.findViewById(R.id.iv_screen);
            if (ivScreen == null) {
                break missingId;
            }

            missingView = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            missingView = "llCertCardType";
            LinearLayout llCertCardType = rootView.findViewById(R.id.ll_cert_card_type);
            if (llCertCardType == null) {
                break missingId;
            }

            missingView = "pbErrorOrNoData";
            PbStateView pbErrorOrNoData = rootView.findViewById(R.id.pb_error_or_no_data);
            if (pbErrorOrNoData == null) {
                break missingId;
            }

            missingView = "rcyHealthCertCheck";
            RecyclerView rcyHealthCertCheck = rootView.findViewById(R.id.rcy_health_cert_check);
            if (rcyHealthCertCheck == null) {
                break missingId;
            }

            missingView = "refreshHealthCertCheck";
            TwinklingRefreshLayout refreshHealthCertCheck = rootView.findViewById(R.id.refresh_health_cert_check);
            if (refreshHealthCertCheck == null) {
                break missingId;
            }

            missingView = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingView = "tvCerCardTitle";
            TextView tvCerCardTitle = rootView.findViewById(R.id.tv_cer_card_title);
            if (tvCerCardTitle == null) {
                break missingId;
            }

            missingView = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            missingView = "viewLine2";
            // Field names are the IDs in camel case; view_line_2 becomes viewLine2, which is the
            // name reported when it is missing.
            View viewLine2 = rootView.findViewById(R.id.view_line_2);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout's root is not a RelativeLayout.
            return new ActivityCerCardManageBinding((RelativeLayout) rootView, btnAllowCard,
                    btnBusinessLicense, flScreen, ivReformManagerExport, ivReturn, ivScreen,
                    ivSearch, llCertCardType, pbErrorOrNoData, rcyHealthCertCheck,
                    refreshHealthCertCheck, rlTitle, tvCerCardTitle, viewLine, viewLine2);
        }
        // Reached only through a break, with missingView naming the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
