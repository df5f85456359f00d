/*
 * Lists ScreenPopuBean names as plain text rows, colouring the selected entry "#20AAE8" and the
 * others "#333333".
 */
package com.jh.autoconfigcomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.autoconfigcomponent.bean.ScreenPopuBean;

import java.util.ArrayList;
import java.util.List;

/** The screening pop-up's choices, the selected one in blue. */
public class MineScreenLeftPopuAdapter extends BaseAdapter {
    private final Context mContext;
    private List<ScreenPopuBean> mList = new ArrayList<>();

    public MineScreenLeftPopuAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept by reference, not copied, and must not be null, since getCount calls size
     * on it. Rows redraw only after notifyDataSetChanged, whether the list or a selection changed.
     */
    public void setList(List<ScreenPopuBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ScreenPopuBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView. Padding, text and colour are set on
        // every call because a reused row still carries the previous item's values.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setPadding(24, 20, 24, 20);
        view.setText(getItem(position).getName());
        view.setTextColor(getItem(position).isSelected() ? Color.parseColor("#20AAE8") : Color.parseColor("#333333"));
        return view;
    }
}
