/*
 * Exposes the line, root, tv_count and tv_title views of the layout_survey_menu tree through one
 * immutable binding object. Callers either inflate, which builds the tree and forwards it to bind,
 * or call bind on a tree they already have. bind checks all four IDs before constructing anything.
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

public final class LayoutSurveyMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    /**
     * Looked up by the ID root and held apart from the private rootView; getRoot returns rootView,
     * not this field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    private LayoutSurveyMenuBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull LinearLayout root, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.root = root;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSurveyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSurveyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_survey_menu, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSurveyMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.line;
            missingId = "line";
            // The local is declared as View, so a view of any class with this ID is accepted.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.root;
            missingId = "root";
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_count;
            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root cast is the remaining
            // check and throws ClassCastException for a non-LinearLayout root.
            return new LayoutSurveyMenuBinding((LinearLayout) rootView, line, root, tvCount,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
