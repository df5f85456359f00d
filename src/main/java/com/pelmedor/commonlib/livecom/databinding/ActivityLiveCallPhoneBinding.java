/*
 * Binds the activity_live_call_phone layout, a FrameLayout root holding a RecyclerView and a
 * TextView. inflate produces the tree and bind resolves the two IDs in order. bind returns an
 * instance with both views, or throws a NullPointerException naming the first one it could not
 * find.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityLiveCallPhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvPhone;

    /**
     * Looked up by the ID tv_cancle; its name is used as it stands by bind's error message.
     */
    @NonNull
    public final TextView tvCancle;

    private ActivityLiveCallPhoneBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvPhone, @NonNull TextView tvCancle) {
        this.rootView = rootView;
        this.rvPhone = rvPhone;
        this.tvCancle = tvCancle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because true would make inflate return the parent instead of the
        // FrameLayout root. A true attachToParent with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_live_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveCallPhoneBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups stop at the first null result. If rv_phone is absent, tv_cancle is never
        // searched for and the message names rvPhone.
        missingId: {
            id = R.id.rv_phone;
            RecyclerView rvPhone = rootView.findViewById(id);
            if (rvPhone == null) {
                missingId = "rvPhone";
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                missingId = "tvCancle";
                break missingId;
            }

            // Reached only when both views exist. The cast throws a ClassCastException if the root
            // is not a FrameLayout.
            return new ActivityLiveCallPhoneBinding((FrameLayout) rootView, rvPhone, tvCancle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
