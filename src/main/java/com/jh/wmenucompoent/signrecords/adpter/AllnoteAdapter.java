package com.jh.wmenucompoent.signrecords.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 所有笔记的适配器通用
 */

public abstract class AllnoteAdapter<T> extends RecyclerView.Adapter<AllnoteViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * item的布局id
     */
    private int layoutid;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 适配的数据源
     */
    private List<T> list;

    /**
     * 适配器构造函数，设置适配器通用的变量
     *
     * @param context 上下文
     * @param list    list
     * @param layout  layout
     */
    public AllnoteAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        // The list is kept by reference, so later changes by the caller appear only after a notify
        // call. It must not be null, because getItemCount reads its size.
        this.list = list;
        this.layoutid = layout;
        // The inflater comes from the constructor's context, so items are inflated with that
        // context's theme.
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 返回item的总体数据
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 实现抽象类中的函数  返回holder
     *
     * @param viewGroup viewGroup
     * @param i         i
     * @return AllnoteViewHolder
     */
    @Override
    public AllnoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item itself. Passing the parent
        // still lets the item root's layout params apply.
        View view = layoutInflater.inflate(layoutid, viewGroup, false);
        return new AllnoteViewHolder(view, context);
    }

    /**
     * 适配器每个项目绑定数据
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(AllnoteViewHolder holder, int position) {
        T body = list.get(position);
        setAdpetData(holder, body, position);

    }

    /**
     * 抽象类 用来给子类实现不同的item的信息设置
     *
     * @param holder   holder
     * @param t        t
     * @param position position
     */
    public abstract void setAdpetData(AllnoteViewHolder holder, T t, int position);


}
