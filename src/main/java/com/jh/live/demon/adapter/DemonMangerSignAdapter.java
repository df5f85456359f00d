/*
 * Fills a ListView-style list with sign records, using a row layout the caller supplies. Unlike
 * DemonManagerAdapter, it keeps the caller's list itself instead of copying it, so changes to that
 * list show once the owner notifies the adapter. getView reuses convertView and looks each child
 * up by id on every call.
 */
package com.jh.live.demon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.ResGetDemonManagerSign;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The managers' signs: photo, name, time and place.
 */
public class DemonMangerSignAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResGetDemonManagerSign.DataListDTO.WorkListDTO> signs;
    private final int layoutId;

    public DemonMangerSignAdapter(Context context, List<ResGetDemonManagerSign.DataListDTO.WorkListDTO> signs, int layoutId) {
        this.context = context;
        // The list must not be null, since getCount calls size on it.
        this.signs = signs;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return signs.size();
    }

    @Override
    public Object getItem(int position) {
        return signs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row gets every field set again, so no text or photo from its earlier item
        // remains.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The time shown is the date and the sign time joined by one space.
        ResGetDemonManagerSign.DataListDTO.WorkListDTO sign = signs.get(position);
        ((TextView) view.findViewById(R.id.tv_sign_name)).setText(sign.getUserName());
        ((TextView) view.findViewById(R.id.tv_sign_time)).setText(sign.getDate() + " " + sign.getSignTime());
        ((TextView) view.findViewById(R.id.tv_sign_address)).setText(sign.getSignAddress());
        JHImageLoader.with(context).url(sign.getHeadPhoto()).placeHolder(R.drawable.ic_entity_person).asCircle()
                .into((ImageView) view.findViewById(R.id.iv_sign_photo));
        return view;
    }
}
