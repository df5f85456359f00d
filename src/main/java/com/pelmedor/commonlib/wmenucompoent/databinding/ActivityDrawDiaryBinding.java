/*
 * Holds the views of the activity_draw_diary layout. Either inflate builds a new view tree and
 * passes its root to bind, or a caller hands bind a tree that already exists. bind finds the diary
 * EditText and the TitleBar by id and stores them with the root LinearLayout. A missing view fails
 * at once with an exception instead of leaving a null field.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityDrawDiaryBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final EditText etWmDiary;
    public final TitleBar titlebar;

    private ActivityDrawDiaryBinding(android.widget.LinearLayout rootView,
                                 EditText etWmDiary, TitleBar titlebar) {
        this.rootView = rootView;
        this.etWmDiary = etWmDiary;
        this.titlebar = titlebar;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDrawDiaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because it is used for addView. With
     * attachToParent false, a non-null parent still gives the root its layout params without
     * adding it.
     */
    public static ActivityDrawDiaryBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_draw_diary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDrawDiaryBinding bind(View rootView) {
        int id;
        // field name of the first required view that could not be found
        String missingName;

        missingId:
        {
            id = R.id.et_wm_diary;
            missingName = "etWmDiary";
            EditText etWmDiary = rootView.findViewById(id);
            if (etWmDiary == null) {
                break missingId;
            }

            id = R.id.titlebar;
            missingName = "titlebar";
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            return new ActivityDrawDiaryBinding((android.widget.LinearLayout) rootView,
                    etWmDiary, titlebar);
        }
        // This line is reached only through break, so missingName holds the first lookup that
        // failed. For example, if et_wm_diary exists but titlebar does not, the message ends with
        // "titlebar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
