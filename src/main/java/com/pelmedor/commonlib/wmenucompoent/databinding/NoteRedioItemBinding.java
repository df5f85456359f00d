/*
 * Binds the note_redio_item tree, whose RelativeLayout root holds three ImageViews (noteRedio,
 * playNote, removeRedio) and a TextView named ram. Both inflate overloads inflate the tree,
 * optionally add it to a parent, and pass it to bind. bind resolves the four children by id in
 * field order and only then builds the binding. The first id it cannot find ends the search with a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class NoteRedioItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView noteRedio;

    @NonNull
    public final ImageView playNote;

    @NonNull
    public final TextView ram;

    @NonNull
    public final ImageView removeRedio;

    private NoteRedioItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noteRedio,
            @NonNull ImageView playNote, @NonNull TextView ram, @NonNull ImageView removeRedio) {
        this.rootView = rootView;
        this.noteRedio = noteRedio;
        this.playNote = playNote;
        this.ram = ram;
        this.removeRedio = removeRedio;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteRedioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteRedioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching is wanted, so the returned view is the root and not
        // the parent. parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.note_redio_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteRedioItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Each step records the field name before its lookup, so the throw below reports exactly
        // the failed one. Example: with play_note absent, the message ends in playNote, and ram
        // and remove_redio are never searched.
        missingId: {
            missingId = "noteRedio";
            ImageView noteRedio = rootView.findViewById(R.id.note_redio);
            if (noteRedio == null) {
                break missingId;
            }

            missingId = "playNote";
            ImageView playNote = rootView.findViewById(R.id.play_note);
            if (playNote == null) {
                break missingId;
            }

            missingId = "ram";
            // Looked up like the image views. A view under this id that is not a TextView fails
            // with a ClassCastException at this assignment.
            TextView ram = rootView.findViewById(R.id.ram);
            if (ram == null) {
                break missingId;
            }

            missingId = "removeRedio";
            ImageView removeRedio = rootView.findViewById(R.id.remove_redio);
            if (removeRedio == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new NoteRedioItemBinding((RelativeLayout) rootView, noteRedio, playNote, ram,
                    removeRedio);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
