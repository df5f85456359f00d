/*
 * Gives typed access to the seven child views of the fragment_win_live layout, whose root is a
 * FrameLayout. inflate builds the tree and, if asked, adds it to a parent. Then bind checks each
 * child id in turn and either returns a binding that holds all of them or throws a
 * NullPointerException naming the first one it did not find.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.shortvideo.views.CustomViewPager;

public final class FragmentWinLiveBinding implements ViewBinding {
    /**
     * The tree's root, cast to FrameLayout in bind. getRoot returns it, and every child lookup
     * searches below it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flPlay;

    @NonNull
    public final FrameLayout flWinSearch;

    @NonNull
    public final PbStateView placeView;

    @NonNull
    public final ImageView playerIvCover;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final View shape;

    @NonNull
    public final CustomViewPager verticalViewPager;

    /**
     * Only bind reaches this constructor, after checking every argument for null, so the public
     * fields are non-null for the object's lifetime.
     */
    private FragmentWinLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPlay,
            @NonNull FrameLayout flWinSearch, @NonNull PbStateView placeView, @NonNull ImageView playerIvCover,
            @NonNull SwipeRefreshLayout refresh, @NonNull View shape, @NonNull CustomViewPager verticalViewPager) {
        this.rootView = rootView;
        this.flPlay = flPlay;
        this.flWinSearch = flWinSearch;
        this.placeView = placeView;
        this.playerIvCover = playerIvCover;
        this.refresh = refresh;
        this.shape = shape;
        this.verticalViewPager = verticalViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWinLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWinLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams here. Attaching happens below so that bind gets
        // the inflated root even when attachToParent is true, and a true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_win_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWinLiveBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // The lookups run in the order written, and the first null one ends the block. For
        // example, if refresh is missing, fl_play through player_iv_cover have been found,
        // missingName is "refresh", and shape and vertical_view_pager are never looked up.
        missingId: {
            id = R.id.fl_play;
            missingName = "flPlay";
            FrameLayout flPlay = rootView.findViewById(id);
            if (flPlay == null) {
                break missingId;
            }

            id = R.id.fl_win_search;
            missingName = "flWinSearch";
            FrameLayout flWinSearch = rootView.findViewById(id);
            if (flWinSearch == null) {
                break missingId;
            }

            id = R.id.place_view;
            missingName = "placeView";
            PbStateView placeView = rootView.findViewById(id);
            if (placeView == null) {
                break missingId;
            }

            id = R.id.player_iv_cover;
            missingName = "playerIvCover";
            ImageView playerIvCover = rootView.findViewById(id);
            if (playerIvCover == null) {
                break missingId;
            }

            id = R.id.refresh;
            missingName = "refresh";
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.shape;
            missingName = "shape";
            View shape = rootView.findViewById(id);
            if (shape == null) {
                break missingId;
            }

            id = R.id.vertical_view_pager;
            missingName = "verticalViewPager";
            CustomViewPager verticalViewPager = rootView.findViewById(id);
            if (verticalViewPager == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout, or ClassCastException is
            // thrown even though every child was found.
            return new FragmentWinLiveBinding((FrameLayout) rootView, flPlay, flWinSearch, placeView, playerIvCover,
                    refresh, shape, verticalViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
