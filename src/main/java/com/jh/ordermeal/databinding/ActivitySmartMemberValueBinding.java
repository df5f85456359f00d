/*
 * Holds typed references to a title bar, a list, a SmartRefreshLayout, a SwitchButton and a tip
 * TextView inside a LinearLayout root. Both inflate overloads funnel into bind, which can also be
 * called on a tree inflated elsewhere. bind checks the five IDs in the order jh_title_bar,
 * rv_list, srl_refresh, sw_open_value, tv_tip. It builds the binding only if none of them is
 * missing.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhstyle.view.SwitchButton;
import com.jh.ordermeal.R;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;

public final class ActivitySmartMemberValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Found by a search of the whole tree from the root, so it need not be a direct child of the
     * LinearLayout; the same holds for every field here.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final SwitchButton swOpenValue;

    @NonNull
    public final TextView tvTip;

    private ActivitySmartMemberValueBinding(
            @NonNull LinearLayout rootView,
            @NonNull JHTitleBar jhTitleBar,
            @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlRefresh,
            @NonNull SwitchButton swOpenValue,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.swOpenValue = swOpenValue;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartMemberValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent to build LayoutParams from, the
        // root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartMemberValueBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root rather than parent because attachToRoot is false,
        // which is what bind casts; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_smart_member_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartMemberValueBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Example: a layout lacking R.id.sw_open_value gets through the first three lookups,
        // breaks at the fourth with missingId set to "swOpenValue", never looks up tv_tip, and
        // throws with that name.
        missingId:
        {
            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            missingId = "srlRefresh";
            SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                break missingId;
            }

            missingId = "swOpenValue";
            SwitchButton swOpenValue = rootView.findViewById(R.id.sw_open_value);
            if (swOpenValue == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            // The order of these arguments must match the constructor's parameters, since the cast
            // root and the five views are placed by position alone.
            return new ActivitySmartMemberValueBinding(
                    (LinearLayout) rootView,
                    jhTitleBar,
                    rvList,
                    srlRefresh,
                    swOpenValue,
                    tvTip);
        }
        // Reachable only through a break above, and every break follows an assignment, so
        // missingId always holds the failing field's name here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
