/*
 * Binds the fragment_subordinate_work layout: a LinearLayout root holding a FrameLayout, three
 * LinearLayouts, a PbStateView and three TextViews, all of which must be present. inflate builds
 * the tree and passes its root to bind. bind looks up the eight children by id in order, throws on
 * the first missing one, and otherwise stores them in final fields through the private
 * constructor.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentSubordinateWorkBinding implements ViewBinding {
    /**
     * Root view; bind casts to LinearLayout only after every child lookup passes, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCalendar;

    @NonNull
    public final LinearLayout llClockAll;

    @NonNull
    public final LinearLayout llClockLate;

    @NonNull
    public final LinearLayout llClockNormal;

    /**
     * The view under R.id.no_data must be an instance of PbStateView, otherwise the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final PbStateView noData;

    /**
     * The three count TextViews share a type, so only the constructor's parameter order keeps each
     * one bound to its own id.
     */
    @NonNull
    public final TextView tvClockAllCount;

    @NonNull
    public final TextView tvClockLateCount;

    @NonNull
    public final TextView tvClockNormalCount;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private FragmentSubordinateWorkBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCalendar, @NonNull LinearLayout llClockAll,
            @NonNull LinearLayout llClockLate, @NonNull LinearLayout llClockNormal,
            @NonNull PbStateView noData, @NonNull TextView tvClockAllCount,
            @NonNull TextView tvClockLateCount, @NonNull TextView tvClockNormalCount) {
        this.rootView = rootView;
        this.flCalendar = flCalendar;
        this.llClockAll = llClockAll;
        this.llClockLate = llClockLate;
        this.llClockNormal = llClockNormal;
        this.noData = noData;
        this.tvClockAllCount = tvClockAllCount;
        this.tvClockLateCount = tvClockLateCount;
        this.tvClockNormalCount = tvClockNormalCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built without a parent and left
     * detached.
     */
    @NonNull
    public static FragmentSubordinateWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubordinateWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's LinearLayout root; passing parent still
        // lets it supply LayoutParams, and attachToParent true then requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_subordinate_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubordinateWorkBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Each check records its field name before searching, so a break carries that name to the
        // throw. Example: with tv_clock_late_count absent, the first six lookups pass, the seventh
        // breaks, and the message is "Missing required view with ID: tvClockLateCount".
        missingId: {
            id = R.id.fl_calendar;
            missingId = "flCalendar";
            FrameLayout flCalendar = rootView.findViewById(id);
            if (flCalendar == null) {
                break missingId;
            }

            id = R.id.ll_clock_all;
            missingId = "llClockAll";
            LinearLayout llClockAll = rootView.findViewById(id);
            if (llClockAll == null) {
                break missingId;
            }

            id = R.id.ll_clock_late;
            missingId = "llClockLate";
            LinearLayout llClockLate = rootView.findViewById(id);
            if (llClockLate == null) {
                break missingId;
            }

            id = R.id.ll_clock_normal;
            missingId = "llClockNormal";
            LinearLayout llClockNormal = rootView.findViewById(id);
            if (llClockNormal == null) {
                break missingId;
            }

            id = R.id.no_data;
            missingId = "noData";
            PbStateView noData = rootView.findViewById(id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.tv_clock_all_count;
            missingId = "tvClockAllCount";
            TextView tvClockAllCount = rootView.findViewById(id);
            if (tvClockAllCount == null) {
                break missingId;
            }

            id = R.id.tv_clock_late_count;
            missingId = "tvClockLateCount";
            TextView tvClockLateCount = rootView.findViewById(id);
            if (tvClockLateCount == null) {
                break missingId;
            }

            id = R.id.tv_clock_normal_count;
            missingId = "tvClockNormalCount";
            TextView tvClockNormalCount = rootView.findViewById(id);
            if (tvClockNormalCount == null) {
                break missingId;
            }

            return new FragmentSubordinateWorkBinding((LinearLayout) rootView, flCalendar,
                    llClockAll, llClockLate, llClockNormal, noData, tvClockAllCount,
                    tvClockLateCount, tvClockNormalCount);
        }
        // Shared throw for all eight checks; it is reachable only through break, so missingId is
        // always assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
