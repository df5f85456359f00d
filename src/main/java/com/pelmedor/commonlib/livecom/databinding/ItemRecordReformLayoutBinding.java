/*
 * Binds the item_record_reform_layout, a LinearLayout root holding two RecyclerViews, a
 * TwinklingRefreshLayout, two RelativeLayouts, a PbStateView, a TextView and a plain View. inflate
 * creates the root and hands it to bind. bind fetches each of the eight children by ID in field
 * order and builds the instance only when none is missing. The fields are final and set once, so
 * the object stays tied to one inflated view tree; inflating again yields a new tree and a new
 * binding.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ItemRecordReformLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcyReform;

    @NonNull
    public final RecyclerView rcyReformTask;

    @NonNull
    public final TwinklingRefreshLayout reformRefresh;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RelativeLayout rlSupersiveAll;

    @NonNull
    public final PbStateView svReform;

    @NonNull
    public final TextView tvSupersiveAll;

    /**
     * Held as a plain View, so its lookup succeeds whatever class the layout gives it.
     */
    @NonNull
    public final View viewEee;

    /**
     * Parameters are positional and several share a type, so the argument order in bind must match
     * this list; two RecyclerViews swapped there would still compile.
     */
    private ItemRecordReformLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyReform,
                                          @NonNull RecyclerView rcyReformTask,
                                          @NonNull TwinklingRefreshLayout reformRefresh,
                                          @NonNull RelativeLayout rlCount, @NonNull RelativeLayout rlSupersiveAll,
                                          @NonNull PbStateView svReform,
                                          @NonNull TextView tvSupersiveAll, @NonNull View viewEee) {
        this.rootView = rootView;
        this.rcyReform = rcyReform;
        this.rcyReformTask = rcyReformTask;
        this.reformRefresh = reformRefresh;
        this.rlCount = rlCount;
        this.rlSupersiveAll = rlSupersiveAll;
        this.svReform = svReform;
        this.tvSupersiveAll = tvSupersiveAll;
        this.viewEee = viewEee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordReformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordReformLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; attaching
        // is done separately just below.
        View root = inflater.inflate(R.layout.item_record_reform_layout, parent, false);
        // When true, parent must not be null, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordReformLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the name of the first missing one goes into the exception.
        String missingId;
        missingView:
        {
            // findViewById is generic, so each assignment casts the result. A view found under an
            // ID but of another class throws ClassCastException at that line, which the null check
            // never sees.
            missingId = "rcyReform";
            RecyclerView rcyReform = rootView.findViewById(R.id.rcy_reform);
            if (rcyReform == null) {
                break missingView;
            }

            missingId = "rcyReformTask";
            RecyclerView rcyReformTask = rootView.findViewById(R.id.rcy_reform_task);
            if (rcyReformTask == null) {
                break missingView;
            }

            missingId = "reformRefresh";
            // The found view must be a TwinklingRefreshLayout or a subclass of it for this
            // assignment to succeed.
            TwinklingRefreshLayout reformRefresh = rootView.findViewById(R.id.reform_refresh);
            if (reformRefresh == null) {
                break missingView;
            }

            missingId = "rlCount";
            RelativeLayout rlCount = rootView.findViewById(R.id.rl_count);
            if (rlCount == null) {
                break missingView;
            }

            missingId = "rlSupersiveAll";
            RelativeLayout rlSupersiveAll = rootView.findViewById(R.id.rl_supersive_all);
            if (rlSupersiveAll == null) {
                break missingView;
            }

            missingId = "svReform";
            PbStateView svReform = rootView.findViewById(R.id.sv_reform);
            if (svReform == null) {
                break missingView;
            }

            missingId = "tvSupersiveAll";
            TextView tvSupersiveAll = rootView.findViewById(R.id.tv_supersive_all);
            if (tvSupersiveAll == null) {
                break missingView;
            }

            missingId = "viewEee";
            View viewEee = rootView.findViewById(R.id.view_eee);
            if (viewEee == null) {
                break missingView;
            }

            // Reached only when all eight lookups returned non-null; the root must also be a
            // LinearLayout or the cast throws.
            return new ItemRecordReformLayoutBinding((LinearLayout) rootView, rcyReform, rcyReformTask, reformRefresh,
                    rlCount, rlSupersiveAll, svReform, tvSupersiveAll, viewEee);
        }
        // If rl_count is absent, rcyReform, rcyReformTask and reformRefresh have been found and
        // dropped, the remaining four are never searched, and the message ends with rlCount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
