/*
 * Binds six views of the live_manage_screen_layout layout under a RelativeLayout root. One of
 * them, viewScreenBg, is typed only as View. Both inflate overloads build the tree and hand it to
 * bind. bind resolves the children by ID in declaration order and throws, naming the first one
 * that is absent, before the private constructor is called.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LiveManageScreenLayoutBinding implements ViewBinding {
    /**
     * The View passed to bind, cast to RelativeLayout. getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout choiceBottom;

    @NonNull
    public final FrameLayout flChooseArea;

    @NonNull
    public final LinearLayout storeNodeListRoot;

    @NonNull
    public final TextView tvBottomReset;

    @NonNull
    public final TextView tvBottomSure;

    /**
     * Typed as plain View, so the layout entry with ID view_screen_bg can be any kind of view.
     * Only View methods are available on this field without a cast.
     */
    @NonNull
    public final View viewScreenBg;

    /**
     * Only bind calls this, after every field's view has been found, which keeps each field
     * non-null.
     */
    private LiveManageScreenLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout choiceBottom, @NonNull FrameLayout flChooseArea,
            @NonNull LinearLayout storeNodeListRoot, @NonNull TextView tvBottomReset,
            @NonNull TextView tvBottomSure, @NonNull View viewScreenBg) {
        this.rootView = rootView;
        this.choiceBottom = choiceBottom;
        this.flChooseArea = flChooseArea;
        this.storeNodeListRoot = storeNodeListRoot;
        this.tvBottomReset = tvBottomReset;
        this.tvBottomSure = tvBottomSure;
        this.viewScreenBg = viewScreenBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveManageScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveManageScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, addView below
        // does it, and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.live_manage_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveManageScreenLayoutBinding bind(@NonNull View rootView) {
        // name is reassigned before every lookup. If, say, tv_bottom_sure is missing, the message
        // ends with "tvBottomSure" and view_screen_bg is never searched for.
        String name;
        missingId: {
            name = "choiceBottom";
            LinearLayout choiceBottom = rootView.findViewById(R.id.choice_bottom);
            if (choiceBottom == null) {
                break missingId;
            }

            name = "flChooseArea";
            FrameLayout flChooseArea = rootView.findViewById(R.id.fl_choose_area);
            if (flChooseArea == null) {
                break missingId;
            }

            name = "storeNodeListRoot";
            LinearLayout storeNodeListRoot = rootView.findViewById(R.id.store_node_list_root);
            if (storeNodeListRoot == null) {
                break missingId;
            }

            name = "tvBottomReset";
            TextView tvBottomReset = rootView.findViewById(R.id.tv_bottom_reset);
            if (tvBottomReset == null) {
                break missingId;
            }

            name = "tvBottomSure";
            TextView tvBottomSure = rootView.findViewById(R.id.tv_bottom_sure);
            if (tvBottomSure == null) {
                break missingId;
            }

            name = "viewScreenBg";
            View viewScreenBg = rootView.findViewById(R.id.view_screen_bg);
            if (viewScreenBg == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast fails with a ClassCastException
            // if the root is not a RelativeLayout.
            return new LiveManageScreenLayoutBinding((RelativeLayout) rootView, choiceBottom,
                    flChooseArea, storeNodeListRoot, tvBottomReset, tvBottomSure, viewScreenBg);
        }
        // Only a break reaches this line, so name always holds the missing field's name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
