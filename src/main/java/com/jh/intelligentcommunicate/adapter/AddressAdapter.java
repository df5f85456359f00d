/*
 * Serves as the ListView adapter for the places a notice names. Each row shows the address and,
 * when a URL is present, its map image at a width set by the host. The host calls setMapImgWidth
 * and replaces the whole list through setData. Rows reuse convertView, so every view a bind
 * touches is set again each time.
 */
package com.jh.intelligentcommunicate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The places a notice names: the address over its map picture, as wide as the screen allows.
 */
public class AddressAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 before setData. setData keeps the given reference, and
     * passing null would make getCount throw.
     */
    private List<MessageDTO.AddressInfo> data = new ArrayList<>();
    /**
     * Stays 0 until setMapImgWidth is called. That setter does not refresh the list, so it should
     * come before setData.
     */
    private int mapImgWidth;

    public AddressAdapter(Context context) {
        this.context = context;
    }

    public void setMapImgWidth(int mapImgWidth) {
        this.mapImgWidth = mapImgWidth;
    }

    public void setData(List<MessageDTO.AddressInfo> data) {
        // Redraws every visible row with the new list.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is none to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_address, parent, false);
        }
        MessageDTO.AddressInfo info = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_notice_address)).setText(info.getAddress());
        ImageView map = convertView.findViewById(R.id.iv_notice_map);
        // Set on each bind, so a reused row always takes the current width.
        map.getLayoutParams().width = mapImgWidth;
        // Both branches set visibility, so a reused row whose map was hidden shows it again and
        // the other way round.
        if (TextUtils.isEmpty(info.getAddressUrl())) {
            map.setVisibility(View.GONE);
        } else {
            map.setVisibility(View.VISIBLE);
            // The loader fetches the picture by URL into the reused view.
            JHImageLoader.with(context).url(info.getAddressUrl()).into(map);
        }
        return convertView;
    }
}
