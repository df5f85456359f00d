/*
 * Holds the views of the activity_journal layout. These include a text entry box, an image
 * RecyclerView with an add button, several TextViews, a nested RelativeLayout and a plain View.
 * inflate creates the tree and passes its root to bind. bind finds nine children by id and stores
 * them with the root RelativeLayout. Lookups run in a fixed order, and the first missing one stops
 * the work with an exception that names the field.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityJournalBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView commit;
    public final ImageView listAdd;
    public final RecyclerView listPng;
    public final TextView noteAdress;
    public final EditText noteEd;
    public final RelativeLayout outOf;
    public final TextView useForm;
    public final TextView useName;
    /**
     * xian is typed as plain View. Any View fits this lookup, and callers get only View methods
     * unless they cast it.
     */
    public final View xian;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which checks
     * every argument for null first.
     */
    private ActivityJournalBinding(RelativeLayout rootView, TextView commit,
                                     ImageView listAdd, RecyclerView listPng, TextView noteAdress,
                                     EditText noteEd, RelativeLayout outOf, TextView useForm,
                                     TextView useName, View xian) {
        this.rootView = rootView;
        this.commit = commit;
        this.listAdd = listAdd;
        this.listPng = listPng;
        this.noteAdress = noteAdress;
        this.noteEd = noteEd;
        this.outOf = outOf;
        this.useForm = useForm;
        this.useName = useName;
        this.xian = xian;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container, and attach is
     * false.
     */
    public static ActivityJournalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJournalBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_journal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Runs nine lookups, each of which must find its view. If one fails, the labelled block is
     * left with missingName set to that field, and later ids are not checked.
     */
    public static ActivityJournalBinding bind(View rootView) {
        int id;
        // field name of the first required view that could not be found
        String missingName;

        missingId:
        {
            id = R.id.commit;
            missingName = "commit";
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.list_add;
            missingName = "listAdd";
            ImageView listAdd = rootView.findViewById(id);
            if (listAdd == null) {
                break missingId;
            }

            id = R.id.list_png;
            missingName = "listPng";
            // findViewById returns the requested type through an unchecked cast. If list_png
            // belongs to a view that is not a RecyclerView, this assignment throws
            // ClassCastException before the null check runs.
            RecyclerView listPng = rootView.findViewById(id);
            if (listPng == null) {
                break missingId;
            }

            id = R.id.note_adress;
            missingName = "noteAdress";
            TextView noteAdress = rootView.findViewById(id);
            if (noteAdress == null) {
                break missingId;
            }

            id = R.id.note_ed;
            missingName = "noteEd";
            EditText noteEd = rootView.findViewById(id);
            if (noteEd == null) {
                break missingId;
            }

            id = R.id.out_of;
            missingName = "outOf";
            RelativeLayout outOf = rootView.findViewById(id);
            if (outOf == null) {
                break missingId;
            }

            id = R.id.use_form;
            missingName = "useForm";
            TextView useForm = rootView.findViewById(id);
            if (useForm == null) {
                break missingId;
            }

            id = R.id.use_name;
            missingName = "useName";
            TextView useName = rootView.findViewById(id);
            if (useName == null) {
                break missingId;
            }

            id = R.id.xian;
            missingName = "xian";
            View xian = rootView.findViewById(id);
            if (xian == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. If it is another type, the cast throws even
            // though all nine children were found.
            return new ActivityJournalBinding((RelativeLayout) rootView, commit, listAdd, listPng,
                    noteAdress, noteEd, outOf, useForm, useName, xian);
        }
        // For example, if every id up to note_ed is found but out_of is missing, the message ends
        // with "outOf".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
