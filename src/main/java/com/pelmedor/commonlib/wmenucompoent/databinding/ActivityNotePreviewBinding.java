/*
 * Holds the views of the activity_note_preview layout: a counter TextView, delete and download
 * icons, a nested RelativeLayout and a ViewPager for images. inflate creates the tree and passes
 * its root to bind. bind finds each of the five children by id and stores them with the root
 * RelativeLayout. If any child is missing, it throws an exception naming the first missing field.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityNotePreviewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView currentNum;
    public final ImageView delIcon;
    public final ImageView downloadIcon;
    public final RelativeLayout outOf;
    public final ViewPager viewpagerImg;

    /**
     * The constructor is private, so every instance comes from bind and holds five non-null views.
     */
    private ActivityNotePreviewBinding(RelativeLayout rootView, TextView currentNum,
                                        ImageView delIcon, ImageView downloadIcon,
                                        RelativeLayout outOf, ViewPager viewpagerImg) {
        this.rootView = rootView;
        this.currentNum = currentNum;
        this.delIcon = delIcon;
        this.downloadIcon = downloadIcon;
        this.outOf = outOf;
        this.viewpagerImg = viewpagerImg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with attach false, so the root is left unattached and gets no container
     * layout params.
     */
    public static ActivityNotePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws a
     * NullPointerException.
     */
    public static ActivityNotePreviewBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_note_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the five ids in field order. A null result jumps straight to the throw below, with
     * missingName set to that field.
     */
    public static ActivityNotePreviewBinding bind(View rootView) {
        int id;
        // field name of the first required view that could not be found
        String missingName;

        missingId:
        {
            id = R.id.current_num;
            missingName = "currentNum";
            TextView currentNum = rootView.findViewById(id);
            if (currentNum == null) {
                break missingId;
            }

            id = R.id.del_icon;
            missingName = "delIcon";
            ImageView delIcon = rootView.findViewById(id);
            if (delIcon == null) {
                break missingId;
            }

            id = R.id.download_icon;
            missingName = "downloadIcon";
            ImageView downloadIcon = rootView.findViewById(id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.out_of;
            missingName = "outOf";
            RelativeLayout outOf = rootView.findViewById(id);
            if (outOf == null) {
                break missingId;
            }

            // If the view with this id is not a ViewPager, the assignment throws
            // ClassCastException instead of reaching the null check.
            id = R.id.viewpager_img;
            missingName = "viewpagerImg";
            ViewPager viewpagerImg = rootView.findViewById(id);
            if (viewpagerImg == null) {
                break missingId;
            }

            // The root passed in must be a RelativeLayout, or this cast throws.
            return new ActivityNotePreviewBinding((RelativeLayout) rootView, currentNum, delIcon,
                    downloadIcon, outOf, viewpagerImg);
        }
        // For example, if only viewpager_img is missing, the message ends with "viewpagerImg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
