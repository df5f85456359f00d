package com.jh.wmenucompoent.signrecords.adpter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不同布局类型的适配器的viewhodle类
 */

public class NoteJUnViewHodle extends RecyclerView.ViewHolder {
    /**
     * 存储item项目的SparseArray
     */
    private SparseArray<View> views;

    public NoteJUnViewHodle(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * 根据id获取holder中的项目id
     * @param viewid 控件id
     * @param <T> T
     * @return view
     */
    public <T extends View> T getView(int viewid) {
        // Views are found once per holder id and reused on rebinds. A null lookup is not
        // remembered and is repeated.
        View view = views.get(viewid);
        if (view == null) {
            view = itemView.findViewById(viewid);
            views.put(viewid, view);
        }
        // This cast is unchecked. Requesting the wrong type, such as setText on an id that is not
        // a TextView, throws ClassCastException.
        return (T) view;
    }

    /**
     * 设置控件可见或不可见
     * @param viewid 控件id
     * @param isvis isvis
     * @return this
     */
    public NoteJUnViewHodle setViewVisibility(int viewid, int isvis) {
        View view = getView(viewid);
        view.setVisibility(isvis);
        return this;
    }

    /**
     * 设置控件文字
     * @param viewid 控件id
     * @param s s
     * @return this
     */
    public NoteJUnViewHodle setText(int viewid, String s) {
        TextView textView = getView(viewid);
        textView.setText(s);
        return this;
    }

    public void setviewCliklistener(int viewid, int zisuoid, View.OnClickListener onClick) {
        View view = getView(viewid);
        view.setOnClickListener(onClick);
    }
}
