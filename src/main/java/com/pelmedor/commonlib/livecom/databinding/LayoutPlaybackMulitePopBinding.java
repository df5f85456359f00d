/*
 * Keeps direct references to the nine views of the layout_playback_mulite_pop layout, so callers
 * can reach them without looking them up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by ID in a fixed order and stops at the first
 * one it cannot find. Otherwise it calls the private constructor. Since bind is the only caller of
 * that constructor, every instance holds views that were found under the root it was given.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutPlaybackMulitePopBinding implements ViewBinding {
    /**
     * Set from the View given to bind after a cast, so that view must be a LinearLayout. getRoot
     * returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * The field name tvCancle matches the ID tv_cancle. It is also the name that appears in the
     * exception message when that view is missing, so renaming the field alone would not change
     * which view is looked up.
     */
    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFourSpeed;

    @NonNull
    public final TextView tvHalfDouSpeed;

    @NonNull
    public final TextView tvHalfSpeed;

    @NonNull
    public final TextView tvOneSpeed;

    @NonNull
    public final TextView tvTwoSpeed;

    /**
     * Private, and only called by bind after every lookup has succeeded. That is what lets all the
     * fields be final and non-null.
     */
    private LayoutPlaybackMulitePopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull LinearLayout layoutContent,
            @NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull TextView tvFourSpeed,
            @NonNull TextView tvHalfDouSpeed, @NonNull TextView tvHalfSpeed,
            @NonNull TextView tvOneSpeed, @NonNull TextView tvTwoSpeed) {
        this.rootView = rootView;
        this.container = container;
        this.layoutContent = layoutContent;
        this.tvCancle = tvCancle;
        this.tvConfirm = tvConfirm;
        this.tvFourSpeed = tvFourSpeed;
        this.tvHalfDouSpeed = tvHalfDouSpeed;
        this.tvHalfSpeed = tvHalfSpeed;
        this.tvOneSpeed = tvOneSpeed;
        this.tvTwoSpeed = tvTwoSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlaybackMulitePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment. The root is therefore inflated without any
        // parent to resolve its layout parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlaybackMulitePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given. The parent is
        // used only to build layout parameters, and any attaching is done by the addView call
        // below.
        View root = inflater.inflate(R.layout.layout_playback_mulite_pop, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlaybackMulitePopBinding bind(@NonNull View rootView) {
        // name is set just before each lookup, so after a break it names the first view that was
        // not found. For example, if container, layoutContent and tvCancle are found but
        // tv_confirm is absent, name is "tvConfirm" and the later five views are never looked up.
        String name;
        missingId: {
            name = "container";
            LinearLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            name = "layoutContent";
            LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            name = "tvCancle";
            TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
            if (tvCancle == null) {
                break missingId;
            }

            name = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            name = "tvFourSpeed";
            TextView tvFourSpeed = rootView.findViewById(R.id.tv_four_speed);
            if (tvFourSpeed == null) {
                break missingId;
            }

            name = "tvHalfDouSpeed";
            TextView tvHalfDouSpeed = rootView.findViewById(R.id.tv_half_dou_speed);
            if (tvHalfDouSpeed == null) {
                break missingId;
            }

            name = "tvHalfSpeed";
            TextView tvHalfSpeed = rootView.findViewById(R.id.tv_half_speed);
            if (tvHalfSpeed == null) {
                break missingId;
            }

            name = "tvOneSpeed";
            TextView tvOneSpeed = rootView.findViewById(R.id.tv_one_speed);
            if (tvOneSpeed == null) {
                break missingId;
            }

            name = "tvTwoSpeed";
            TextView tvTwoSpeed = rootView.findViewById(R.id.tv_two_speed);
            if (tvTwoSpeed == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. The cast throws a
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutPlaybackMulitePopBinding((LinearLayout) rootView, container,
                    layoutContent, tvCancle, tvConfirm, tvFourSpeed, tvHalfDouSpeed, tvHalfSpeed,
                    tvOneSpeed, tvTwoSpeed);
        }
        // Reached only through a break, so name has always been assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
