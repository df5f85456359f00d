/*
 * Feeds a list of phone-number strings to an AdapterView, one row per entry, each shown in a
 * single TextView from phone_dialog_item. The adapter keeps its own list. The constructor and
 * notifyDataChanged copy the given entries into it, so later edits to the caller's list are not
 * seen until notifyDataChanged is called again. Rows are reused through a ViewHodler kept in each
 * row's tag.
 */
package com.jh.supervisecom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.supervisecom.R;

import java.util.ArrayList;
import java.util.List;

public class PhonesListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Created on the first fill and then reused, so it is never the caller's list object.
     */
    private List<String> phonesList ;


    public void notifyDataChanged(List<String> phonesList){
        addListData(phonesList);
        notifyDataSetChanged();
    }

    /**
     * Clearing before addAll replaces the contents instead of appending: [a, b] followed by [c]
     * leaves [c]. A null argument makes addAll throw NullPointerException.
     */
    private void addListData(List<String> phonesList){
        if(this.phonesList == null){
            this.phonesList = new ArrayList<String>();
        }
        this.phonesList.clear();
        this.phonesList.addAll(phonesList);
    }
    /**
     * The inflater stays null when context is null, and getView relies on it to build new rows.
     */
    public PhonesListAdapter(Context context,List<String> phonesList) {
        addListData(phonesList);
        if(context != null){
            inflater = LayoutInflater.from(context);
        }
    }


    @Override
    public int getCount() {
        if(phonesList != null){
            return phonesList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // An empty list yields null instead of indexing. A non-empty list with an out-of-range
        // position throws from List.get.
        if(phonesList != null && phonesList.size() != 0){
            return phonesList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder = null;
        // A new row is inflated and its TextView cached in the tag. A recycled row reuses the
        // holder, which skips findViewById.
        if (convertView == null) {
            holder = new ViewHodler();
            convertView = inflater.inflate(R.layout.phone_dialog_item,  null);
            holder.phones = convertView.findViewById(R.id.phones_tv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHodler) convertView.getTag();
        }
        holder.phones.setText(phonesList.get(position));

        return convertView;
    }
    public  class ViewHodler{
        TextView phones;
    }


}
