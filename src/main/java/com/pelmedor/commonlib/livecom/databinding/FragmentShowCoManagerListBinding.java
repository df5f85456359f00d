/*
 * Keeps typed references to the views of the fragment_show_co_manager_list layout. Each inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up all
 * fifteen child views by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only bind calls the private constructor, so a binding exists
 * only when every field holds a view found in the same tree.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jh.live.governance.view.MyNestedScrollView;
import com.jh.live.governance.view.NoScrollViewPager;
import com.jh.publicintelligentsupersion.views.banner.CustomBanner;
import com.pelmedor.commonlib.livecom.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
public final class FragmentShowCoManagerListBinding implements ViewBinding {
    /**
     * The view that bind received, cast to RelativeLayout. It is the ancestor searched for every
     * child below, and getRoot hands it back.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomBanner banner;

    /**
     * Typed as plain View, so the lookup in bind accepts any view class under frame_bg, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View frameBg;

    @NonNull
    public final FrameLayout frameFragment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChangeListFilter;

    @NonNull
    public final ImageView ivChangeListType;

    @NonNull
    public final ImageView ivToList;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final MyNestedScrollView myScrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView themeClearEdit;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * Private so that only bind can build an instance, and only after it has checked every
     * argument for null. The arguments are stored as given.
     */
    private FragmentShowCoManagerListBinding(@NonNull RelativeLayout rootView, @NonNull CustomBanner banner,
            @NonNull View frameBg, @NonNull FrameLayout frameFragment, @NonNull ImageView ivBack,
            @NonNull ImageView ivChangeListFilter, @NonNull ImageView ivChangeListType, @NonNull ImageView ivToList,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitleBar, @NonNull MyNestedScrollView myScrollView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
            @NonNull ImageView themeClearEdit, @NonNull TextView tvStoreName, @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.banner = banner;
        this.frameBg = frameBg;
        this.frameFragment = frameFragment;
        this.ivBack = ivBack;
        this.ivChangeListFilter = ivChangeListFilter;
        this.ivChangeListType = ivChangeListType;
        this.ivToList = ivToList;
        this.llSearch = llSearch;
        this.llTitleBar = llTitleBar;
        this.myScrollView = myScrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.themeClearEdit = themeClearEdit;
        this.tvStoreName = tvStoreName;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowCoManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to build LayoutParams from, so the root's layout_
        // attributes are not applied, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowCoManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create LayoutParams that suit
        // parent without adding the view. Attaching is done on its own below because inflating
        // with attach true returns the parent, not the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_show_co_manager_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowCoManagerListBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Each lookup first records its name, and any null result breaks to the throw after this
        // block. For example, if iv_back is absent, missingName is "ivBack" when the break
        // happens, so the message ends in "ivBack". The lookups for iv_change_list_filter and the
        // ids after it are never made.
        missingId: {
            id = R.id.banner;
            missingName = "banner";
            // findViewById searches rootView and its descendants. Its generic result is cast to
            // the declared type here, so a view of another class under this id throws
            // ClassCastException instead of breaking.
            CustomBanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.frame_bg;
            missingName = "frameBg";
            View frameBg = rootView.findViewById(id);
            if (frameBg == null) {
                break missingId;
            }

            id = R.id.frame_fragment;
            missingName = "frameFragment";
            FrameLayout frameFragment = rootView.findViewById(id);
            if (frameFragment == null) {
                break missingId;
            }

            id = R.id.iv_back;
            missingName = "ivBack";
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_change_list_filter;
            missingName = "ivChangeListFilter";
            ImageView ivChangeListFilter = rootView.findViewById(id);
            if (ivChangeListFilter == null) {
                break missingId;
            }

            id = R.id.iv_change_list_type;
            missingName = "ivChangeListType";
            ImageView ivChangeListType = rootView.findViewById(id);
            if (ivChangeListType == null) {
                break missingId;
            }

            id = R.id.iv_to_list;
            missingName = "ivToList";
            ImageView ivToList = rootView.findViewById(id);
            if (ivToList == null) {
                break missingId;
            }

            id = R.id.ll_search;
            missingName = "llSearch";
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            missingName = "llTitleBar";
            LinearLayout llTitleBar = rootView.findViewById(id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.my_scroll_view;
            missingName = "myScrollView";
            MyNestedScrollView myScrollView = rootView.findViewById(id);
            if (myScrollView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            missingName = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            missingName = "tabLayout";
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.theme_clear_edit;
            missingName = "themeClearEdit";
            ImageView themeClearEdit = rootView.findViewById(id);
            if (themeClearEdit == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            missingName = "tvStoreName";
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.viewpager;
            missingName = "viewpager";
            NoScrollViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups are non-null. The cast still throws
            // ClassCastException if the root passed in is not a RelativeLayout.
            return new FragmentShowCoManagerListBinding((RelativeLayout) rootView, banner, frameBg, frameFragment,
                    ivBack, ivChangeListFilter, ivChangeListType, ivToList, llSearch, llTitleBar, myScrollView,
                    swipeRefreshLayout, tabLayout, themeClearEdit, tvStoreName, viewpager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
