/*
 * Holds typed references to three ImageViews and a TextView in the layout win_pic_item_view, under
 * a ConstraintLayout root. inflate builds the tree and calls bind, which resolves the four ids in
 * order and either returns a binding or throws, naming the first missing view.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class WinPicItemViewBinding implements ViewBinding {
    /**
     * getRoot returns this object, which is the view given to bind cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivWinPic;

    public final ImageView ivWinPicFind;

    public final ImageView ivWinPicFull;

    public final TextView tvPlayType;

    private WinPicItemViewBinding(ConstraintLayout rootView, ImageView ivWinPic, ImageView ivWinPicFind,
                                  ImageView ivWinPicFull, TextView tvPlayType) {
        this.rootView = rootView;
        this.ivWinPic = ivWinPic;
        this.ivWinPicFind = ivWinPicFind;
        this.ivWinPicFull = ivWinPicFull;
        this.tvPlayType = tvPlayType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WinPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WinPicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach stays false so the inflater returns the item's own root. Adding it to the parent
        // happens separately and only when attachToParent is true.
        View root = inflater.inflate(R.layout.win_pic_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WinPicItemViewBinding bind(@NonNull View rootView) {
        // The labeled block funnels every failed lookup to one throw. missingName carries the name
        // of the first absent view out of the block.
        int id;
        String missingName;
        missingId:
        {
            id = R.id.iv_win_pic;
            ImageView ivWinPic = rootView.findViewById(id);
            if (ivWinPic == null) {
                missingName = "ivWinPic";
                break missingId;
            }

            id = R.id.iv_win_pic_find;
            ImageView ivWinPicFind = rootView.findViewById(id);
            if (ivWinPicFind == null) {
                missingName = "ivWinPicFind";
                break missingId;
            }

            id = R.id.iv_win_pic_full;
            ImageView ivWinPicFull = rootView.findViewById(id);
            if (ivWinPicFull == null) {
                missingName = "ivWinPicFull";
                break missingId;
            }

            // tv_play_type is also looked up by ViewWinLiveVideoDetailBinding. Because the search
            // is scoped to rootView, each binding finds the view in its own tree.
            id = R.id.tv_play_type;
            TextView tvPlayType = rootView.findViewById(id);
            if (tvPlayType == null) {
                missingName = "tvPlayType";
                break missingId;
            }

            // Control reaches this only when all four views exist. The layout's root element must
            // be a ConstraintLayout for this cast to succeed.
            return new WinPicItemViewBinding((ConstraintLayout) rootView, ivWinPic, ivWinPicFind, ivWinPicFull,
                    tvPlayType);
        }
        // For example, a layout missing iv_win_pic_full fails on the third check and reports
        // "ivWinPicFull".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
