/*
 * Wraps the view tree of the fragment_filter_video layout in one object whose public final fields
 * give typed access to a LinearLayout, three TextViews and a FilterAreaGridView, with the
 * RelativeLayout root reached through getRoot. Both inflate overloads build the tree and pass it
 * to bind. bind finds each child by id in a fixed order and calls the private constructor only
 * when all five are present, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.jh.live.purchase.widget.FilterAreaGridView;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentFilterVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout choiceBottom;

    @NonNull
    public final TextView choiceBottomReset;

    @NonNull
    public final TextView choiceBottomSure;

    @NonNull
    public final FilterAreaGridView rlvFilter;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller, and it passes only views it has already found.
     */
    private FragmentFilterVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout choiceBottom, @NonNull TextView choiceBottomReset,
            @NonNull TextView choiceBottomSure, @NonNull FilterAreaGridView rlvFilter,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.choiceBottom = choiceBottom;
        this.choiceBottomReset = choiceBottomReset;
        this.choiceBottomSure = choiceBottomSure;
        this.rlvFilter = rlvFilter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached,
        // ready for the caller to add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // which is what bind needs. The parent still supplies layout params. parent must be
        // non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_filter_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterVideoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with the name of its field.
        int id;
        String missingId;
        missingId: {
            id = R.id.choice_bottom;
            // findViewById searches the root and all its descendants. Assigning the result to a
            // typed local casts it, so a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            LinearLayout choiceBottom = rootView.findViewById(id);
            if (choiceBottom == null) {
                missingId = "choiceBottom";
                break missingId;
            }

            id = R.id.choice_bottom_reset;
            TextView choiceBottomReset = rootView.findViewById(id);
            if (choiceBottomReset == null) {
                missingId = "choiceBottomReset";
                break missingId;
            }

            id = R.id.choice_bottom_sure;
            TextView choiceBottomSure = rootView.findViewById(id);
            if (choiceBottomSure == null) {
                missingId = "choiceBottomSure";
                break missingId;
            }

            id = R.id.rlv_filter;
            FilterAreaGridView rlvFilter = rootView.findViewById(id);
            if (rlvFilter == null) {
                missingId = "rlvFilter";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // The cast runs only after every lookup has passed; a root that is not a
            // RelativeLayout throws ClassCastException.
            return new FragmentFilterVideoBinding((RelativeLayout) rootView, choiceBottom,
                    choiceBottomReset, choiceBottomSure, rlvFilter, tvTitle);
        }
        // Only the first absent view is named. If choice_bottom is found but choice_bottom_reset
        // is not, the message ends in choiceBottomReset, even if later ids are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
