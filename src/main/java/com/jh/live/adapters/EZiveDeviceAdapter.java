/*
 * Lists EZ channels in a BaseAdapter, each row showing the device name, serial and channel number
 * plus an add button. addDatas appends, so successive calls build up the list. Each bind stores
 * the row's data object as the button's tag. The listener receives the button itself and reads
 * that tag to learn which channel to add.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.live.tasks.dtos.results.ResEZiveDeviceDataDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The EZ cloud account's channels; a channel not yet added has an add button that carries it as
 * its tag.
 */
public class EZiveDeviceAdapter extends BaseAdapter {

    /**
     * The button is passed rather than the data, so the handler can read the channel from getTag()
     * and can also change the button.
     */
    public interface IOnAddButtonClickListener {
        void onAddButtonClick(TextView btnAdd);
    }

    private final Context mContext;
    private final IOnAddButtonClickListener mListener;
    private final List<ResEZiveDeviceDataDto> mDatas = new ArrayList<>();

    public EZiveDeviceAdapter(Context context, IOnAddButtonClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * This appends rather than replaces, so repeated calls accumulate entries, duplicates
     * included.
     */
    public void addDatas(List<ResEZiveDeviceDataDto> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public ResEZiveDeviceDataDto getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ezive_device, parent, false);
        }
        ResEZiveDeviceDataDto data = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_ezive_name)).setText(data.getDeviceName());
        ((TextView) convertView.findViewById(R.id.tv_ezive_serial)).setText(data.getDeviceSerial() + "  通道" + data.getChannelNo());
        final TextView btnAdd = convertView.findViewById(R.id.tv_ezive_add);
        // The tag is reset on each bind because a recycled row's button would otherwise still
        // carry the previous channel.
        btnAdd.setTag(data);
        // A channel that is already added gets a disabled button, so it cannot be tapped again.
        btnAdd.setEnabled(!data.isAdded());
        btnAdd.setText(data.isAdded() ? "已添加" : "添加");
        // Each bind replaces the click listener with one that captures this row's button, whose
        // tag was just set.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAddButtonClick(btnAdd);
            }
        });
        return convertView;
    }
}
