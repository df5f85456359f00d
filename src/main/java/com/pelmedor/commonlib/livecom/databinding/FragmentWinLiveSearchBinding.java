/*
 * Binds the fragment_win_live_search layout to typed references for its thirteen child views under
 * a RelativeLayout root. The inflate overloads create the tree, attach it to a parent on request
 * and pass the inflated root to bind. bind looks up each id in a fixed order, building the binding
 * only when all of them are found and otherwise throwing a NullPointerException that names the
 * first one missing. Because the constructor is private, a binding always comes from a full
 * successful bind.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.amapcomponent.supermap.widget.EditSearchPublicView;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentWinLiveSearchBinding implements ViewBinding {
    /**
     * The root that bind was called with. It is kept private, exposed through getRoot, and has to
     * be a RelativeLayout for bind's cast to succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView btnSearchGoverBack;

    @NonNull
    public final CardView cvContainerNoData;

    @NonNull
    public final CardView cvContainerSearch;

    @NonNull
    public final CardView cvContainerSearchResult;

    @NonNull
    public final CardView cvContainerSearchTitle;

    @NonNull
    public final EditSearchPublicView editSearchContent;

    @NonNull
    public final ImageView imgSearchDelete;

    @NonNull
    public final ImageView imgSearchScan;

    /**
     * Declared as plain View, so whatever class the layout puts under ll_content is accepted, and
     * only View methods are reachable without a cast.
     */
    @NonNull
    public final View llContent;

    @NonNull
    public final LinearLayout llayoutSearchSearchArea;

    @NonNull
    public final RecyclerView rcySeachList;

    @NonNull
    public final RecyclerView rcySeachResultList;

    /**
     * Stores its already-checked arguments. No other path creates an instance, so none of these
     * fields can hold null.
     */
    private FragmentWinLiveSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
            @NonNull ImageView btnSearchGoverBack, @NonNull CardView cvContainerNoData,
            @NonNull CardView cvContainerSearch, @NonNull CardView cvContainerSearchResult,
            @NonNull CardView cvContainerSearchTitle, @NonNull EditSearchPublicView editSearchContent,
            @NonNull ImageView imgSearchDelete, @NonNull ImageView imgSearchScan, @NonNull View llContent,
            @NonNull LinearLayout llayoutSearchSearchArea, @NonNull RecyclerView rcySeachList,
            @NonNull RecyclerView rcySeachResultList) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.btnSearchGoverBack = btnSearchGoverBack;
        this.cvContainerNoData = cvContainerNoData;
        this.cvContainerSearch = cvContainerSearch;
        this.cvContainerSearchResult = cvContainerSearchResult;
        this.cvContainerSearchTitle = cvContainerSearchTitle;
        this.editSearchContent = editSearchContent;
        this.imgSearchDelete = imgSearchDelete;
        this.imgSearchScan = imgSearchScan;
        this.llContent = llContent;
        this.llayoutSearchSearchArea = llayoutSearchSearchArea;
        this.rcySeachList = rcySeachList;
        this.rcySeachResultList = rcySeachResultList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWinLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root's layout_ attributes stay unapplied
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWinLiveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root and not the parent.
        // The parent, if given, only supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.fragment_win_live_search, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWinLiveSearchBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // missingName always holds the name of the lookup under way, so the throw after a break
        // reports the view that failed. For example, with img_search_scan absent, missingName is
        // "imgSearchScan" when the block ends, and ll_content and the ids after it are not
        // searched.
        missingId: {
            id = R.id.btn_search;
            missingName = "btnSearch";
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_search_gover_back;
            missingName = "btnSearchGoverBack";
            ImageView btnSearchGoverBack = rootView.findViewById(id);
            if (btnSearchGoverBack == null) {
                break missingId;
            }

            id = R.id.cv_container_no_data;
            missingName = "cvContainerNoData";
            CardView cvContainerNoData = rootView.findViewById(id);
            if (cvContainerNoData == null) {
                break missingId;
            }

            id = R.id.cv_container_search;
            missingName = "cvContainerSearch";
            CardView cvContainerSearch = rootView.findViewById(id);
            if (cvContainerSearch == null) {
                break missingId;
            }

            id = R.id.cv_container_search_result;
            missingName = "cvContainerSearchResult";
            CardView cvContainerSearchResult = rootView.findViewById(id);
            if (cvContainerSearchResult == null) {
                break missingId;
            }

            id = R.id.cv_container_search_title;
            missingName = "cvContainerSearchTitle";
            CardView cvContainerSearchTitle = rootView.findViewById(id);
            if (cvContainerSearchTitle == null) {
                break missingId;
            }

            id = R.id.edit_search_content;
            missingName = "editSearchContent";
            // The generic findViewById result is cast to this custom view class. A view of another
            // type under edit_search_content throws ClassCastException instead of taking the
            // missing-view path.
            EditSearchPublicView editSearchContent = rootView.findViewById(id);
            if (editSearchContent == null) {
                break missingId;
            }

            id = R.id.img_search_delete;
            missingName = "imgSearchDelete";
            ImageView imgSearchDelete = rootView.findViewById(id);
            if (imgSearchDelete == null) {
                break missingId;
            }

            id = R.id.img_search_scan;
            missingName = "imgSearchScan";
            ImageView imgSearchScan = rootView.findViewById(id);
            if (imgSearchScan == null) {
                break missingId;
            }

            id = R.id.ll_content;
            missingName = "llContent";
            View llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llayout_search_search_area;
            missingName = "llayoutSearchSearchArea";
            LinearLayout llayoutSearchSearchArea = rootView.findViewById(id);
            if (llayoutSearchSearchArea == null) {
                break missingId;
            }

            id = R.id.rcy_seach_list;
            missingName = "rcySeachList";
            RecyclerView rcySeachList = rootView.findViewById(id);
            if (rcySeachList == null) {
                break missingId;
            }

            id = R.id.rcy_seach_result_list;
            missingName = "rcySeachResultList";
            RecyclerView rcySeachResultList = rootView.findViewById(id);
            if (rcySeachResultList == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned non-null. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FragmentWinLiveSearchBinding((RelativeLayout) rootView, btnSearch, btnSearchGoverBack,
                    cvContainerNoData, cvContainerSearch, cvContainerSearchResult, cvContainerSearchTitle,
                    editSearchContent, imgSearchDelete, imgSearchScan, llContent, llayoutSearchSearchArea,
                    rcySeachList, rcySeachResultList);
        }
        // Runs only when a break leaves the labeled block, and the message ends in the name
        // recorded just before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
