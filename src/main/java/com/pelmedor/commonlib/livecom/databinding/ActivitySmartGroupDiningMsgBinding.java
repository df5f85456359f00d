/*
 * Binds the activity_smart_group_dining_msg layout, whose root is a LinearLayout, to a JHTitleBar
 * field and a RecyclerView field. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up the two children in order and throws on the first one missing, so an
 * instance never holds a null view.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivitySmartGroupDiningMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvList;

    private ActivitySmartGroupDiningMsgBinding(@NonNull LinearLayout rootView,
            @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartGroupDiningMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartGroupDiningMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root, not parent; attaching is
        // then done by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_smart_group_dining_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartGroupDiningMsgBinding bind(@NonNull View rootView) {
        String missingId;
        // A failed lookup breaks out of this block with missingId naming it; a tree lacking
        // rv_list, for example, throws with rvList.
        missingView: {
            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingView;
            }

            missingId = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingView;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivitySmartGroupDiningMsgBinding((LinearLayout) rootView, jhTitleBar, rvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
