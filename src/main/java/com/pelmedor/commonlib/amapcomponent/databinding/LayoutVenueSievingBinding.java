/*
 * Binds the layout_venue_sieving tree, including a nested layout_sieving_menu section exposed as
 * its own LayoutSievingMenuBinding. inflate builds the tree and forwards its root to bind. bind
 * looks up ten IDs in a fixed order, and for layout_sieving_all it hands the found view to
 * LayoutSievingMenuBinding.bind, so that section's nine children are checked too. Any missing view
 * aborts with an exception, so a returned binding always holds every reference non-null.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutVenueSievingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout allTopLin;

    /**
     * A nested binding rather than a View. Its getRoot is the view found under layout_sieving_all,
     * and its fields are searched only inside that subtree.
     */
    @NonNull
    public final LayoutSievingMenuBinding layoutSievingAll;

    @NonNull
    public final LinearLayout llMenus;

    @NonNull
    public final LinearLayout menusContain;

    @NonNull
    public final FrameLayout recyclerView2Container;

    /**
     * Held apart from rootView. It is found by the ID root anywhere in the tree, which includes
     * rootView itself.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView spinner;

    @NonNull
    public final RecyclerView spinnerTwo;

    @NonNull
    public final View triangleIndicator;

    @NonNull
    public final FrameLayout twoLin;

    /**
     * Takes the nested binding already built, so an instance never exists with an unchecked menu
     * section.
     */
    private LayoutVenueSievingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout allTopLin, @NonNull LayoutSievingMenuBinding layoutSievingAll,
            @NonNull LinearLayout llMenus, @NonNull LinearLayout menusContain,
            @NonNull FrameLayout recyclerView2Container, @NonNull LinearLayout root,
            @NonNull RecyclerView spinner, @NonNull RecyclerView spinnerTwo,
            @NonNull View triangleIndicator, @NonNull FrameLayout twoLin) {
        this.rootView = rootView;
        this.allTopLin = allTopLin;
        this.layoutSievingAll = layoutSievingAll;
        this.llMenus = llMenus;
        this.menusContain = menusContain;
        this.recyclerView2Container = recyclerView2Container;
        this.root = root;
        this.spinner = spinner;
        this.spinnerTwo = spinnerTwo;
        this.triangleIndicator = triangleIndicator;
        this.twoLin = twoLin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVenueSievingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVenueSievingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout root because attachToRoot is false; attaching is done
        // explicitly below.
        View root = inflater.inflate(R.layout.layout_venue_sieving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVenueSievingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.all_top_lin;
            missingId = "allTopLin";
            LinearLayout allTopLin = rootView.findViewById(id);
            if (allTopLin == null) {
                break missingId;
            }

            id = R.id.layout_sieving_all;
            missingId = "layoutSievingAll";
            // Looked up as a plain View. The nested bind below casts it to LinearLayout, so a
            // different root class for that section throws ClassCastException.
            View layoutSievingAll = rootView.findViewById(id);
            if (layoutSievingAll == null) {
                break missingId;
            }
            // If the nested layout lacks one of its own views, this call throws with the inner
            // field name, such as "tvCount". It does not report "layoutSievingAll", even though
            // missingId already holds that outer name.
            LayoutSievingMenuBinding binding_layoutSievingAll = LayoutSievingMenuBinding.bind(layoutSievingAll);

            id = R.id.ll_menus;
            missingId = "llMenus";
            LinearLayout llMenus = rootView.findViewById(id);
            if (llMenus == null) {
                break missingId;
            }

            id = R.id.menus_contain;
            missingId = "menusContain";
            LinearLayout menusContain = rootView.findViewById(id);
            if (menusContain == null) {
                break missingId;
            }

            id = R.id.recyclerView2_container;
            missingId = "recyclerView2Container";
            FrameLayout recyclerView2Container = rootView.findViewById(id);
            if (recyclerView2Container == null) {
                break missingId;
            }

            id = R.id.root;
            missingId = "root";
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            // Both spinner and spinner_two must be RecyclerView instances; another class under
            // these IDs fails the implicit cast with ClassCastException.
            id = R.id.spinner;
            missingId = "spinner";
            RecyclerView spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner_two;
            missingId = "spinnerTwo";
            RecyclerView spinnerTwo = rootView.findViewById(id);
            if (spinnerTwo == null) {
                break missingId;
            }

            id = R.id.triangle_indicator;
            missingId = "triangleIndicator";
            View triangleIndicator = rootView.findViewById(id);
            if (triangleIndicator == null) {
                break missingId;
            }

            id = R.id.two_lin;
            missingId = "twoLin";
            FrameLayout twoLin = rootView.findViewById(id);
            if (twoLin == null) {
                break missingId;
            }

            // Reached only after all ten outer lookups and the nested bind succeed; the final cast
            // requires a LinearLayout root.
            return new LayoutVenueSievingBinding((LinearLayout) rootView, allTopLin,
                    binding_layoutSievingAll, llMenus, menusContain, recyclerView2Container, root,
                    spinner, spinnerTwo, triangleIndicator, twoLin);
        }
        // Example: a tree missing only two_lin gets past the other nine lookups and the nested
        // bind, then throws with "twoLin".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
