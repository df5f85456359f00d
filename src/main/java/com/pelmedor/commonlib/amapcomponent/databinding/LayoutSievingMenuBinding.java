/*
 * Gives typed access to the nine child views of the layout_sieving_menu layout, plus its
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * child ID in declaration order and either returns a complete binding or throws, naming the first
 * missing field. LayoutVenueSievingBinding also calls bind on a subtree, so the same rules apply
 * when this layout sits inside that larger one.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutSievingMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the narrower LinearLayout return type, so
     * callers get it without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final View line;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final LinearLayout rootItem;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final LinearLayout selectLin;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Accepts only views already checked by bind; the parameter order matches the lookup order in
     * bind.
     */
    private LayoutSievingMenuBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linContent, @NonNull View line, @NonNull View lineBottom,
            @NonNull LinearLayout rootItem, @NonNull ImageView selectIcon,
            @NonNull ImageView selectImage, @NonNull LinearLayout selectLin,
            @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.linContent = linContent;
        this.line = line;
        this.lineBottom = lineBottom;
        this.rootItem = rootItem;
        this.selectIcon = selectIcon;
        this.selectImage = selectImage;
        this.selectLin = selectLin;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSievingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSievingMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root. With true, inflate
        // would return the parent, and bind would search and cast the parent instead.
        View root = inflater.inflate(R.layout.layout_sieving_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSievingMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            // Each step records the ID and field name before the lookup, so a break always leaves
            // missingId naming the view that was just not found.
            id = R.id.lin_content;
            missingId = "linContent";
            LinearLayout linContent = rootView.findViewById(id);
            if (linContent == null) {
                break missingId;
            }

            id = R.id.line;
            missingId = "line";
            // Typed as plain View, so any widget class carrying this ID is accepted without a
            // cast.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            missingId = "lineBottom";
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.root_item;
            missingId = "rootItem";
            // findViewById is generic, so assigning to LinearLayout casts implicitly. A view of
            // another class with this ID throws ClassCastException here rather than breaking out.
            LinearLayout rootItem = rootView.findViewById(id);
            if (rootItem == null) {
                break missingId;
            }

            id = R.id.select_icon;
            missingId = "selectIcon";
            ImageView selectIcon = rootView.findViewById(id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.select_image;
            missingId = "selectImage";
            ImageView selectImage = rootView.findViewById(id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.select_lin;
            missingId = "selectLin";
            LinearLayout selectLin = rootView.findViewById(id);
            if (selectLin == null) {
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

            return new LayoutSievingMenuBinding((LinearLayout) rootView, linContent, line,
                    lineBottom, rootItem, selectIcon, selectImage, selectLin, tvCount, tvTitle);
        }
        // Example: a tree holding lin_content and line but no line_bottom stops at the third step
        // and throws with "lineBottom".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
