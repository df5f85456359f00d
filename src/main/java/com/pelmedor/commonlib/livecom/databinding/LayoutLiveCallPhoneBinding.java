/*
 * Binds layout_live_call_phone, whose root is a single TextView. A TextView has no children, so
 * findViewById in bind succeeds only when the root itself carries the tv_phone id. As a result,
 * rootView and tvPhone end up as the same object.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutLiveCallPhoneBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPhone;

    private LayoutLiveCallPhoneBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied and the view stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_live_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveCallPhoneBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            missingId = "tvPhone";
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            // When the lookup succeeds, the cast and tvPhone refer to the same view, so getRoot
            // returns tvPhone itself.
            return new LayoutLiveCallPhoneBinding((TextView) rootView, tvPhone);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
