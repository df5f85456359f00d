/*
 * Collects the views of the fragment_live_container layout under a RelativeLayout root: a plain
 * View, a FrameLayout, an EditText, three ImageViews, a TabLayout and a ViewPager. Either inflate
 * overload inflates the layout without attaching it, adds it to the parent if asked, and hands the
 * root to bind. bind checks all eight ids one after another, stopping at the first failure, and
 * builds the holder only once every lookup has returned a view. Fields are public and final, so
 * callers read the views directly and no field changes after construction.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentLiveContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so whatever widget carries frame_bg is accepted without a class check.
     */
    @NonNull
    public final View frameBg;

    @NonNull
    public final FrameLayout frameFragment;

    @NonNull
    public final EditText goverEtSearch;

    @NonNull
    public final ImageView goverImgBack;

    @NonNull
    public final ImageView goverImgDel;

    @NonNull
    public final ImageView goverImgFilter;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Only bind calls this, and only with the eight views it has already found, so no field is
     * ever null.
     */
    private FragmentLiveContainerBinding(@NonNull RelativeLayout rootView, @NonNull View frameBg,
            @NonNull FrameLayout frameFragment, @NonNull EditText goverEtSearch,
            @NonNull ImageView goverImgBack, @NonNull ImageView goverImgDel,
            @NonNull ImageView goverImgFilter, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.frameBg = frameBg;
        this.frameFragment = frameFragment;
        this.goverEtSearch = goverEtSearch;
        this.goverImgBack = goverImgBack;
        this.goverImgDel = goverImgDel;
        this.goverImgFilter = goverImgFilter;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which bind
        // casts to RelativeLayout. With attachToRoot true, inflate would return the parent
        // instead. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_live_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveContainerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with the name of its field.
        int id;
        String missingId;
        missingId: {
            id = R.id.frame_bg;
            // A View target accepts any widget, so this lookup can fail only by returning null,
            // never by a ClassCastException.
            View frameBg = rootView.findViewById(id);
            if (frameBg == null) {
                missingId = "frameBg";
                break missingId;
            }

            id = R.id.frame_fragment;
            FrameLayout frameFragment = rootView.findViewById(id);
            if (frameFragment == null) {
                missingId = "frameFragment";
                break missingId;
            }

            id = R.id.gover_et_search;
            // This lookup and the ones below it are typed, so a widget of the wrong class with a
            // matching id throws ClassCastException.
            EditText goverEtSearch = rootView.findViewById(id);
            if (goverEtSearch == null) {
                missingId = "goverEtSearch";
                break missingId;
            }

            id = R.id.gover_img_back;
            ImageView goverImgBack = rootView.findViewById(id);
            if (goverImgBack == null) {
                missingId = "goverImgBack";
                break missingId;
            }

            id = R.id.gover_img_del;
            ImageView goverImgDel = rootView.findViewById(id);
            if (goverImgDel == null) {
                missingId = "goverImgDel";
                break missingId;
            }

            id = R.id.gover_img_filter;
            ImageView goverImgFilter = rootView.findViewById(id);
            if (goverImgFilter == null) {
                missingId = "goverImgFilter";
                break missingId;
            }

            // The id and the field share the same camel-case spelling, unlike the underscored ids
            // above.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                missingId = "tabLayout";
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                missingId = "viewpager";
                break missingId;
            }

            // The root cast happens last, so a layout whose children are all present but whose
            // root is not a RelativeLayout fails here.
            return new FragmentLiveContainerBinding((RelativeLayout) rootView, frameBg,
                    frameFragment, goverEtSearch, goverImgBack, goverImgDel, goverImgFilter,
                    tabLayout, viewpager);
        }
        // Exactly one name is reported. With frame_bg and frame_fragment present but
        // gover_et_search missing, the message ends in goverEtSearch, and the five later ids go
        // unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
