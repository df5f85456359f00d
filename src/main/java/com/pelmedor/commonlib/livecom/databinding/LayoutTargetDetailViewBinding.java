/*
 * Binds the four child views of the layout_target_detail_view layout, which hangs under a
 * LinearLayout root, to public fields. inflate creates the tree and calls bind. bind resolves each
 * child by ID in order and throws, naming the first one that is missing, before any object is
 * built.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutTargetDetailViewBinding implements ViewBinding {
    /**
     * The View given to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcyTab;

    @NonNull
    public final TextView textStoreAddress;

    @NonNull
    public final TextView textStoreName;

    /**
     * Uses the same R.id.tv_risk_level as the store list item binding. The lookup is confined to
     * this root, so the two layouts do not interfere.
     */
    @NonNull
    public final TextView tvRiskLevel;

    private LayoutTargetDetailViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcyTab, @NonNull TextView textStoreAddress,
            @NonNull TextView textStoreName, @NonNull TextView tvRiskLevel) {
        this.rootView = rootView;
        this.rcyTab = rcyTab;
        this.textStoreAddress = textStoreAddress;
        this.textStoreName = textStoreName;
        this.tvRiskLevel = tvRiskLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTargetDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTargetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, and the flag is applied below through addView. A true
        // flag with a null parent throws a NullPointerException at that call.
        View root = inflater.inflate(R.layout.layout_target_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTargetDetailViewBinding bind(@NonNull View rootView) {
        // name is assigned before each lookup so the exception names the first missing view. If
        // only text_store_name is absent, the message ends with "textStoreName" and tv_risk_level
        // is not looked up.
        String name;
        missingId: {
            name = "rcyTab";
            RecyclerView rcyTab = rootView.findViewById(R.id.rcy_tab);
            if (rcyTab == null) {
                break missingId;
            }

            name = "textStoreAddress";
            TextView textStoreAddress = rootView.findViewById(R.id.text_store_address);
            if (textStoreAddress == null) {
                break missingId;
            }

            name = "textStoreName";
            TextView textStoreName = rootView.findViewById(R.id.text_store_name);
            if (textStoreName == null) {
                break missingId;
            }

            name = "tvRiskLevel";
            TextView tvRiskLevel = rootView.findViewById(R.id.tv_risk_level);
            if (tvRiskLevel == null) {
                break missingId;
            }

            // Reached only when all four views were found. A root that is not a LinearLayout makes
            // the cast throw a ClassCastException.
            return new LayoutTargetDetailViewBinding((LinearLayout) rootView, rcyTab,
                    textStoreAddress, textStoreName, tvRiskLevel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
