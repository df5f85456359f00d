/*
 * Binds the adapter_empty_view layout, which exposes no child views. inflate builds the tree and
 * bind only wraps its root, so the binding is just a typed handle to that LinearLayout.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * The binding class for the following XML layout files:
 *
 *   res/layout/adapter_empty_view.xml
 */
@SuppressWarnings("NullableProblems")
public final class AdapterEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static AdapterEmptyViewBinding bind(@NonNull View rootView) {
        // With no child lookups this is the only check. A null root fails here with the message
        // "rootView" rather than later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        return new AdapterEmptyViewBinding((LinearLayout) rootView);
    }
}
