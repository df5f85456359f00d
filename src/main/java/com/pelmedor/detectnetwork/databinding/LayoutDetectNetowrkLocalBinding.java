/*
 * Binds a layout whose content is placed straight into a parent supplied by the caller, exposing
 * its RecyclerView and title TextView. inflate adds that content to the parent and then binds the
 * parent itself, so getRoot returns the caller's parent rather than a newly created view.
 */
package com.pelmedor.detectnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.detectnetwork.R;

public final class LayoutDetectNetowrkLocalBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView rvNetworkLocal;
    public final TextView tvNetworkLocalTitle;

    private LayoutDetectNetowrkLocalBinding(@NonNull View rootView,
            @NonNull RecyclerView rvNetworkLocal, @NonNull TextView tvNetworkLocalTitle) {
        this.rootView = rootView;
        this.rvNetworkLocal = rvNetworkLocal;
        this.tvNetworkLocalTitle = tvNetworkLocalTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetectNetowrkLocalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected
        // explicitly, because there would be nothing to attach to or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent and returns parent, so its
        // result is not needed and parent becomes the root.
        inflater.inflate(R.layout.layout_detect_netowrk_local, parent);
        return bind(parent);
    }

    /**
     * rootView may be any View and is stored without a cast. Both children must be found within
     * it, or the throw below names the first one missing.
     */
    @NonNull
    public static LayoutDetectNetowrkLocalBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.rv_network_local;
            RecyclerView rvNetworkLocal = rootView.findViewById(id);
            if (rvNetworkLocal == null) {
                missingId = "rvNetworkLocal";
                break missingId;
            }

            id = R.id.tv_network_local_title;
            TextView tvNetworkLocalTitle = rootView.findViewById(id);
            if (tvNetworkLocalTitle == null) {
                missingId = "tvNetworkLocalTitle";
                break missingId;
            }

            return new LayoutDetectNetowrkLocalBinding(rootView, rvNetworkLocal,
                    tvNetworkLocalTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
