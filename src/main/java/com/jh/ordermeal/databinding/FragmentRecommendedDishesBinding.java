/*
 * Exposes the six child views of the fragment_recommended_dishes layout, whose root is a
 * RelativeLayout, as typed final fields: an ImageView, a KsgLikeView, a LinearLayout and three
 * TextViews. inflate creates the view tree and delegates to bind, while bind alone can wrap a root
 * created elsewhere. bind checks the children one by one and builds the instance only after all
 * six are found, so holders of a binding can use every field without null checks.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.ordermeal.like.KsgLikeView;

public final class FragmentRecommendedDishesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final KsgLikeView likeview;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final TextView tvGoStudyMake;

    @NonNull
    public final TextView tvGreat;

    @NonNull
    public final TextView tvSee;

    /**
     * Takes the already verified views; reached only from bind.
     */
    private FragmentRecommendedDishesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
                                             @NonNull KsgLikeView likeview, @NonNull LinearLayout rlBottom,
                                             @NonNull TextView tvGoStudyMake, @NonNull TextView tvGreat,
                                             @NonNull TextView tvSee) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.likeview = likeview;
        this.rlBottom = rlBottom;
        this.tvGoStudyMake = tvGoStudyMake;
        this.tvGreat = tvGreat;
        this.tvSee = tvSee;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendedDishesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendedDishesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params while still returning the layout root itself to bind.
        View root = inflater.inflate(R.layout.fragment_recommended_dishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendedDishesBinding bind(@NonNull View rootView) {
        String id;
        // Lookups run in the order ivPic, likeview, rlBottom, tvGoStudyMake, tvGreat, tvSee; for
        // example, a layout lacking tv_great but having the other five stops at the fifth check
        // and throws with the message "Missing required view with ID: tvGreat".
        missingId:
        {
            ImageView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                id = "ivPic";
                break missingId;
            }
            KsgLikeView likeview = rootView.findViewById(R.id.likeview);
            if (likeview == null) {
                id = "likeview";
                break missingId;
            }
            // Declared as LinearLayout, so the view with id rl_bottom must be one; a different
            // view type fails at this assignment with ClassCastException.
            LinearLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
            if (rlBottom == null) {
                id = "rlBottom";
                break missingId;
            }
            TextView tvGoStudyMake = rootView.findViewById(R.id.tv_go_study_make);
            if (tvGoStudyMake == null) {
                id = "tvGoStudyMake";
                break missingId;
            }
            TextView tvGreat = rootView.findViewById(R.id.tv_great);
            if (tvGreat == null) {
                id = "tvGreat";
                break missingId;
            }
            TextView tvSee = rootView.findViewById(R.id.tv_see);
            if (tvSee == null) {
                id = "tvSee";
                break missingId;
            }
            return new FragmentRecommendedDishesBinding((RelativeLayout) rootView, ivPic, likeview,
                    rlBottom, tvGoStudyMake, tvGreat, tvSee);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
