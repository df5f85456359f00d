/*
 * Binds the fragment_downloading_file layout. inflate builds the view tree, and bind finds its
 * single required child, the RecyclerView with id recyclerview, keeping it and the root in final
 * fields. Every path ends in bind, so a layout without that id fails at once with a
 * NullPointerException rather than later when the list is used. bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.pelmedor.commonlib.comupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.comupload.R;

/**
 * Binding for fragment_downloading_file: the list, recyclerview.
 */
public final class FragmentDownloadingFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private FragmentDownloadingFileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadingFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root has no parent view yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadingFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so that root is the layout's
        // own root; inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_downloading_file, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadingFileBinding bind(@NonNull View rootView) {
        RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
        if (recyclerview == null) {
            // The message names the Java field, recyclerview, not the resource id.
            throw new NullPointerException("Missing required view with ID: ".concat("recyclerview"));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root throws a
        // ClassCastException here.
        return new FragmentDownloadingFileBinding((LinearLayout) rootView, recyclerview);
    }
}
