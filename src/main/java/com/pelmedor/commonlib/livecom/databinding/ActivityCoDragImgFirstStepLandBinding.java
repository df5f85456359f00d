/*
 * Wraps one inflated landscape layout as a set of typed, non-null view references. Callers can
 * inflate the layout resource through either inflate method, both of which end in bind, or pass a
 * root they inflated themselves straight to bind. bind looks up twelve child views by id in a
 * fixed order and stops at the first one that is absent. Because of that, any instance that exists
 * has every field set. The root must be a RelativeLayout, since bind casts it to one.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragImgFirstStepLandBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final TextView bottomCommit;

    @NonNull
    public final ImageView imgDrag;

    @NonNull
    public final RelativeLayout imgfirstMainLayout;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final RelativeLayout rlBottomBtn;

    @NonNull
    public final RelativeLayout rlImgfirst;

    @NonNull
    public final RelativeLayout topimg;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrue;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check by then.
     */
    private ActivityCoDragImgFirstStepLandBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bgImg, @NonNull TextView bottomCommit, @NonNull ImageView imgDrag,
            @NonNull RelativeLayout imgfirstMainLayout, @NonNull ImageView ivTips,
            @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlImgfirst,
            @NonNull RelativeLayout topimg, @NonNull TextView tvDes, @NonNull TextView tvNo,
            @NonNull TextView tvTitle, @NonNull TextView tvTrue) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.bottomCommit = bottomCommit;
        this.imgDrag = imgDrag;
        this.imgfirstMainLayout = imgfirstMainLayout;
        this.ivTips = ivTips;
        this.rlBottomBtn = rlBottomBtn;
        this.rlImgfirst = rlImgfirst;
        this.topimg = topimg;
        this.tvDes = tvDes;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvTrue = tvTrue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoDragImgFirstStepLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach false returns a detached root that gets no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoDragImgFirstStepLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attaching, so the parent only
        // supplies layout params here. The explicit addView below does the attaching, and a true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_co_drag_img_first_step_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if an id is missing the exception comes after the root
        // may already be in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCoDragImgFirstStepLandBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // Each step stores the field name before its lookup, so a break out of this labeled block
        // leaves name holding the first view not found. For example, if bg_img is found but
        // bottom_commit is not, the search stops there and the message reads "Missing required
        // view with ID: bottomCommit".
        missingId: {
            name = "bgImg";
            // findViewById searches rootView and its descendants and returns null when the id is
            // absent. A view that has the id but is of another type fails with ClassCastException
            // on assignment instead.
            ImageView bgImg = rootView.findViewById(R.id.bg_img);
            if (bgImg == null) {
                break missingId;
            }

            name = "bottomCommit";
            TextView bottomCommit = rootView.findViewById(R.id.bottom_commit);
            if (bottomCommit == null) {
                break missingId;
            }

            name = "imgDrag";
            ImageView imgDrag = rootView.findViewById(R.id.img_drag);
            if (imgDrag == null) {
                break missingId;
            }

            name = "imgfirstMainLayout";
            RelativeLayout imgfirstMainLayout = rootView.findViewById(R.id.imgfirst_mainLayout);
            if (imgfirstMainLayout == null) {
                break missingId;
            }

            name = "ivTips";
            ImageView ivTips = rootView.findViewById(R.id.iv_tips);
            if (ivTips == null) {
                break missingId;
            }

            name = "rlBottomBtn";
            RelativeLayout rlBottomBtn = rootView.findViewById(R.id.rl_bottom_btn);
            if (rlBottomBtn == null) {
                break missingId;
            }

            name = "rlImgfirst";
            RelativeLayout rlImgfirst = rootView.findViewById(R.id.rl_imgfirst);
            if (rlImgfirst == null) {
                break missingId;
            }

            name = "topimg";
            RelativeLayout topimg = rootView.findViewById(R.id.topimg);
            if (topimg == null) {
                break missingId;
            }

            name = "tvDes";
            TextView tvDes = rootView.findViewById(R.id.tv_des);
            if (tvDes == null) {
                break missingId;
            }

            name = "tvNo";
            TextView tvNo = rootView.findViewById(R.id.tv_no);
            if (tvNo == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            name = "tvTrue";
            TextView tvTrue = rootView.findViewById(R.id.tv_true);
            if (tvTrue == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; any other root
            // type throws ClassCastException here, after all twelve lookups have succeeded.
            return new ActivityCoDragImgFirstStepLandBinding((RelativeLayout) rootView, bgImg,
                    bottomCommit, imgDrag, imgfirstMainLayout, ivTips, rlBottomBtn, rlImgfirst,
                    topimg, tvDes, tvNo, tvTitle, tvTrue);
        }
        // Reached only through a break, since the successful path returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
