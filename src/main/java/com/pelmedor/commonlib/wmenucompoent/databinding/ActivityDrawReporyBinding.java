/*
 * Holds the views of the activity_draw_repory layout: the report input box, two FrameLayout
 * containers, a TitleBar and four report TextViews. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds each child by id and puts them all into one
 * immutable object. A caller that already has the tree can call bind directly. Both paths end in
 * bind's checks, so an instance exists only when every required view was found.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * Every field is public final and set once in the constructor, so each one keeps the same view for
 * the life of the binding.
 */
public final class ActivityDrawReporyBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final EditText etInputReport;
    public final FrameLayout flClient;
    public final FrameLayout flContacts;
    public final TitleBar titlebar;
    public final TextView tvReportAddress;
    public final TextView tvReportClient;
    public final TextView tvReportContacts;
    public final TextView tvReportTime;

    /**
     * The constructor is private, so instances come only from bind, after its null checks. This
     * means no field of a built binding is null.
     */
    private ActivityDrawReporyBinding(android.widget.LinearLayout rootView,
                                      EditText etInputReport, FrameLayout flClient, FrameLayout flContacts,
                                      TitleBar titlebar, TextView tvReportAddress, TextView tvReportClient,
                                      TextView tvReportContacts, TextView tvReportTime) {
        this.rootView = rootView;
        this.etInputReport = etInputReport;
        this.flClient = flClient;
        this.flContacts = flContacts;
        this.titlebar = titlebar;
        this.tvReportAddress = tvReportAddress;
        this.tvReportClient = tvReportClient;
        this.tvReportContacts = tvReportContacts;
        this.tvReportTime = tvReportTime;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDrawReporyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, and the flag is then handled by
     * hand. Because of this, bind runs on the new layout's own root whether or not it was
     * attached.
     */
    public static ActivityDrawReporyBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_draw_repory, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks eight ids in the order the fields are declared and stops at the first one that is not
     * found. The id local tracks the current lookup, and missingName holds the field name that
     * goes into the error message.
     */
    public static ActivityDrawReporyBinding bind(View rootView) {
        int id;
        // field name of the first required view that could not be found
        String missingName;

        missingId:
        {
            // This check comes first, so a layout that lacks both et_input_report and fl_client
            // reports only etInputReport.
            id = R.id.et_input_report;
            missingName = "etInputReport";
            EditText etInputReport = rootView.findViewById(id);
            if (etInputReport == null) {
                break missingId;
            }

            id = R.id.fl_client;
            missingName = "flClient";
            FrameLayout flClient = rootView.findViewById(id);
            if (flClient == null) {
                break missingId;
            }

            id = R.id.fl_contacts;
            missingName = "flContacts";
            FrameLayout flContacts = rootView.findViewById(id);
            if (flContacts == null) {
                break missingId;
            }

            // titlebar is looked up by the same id as in the diary binding. Each binding searches
            // only its own rootView tree, so the two bindings do not affect each other.
            id = R.id.titlebar;
            missingName = "titlebar";
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_report_address;
            missingName = "tvReportAddress";
            TextView tvReportAddress = rootView.findViewById(id);
            if (tvReportAddress == null) {
                break missingId;
            }

            id = R.id.tv_report_client;
            missingName = "tvReportClient";
            TextView tvReportClient = rootView.findViewById(id);
            if (tvReportClient == null) {
                break missingId;
            }

            id = R.id.tv_report_contacts;
            missingName = "tvReportContacts";
            TextView tvReportContacts = rootView.findViewById(id);
            if (tvReportContacts == null) {
                break missingId;
            }

            id = R.id.tv_report_time;
            missingName = "tvReportTime";
            TextView tvReportTime = rootView.findViewById(id);
            if (tvReportTime == null) {
                break missingId;
            }

            // The cast needs the root view of this layout to be a LinearLayout. If a view of any
            // other type is passed, this throws ClassCastException, even when all eight children
            // were found.
            return new com.pelmedor.commonlib.wmenucompoent.databinding.ActivityDrawReporyBinding(
                    (android.widget.LinearLayout) rootView, etInputReport, flClient, flContacts,
                    titlebar, tvReportAddress, tvReportClient, tvReportContacts, tvReportTime);
        }
        // Any failed lookup jumps here. The NullPointerException names the binding field, not the
        // resource id, for example "Missing required view with ID: tvReportTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
