/*
 * Binds the single RecyclerView rcyFamilyFriendlyDisplay of the live_family_friendly_display_view
 * layout. It requires the layout's root to be a RelativeLayout. inflate builds the tree and passes
 * it to bind, which finds the list by ID or throws if it is absent.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LiveFamilyFriendlyDisplayViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcyFamilyFriendlyDisplay;

    private LiveFamilyFriendlyDisplayViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rcyFamilyFriendlyDisplay) {
        this.rootView = rootView;
        this.rcyFamilyFriendlyDisplay = rcyFamilyFriendlyDisplay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFamilyFriendlyDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFamilyFriendlyDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. Attachment, when requested, is done by addView below and
        // fails with a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.live_family_friendly_display_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFamilyFriendlyDisplayViewBinding bind(@NonNull View rootView) {
        // Holds "rcyFamilyFriendlyDisplay" when the lookup fails, which is the only way to reach
        // the throw below.
        String name;
        missingId: {
            name = "rcyFamilyFriendlyDisplay";
            RecyclerView rcyFamilyFriendlyDisplay = rootView.findViewById(R.id.rcy_family_friendly_display);
            if (rcyFamilyFriendlyDisplay == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the bound root is not a RelativeLayout.
            return new LiveFamilyFriendlyDisplayViewBinding((RelativeLayout) rootView,
                    rcyFamilyFriendlyDisplay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
