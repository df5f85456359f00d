/*
 * Binds the area statistic analysis layout, a LinearLayout root with a title bar and eight
 * RelativeLayouts, into typed fields. Callers inflate through either overload or pass an already
 * inflated root to bind; every path ends in bind, which looks up the nine ids in field order and
 * only then calls the private constructor. A missing id stops the lookups at once and becomes a
 * NullPointerException naming that field, so a returned instance always has every field set.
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

public final class ActivityAreaStatisticAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBusiness;

    @NonNull
    public final RelativeLayout rlDevice;

    @NonNull
    public final RelativeLayout rlLicence;

    @NonNull
    public final RelativeLayout rlOffCheck;

    @NonNull
    public final RelativeLayout rlOnCheck;

    @NonNull
    public final RelativeLayout rlPerson;

    @NonNull
    public final RelativeLayout rlReform;

    @NonNull
    public final RelativeLayout rlSelfCheck;

    @NonNull
    public final JHTitleBar tbAreaAnalysis;

    private ActivityAreaStatisticAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBusiness, @NonNull RelativeLayout rlDevice,
            @NonNull RelativeLayout rlLicence, @NonNull RelativeLayout rlOffCheck,
            @NonNull RelativeLayout rlOnCheck, @NonNull RelativeLayout rlPerson,
            @NonNull RelativeLayout rlReform, @NonNull RelativeLayout rlSelfCheck,
            @NonNull JHTitleBar tbAreaAnalysis) {
        this.rootView = rootView;
        this.rlBusiness = rlBusiness;
        this.rlDevice = rlDevice;
        this.rlLicence = rlLicence;
        this.rlOffCheck = rlOffCheck;
        this.rlOnCheck = rlOnCheck;
        this.rlPerson = rlPerson;
        this.rlReform = rlReform;
        this.rlSelfCheck = rlSelfCheck;
        this.tbAreaAnalysis = tbAreaAnalysis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the tree detached; the root's XML layout params are not
        // applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by hand after inflating, so the inflater returns the layout
        // root rather than the parent; true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_area_statistic_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaStatisticAnalysisBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by field name.
        String missingId;
        // Each lookup sets missingId first, so a break leaves it naming the field that failed;
        // with rl_licence absent the lookups stop after rlDevice and the message reports
        // rlLicence, while the later ids are never checked.
        missingId: {
            missingId = "rlBusiness";
            RelativeLayout rlBusiness = rootView.findViewById(R.id.rl_business);
            if (rlBusiness == null) {
                break missingId;
            }

            missingId = "rlDevice";
            RelativeLayout rlDevice = rootView.findViewById(R.id.rl_device);
            if (rlDevice == null) {
                break missingId;
            }

            missingId = "rlLicence";
            RelativeLayout rlLicence = rootView.findViewById(R.id.rl_licence);
            if (rlLicence == null) {
                break missingId;
            }

            missingId = "rlOffCheck";
            RelativeLayout rlOffCheck = rootView.findViewById(R.id.rl_off_check);
            if (rlOffCheck == null) {
                break missingId;
            }

            missingId = "rlOnCheck";
            RelativeLayout rlOnCheck = rootView.findViewById(R.id.rl_on_check);
            if (rlOnCheck == null) {
                break missingId;
            }

            missingId = "rlPerson";
            RelativeLayout rlPerson = rootView.findViewById(R.id.rl_person);
            if (rlPerson == null) {
                break missingId;
            }

            missingId = "rlReform";
            RelativeLayout rlReform = rootView.findViewById(R.id.rl_reform);
            if (rlReform == null) {
                break missingId;
            }

            missingId = "rlSelfCheck";
            RelativeLayout rlSelfCheck = rootView.findViewById(R.id.rl_self_check);
            if (rlSelfCheck == null) {
                break missingId;
            }

            // The title bar is the last lookup; it is a JHTitleBar found like any other view, not
            // wrapped in a nested binding.
            missingId = "tbAreaAnalysis";
            JHTitleBar tbAreaAnalysis = rootView.findViewById(R.id.tb_area_analysis);
            if (tbAreaAnalysis == null) {
                break missingId;
            }

            // Eight arguments share the RelativeLayout type, so their order must match the
            // constructor's parameters; a swap would compile yet bind fields to the wrong views.
            // The cast needs the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivityAreaStatisticAnalysisBinding((LinearLayout) rootView, rlBusiness,
                    rlDevice, rlLicence, rlOffCheck, rlOnCheck, rlPerson, rlReform, rlSelfCheck,
                    tbAreaAnalysis);
        }
        // Reached only through a break; the message carries the Java field name rather than the
        // XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
