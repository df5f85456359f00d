/*
 * Binds activity_store_lot_check_info_list, rooted in a ConstraintLayout, to a
 * TwinklingRefreshLayout, a PbStateView, a RecyclerView and a JHTitleBar. A caller gets an
 * instance from an inflate overload or by calling bind on an existing tree, and both paths run the
 * same four lookups in declaration order. The first lookup that returns null ends binding with a
 * NullPointerException naming that field, so a returned instance holds all four views.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityStoreLotCheckInfoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Read from id ble_store_lot_and_check_info_list_fresh; the field name follows that id, not
     * the storeLotAndCheckList prefix shared by the other three.
     */
    @NonNull
    public final TwinklingRefreshLayout bleStoreLotAndCheckInfoListFresh;

    @NonNull
    public final PbStateView storeLotAndCheckListPb;

    @NonNull
    public final RecyclerView storeLotAndCheckListRv;

    @NonNull
    public final JHTitleBar storeLotAndCheckListTitle;

    private ActivityStoreLotCheckInfoListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TwinklingRefreshLayout bleStoreLotAndCheckInfoListFresh,
            @NonNull PbStateView storeLotAndCheckListPb, @NonNull RecyclerView storeLotAndCheckListRv,
            @NonNull JHTitleBar storeLotAndCheckListTitle) {
        this.rootView = rootView;
        this.bleStoreLotAndCheckInfoListFresh = bleStoreLotAndCheckInfoListFresh;
        this.storeLotAndCheckListPb = storeLotAndCheckListPb;
        this.storeLotAndCheckListRv = storeLotAndCheckListRv;
        this.storeLotAndCheckListTitle = storeLotAndCheckListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreLotCheckInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreLotCheckInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the call returns the layout root rather than parent; parent, if
        // given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_store_lot_check_info_list, parent, false);
        // Attaching calls addView on parent directly, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreLotCheckInfoListBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup breaks out of this block, skipping the constructor and falling
        // through to the throw with missingId set to that field's name.
        missingView: {
            missingId = "bleStoreLotAndCheckInfoListFresh";
            // findViewById searches rootView and all its descendants, so this view may sit at any
            // depth of the layout.
            TwinklingRefreshLayout bleStoreLotAndCheckInfoListFresh =
                    rootView.findViewById(R.id.ble_store_lot_and_check_info_list_fresh);
            if (bleStoreLotAndCheckInfoListFresh == null) {
                break missingView;
            }

            missingId = "storeLotAndCheckListPb";
            PbStateView storeLotAndCheckListPb = rootView.findViewById(R.id.store_lot_and_check_list_pb);
            if (storeLotAndCheckListPb == null) {
                break missingView;
            }

            missingId = "storeLotAndCheckListRv";
            RecyclerView storeLotAndCheckListRv = rootView.findViewById(R.id.store_lot_and_check_list_rv);
            if (storeLotAndCheckListRv == null) {
                break missingView;
            }

            missingId = "storeLotAndCheckListTitle";
            JHTitleBar storeLotAndCheckListTitle = rootView.findViewById(R.id.store_lot_and_check_list_title);
            if (storeLotAndCheckListTitle == null) {
                break missingView;
            }

            // The cast needs rootView itself to be a ConstraintLayout; another root type throws
            // ClassCastException instead.
            return new ActivityStoreLotCheckInfoListBinding((ConstraintLayout) rootView,
                    bleStoreLotAndCheckInfoListFresh, storeLotAndCheckListPb, storeLotAndCheckListRv,
                    storeLotAndCheckListTitle);
        }
        // Reached only through a break; for example, with the refresh layout and PbStateView found
        // but store_lot_and_check_list_rv missing, the message ends in storeLotAndCheckListRv and
        // the title lookup is never made.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
