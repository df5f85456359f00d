/*
 * Gives typed access to the views of the layout view_storeinfo_foshan_nineplace_fashion. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up five child views
 * by id and hands them, with the LinearLayout root, to the private constructor. bind can also wrap
 * a tree inflated elsewhere. Every instance therefore holds non-null references, and a layout that
 * lacks one of the ids fails inside bind rather than at some later use.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LineGridViewShowAll;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class ViewStoreinfoFoshanNineplaceFashionBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to LinearLayout, and getRoot returns it.
     */
    private final LinearLayout rootView;

    public final LiveStoreDetailBaseTitle ltNineplaceTitle;

    public final LinearLayout nineplaceContent;

    public final LineGridViewShowAll nineplaceGrid;

    public final TextView recordsDes;

    public final TextView tvTitle;

    private ViewStoreinfoFoshanNineplaceFashionBinding(LinearLayout rootView,
                                                       LiveStoreDetailBaseTitle ltNineplaceTitle,
                                                       LinearLayout nineplaceContent, LineGridViewShowAll nineplaceGrid,
                                                       TextView recordsDes, TextView tvTitle) {
        this.rootView = rootView;
        this.ltNineplaceTitle = ltNineplaceTitle;
        this.nineplaceContent = nineplaceContent;
        this.nineplaceGrid = nineplaceGrid;
        this.recordsDes = recordsDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStoreinfoFoshanNineplaceFashionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to generate layout params from, so the
        // root's XML layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStoreinfoFoshanNineplaceFashionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is left to
        // the next lines, so the same bind step always runs on the root of the new tree.
        View root = inflater.inflate(R.layout.view_storeinfo_foshan_nineplace_fashion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStoreinfoFoshanNineplaceFashionBinding bind(@NonNull View rootView) {
        // The code sets id and missingName before each lookup so that the throw after the labeled
        // block can name the absent view. Only the first missing view, in the order checked, is
        // reported.
        int id;
        String missingName;
        missingId:
        {
            id = R.id.lt_nineplace_title;
            // The generic findViewById casts to the declared type on assignment. A view under this
            // id of another class throws ClassCastException instead of returning null.
            LiveStoreDetailBaseTitle ltNineplaceTitle = rootView.findViewById(id);
            if (ltNineplaceTitle == null) {
                missingName = "ltNineplaceTitle";
                break missingId;
            }

            id = R.id.nineplace_content;
            LinearLayout nineplaceContent = rootView.findViewById(id);
            if (nineplaceContent == null) {
                missingName = "nineplaceContent";
                break missingId;
            }

            id = R.id.nineplace_grid;
            LineGridViewShowAll nineplaceGrid = rootView.findViewById(id);
            if (nineplaceGrid == null) {
                missingName = "nineplaceGrid";
                break missingId;
            }

            id = R.id.records_des;
            TextView recordsDes = rootView.findViewById(id);
            if (recordsDes == null) {
                missingName = "recordsDes";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingName = "tvTitle";
                break missingId;
            }

            // Control reaches this line only when all five lookups returned a view. The cast
            // assumes the layout's root element is a LinearLayout.
            return new ViewStoreinfoFoshanNineplaceFashionBinding((LinearLayout) rootView, ltNineplaceTitle,
                    nineplaceContent, nineplaceGrid, recordsDes, tvTitle);
        }
        // Control reaches this only through break missingId. For example, if nineplace_grid is
        // absent, the first two lookups succeed, the third sets missingName to "nineplaceGrid",
        // and the message reads "Missing required view with ID: nineplaceGrid". The numeric id is
        // kept but does not go into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
