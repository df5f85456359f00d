/*
 * Binds the fragment_sign_records layout, whose FrameLayout root holds one required FrameLayout
 * child with id map; inflate creates the tree and delegates to bind.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentSignRecordsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout map;

    private FragmentSignRecordsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind always receives the layout's root
        // rather than the parent; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sign_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignRecordsBinding bind(@NonNull View rootView) {
        // With only one view to check, no labeled block is needed. findViewById also tests
        // rootView itself, so if the root carried R.id.map, map and rootView would reference the
        // same view.
        int id = R.id.map;
        FrameLayout map = rootView.findViewById(id);
        if (map == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("map"));
        }
        return new FragmentSignRecordsBinding((FrameLayout) rootView, map);
    }
}
