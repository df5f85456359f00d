/*
 * Backs a list view with its own copy of the conversations, inflating cs_item_session rows or
 * reusing recycled ones. Each notify method changes that copy and then refreshes the whole list. A
 * row shows the name, the content, the time as month-day and 24-hour time, and the unread point.
 */
package com.jh.customerservice.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.publiccomtactinterface.model.NewlyContactsDto;
import com.pelmedor.commonlib.customerservicecomponent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer service conversations: name, last message, time, and a point while unread.
 */
public class SessionAdapter extends BaseAdapter {
    private final Context context;
    private final List<NewlyContactsDto> list = new ArrayList<>();

    public SessionAdapter(Context context, List<NewlyContactsDto> list) {
        this.context = context;
        // A null list starts the adapter empty. The caller's list is copied, so later changes to
        // it do not show.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * The live copy; edits made through it show after notifyData().
     */
    public List<NewlyContactsDto> getList() {
        return list;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    public void notifyData(int position, NewlyContactsDto dto) {
        // position must lie inside the list, or ArrayList.set throws.
        list.set(position, dto);
        notifyDataSetChanged();
    }

    public void notifyAddData(List<NewlyContactsDto> added) {
        list.addAll(added);
        notifyDataSetChanged();
    }

    public void notifyDelData(NewlyContactsDto dto) {
        // Only the first entry equal to dto, by the dto's equals, is removed.
        list.remove(dto);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever entries move.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cs_item_session, parent, false);
        }
        NewlyContactsDto dto = list.get(position);
        ((TextView) view.findViewById(R.id.cs_session_name)).setText(dto.getName());
        ((TextView) view.findViewById(R.id.cs_session_content)).setText(dto.getContent());
        ((TextView) view.findViewById(R.id.cs_session_time)).setText(dto.getDate() == null ? ""
                : DateFormat.format("MM-dd HH:mm", dto.getDate()));
        // GONE takes the point out of the layout, so a read row closes up the space it used.
        view.findViewById(R.id.cs_session_dot).setVisibility(dto.isRead() ? View.GONE : View.VISIBLE);
        return view;
    }
}
