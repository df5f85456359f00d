/*
 * Binds the note_add_list tree: a RelativeLayout root holding two ImageViews, imgNotelist and
 * removeImg. The inflate overloads create the tree and end in bind. bind finds both children by
 * id, imgNotelist first, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent field.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class NoteAddListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgNotelist;

    @NonNull
    public final ImageView removeImg;

    private NoteAddListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNotelist,
            @NonNull ImageView removeImg) {
        this.rootView = rootView;
        this.imgNotelist = imgNotelist;
        this.removeImg = removeImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteAddListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteAddListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives root parent-based layout params while leaving the
        // attach decision to the check below.
        View root = inflater.inflate(R.layout.note_add_list, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteAddListBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "imgNotelist";
            ImageView imgNotelist = rootView.findViewById(R.id.img_notelist);
            if (imgNotelist == null) {
                break missingId;
            }

            // Checked only after imgNotelist was found, so a tree lacking both ids reports
            // imgNotelist.
            missingId = "removeImg";
            ImageView removeImg = rootView.findViewById(R.id.remove_img);
            if (removeImg == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this cast expects the root to be a
            // RelativeLayout. Any other root type throws a ClassCastException.
            return new NoteAddListBinding((RelativeLayout) rootView, imgNotelist, removeImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
