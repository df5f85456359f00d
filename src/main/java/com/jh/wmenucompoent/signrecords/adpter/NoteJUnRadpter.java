/*
 * Generic adapter that inflates the same layout id for every row into a NoteJUnViewHodle and
 * passes the item at each position, with that position, to the subclass's setAdpetData. The list
 * is kept by reference, so the row count follows its current size, and changes appear only after
 * the caller notifies the adapter.
 */
package com.jh.wmenucompoent.signrecords.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 不同的不需要适配通用的笔记的不同布局的适配
 */

public abstract class NoteJUnRadpter<T> extends RecyclerView.Adapter<NoteJUnViewHodle> {
    /**
     * 适配界面的容器
     */
    private Context context;
    /**
     * 适配的数据源
     */
    private List<T> list;
    /**
     * 适配器的布局填充器
     */
    private LayoutInflater layoutInflater;
    /**
     * 每个项目的需要的布局的资源id
     */
    private int layoutid;

    /**
     * 适配器必须的构造函数
     *
     * @param context 上下文
     * @param list    list
     * @param id      id
     */
    public NoteJUnRadpter(Context context, List<T> list, int id) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        this.layoutid = id;
    }

    @Override
    public NoteJUnViewHodle onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // parent while RecyclerView does the attaching.
        View view = layoutInflater.inflate(layoutid, viewGroup, false);
        return new NoteJUnViewHodle(view);
    }

    @Override
    public void onBindViewHolder(NoteJUnViewHodle holder, int position) {
        T body = list.get(position);
        setAdpetData(holder, body, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 对每项布局进行处理 抽象方法
     *
     * @param holder 容器
     * @param t      t
     * @param pst    pst
     */
    public abstract void setAdpetData(NoteJUnViewHodle holder, T t, int pst);

}
