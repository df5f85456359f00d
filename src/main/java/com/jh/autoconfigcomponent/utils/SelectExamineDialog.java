/*
 * Holds the option labels as a String array and shows them in an AlertDialog list. The array is
 * filled either from a string list or from each option bean's name, and a tap passes the chosen
 * index to the listener.
 */
package com.jh.autoconfigcomponent.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;

import java.util.List;

/**
 * Lists a select item's options (labels, or the names of an inspect control's options) and reports
 * the index chosen.
 */
public class SelectExamineDialog {
    private final Context mContext;
    /**
     * Starts empty, so show works before any data is set.
     */
    private String[] mItems = new String[0];
    private OnSelectListener mSelectListener;

    public interface OnSelectListener {
        void onSelectCallback(int index);
    }

    public SelectExamineDialog(Context context) {
        mContext = context;
    }

    public void setData(List<String> labels) {
        if (labels != null) {
            // A null list keeps the previous options rather than clearing them.
            mItems = labels.toArray(new String[0]);
        }
    }

    public void setDataTwo(List<ExamineSubitemBean.DataBean.OptionlabelsTwo> options) {
        if (options != null) {
            mItems = new String[options.size()];
            for (int i = 0; i < mItems.length; i++) {
                mItems[i] = options.get(i).getName();
            }
        }
    }

    public void setmSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(mContext).setItems(mItems, (dialog, which) -> {
            if (mSelectListener != null) {
                // which is the index into the array set last; with no listener set, a tap only
                // closes the dialog.
                mSelectListener.onSelectCallback(which);
            }
        }).show();
    }
}
