/*
 * Maps the layout_subject_title_subitem tree onto a binding that holds an inner LinearLayout and
 * two TextViews beside the root. Both inflate forms end in bind, which checks ll_root, tv_name and
 * tv_name_num in that order and throws on the first one that is absent.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutSubjectTitleSubitemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate lookup from rootView. It is the same object only if the root layout itself
     * carries ll_root, because findViewById also matches the view it is called on.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameNum;

    private LayoutSubjectTitleSubitemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull TextView tvName, @NonNull TextView tvNameNum) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvName = tvName;
        this.tvNameNum = tvNameNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubjectTitleSubitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned binding's root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubjectTitleSubitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_subject_title_subitem, parent, false);
        // A true flag requires a non-null parent. The view is added with whatever params the
        // inflate step derived from that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubjectTitleSubitemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.ll_root;
            missingId = "llRoot";
            // Because this is checked first, a tree lacking all three views reports llRoot.
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_num;
            missingId = "tvNameNum";
            TextView tvNameNum = rootView.findViewById(id);
            if (tvNameNum == null) {
                break missingId;
            }

            return new LayoutSubjectTitleSubitemBinding((LinearLayout) rootView, llRoot, tvName,
                    tvNameNum);
        }
        // missingId is always assigned before any break, so the message always names a field. For
        // example, it reads "Missing required view with ID: tvNameNum" when only that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
