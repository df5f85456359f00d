/*
 * Holds typed references to the views of the layout_risk_text_menu layout, so callers can reach
 * them without repeated lookups. A binding is made either by inflate, which creates the view tree
 * and can attach it, or by bind on a tree the caller already has. Both paths end in bind, which
 * resolves five child IDs in a fixed order and builds the object only when all of them are found.
 * The references are final, so a binding describes one view tree for its whole life.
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

public final class LayoutRiskTextMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    /**
     * Found by the ID root through findViewById, which also tests the view it is called on. So
     * this is the same object that getRoot returns only when the outer LinearLayout itself carries
     * that ID.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final LinearLayout selectLin;

    @NonNull
    public final TextView tvTitle;

    private LayoutRiskTextMenuBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull LinearLayout root, @NonNull ImageView selectImage,
            @NonNull LinearLayout selectLin, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.root = root;
        this.selectImage = selectImage;
        this.selectLin = selectLin;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRiskTextMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRiskTextMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params for
        // the root. The return value stays the layout's own root, which bind expects.
        View root = inflater.inflate(R.layout.layout_risk_text_menu, parent, false);
        // A true flag needs a non-null parent; with a null parent, addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRiskTextMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.line;
            missingId = "line";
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

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException rather than the missing-view message.
            return new LayoutRiskTextMenuBinding((LinearLayout) rootView, line, root, selectImage,
                    selectLin, tvTitle);
        }
        // Reached only through a break, when missingId holds the field name of the first absent
        // view. For example, a tree with the other four views but no tv_title yields "Missing
        // required view with ID: tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
