/*
 * Holds typed references to the views of the fragment_note_kb layout, so callers do not repeat
 * findViewById lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up eight child views by id in a fixed order and fails on the first one it cannot
 * find. Callers that already own a matching tree can call bind directly, and every field is final
 * and assigned once by the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentNoteKbBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts its argument to RelativeLayout only after all
     * child lookups pass, so a missing child is reported before a wrong root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView noteFollow;

    @NonNull
    public final RecyclerView noteList;

    @NonNull
    public final NestedScrollView noteNrlist;

    @NonNull
    public final TextView noteNulldata;

    @NonNull
    public final RelativeLayout nullList;

    @NonNull
    public final TextView useAdress;

    @NonNull
    public final ImageView useImg;

    @NonNull
    public final TextView useNam;

    /**
     * Private, so every instance comes through bind, which has already checked that each argument
     * is non-null.
     */
    private FragmentNoteKbBinding(@NonNull RelativeLayout rootView, @NonNull TextView noteFollow,
            @NonNull RecyclerView noteList, @NonNull NestedScrollView noteNrlist,
            @NonNull TextView noteNulldata, @NonNull RelativeLayout nullList,
            @NonNull TextView useAdress, @NonNull ImageView useImg, @NonNull TextView useNam) {
        this.rootView = rootView;
        this.noteFollow = noteFollow;
        this.noteList = noteList;
        this.noteNrlist = noteNrlist;
        this.noteNulldata = noteNulldata;
        this.nullList = nullList;
        this.useAdress = useAdress;
        this.useImg = useImg;
        this.useNam = useNam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is built with no parent, so it gets
     * no LayoutParams from one and stays detached.
     */
    @NonNull
    public static FragmentNoteKbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentNoteKbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false so the returned view is the layout's own root;
        // inflating attached would return the parent instead, and bind would search the wrong
        // tree.
        View root = inflater.inflate(R.layout.fragment_note_kb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants; if a view under one of these ids has a
     * different class than the declared local, the assignment throws ClassCastException.
     */
    @NonNull
    public static FragmentNoteKbBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Labeled block with a single exit: each lookup records its field name in missingId before
        // searching, and the first null breaks out to the throw. Example: if use_img is absent,
        // the first six lookups pass, the seventh breaks, and the message reads "Missing required
        // view with ID: useImg".
        missingId: {
            id = R.id.note_follow;
            missingId = "noteFollow";
            TextView noteFollow = rootView.findViewById(id);
            if (noteFollow == null) {
                break missingId;
            }

            id = R.id.note_list;
            missingId = "noteList";
            RecyclerView noteList = rootView.findViewById(id);
            if (noteList == null) {
                break missingId;
            }

            id = R.id.note_nrlist;
            missingId = "noteNrlist";
            NestedScrollView noteNrlist = rootView.findViewById(id);
            if (noteNrlist == null) {
                break missingId;
            }

            id = R.id.note_nulldata;
            missingId = "noteNulldata";
            TextView noteNulldata = rootView.findViewById(id);
            if (noteNulldata == null) {
                break missingId;
            }

            id = R.id.null_list;
            missingId = "nullList";
            RelativeLayout nullList = rootView.findViewById(id);
            if (nullList == null) {
                break missingId;
            }

            id = R.id.use_adress;
            missingId = "useAdress";
            TextView useAdress = rootView.findViewById(id);
            if (useAdress == null) {
                break missingId;
            }

            id = R.id.use_img;
            missingId = "useImg";
            ImageView useImg = rootView.findViewById(id);
            if (useImg == null) {
                break missingId;
            }

            id = R.id.use_nam;
            missingId = "useNam";
            TextView useNam = rootView.findViewById(id);
            if (useNam == null) {
                break missingId;
            }

            return new FragmentNoteKbBinding((RelativeLayout) rootView, noteFollow, noteList,
                    noteNrlist, noteNulldata, nullList, useAdress, useImg, useNam);
        }
        // Reachable only through break, so missingId is always assigned here; the message names
        // the field, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
