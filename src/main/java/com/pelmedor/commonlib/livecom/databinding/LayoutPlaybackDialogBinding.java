/*
 * Binds the layout_playback_dialog layout: a ConstraintLayout root with two divider Views, line1
 * and line2, and three TextViews. inflate produces the tree and calls bind, and bind is also
 * usable on a tree inflated elsewhere. bind resolves each of the five children by id in field
 * order. It returns a binding only when all are present, otherwise it throws naming the first
 * missing one.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutPlaybackDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * line1 and line2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvCheckPlayback;

    @NonNull
    public final TextView tvPlaybackTitle;

    @NonNull
    public final TextView tvSeachPlayback;

    private LayoutPlaybackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull View line2, @NonNull TextView tvCheckPlayback,
            @NonNull TextView tvPlaybackTitle, @NonNull TextView tvSeachPlayback) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvCheckPlayback = tvCheckPlayback;
        this.tvPlaybackTitle = tvPlaybackTitle;
        this.tvSeachPlayback = tvSeachPlayback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag return a detached view whose root layout_ attributes are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand only when attachToParent
        // is true, so a null parent is acceptable only with that flag false.
        View root = inflater.inflate(R.layout.layout_playback_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlaybackDialogBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            // Checks run in order, so if line2 and tvPlaybackTitle are both missing, the message
            // names line2.
            missingId = "line1";
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            missingId = "line2";
            View line2 = rootView.findViewById(R.id.line2);
            if (line2 == null) {
                break missingId;
            }

            missingId = "tvCheckPlayback";
            TextView tvCheckPlayback = rootView.findViewById(R.id.tv_check_playback);
            if (tvCheckPlayback == null) {
                break missingId;
            }

            missingId = "tvPlaybackTitle";
            TextView tvPlaybackTitle = rootView.findViewById(R.id.tv_playback_title);
            if (tvPlaybackTitle == null) {
                break missingId;
            }

            missingId = "tvSeachPlayback";
            TextView tvSeachPlayback = rootView.findViewById(R.id.tv_seach_playback);
            if (tvSeachPlayback == null) {
                break missingId;
            }

            // Arguments must stay in constructor order. The two Views and the three TextViews each
            // share a type, so a swap would compile but attach fields to the wrong views. The cast
            // requires a ConstraintLayout root.
            return new LayoutPlaybackDialogBinding((ConstraintLayout) rootView, line1, line2,
                    tvCheckPlayback, tvPlaybackTitle, tvSeachPlayback);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
