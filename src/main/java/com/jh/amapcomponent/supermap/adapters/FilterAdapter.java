/*
 * Binds a filter column's items to grid cells that all use one layout. Each cell shows the item's
 * value, keeps its text to the set line count and marks the item chosen when its bean says so.
 * When choosing is on, a tap flips the selected flag on the bean itself, so the caller's list
 * holds the choice. The tap then redraws the grid and reports the item to the listener. Size, line
 * count and data changes each redraw at once, but setIsCanSelect only takes effect on views bound
 * after it.
 */
package com.jh.amapcomponent.supermap.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.filter.singleview.RectSelectView;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a filter column in its grid: each shows its value and whether it is chosen; where
 * choosing is allowed, a tap chooses it or takes it back.
 */
public class FilterAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    /**
     * Never null once the constructor has run, because setData turns a null list into an empty
     * one.
     */
    private List<ResMapFilterData.DataFieldItemBean> datas;
    private boolean isCanSelect;
    private int itemWidth;
    private int itemHeight;
    private int lines = 1;
    private RectSelectView.OnItemLinstener linstener;

    public FilterAdapter(Context context, List<ResMapFilterData.DataFieldItemBean> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        setData(datas);
    }

    public void setData(List<ResMapFilterData.DataFieldItemBean> datas) {
        this.datas = datas == null ? new ArrayList<ResMapFilterData.DataFieldItemBean>() : datas;
        notifyDataSetChanged();
    }

    public void setIsCanSelect(boolean isCanSelect) {
        this.isCanSelect = isCanSelect;
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        notifyDataSetChanged();
    }

    /** The lines an item's text may take; the type is the column's kind. */
    public void setLines(int lines, int type) {
        // Clamped to at least one, so a count of 0 or less still shows one line; the type argument
        // is not read.
        this.lines = Math.max(1, lines);
        notifyDataSetChanged();
    }

    public void setOnItemLinstener(RectSelectView.OnItemLinstener linstener) {
        this.linstener = linstener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ResMapFilterData.DataFieldItemBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Cells keep their layout's own size until setItemSize gives a positive width; the height
        // is then used as given.
        if (itemWidth > 0) {
            // AbsListView.LayoutParams is the kind a grid or list parent expects for its children.
            view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        }
        final ResMapFilterData.DataFieldItemBean bean = datas.get(position);
        TextView text = view.findViewById(R.id.tv_filter_item);
        text.setText(bean.getValue());
        text.setMaxLines(lines);
        text.setSelected(bean.isIsSelected());
        // The listener is set to null when choosing is off, so a recycled cell does not keep a tap
        // handler from an earlier bind.
        view.setOnClickListener(isCanSelect ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's own flag. The listener then gets the opposite of the new state,
                // so a tap that chooses the item passes false.
                bean.setIsSelected(!bean.isIsSelected());
                notifyDataSetChanged();
                if (linstener != null) {
                    linstener.onSelectState(bean, !bean.isIsSelected());
                }
            }
        } : null);
        return view;
    }
}
